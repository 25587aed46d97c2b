/*
 * Entry point: newInstance wraps a Client in ApiImpl, and version opens a named version wrapper
 * from it.
 */
package com.callevex.api;

import com.callevex.navigator.client.Client;

public interface Api {
    static Api newInstance(Client client) {
        return new ApiImpl(client);
    }

    ApiVersionEntity version(String source);
}
