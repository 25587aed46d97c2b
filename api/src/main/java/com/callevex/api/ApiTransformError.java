/*
 * Transform error access: a paged listing by page and size, or a single error found by row id,
 * optionally narrowed by a column slug.
 */
package com.callevex.api;

import java.util.Optional;

public interface ApiTransformError {
    ApiTransformErrorResource getPage(int page, int size);

    Optional<ApiTransformErrorEntity> getErrorByRowId(int rowId);

    Optional<ApiTransformErrorEntity> getErrorByColumnNameSlugAndRowId(String columnNameSlug, int rowId);
}
