/*
 * Request body holding a single extract column name. The name is set at construction and read back
 * through its getter.
 */
package com.callevex.api.request;

import com.callevex.http.HttpBodyBase;

public class RequestUpdateTransformHeaderColumn extends HttpBodyBase<RequestUpdateTransformHeaderColumn> {

    private final String extractColumn;

    public RequestUpdateTransformHeaderColumn(String extractColumn) {
        super(RequestUpdateTransformHeaderColumn.class);

        this.extractColumn = extractColumn;
    }

    public String getExtractColumn() {
        return this.extractColumn;
    }

}
