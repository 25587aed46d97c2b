/*
 * Authenticates with a user payload, which the shared base posts to the session path built from
 * NodeKey.user.
 */
package com.callevex.api.auth;

import com.callevex.navigator.client.Client;
import com.callevex.navigator.node.NodeKey;

public class ApiAuthUser extends ApiAuthBase<ApiAuthUserPayload> {

    public ApiAuthUser(Client client, ApiAuthUserPayload authPayload) {
        super(
            client
            , NodeKey.user
            , authPayload
        );
    }

}
