/*
 * Keeps the parent wrapper and fetches a new output page on every getPage call, using
 * paginate(page, size) as the query parameters; nothing is cached between calls.
 */
package com.callevex.api;

import com.callevex.navigator.query.QueryParameterBuilder;

public class ApiTransformOutputImpl implements ApiTransformOutput {

    private final ApiBase<?> base;

    public ApiTransformOutputImpl(ApiBase<?> base) {
        this.base = base;

    }

    @Override
    public ApiTransformOutputResource getPage(int page, int size) {
        return new ApiTransformOutputResourceImpl(this.base, QueryParameterBuilder.paginate(page, size));
    }
}
