/*
 * Fetches the collection keyed by NodeKey.error from the parent wrapper, filtered by either one
 * query parameter or a list of them, and exposes the single page of results it receives.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformError;
import com.callevex.navigator.node.NodeDataPage;
import com.callevex.navigator.node.NodeKey;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

public class ApiTransformErrorResourceImpl extends ApiBaseResource<EntityTransformError> implements ApiTransformErrorResource {

    ApiTransformErrorResourceImpl(ApiBase<?> previous, NameValuePair filter) {
        super(previous, NodeKey.error, EntityTransformError.class, filter);
    }

    ApiTransformErrorResourceImpl(ApiBase<?> previous, List<NameValuePair> filter) {
        super(previous, NodeKey.error, EntityTransformError.class, filter);
    }

    /**
     * Throws NoSuchElementException when the fetched data has no page, instead of returning an
     * empty result.
     */
    @Override
    public NodeDataPage<EntityTransformError> getPage() {
        return super.getData().getPage().orElseThrow();
    }
}
