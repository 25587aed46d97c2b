/*
 * Fetches the collection keyed by NodeKey.output with the given parameters and reads its items as
 * plain Objects. getContent throws NoSuchElementException when the response holds no page.
 */
package com.callevex.api;

import com.callevex.navigator.node.NodeKey;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

class ApiTransformOutputResourceImpl extends ApiBaseResource<Object> implements ApiTransformOutputResource {
    ApiTransformOutputResourceImpl(ApiBase<?> previous, List<NameValuePair> queryParam) {
        super(previous, NodeKey.output, Object.class, queryParam);
    }

    @Override
    public List<Object> getContent() {
        return super.getData().getPage().orElseThrow().getContent();
    }
}
