/*
 * Read-only record tying a raw cell text to a destination column slug and sheet row index, with a
 * fix value and a save-as-map flag.
 */
package com.callevex.api.entity;

public class EntityTransformError extends EntityBase {

    private String cellValue;

    private String destinationColumnNameSlug;

    private Boolean saveAsMap;

    /**
     * Typed Object, so callers must cast it before use.
     */
    private Object fixValue;

    private Integer sheetRowIndex;

    public String getCellValue() {
        return cellValue;
    }

    public String getDestinationColumnNameSlug() {
        return destinationColumnNameSlug;
    }

    public Boolean getSaveAsMap() {
        return saveAsMap;
    }

    public Object getFixValue() {
        return fixValue;
    }

    public Integer getSheetRowIndex() {
        return sheetRowIndex;
    }

}
