/*
 * Fetches one exclusion by building its path from the transform's link and the row index; for
 * example, link L and index 3 give L/exclude/3, and a null index gives L/exclude/null. delete
 * targets that same path and returns the raw response node.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransform;
import com.callevex.api.entity.EntityTransformExclude;
import com.callevex.navigator.node.Node;

class ApiTransformExcludeEntityImpl extends ApiBaseEntity<EntityTransformExclude> implements ApiTransformExcludeEntity {
    ApiTransformExcludeEntityImpl(ApiBase<?> previous, EntityTransform entity, Integer sheetRowIndex) {
        super(previous, String.format("%s/exclude/%s", entity.getLinkTo(), sheetRowIndex), EntityTransformExclude.class);
    }

    @Override
    public Node<EntityTransformExclude> delete() {
        return super.delete();
    }
}
