/*
 * Wraps one transform header: it can repoint the header at another extract column, search the
 * column options, and reach errors through this header.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformHeader;
import com.callevex.api.request.RequestUpdateTransformHeaderColumn;
import com.callevex.api.response.ResponseSearchResultItem;
import com.callevex.navigator.query.QueryParameter;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;

class ApiTransformHeaderEntityImpl extends ApiBaseEntity<EntityTransformHeader> implements ApiTransformHeaderEntity {

    ApiTransformHeaderEntityImpl(ApiBase<?> previous, EntityTransformHeader entity) {
        super(previous, entity, EntityTransformHeader.class);
    }

    @Override
    public ApiTransformHeaderEntity setExtractHeader(RequestUpdateTransformHeaderColumn requestUpdateTransformHeaderColumn) {
        // Wraps the patched entity from the response in a new object; the test reads the new
        // extract column from that object.
        return new ApiTransformHeaderEntityImpl(this, super.patch(requestUpdateTransformHeaderColumn));
    }

    @Override
    public List<ResponseSearchResultItem> getHeaderOptions(String filter, int pageSize) {
        // Asks for pageSize items searched on extractColumn by filter, then reads the page as
        // search result items; in the test, "a" with size 5 yields one item.
        return super.getUpdate(ResponseSearchResultItem.class,
                List.of(QueryParameterBuilder.newInstance(QueryParameter.size).addValue(pageSize).build(),
                        QueryParameterBuilder.newInstance(QueryParameter.formSearch_dyn).addDynamicKeyPart("extractColumn").addValue(filter).build())
        ).getData().setClass(ResponseSearchResultItem.class).getPage().orElseThrow().getContent();
    }

    @Override
    public ApiTransformError error() {
        return new ApiTransformErrorImpl(this);
    }
}
