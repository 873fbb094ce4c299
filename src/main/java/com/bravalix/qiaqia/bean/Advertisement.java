/*
 * Describes one advertisement entry: its ID, picture, position code, display time, link, remark
 * and a nextPositionCode.
 */
package com.bravalix.qiaqia.bean;

import java.io.Serializable;

/**
 * Serializable, so instances can pass through Java object streams; every field is a String, int or
 * long, and all of these allow it.
 */
public class Advertisement implements Serializable {


    /**
     * ASInfoID : 28
     * PositionCode : A-1
     * ShowTime : 5
     */

    private int ASInfoID;
    private String Picture1;
    private String PositionCode;
    /**
     * A long, so large values fit; the sample shows 5, and no unit is given here.
     */
    private long ShowTime;
    private String Url;
    /**
     * Written in lower camel case, unlike its neighbours, so any name-based mapping must match
     * that spelling.
     */
    private String nextPositionCode;
    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNextPositionCode() {
        return nextPositionCode;
    }

    public void setNextPositionCode(String nextPositionCode) {
        this.nextPositionCode = nextPositionCode;
    }

    public long getShowTime() {
        return ShowTime;
    }

    public void setShowTime(long ShowTime) {
        this.ShowTime = ShowTime;
    }

    public int getASInfoID() {
        return ASInfoID;
    }

    public void setASInfoID(int ASInfoID) {
        this.ASInfoID = ASInfoID;
    }

    public String getPicture1() {
        return Picture1;
    }

    public void setPicture1(String Picture1) {
        this.Picture1 = Picture1;
    }

    public String getPositionCode() {
        return PositionCode;
    }

    public void setPositionCode(String PositionCode) {
        this.PositionCode = PositionCode;
    }


    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
