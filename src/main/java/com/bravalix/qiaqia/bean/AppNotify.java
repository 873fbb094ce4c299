package com.bravalix.qiaqia.bean;

import java.io.Serializable;

/**
 * A chat notification shown on the lock screen or as an in-app dialog: who sent it and what.
 */
public class AppNotify implements Serializable {
    private int userId;
    private String name;
    private String content;

    public AppNotify(int userId, String name, String content) {
        this.userId = userId;
        this.name = name;
        this.content = content;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
