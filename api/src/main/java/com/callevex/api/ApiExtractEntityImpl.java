/*
 * Wraps a fetched extract and requires its sheet link at construction, so sheet can build the
 * resource without checking again.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityExtract;
import com.callevex.navigator.node.NodeKey;

class ApiExtractEntityImpl extends ApiBaseEntity<EntityExtract> implements ApiExtractEntity{
    ApiExtractEntityImpl(ApiBase<?> previous, EntityExtract entity) {
        super(previous, entity, EntityExtract.class);
        // Runs after super, so the node has already been fetched; a missing sheet link aborts
        // construction.
        super.requireResource(NodeKey.sheet);
    }

    @Override
    public ApiSheetResource sheet() {
        return new ApiSheetResourceImpl(this);
    }
}
