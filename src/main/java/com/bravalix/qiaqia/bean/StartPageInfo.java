package com.bravalix.qiaqia.bean;

/**
 * A page to open once the app has started (from a push): type says which, data carries its
 * argument (for START_OTHER_PUBLISH the Integer user id whose posts to show).
 */
public class StartPageInfo<T> {
    public static final int START_OTHER_PUBLISH = 1;

    private int type;
    private T data;

    public StartPageInfo(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
