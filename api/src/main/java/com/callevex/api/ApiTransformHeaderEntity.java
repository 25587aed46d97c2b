/*
 * Transform header wrapper: setExtractHeader applies a column update request and returns a header
 * wrapper, getHeaderOptions searches selectable values by filter and page size, and error opens
 * this header's errors.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformHeader;
import com.callevex.api.request.RequestUpdateTransformHeaderColumn;
import com.callevex.api.response.ResponseSearchResultItem;

import java.util.List;

public interface ApiTransformHeaderEntity extends ApiEntity<EntityTransformHeader> {
    ApiTransformHeaderEntity setExtractHeader(RequestUpdateTransformHeaderColumn requestUpdateTransformHeaderColumn);

    List<ResponseSearchResultItem> getHeaderOptions(String filter, int pageSize);

    ApiTransformError error();
}
