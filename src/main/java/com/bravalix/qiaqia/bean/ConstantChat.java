/*
 * Keeps two icon URLs in static fields that the whole process shares. Each one reads as an empty
 * string until its setter is called, and any later call replaces it for every reader.
 */
package com.bravalix.qiaqia.bean;

public class ConstantChat {
    private static String FRIEND_ICON_URL = "";
    private static String USER_ICON_URL = "";

    public static String getFriendIconUrl() {
        return FRIEND_ICON_URL;
    }

    public static void setFriendIconUrl(String friendIconUrl) {
        FRIEND_ICON_URL = friendIconUrl;
    }

    public static String getUserIconUrl() {
        return USER_ICON_URL;
    }

    public static void setUserIconUrl(String userIconUrl) {
        USER_ICON_URL = userIconUrl;
    }
}
