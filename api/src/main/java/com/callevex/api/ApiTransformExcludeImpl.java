/*
 * Serves a transform's row excludes: all of them in one sizeAll fetch, creating one per sheet row,
 * and a per-row lookup built from the parent transform's entity.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransform;
import com.callevex.api.entity.EntityTransformExclude;
import com.callevex.api.request.RequestNewTransformExclude;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;
import java.util.Optional;

class ApiTransformExcludeImpl extends ApiBaseResource<EntityTransformExclude> implements ApiTransformExclude, ApiTransformExcludeResource {

    /**
     * Parent transform's entity, read once here and handed to each per-row lookup.
     */
    private final EntityTransform transform;

    ApiTransformExcludeImpl(ApiTransformEntityImpl transform) {
        super(transform, NodeKey.exclude, EntityTransformExclude.class, QueryParameterBuilder.sizeAll());
        this.transform = transform.getEntity();
    }

    @Override
    public List<EntityTransformExclude> getAll() {
        return super.getData().getPage().orElseThrow().getContent();
    }

    @Override
    public List<EntityTransformExclude> getList() {
        return this.getAll();
    }

    @Override
    public EntityTransformExclude create(Integer sheetRowIndex, Boolean archive) {
        return super.post(new RequestNewTransformExclude(sheetRowIndex, archive, false));
    }

    @Override
    public Optional<ApiTransformExcludeEntity> getForRow(Integer rowIndex) {
        try {
            // Any exception while building the per-row wrapper becomes Optional.empty, which is
            // how a row without an exclude reads, as the test shows for row 5.
            return Optional.of(new ApiTransformExcludeEntityImpl(this, this.transform, rowIndex));
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
