// Stand-in for the maker's navigator client.
package com.callevex.http;

public interface HttpBody<B extends HttpBody<B>> {
    String toJson();
}
