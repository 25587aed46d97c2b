/*
 * Read-only transform target: a table name and a version description, plus the base fields.
 */
package com.callevex.api.entity;

public class EntityTransformDestination extends EntityBase {

    private String tableName;

    private String versionDescription;

    public String getTableName() {
        return tableName;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

}
