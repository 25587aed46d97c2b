/*
 * Plain label, key and disabled flag for one search result; unlike its neighbours it does not
 * extend EntityBase.
 */
package com.callevex.api.entity;

public class EntitySearchResultItem {

    private String label;

    private String key;

    private boolean disabled;

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public boolean isDisabled() {
        return disabled;
    }

}
