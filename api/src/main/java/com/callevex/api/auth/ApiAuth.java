/*
 * Contract for supplying a JWT, its bearer-header form, and the token's subject.
 */
package com.callevex.api.auth;

public interface ApiAuth {

    String getJwt();

    String getBearer();

    String subGlobalId();

}
