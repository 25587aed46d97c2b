// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

import java.util.Map;
import java.util.Optional;

public class NodeControl {

    private Map<NodeKey, NodeControlResource> resource = Map.of();
    private Map<NodeActionType, NodeAction> action = Map.of();

    public Entries<NodeKey, NodeControlResource> getResource() {
        return new Entries<>(this.resource);
    }

    public Entries<NodeActionType, NodeAction> getAction() {
        return new Entries<>(this.action);
    }

    public static class Entries<K, V> {

        private final Map<K, V> map;

        Entries(Map<K, V> map) {
            this.map = map;
        }

        public Optional<V> get(K key) {
            return Optional.ofNullable(this.map.get(key));
        }

        public boolean containsKey(K key) {
            return this.map.containsKey(key);
        }
    }
}
