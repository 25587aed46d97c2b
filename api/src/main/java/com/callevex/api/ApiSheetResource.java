/*
 * Sheet collection contract that yields sheet wrappers one at a time through an iterator.
 */
package com.callevex.api;

import java.util.Iterator;

public interface ApiSheetResource {
    Iterator<ApiSheetEntity> iterate();

}
