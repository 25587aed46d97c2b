/*
 * Version wrapper contract: open typed row collections, either all rows or those matching a field
 * value, and open the column operations.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;

public interface ApiVersionEntity {

    <E extends Entity> ApiRowResource<E> row(Class<E> cls);

    <E extends Entity> ApiRowResource<E> row(Class<E> cls, String fieldName, Object value);

    <E extends Entity> ApiRowResource<E> rowAll(Class<E> cls, String fieldName, Object rowId);

    ApiColumn column();
}
