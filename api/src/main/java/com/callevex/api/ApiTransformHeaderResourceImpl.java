/*
 * Reads every header of a transform in one fetch using the sizeAll parameter; all returns the raw
 * header entities and throws NoSuchElementException when no page comes back.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformHeader;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;

class ApiTransformHeaderResourceImpl extends ApiBaseResource<EntityTransformHeader> implements ApiTransformHeaderResource {

    ApiTransformHeaderResourceImpl(ApiBase<?> previous) {
        super(previous, NodeKey.header, EntityTransformHeader.class, QueryParameterBuilder.sizeAll());
    }

    @Override
    public List<EntityTransformHeader> all() {
        return super.getData().getPage().orElseThrow().getContent();
    }
}
