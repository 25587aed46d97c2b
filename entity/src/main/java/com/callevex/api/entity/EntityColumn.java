/*
 * Read-only column description: its cell type, a name in plain, slug and camel forms, a
 * description, three flags and an order index.
 */
package com.callevex.api.entity;

public class EntityColumn extends EntityBase {

    private EntityCellType type;

    private String name;

    private String nameSlug;

    private String nameCamel;

    private String description;

    /**
     * The flags are boxed Boolean and nothing here sets them, so each getter can return null;
     * unboxing that into boolean throws NullPointerException.
     */
    private Boolean isRequired;

    private Boolean isUnique;

    private Boolean isSystem;

    /**
     * Boxed as well, so it may be null rather than a number.
     */
    private Integer orderIndex;

    public EntityCellType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNameSlug() {
        return nameSlug;
    }

    public String getNameCamel() {
        return nameCamel;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public Boolean getIsUnique() {
        return isUnique;
    }

    public Boolean getIsSystem() {
        return isSystem;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

}
