/*
 * Row exclusion contract for a transform: list the exclusions, create one for a sheet row index
 * with an archive flag, or open the exclusion for one row.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformExclude;

import java.util.List;
import java.util.Optional;

public interface ApiTransformExclude {
    List<EntityTransformExclude> getAll();

    EntityTransformExclude create(Integer sheetRowIndex, Boolean archive);

    Optional<ApiTransformExcludeEntity> getForRow(Integer rowIndex);

}
