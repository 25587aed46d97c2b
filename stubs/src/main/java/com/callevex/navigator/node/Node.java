// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

import java.util.Map;
import java.util.Optional;

public class Node<E> {

    private String path;
    private NodeData<E> data = new NodeData<>();
    private NodeControl control = new NodeControl();
    private Map<NodeKey, Object> context = Map.of();
    private NodeError error;

    public String getPath() {
        return this.path;
    }

    public NodeData<E> getData() {
        return this.data;
    }

    public NodeControl getControl() {
        return this.control;
    }

    public Map<NodeKey, Object> getContext() {
        return this.context;
    }

    public Optional<NodeError> getError() {
        return Optional.ofNullable(this.error);
    }
}
