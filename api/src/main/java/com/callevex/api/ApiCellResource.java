/*
 * Marker interface for the cell collection; it declares no operations.
 */
package com.callevex.api;

public interface ApiCellResource {

}
