package com.bravalix.qiaqia.custom.exceptions;

/**
 * Error passed to observers: code is one of ErrorCode's values (-100 no connection, -101 any other
 * failure) or a server Status.
 */
public class CustomExcption extends Exception {
    private int code;

    public CustomExcption(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
