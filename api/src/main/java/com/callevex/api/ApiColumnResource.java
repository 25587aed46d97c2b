/*
 * Marker interface for the column collection; it declares no operations.
 */
package com.callevex.api;

public interface ApiColumnResource {

}
