// Stand-in for the maker's navigator client.
package com.callevex.navigator.client;

import com.callevex.http.HttpBody;
import com.callevex.navigator.node.Node;

public class ClientRequest<E> {

    private final Client client;
    private final String target;

    ClientRequest(Client client, String target) {
        this.client = client;
        this.target = target;
    }

    public Node<E> get() {
        return this.client.send("GET", this.target, null);
    }

    public <B extends HttpBody<B>> Node<E> post(B body) {
        return this.client.send("POST", this.target, body);
    }

    public <B extends HttpBody<B>> Node<E> patch(B body) {
        return this.client.send("PATCH", this.target, body);
    }

    public Node<E> delete() {
        return this.client.send("DELETE", this.target, null);
    }
}
