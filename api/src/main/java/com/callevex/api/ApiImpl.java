/*
 * Holds the Client and creates a new version wrapper, fetched by name, on every version call.
 */
package com.callevex.api;

import com.callevex.navigator.client.Client;

class ApiImpl implements Api {

    private final Client client;

    ApiImpl(Client client) {
        this.client = client;
    }

    @Override
    public ApiVersionEntity version(String name) {
        return new ApiVersionEntityImpl(client, name);
    }
}
