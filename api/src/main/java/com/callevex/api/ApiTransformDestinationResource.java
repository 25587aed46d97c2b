/*
 * Destination contract that returns the complete data as a list of entities.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;

import java.util.List;

public interface ApiTransformDestinationResource<E extends Entity> {

    List<E> getCompleteData();

}
