/*
 * Row wrapper that opens its cell collection, or a single cell by name slug when that cell exists.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;

import java.util.Optional;

public interface ApiRowEntity<E extends Entity> extends ApiEntity<E> {

    ApiCellResource cell();

    Optional<ApiCellEntity> cell(String nameSlug);

}
