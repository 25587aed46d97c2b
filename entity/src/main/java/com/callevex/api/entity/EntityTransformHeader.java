/*
 * Read-only mapping from one extracted column and its header name to a destination column given by
 * name, slug, camel name and cell type, with required, unique and save flags and a default of type
 * T.
 */
package com.callevex.api.entity;

public class EntityTransformHeader<T> extends EntityBase {

    private String extractColumn;

    private String extractColumnHeaderName;

    private String destinationColumnName;

    private String destinationColumnNameSlug;

    private String destinationColumnNameCamel;

    private EntityCellType destinationColumnType;

    /**
     * Unlike the boxed flags on EntityColumn, these are primitive boolean, so an unset value reads
     * as false rather than null.
     */
    private boolean destinationIsRequired;

    private boolean destinationIsUnique;

    private boolean isToSave;

    /**
     * Generic T is erased at runtime, so nothing in this class checks the value's actual type
     * against destinationColumnType.
     */
    private T defaultValue;

    public String getExtractColumn() {
        return extractColumn;
    }

    public String getExtractColumnHeaderName() {
        return extractColumnHeaderName;
    }

    public String getDestinationColumnName() {
        return destinationColumnName;
    }

    public String getDestinationColumnNameSlug() {
        return destinationColumnNameSlug;
    }

    public String getDestinationColumnNameCamel() {
        return destinationColumnNameCamel;
    }

    public EntityCellType getDestinationColumnType() {
        return destinationColumnType;
    }

    public boolean isDestinationIsRequired() {
        return destinationIsRequired;
    }

    public boolean isDestinationIsUnique() {
        return destinationIsUnique;
    }

    public boolean getIsToSave() {
        return isToSave;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

}
