/*
 * A write-only request body with no getters. Callers set the item ids and picture names, and the
 * fields are read only when the object is serialized.
 */
package com.bravalix.qiaqia.bean;

/**
 * Body of stock/batchuploadimages: up to five picture names for the stock items StockICInsideIDs.
 */
public class inventoryPhoto {
    /**
     * All ids in this array share the same PicName_1 to PicName_5.
     */
    private int[] StockICInsideIDs;
    private String PicName_1;
    private String PicName_2;
    private String PicName_3;
    private String PicName_4;
    private String PicName_5;

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show in the
     * body.
     */
    public void setStockICInsideIDs(int[] stockICInsideIDs) {
        StockICInsideIDs = stockICInsideIDs;
    }

    public void setPicName_1(String picName_1) {
        PicName_1 = picName_1;
    }

    public void setPicName_2(String picName_2) {
        PicName_2 = picName_2;
    }

    public void setPicName_3(String picName_3) {
        PicName_3 = picName_3;
    }

    public void setPicName_4(String picName_4) {
        PicName_4 = picName_4;
    }

    public void setPicName_5(String picName_5) {
        PicName_5 = picName_5;
    }
}
