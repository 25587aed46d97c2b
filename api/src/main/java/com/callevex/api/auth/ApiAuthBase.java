/*
 * Obtains and caches a decoded JWT by posting a credential payload to a session endpoint, and
 * fetches a new one when the cached token is close to expiry. The constructor fetches a token
 * immediately, so building a subclass makes a network call and throws if authentication fails.
 * getJwt and getBearer check expiry and refetch as needed. subGlobalId reads from whichever token
 * is cached.
 */
package com.callevex.api.auth;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.callevex.http.HttpBody;
import com.callevex.navigator.client.Client;
import com.callevex.navigator.node.Node;
import com.callevex.navigator.node.NodeKey;

import java.time.Instant;

abstract class ApiAuthBase<B extends HttpBody<B>> implements ApiAuth {

    private final Client client;
    private final String path;
    private final B authPayload;

    private DecodedJWT jwt;

    ApiAuthBase(Client client, NodeKey key, B authPayload) {
        this.client = client ;
        // Joins the session key and the subclass key into a two-segment path, e.g. "/" + session +
        // "/" + user.
        this.path = String.format("/%s/%s", NodeKey.session, key);
        this.authPayload = authPayload;
        this.jwt = fetchJwt();
    }

    @Override
    public String getJwt() {

        try {

            if (isTokenLive()) {
                return this.jwt.getToken();
            }

            this.jwt = fetchJwt();

            return this.jwt.getToken();
        }
        catch (Exception e) {
            // Any failure during the refetch, including the "Authentication failed" error, is
            // rethrown wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getBearer() {
        return String.format("Bearer %s", getJwt());
    }

    @Override
    public String subGlobalId() {
        // Reads the cached token without checking expiry or refreshing it.
        return this.jwt.getSubject();
    }

    private DecodedJWT fetchJwt() {
        Node<String> res = client
            .request(this.path)
            .build()
            .post(this.authPayload);

        String jwtStr = res
            .getData()
            .setClass(String.class)
            .getEntity()
            .orElseThrow(() -> new RuntimeException("Authentication failed"));

        return JWT.decode(jwtStr);
    }

    private boolean isTokenLive() {

        long tokenExpiry = this.jwt.getExpiresAtAsInstant().toEpochMilli();

        // Adds 5000 ms so that a token close to expiry counts as dead. For example, with expiry at
        // 10000 and now at 6000, now becomes 11000, so the token is refetched.
        long now = Instant
            .now()
            .toEpochMilli()

            // 5 second tolerance on the expiry check
            + 5000;

        return tokenExpiry > now;
    }

}
