/*
 * Read-only record naming a cell version number and a cell file name, plus base fields.
 */
package com.callevex.api.entity;

public class EntityExtract extends EntityBase {

    private int cellVersionNumber;

    private String cellFileName;

    public int getCellVersionNumber() {
        return cellVersionNumber;
    }

    public String getCellFileName() {
        return cellFileName;
    }

}
