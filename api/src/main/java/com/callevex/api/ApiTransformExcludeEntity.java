/*
 * Contract for a single exclusion that can be deleted or read as an entity.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformExclude;
import com.callevex.navigator.node.Node;

public interface ApiTransformExcludeEntity {
    Node<EntityTransformExclude> delete();

    EntityTransformExclude getEntity();
}
