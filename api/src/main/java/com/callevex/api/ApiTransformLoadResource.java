/*
 * Load contract: isLoadable reports whether loading can happen, and load returns the load entity.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformLoad;

public interface ApiTransformLoadResource {
    EntityTransformLoad load();
    boolean isLoadable();

}
