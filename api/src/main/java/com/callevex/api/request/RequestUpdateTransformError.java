/*
 * Request body carrying a fix value of any type and a saveAsMap flag. Unlike the sibling bodies,
 * its fields are not final.
 */
package com.callevex.api.request;

import com.callevex.http.HttpBodyBase;

public class RequestUpdateTransformError extends HttpBodyBase<RequestUpdateTransformError> {

    private Object fixValue;
    private Boolean saveAsMap;

    public RequestUpdateTransformError(Object fixValue, Boolean saveAsMap) {
        super(RequestUpdateTransformError.class);

        this.fixValue = fixValue;
        this.saveAsMap = saveAsMap;
    }

    public Object getFixValue() {
        return this.fixValue;
    }

    /**
     * Returns a boxed Boolean, so a caller that unboxes a null value gets an exception.
     */
    public Boolean isSaveAsMap() {
        return this.saveAsMap;
    }

}
