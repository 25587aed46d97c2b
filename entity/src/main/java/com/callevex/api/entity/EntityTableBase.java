/*
 * Adds a row id and the last-update user and time to the base creation fields, all read-only; the
 * boxed rowId can be null.
 */
package com.callevex.api.entity;

import java.time.ZonedDateTime;

public class EntityTableBase extends EntityBase {

    private Long rowId;

    private String updatedBy;

    private ZonedDateTime updatedAt;

    public String getUpdatedBy() {
        return updatedBy;
    }

    public ZonedDateTime getUpdatedAt() {
        return updatedAt;
    }

    public Long getRowId() {
        return rowId;
    }

}
