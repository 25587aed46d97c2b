// Stand-in for the maker's navigator client.
package com.callevex.navigator.query;

public enum QueryParameter {
    page, size, context, filter_dyn, formSearch_dyn
}
