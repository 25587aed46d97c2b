/*
 * Read-only sheet record with a name and its slug form, plus the base fields.
 */
package com.callevex.api.entity;

public class EntityExtractSheet extends EntityBase {

    private String name;

    private String nameSlug;

    public String getName() {
        return name;
    }

    public String getNameSlug() {
        return nameSlug;
    }

}
