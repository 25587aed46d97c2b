/*
 * Column access for one version: list every column, open one by its name slug, or search reference
 * values using a camel-case name, a filter and a page size.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityColumn;
import com.callevex.api.response.ResponseSearchResultItem;

import java.util.List;
import java.util.Optional;

public interface ApiColumn {

    List<EntityColumn> getAll();

    Optional<ApiColumnEntity> getByNameSlug(String nameSlug);

    List<ResponseSearchResultItem> getReferenceValues(String nameCamel, String filter, int pageSize);
}
