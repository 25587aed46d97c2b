/*
 * Generic read-only cell carrying a name, a value of type T and an int version number beside the
 * base fields.
 */
package com.callevex.api.entity;

public class EntityCell<T> extends EntityBase {

    private String name;

    private T value;

    private int versionNumber;

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

}
