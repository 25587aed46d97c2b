/*
 * Search contract that returns result items for a query string.
 */
package com.callevex.api;

import com.callevex.api.entity.EntitySearchResultItem;

import java.util.List;

public interface ApiFormSearch {
    List<EntitySearchResultItem> get(String query);
}
