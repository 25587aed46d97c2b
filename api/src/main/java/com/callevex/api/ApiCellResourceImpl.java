/*
 * Fetches the collection keyed by NodeKey.cell from the previous wrapper, adding the sizeAll query
 * parameter.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityCell;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameterBuilder;

class ApiCellResourceImpl extends ApiBaseResource<EntityCell> implements ApiCellResource {
    ApiCellResourceImpl(ApiBase<?> previous) {
        super(previous, NodeKey.cell, EntityCell.class, QueryParameterBuilder.sizeAll());
    }
}
