package com.bravalix.qiaqia.bean;

/**
 * The user's new avatar URL after an upload.
 */
public class UpUserHead {
    private String head;

    public UpUserHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }
}
