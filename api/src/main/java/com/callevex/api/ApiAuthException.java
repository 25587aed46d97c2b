/*
 * Raised when a resource is not authorized; the message carries that resource's link path.
 */
package com.callevex.api;

import com.callevex.navigator.node.NodeControlResource;

public class ApiAuthException extends ApiException {

    public ApiAuthException(NodeControlResource resource) {
        super(String.format("Not authorized to access resource: %s", resource.getLinkTo()));
    }
}
