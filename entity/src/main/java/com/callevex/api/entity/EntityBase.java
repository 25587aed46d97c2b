/*
 * Read-only base holding the link, creator and creation time the Entity interface exposes; no
 * constructor or setter here assigns them, so each starts null.
 */
package com.callevex.api.entity;

import com.callevex.navigator.entity.Entity;

import java.time.ZonedDateTime;

public class EntityBase implements Entity {

    private String linkTo;

    private String createdBy;

    private ZonedDateTime createdAt;

    @Override
    public String getLinkTo() {
        return linkTo;
    }

    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

}
