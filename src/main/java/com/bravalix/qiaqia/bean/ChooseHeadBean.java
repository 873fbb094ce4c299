/*
 * Pairs an int resource value with a selected flag for a pickable head image. The fields have
 * package access, so code in this package can also read them without the accessors.
 */
package com.bravalix.qiaqia.bean;

public class ChooseHeadBean {
    boolean isChoose;
    int res;

    public ChooseHeadBean(boolean isChoose, int res) {
        this.isChoose = isChoose;
        this.res = res;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
