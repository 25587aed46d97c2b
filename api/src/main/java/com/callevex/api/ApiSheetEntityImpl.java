/*
 * Wraps a fetched sheet and checks its transform link in the constructor, so a sheet without that
 * link cannot be wrapped and transform only has to build the resource.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityExtractSheet;
import com.callevex.navigator.node.NodeKey;

class ApiSheetEntityImpl extends ApiBaseEntity<EntityExtractSheet> implements ApiSheetEntity {
    ApiSheetEntityImpl(ApiBase<?> previous, EntityExtractSheet entity) {
        super(previous, entity, EntityExtractSheet.class);
        super.requireResource(NodeKey.transform);
    }

    @Override
    public ApiTransformResource transform() {
        return new ApiTransformResourceImpl(this);
    }

}
