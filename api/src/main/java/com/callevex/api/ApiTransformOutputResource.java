package com.callevex.api;

import java.util.List;

public interface ApiTransformOutputResource {
    /**
     * Content is untyped Object, so callers must cast or convert each item.
     */
    List<Object> getContent();
}
