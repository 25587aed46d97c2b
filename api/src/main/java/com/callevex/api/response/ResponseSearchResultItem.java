/*
 * Search result item with a key, a label and a disabled flag. The fields are only read through
 * getters and are never assigned here.
 */
package com.callevex.api.response;

public class ResponseSearchResultItem {

    private String key;
    private String label;
    private Boolean disabled;

    public String getKey() {
        return this.key;
    }

    public String getLabel() {
        return this.label;
    }

    public Boolean getDisabled() {
        return this.disabled;
    }

}
