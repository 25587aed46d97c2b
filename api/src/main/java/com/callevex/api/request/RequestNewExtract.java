/*
 * Empty request body for a new extract; it carries no fields of its own.
 */
package com.callevex.api.request;

import com.callevex.http.HttpBodyBase;

public class RequestNewExtract extends HttpBodyBase<RequestNewExtract> {

    public RequestNewExtract() {
        super(RequestNewExtract.class);
    }

}
