/*
 * Holds one associated model number as a string, with a getter and a setter.
 */
package com.bravalix.qiaqia.bean;

/**
 * Function：关联型号
 */
public class AssociateModeInfo {
    private String ModelNo;

    public String getModelNo() {
        return ModelNo;
    }

    public void setModelNo(String ModelNo) {
        this.ModelNo = ModelNo;
    }

}
