/*
 * Row collection contract: create posts a body and wraps the created row, getFirst gives the first
 * row if there is one, and getAllData returns plain entities.
 */
package com.callevex.api;

import com.callevex.http.HttpBody;
import com.callevex.navigator.entity.Entity;

import java.util.List;
import java.util.Optional;

public interface ApiRowResource<E extends Entity> {

    <B extends HttpBody<B>> ApiRowEntity<E> create(B newEntity);

    Optional<ApiRowEntity<E>> getFirst();

    List<E> getAllData();

}
