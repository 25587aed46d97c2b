/*
 * Read-only version record: a boxed version number, description and retired flag, each null when
 * unset.
 */
package com.callevex.api.entity;

public class EntityVersion extends EntityBase {

    private Integer versionNumber;

    private String description;

    private Boolean isRetired;

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsRetired() {
        return isRetired;
    }

}
