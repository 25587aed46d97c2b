/*
 * Lists what can be reached from one transform: headers, errors, excludes, load, output and
 * destination entities.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransform;
import com.callevex.navigator.entity.Entity;

import java.util.Optional;

public interface ApiTransformEntity extends ApiEntity<EntityTransform> {
    ApiTransformHeaderResource header();

    /**
     * Looks up one header by its destination column slug, empty when none matches.
     */
    Optional<ApiTransformHeaderEntity> header(String destinationColumnNameSlug);

    ApiTransformError error();

    ApiTransformExclude exclude();

    ApiTransformLoadResource load();

    ApiTransformOutput output();

    <E extends Entity> ApiTransformDestinationResource<E> destination(Class<E> cls);
}
