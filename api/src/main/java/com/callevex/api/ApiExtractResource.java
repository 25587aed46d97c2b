/*
 * Extract collection access that returns the first extract, or an empty Optional.
 */
package com.callevex.api;

import java.util.Optional;

public interface ApiExtractResource {
    Optional<ApiExtractEntity> getFirst();
}
