/*
 * Read-only view of one column that exposes only its entity.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityColumn;

public interface ApiColumnEntity {
    EntityColumn getEntity();
}
