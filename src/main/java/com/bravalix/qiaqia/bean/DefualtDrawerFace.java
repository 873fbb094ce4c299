/*
 * Name-value option for a drawer list that also tracks whether it is checked. Equality and hashing
 * use only the name and the value, so toggling the check state never changes how an instance
 * compares or hashes.
 */
package com.bravalix.qiaqia.bean;

import java.util.Objects;

public class DefualtDrawerFace implements IDrawerFace {
    private String name;
    private String value;
    private boolean isChecked;

    public DefualtDrawerFace(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public DefualtDrawerFace() {
    }

    public DefualtDrawerFace(String name, String value, boolean isChecked) {
        this.name = name;
        this.value = value;
        this.isChecked = isChecked;
    }

    @Override
    public String getKeyName() {
        return name;
    }

    @Override
    public String getKeyValue() {
        return value;
    }

    @Override
    public boolean isItemChecked() {
        return isChecked;
    }

    @Override
    public void setItemCheck(boolean isCheck) {
        isChecked = isCheck;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof DefualtDrawerFace) {
            DefualtDrawerFace df = (DefualtDrawerFace) obj;
            // A null name or value on this object throws here; the exception is caught, its stack
            // trace printed, and false returned.
            try {
                return getKeyName().equals(df.getKeyName()) && getKeyValue().equals(df.getKeyValue());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }

        // Any object that is not a DefualtDrawerFace, including null, falls to this identity
        // check, which gives false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so hashing still works when the name or value is unset.
        return Objects.hash(getKeyName(), getKeyValue());
    }
}
