/*
 * Output access that returns one page of transform output for a given page number and size.
 */
package com.callevex.api;

public interface ApiTransformOutput {
    ApiTransformOutputResource getPage(int page, int size);
}
