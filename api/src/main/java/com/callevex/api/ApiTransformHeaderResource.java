/*
 * Header collection contract that returns every transform header as an entity.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformHeader;

import java.util.List;

public interface ApiTransformHeaderResource {
    List<EntityTransformHeader> all();


}
