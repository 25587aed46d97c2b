/*
 * Wraps a fetched cell; extract checks that the link exists, then loads the extract collection and
 * returns its first entry.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityCell;
import com.callevex.navigator.node.NodeKey;

import java.util.Optional;

class ApiCellEntityImpl extends ApiBaseEntity<EntityCell> implements ApiCellEntity {
    ApiCellEntityImpl(ApiBase<?> previous, EntityCell entity) {
        super(previous, entity, EntityCell.class);
    }


    @Override
    public Optional<ApiExtractEntity> extract() {
        // Throws ApiValidationException before any request is made when the cell has no extract
        // resource.
        super.requireResource(NodeKey.extract);
        return new ApiExtractResourceImpl(this).getFirst();
    }
}
