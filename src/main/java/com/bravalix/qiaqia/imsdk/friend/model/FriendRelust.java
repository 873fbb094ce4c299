/*
 * Holds the server's paged friend response: a status code plus a content block carrying paging
 * figures and that page's FriendDb rows. FriendServiceImp reads TotalCount to plan page requests
 * in getFriends, TotalPage to decide when to stop paging in getFriendsFromNet, and ResultList for
 * the rows it inserts. getFriends checks both Data and ResultList for null before use.
 */
package com.bravalix.qiaqia.imsdk.friend.model;

import com.bravalix.qiaqia.db.FriendDb;

import java.util.List;

public class FriendRelust {

    private FriendContent Data; //   数据
    private int Status;         //   状态

    public FriendContent getData() {
        return Data;
    }

    public void setData(FriendContent Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Static nested class, so it can be created without an enclosing FriendRelust instance.
     */
    public static class FriendContent {

        private boolean AllowPaging;        //   是否分页
        private int PageIndex;              //   当前第几页
        private int PageSize;               //   分页大小
        /**
         * Total number of rows across all pages; getFriends divides it by 100, rounding up, to get
         * the number of requests.
         */
        private int TotalCount;             //   总数
        /**
         * getFriendsFromNet keeps requesting pages until the requested index reaches this value.
         */
        private int TotalPage;              //   总页数
        /**
         * May be null or empty; getFriends skips insertion in either case.
         */
        private List<FriendDb> ResultList;

        public List<FriendDb> getResultList() {
            return ResultList;
        }

        public void setResultList(List<FriendDb> ResultList) {
            this.ResultList = ResultList;
        }

        public boolean isAllowPaging() {
            return AllowPaging;
        }

        public void setAllowPaging(boolean AllowPaging) {
            this.AllowPaging = AllowPaging;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        /**
         * Prints the whole row list, so a debug log of a large page produces a long line.
         */
        @Override
        public String toString() {
            return "FriendContent{" +
                    "AllowPaging=" + AllowPaging +
                    ", PageIndex=" + PageIndex +
                    ", PageSize=" + PageSize +
                    ", TotalCount=" + TotalCount +
                    ", TotalPage=" + TotalPage +
                    ", ResultList=" + ResultList +
                    '}';
        }
    }
}
