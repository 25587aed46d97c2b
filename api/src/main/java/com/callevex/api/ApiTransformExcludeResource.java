/*
 * Exclusion collection contract: list the entries, or create one for a sheet row index with an
 * archive flag.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformExclude;

import java.util.List;

public interface ApiTransformExcludeResource {
    List<EntityTransformExclude> getList();

    EntityTransformExclude create(Integer sheetRowIndex, Boolean archive);
}
