/*
 * Base for wrappers around one entity: the entity's own link becomes the request path, and
 * getEntity unwraps the fetched data or throws NoSuchElementException.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;

class ApiBaseEntity<E extends Entity> extends ApiBase<E> {

    ApiBaseEntity(ApiBase<?> previous, E entity, Class<E> cls) {
        super(previous, entity.getLinkTo(), cls);
    }

    ApiBaseEntity(ApiBase<?> previous, String path, Class<E> cls) {
        super(previous, path, cls);
    }

    public E getEntity() {
        return super.getData().getEntity().orElseThrow();
    }
}
