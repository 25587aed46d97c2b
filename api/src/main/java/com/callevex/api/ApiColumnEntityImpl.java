/*
 * Fetches one column directly by building its path from the version's link; for example, link L
 * and slug s give L/column/s.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityColumn;
import com.callevex.api.entity.EntityVersion;

class ApiColumnEntityImpl extends ApiBaseEntity<EntityColumn> implements ApiColumnEntity {

    ApiColumnEntityImpl(ApiBase<?> previous, EntityVersion versionEntity, String nameSlug) {
        super(previous, String.format("%s/column/%s", versionEntity.getLinkTo(), nameSlug), EntityColumn.class);
    }
}
