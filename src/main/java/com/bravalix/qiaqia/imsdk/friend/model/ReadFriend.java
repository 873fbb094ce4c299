/*
 * Carries the request for one friend page: the page size, the page index (shown callers start at
 * 1) and the last-fetch time used for incremental results.
 */
package com.bravalix.qiaqia.imsdk.friend.model;

public class ReadFriend {

    /**
     * Defaults to 100; getFriendsFromNet relies on this default because it never sets a size.
     */
    private int PageSize=100; //   分页大小
    private int PageIndex;//   当前第几页
    private long Time; //时间

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }
}
