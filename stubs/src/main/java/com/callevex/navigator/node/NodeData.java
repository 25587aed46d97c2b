// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

import com.callevex.http.HttpBodyBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Optional;

public class NodeData<E> {

    private JsonNode entity;
    private JsonNode page;
    private Class<E> cls;

    @SuppressWarnings("unchecked")
    public <T> NodeData<T> setClass(Class<T> cls) {
        NodeData<T> data = (NodeData<T>) this;
        data.cls = cls;
        return data;
    }

    public Optional<E> getEntity() {
        return Optional.ofNullable(this.entity)
                .map(entity -> HttpBodyBase.MAPPER.convertValue(entity, this.cls));
    }

    public Optional<NodeDataPage<E>> getPage() {
        return Optional.ofNullable(this.page)
                .map(page -> new NodeDataPage<>(HttpBodyBase.MAPPER.<List<E>>convertValue(page.get("content"),
                        HttpBodyBase.MAPPER.getTypeFactory().constructCollectionType(List.class, this.cls))));
    }
}
