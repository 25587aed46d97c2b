/*
 * Cell wrapper that can follow its extract link to the first extract, if there is one.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityCell;

import java.util.Optional;

public interface ApiCellEntity extends ApiEntity<EntityCell> {
    Optional<ApiExtractEntity> extract();
}
