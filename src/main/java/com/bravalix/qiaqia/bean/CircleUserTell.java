/*
 * Holds a circle user's icon URL, name, phone number and user id for display or contact. The
 * four-argument constructor fills all four fields; the empty constructor leaves the strings null
 * and userId 0.
 */
package com.bravalix.qiaqia.bean;

public class CircleUserTell {
    private String iconUrl;
    private String name;
    private String tell;
    private int userId;

    public CircleUserTell() {
    }

    public CircleUserTell(String iconUrl, String name, String tell, int userId) {

        this.iconUrl = iconUrl;
        this.name = name;
        this.tell = tell;
        this.userId = userId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getTell() {
        return tell;
    }

    public int getUserId() {
        return userId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
