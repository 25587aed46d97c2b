/*
 * Error collection contract that returns one page of transform errors.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformError;
import com.callevex.navigator.node.NodeDataPage;

public interface ApiTransformErrorResource {
    NodeDataPage<EntityTransformError> getPage();
}
