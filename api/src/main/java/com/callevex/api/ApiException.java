/*
 * Unchecked base error. The no-argument form, which getResource uses for a missing key, leaves the
 * message null.
 */
package com.callevex.api;

public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }

    public ApiException() {

    }
}
