package com.bravalix.qiaqia.bean;

/**
 * A store location filter option from the goods search: name is shown, code is sent back as
 * StoreLocationCode.
 */
public class SlcsData implements IDrawerFace {
    private String name;
    private String code;
    private boolean isChecked;

    public SlcsData(String name, String code, boolean isChecked) {
        this.name = name;
        this.code = code;
        this.isChecked = isChecked;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getKeyName() {
        return name;
    }

    @Override
    public String getKeyValue() {
        return code;
    }

    @Override
    public boolean isItemChecked() {
        return isChecked;
    }

    @Override
    public void setItemCheck(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
