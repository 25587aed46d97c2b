// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

public class NodeError {

    private String message;
    private String lastSuccessfulRoute;

    public String getMessage() {
        return this.message;
    }

    public String getLastSuccessfulRoute() {
        return this.lastSuccessfulRoute;
    }
}
