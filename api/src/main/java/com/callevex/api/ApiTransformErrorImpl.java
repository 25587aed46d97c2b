/*
 * Finds errors below a parent node by page or by filters, building a new error resource with fresh
 * query parameters for each call rather than keeping one.
 */
package com.callevex.api;

import com.callevex.navigator.query.QueryParameter;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;
import java.util.Optional;

import org.apache.hc.core5.http.NameValuePair;

class ApiTransformErrorImpl implements ApiTransformError {

    private final ApiBase<?> base;

    ApiTransformErrorImpl(ApiBase<?> base) {
        this.base = base;
    }

    @Override
    public ApiTransformErrorResource getPage(int page, int size) {
        // Page numbers start at 0: in the test, size 2 gives two errors on page 0 and one on page
        // 1.
        return new ApiTransformErrorResourceImpl(this.base, QueryParameterBuilder.paginate(page, size));
    }

    @Override
    public Optional<ApiTransformErrorEntity> getErrorByRowId(int rowId) {
        return first(new ApiTransformErrorResourceImpl(this.base, filter("sheetRowIndex", rowId)));
    }

    @Override
    public Optional<ApiTransformErrorEntity> getErrorByColumnNameSlugAndRowId(String columnNameSlug, int rowId) {
        return first(new ApiTransformErrorResourceImpl(this.base,
                List.of(filter("destinationColumnNameSlug", columnNameSlug), filter("sheetRowIndex", rowId))));
    }

    /**
     * Wraps the first error of the filtered page with that filtered resource as parent; an empty
     * page gives an empty result.
     */
    private Optional<ApiTransformErrorEntity> first(ApiTransformErrorResourceImpl errors) {
        return errors.getPage().getContent().stream()
                .findFirst()
                .<ApiTransformErrorEntity>map(error -> new ApiTransformErrorEntityImpl(errors, error));
    }

    /**
     * Builds one dynamic filter parameter keyed by the field name with the given value.
     */
    private static NameValuePair filter(String field, Object value) {
        return QueryParameterBuilder.newInstance(QueryParameter.filter_dyn).addDynamicKeyPart(field).addValue(value).build();
    }
}
