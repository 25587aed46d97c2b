/*
 * Fetches every sheet of an extract in one request using the sizeAll parameter and hands them out
 * as an iterator of sheet wrappers.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityExtractSheet;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.Iterator;

class ApiSheetResourceImpl extends ApiBaseResource<EntityExtractSheet> implements ApiSheetResource {

    ApiSheetResourceImpl(ApiBase<?> previous) {
        super(previous, NodeKey.sheet, EntityExtractSheet.class, QueryParameterBuilder.sizeAll());
    }

    @Override
    public Iterator<ApiSheetEntity> iterate() {
        // The stream is mapped lazily, so each wrapper is built only when next is called.
        return super.getData().getPage().orElseThrow().getContent().stream()
                .<ApiSheetEntity>map(sheet -> new ApiSheetEntityImpl(this, sheet))
                .iterator();
    }
}
