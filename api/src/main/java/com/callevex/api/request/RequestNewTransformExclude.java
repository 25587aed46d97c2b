/*
 * Request body naming a sheet row index, plus flags for whether every row after or before it is
 * also excluded. All three values are fixed at construction.
 */
package com.callevex.api.request;

import com.callevex.http.HttpBodyBase;

public class RequestNewTransformExclude extends HttpBodyBase<RequestNewTransformExclude> {

    /**
     * Boxed types let each field be left null instead of taking a default value.
     */
    private final Integer sheetRowIndex;
    private final Boolean excludeAllAfter;
    private final Boolean excludeAllBefore;

    public RequestNewTransformExclude(Integer sheetRowIndex, Boolean excludeAllAfter, Boolean excludeAllBefore) {
        super(RequestNewTransformExclude.class);

        this.sheetRowIndex = sheetRowIndex;
        this.excludeAllAfter = excludeAllAfter;
        this.excludeAllBefore = excludeAllBefore;
    }

    public Integer getSheetRowIndex() {
        return this.sheetRowIndex;
    }

    public Boolean getExcludeAllAfter() {
        return this.excludeAllAfter;
    }

    public Boolean getExcludeAllBefore() {
        return this.excludeAllBefore;
    }

}
