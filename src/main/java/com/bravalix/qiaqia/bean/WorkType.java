package com.bravalix.qiaqia.bean;

/**
 * One trade from user/GetPersonWorkType: Text is shown, Value is the PersonWorkNatureID.
 */
public class WorkType {
    private String Text;
    private String Value;

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }
}
