/*
 * Fetches the collection keyed by NodeKey.column from the parent wrapper, passing the caller's
 * query parameters unchanged, such as sizeAll from getAll.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityColumn;
import com.callevex.navigator.node.NodeKey;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

class ApiColumnResourceImpl extends ApiBaseResource<EntityColumn> implements ApiColumnResource {

    ApiColumnResourceImpl(ApiBase<?> previous, List<NameValuePair> params) {
        super(previous, NodeKey.column, EntityColumn.class, params);
    }
}
