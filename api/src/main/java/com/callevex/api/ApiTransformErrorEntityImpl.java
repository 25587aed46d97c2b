/*
 * Wraps one transform error so it can be fixed.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformError;
import com.callevex.api.request.RequestUpdateTransformError;

class ApiTransformErrorEntityImpl extends ApiBaseEntity<EntityTransformError> implements ApiTransformErrorEntity {

    ApiTransformErrorEntityImpl(ApiBase<?> previous, EntityTransformError entity) {
        super(previous, entity, EntityTransformError.class);
    }

    @Override
    public EntityTransformError fixValue(Object newValue, Boolean isSkipTransform) {
        return super.patch(new RequestUpdateTransformError(newValue, isSkipTransform));
    }
}
