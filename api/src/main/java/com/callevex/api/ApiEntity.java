/*
 * Common contract for wrappers that expose their fetched entity of type E.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;

public interface ApiEntity<E extends Entity> {
    E getEntity();
}
