/*
 * Wraps one transform and builds its child objects on demand; every accessor returns a new object
 * parented to this transform, so nothing is cached between calls.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransform;
import com.callevex.navigator.entity.Entity;

import java.util.Optional;

class ApiTransformEntityImpl extends ApiBaseEntity<EntityTransform> implements ApiTransformEntity {

    ApiTransformEntityImpl(ApiBase<?> previous, EntityTransform entity) {
        super(previous, entity, EntityTransform.class);
    }

    @Override
    public ApiTransformHeaderResource header() {
        return new ApiTransformHeaderResourceImpl(this);
    }

    @Override
    public Optional<ApiTransformHeaderEntity> header(String destinationColumnNameSlug) {
        // Fetches all headers and keeps the first whose destination column slug equals the
        // argument; a null argument throws NullPointerException.
        return this.header().all().stream()
                .filter(header -> destinationColumnNameSlug.equals(header.getDestinationColumnNameSlug()))
                .findFirst()
                .<ApiTransformHeaderEntity>map(header -> new ApiTransformHeaderEntityImpl(this, header));
    }

    @Override
    public ApiTransformError error() {
        return new ApiTransformErrorImpl(this);
    }

    @Override
    public ApiTransformExclude exclude() {
        return new ApiTransformExcludeImpl(this);
    }

    @Override
    public ApiTransformLoadResource load() {
        return new ApiTransformLoadResourceImpl(this);
    }

    @Override
    public ApiTransformOutput output() {
        return new ApiTransformOutputImpl(this);
    }

    @Override
    public <E extends Entity> ApiTransformDestinationResource<E> destination(Class<E> cls) {
        // The caller picks the entity class the destination rows are read into, as the test does
        // with EntityTransformDestination.
        return new ApiTransformDestinationResourceImpl<>(this, cls);
    }
}
