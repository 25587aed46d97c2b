// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

import java.util.List;

public class NodeDataPage<E> {

    private final List<E> content;

    NodeDataPage(List<E> content) {
        this.content = content;
    }

    public List<E> getContent() {
        return this.content;
    }
}
