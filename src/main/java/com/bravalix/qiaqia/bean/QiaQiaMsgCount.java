/*
 * Holds a title, an unread count and an int update time; only the count has a setter.
 */
package com.bravalix.qiaqia.bean;

import android.support.annotation.NonNull;

public class QiaQiaMsgCount implements Comparable<QiaQiaMsgCount>{

    private int UnReadCount;
    private int update_time;
    private String Title;

    public void setUnReadCount(int unReadCount) {
        UnReadCount = unReadCount;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUnReadCount() {
        return UnReadCount;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Returns 0 for every pair, so a stable sort such as Collections.sort leaves the list in its
     * given order.
     */
    @Override
    public int compareTo(@NonNull QiaQiaMsgCount o) {
        return 0;
    }
}
