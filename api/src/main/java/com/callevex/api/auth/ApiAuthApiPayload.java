/*
 * Request body holding the API id and secret that ApiAuthApi posts to obtain a token. Both values
 * are fixed when the object is constructed.
 */
package com.callevex.api.auth;

import com.callevex.http.HttpBodyBase;

public class ApiAuthApiPayload extends HttpBodyBase<ApiAuthApiPayload> {

    private final String apiId;
    private final String secret;

    public ApiAuthApiPayload(String apiId, String secret) {
        super(ApiAuthApiPayload.class);

        this.apiId = apiId;
        this.secret = secret;
    }

    public String getApiId() {
        return this.apiId;
    }

    public String getSecret() {
        return this.secret;
    }

}
