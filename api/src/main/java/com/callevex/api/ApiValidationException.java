/*
 * Package-private unchecked error, raised when a fetched node reports an error or fails a
 * precondition check.
 */
package com.callevex.api;

class ApiValidationException extends RuntimeException {

    ApiValidationException(String message) {
        super(message);
    }
}
