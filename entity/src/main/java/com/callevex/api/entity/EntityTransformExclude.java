/*
 * Read-only row exclusion marker: a sheet row index plus flags for excluding all rows before or
 * after it.
 */
package com.callevex.api.entity;

public class EntityTransformExclude extends EntityBase {

    private Integer sheetRowIndex;

    /**
     * Boxed flags, so null when unset.
     */
    private Boolean excludeAllBefore;

    private Boolean excludeAllAfter;

    public Integer getSheetRowIndex() {
        return sheetRowIndex;
    }

    public Boolean getExcludeAllBefore() {
        return excludeAllBefore;
    }

    public Boolean getExcludeAllAfter() {
        return excludeAllAfter;
    }

}
