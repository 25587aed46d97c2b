/*
 * Empty request body type with no fields beyond what its base class provides.
 */
package com.callevex.api.request;

import com.callevex.http.HttpBodyBase;

public class RequestNewTransformLoad extends HttpBodyBase<RequestNewTransformLoad> {

    public RequestNewTransformLoad() {
        super(RequestNewTransformLoad.class);
    }

}
