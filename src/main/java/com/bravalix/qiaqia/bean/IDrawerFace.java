/*
 * Drawer item contract: a key name and value plus a checked flag that can be toggled.
 */
package com.bravalix.qiaqia.bean;

public interface IDrawerFace {
    String getKeyName();
    String getKeyValue();
    boolean isItemChecked();
    void setItemCheck(boolean isCheck);
}
