/*
 * Contract that returns a list of transform wrappers from getOrCreateAll.
 */
package com.callevex.api;

import java.util.List;

public interface ApiTransformResource {
    List<ApiTransformEntity> getOrCreateAll();
}
