/*
 * Lists every transform of a sheet in one sizeAll fetch and wraps each in a transform entity
 * parented to this resource.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransform;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;

class ApiTransformResourceImpl extends ApiBaseResource<EntityTransform> implements ApiTransformResource {

    ApiTransformResourceImpl(ApiBase<?> previous) {
        super(previous, NodeKey.transform, EntityTransform.class, QueryParameterBuilder.sizeAll());
    }

    @Override
    public List<ApiTransformEntity> getOrCreateAll() {
        // Stream.toList gives an unmodifiable list, so callers cannot add to it.
        return super.getData().getPage().orElseThrow().getContent().stream()
                .<ApiTransformEntity>map(transform -> new ApiTransformEntityImpl(this, transform))
                .toList();
    }
}
