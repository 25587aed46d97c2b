/*
 * Base for collections under a parent node: every constructor resolves the NodeKey through the
 * parent and uses the found link as the path, plus optional query parameters. The test shows this
 * lookup throwing ApiAuthException without a bearer.
 */
package com.callevex.api;

import com.callevex.navigator.node.NodeKey;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

class ApiBaseResource<E> extends ApiBase<E> {

    ApiBaseResource(ApiBase<?> previous, NodeKey key, Class<E> cls) {
        super(previous, previous.getResource(key).getLinkTo(), cls);
    }

    ApiBaseResource(ApiBase<?> previous, NodeKey key, Class<E> cls, NameValuePair queryParam) {
        super(previous, previous.getResource(key).getLinkTo(), cls, queryParam);
    }

    ApiBaseResource(ApiBase<?> previous, NodeKey key, Class<E> cls, List<NameValuePair> queryParam) {
        super(previous, previous.getResource(key).getLinkTo(), cls, queryParam);
    }
}
