/*
 * Error wrapper whose fixValue submits a new value with a skip-transform flag and returns an error
 * entity.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformError;

public interface ApiTransformErrorEntity extends ApiEntity<EntityTransformError> {
    EntityTransformError fixValue(Object newValue, Boolean isSkipTransform);
}
