/*
 * Adapts a category name to IDrawerFace: the name serves as both key name and key value, and each
 * instance keeps its own checked flag, starting false.
 */
package com.bravalix.qiaqia.bean;

public class ProductorData implements IDrawerFace{

    private String categoryName;
    private boolean isChecked;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getKeyName() {
        return this.categoryName;
    }

    /**
     * Returns the same string as getKeyName, so two items with equal names also share a key value.
     */
    @Override
    public String getKeyValue() {
        return this.categoryName;
    }

    @Override
    public boolean isItemChecked() {
        return this.isChecked;
    }

    @Override
    public void setItemCheck(boolean isItemChecked) {
        this.isChecked = isItemChecked;
    }
}
