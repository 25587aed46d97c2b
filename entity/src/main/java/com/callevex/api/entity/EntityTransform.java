/*
 * Read-only transform settings: a name and its slug, a header row index and an include-row-above
 * flag.
 */
package com.callevex.api.entity;

public class EntityTransform extends EntityBase {

    private String name;

    private String nameSlug;

    /**
     * Both settings are boxed, so callers must handle null before unboxing.
     */
    private Integer headerRowIndex;

    private Boolean includeRowAbove;

    public String getName() {
        return name;
    }

    public String getNameSlug() {
        return nameSlug;
    }

    public Integer getHeaderRowIndex() {
        return headerRowIndex;
    }

    public Boolean getIncludeRowAbove() {
        return includeRowAbove;
    }

}
