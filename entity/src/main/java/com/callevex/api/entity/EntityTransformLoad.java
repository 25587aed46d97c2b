/*
 * Read-only record holding a single int load increment, which reads 0 when unset.
 */
package com.callevex.api.entity;

public class EntityTransformLoad extends EntityBase {

    private int loadIncrement;

    public int getLoadIncrement() {
        return loadIncrement;
    }

}
