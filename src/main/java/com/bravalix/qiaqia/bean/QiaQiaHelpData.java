/*
 * Read-only page of article entries: it has getters but no setters, so its private fields can only
 * be filled by reflection, such as a JSON mapper writing fields directly. Data runs from
 * ResultList through each ResultListBean's content to its news_item list of NewsItemBean. Each
 * NewsItemBean carries title, author, digest, cover and link strings. The paging fields sit at the
 * top level beside an OrderBy string.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class QiaQiaHelpData {

    private int PageSize;
    private String OrderBy;
    /**
     * TotalExtBean declares no fields, so none of the contents under this key can be kept on the
     * object.
     */
    private TotalExtBean TotalExt;
    private int PageIndex;
    private int TotalPage;
    private int TotalCount;
    private List<ResultListBean> ResultList;
    private boolean AllowPaging;

    public String getOrderBy() {
        return OrderBy;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public TotalExtBean getTotalExt() {
        return TotalExt;
    }

    public List<ResultListBean> getResultList() {
        return ResultList;
    }

    public class TotalExtBean {
    }

    /**
     * The inner classes here are non-static, so creating one in code needs an enclosing
     * QiaQiaHelpData instance, unlike the static nested types elsewhere in this package.
     */
    public class ResultListBean {

        private String media_id;
        private NewsConentItemsBean content;
        /**
         * A long here, while QiaQiaMsgCount declares its update_time as an int, so moving a value
         * from here to there can need a narrowing cast.
         */
        private long update_time;

        public String getMedia_id() {
            return media_id;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public NewsConentItemsBean getContent() {
            return content;
        }
    }

    public class NewsConentItemsBean {
        private List<NewsItemBean> news_item;

        public List<NewsItemBean> getNews_item() {
            return news_item;
        }
    }

    public class NewsItemBean {
        public String getTitle() {
            return title;
        }

        public String getThumb_media_id() {
            return thumb_media_id;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public int getShow_cover_pic() {
            return show_cover_pic;
        }

        public String getAuthor() {
            return author;
        }

        public String getDigest() {
            return digest;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getContent_source_url() {
            return content_source_url;
        }

        private String title;
        private String thumb_media_id;
        private String thumb_url;
        private int show_cover_pic;
        private String author;
        private String digest;
        private String content;
        private String url;
        private String content_source_url;
    }
}
