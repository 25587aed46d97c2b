/*
 * Reads the destinations of a transform into the caller's chosen entity class, using the sizeAll
 * parameter so that getCompleteData returns them from a single fetched page; an absent page throws
 * NoSuchElementException.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;

class ApiTransformDestinationResourceImpl<E extends Entity> extends ApiBaseResource<E> implements ApiTransformDestinationResource<E> {

    ApiTransformDestinationResourceImpl(ApiBase<?> previous, Class<E> cls) {
        super(previous, NodeKey.destination, cls, QueryParameterBuilder.sizeAll());
    }

    @Override
    public List<E> getCompleteData() {
        return super.getData().getPage().orElseThrow().getContent();
    }
}
