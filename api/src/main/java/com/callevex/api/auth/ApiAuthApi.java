/*
 * Authenticates with an API id and secret payload, which the shared base posts to the session path
 * built from NodeKey.api.
 */
package com.callevex.api.auth;

import com.callevex.navigator.client.Client;
import com.callevex.navigator.node.NodeKey;

public class ApiAuthApi extends ApiAuthBase<ApiAuthApiPayload> {

    public ApiAuthApi(Client client, ApiAuthApiPayload authPayload) {
        super(
            client
            , NodeKey.api
            , authPayload
        );
    }

}
