/*
 * Request body carrying a user's email and password for sign-in, as ApiAuthUser receives it in the
 * test.
 */
package com.callevex.api.auth;

import com.callevex.http.HttpBodyBase;

public class ApiAuthUserPayload extends HttpBodyBase<ApiAuthUserPayload> {

    private final String email;
    private final String password;

    public ApiAuthUserPayload(String email, String password) {
        super(ApiAuthUserPayload.class);

        this.email = email;
        this.password = password;
    }

}
