package com.bravalix.qiaqia.bean;

/**
 * The running activity (Topic/GetTopicInfoDetail): its icon Picture, page Url and Title, and an
 * optional TipInfo shown once as a dialog.
 */
public class TopicInfoDetail {
    private String Picture;
    private String Url;
    private String Title;
    private TipInfoBean TipInfo;

    public String getPicture() {
        return Picture;
    }

    public String getUrl() {
        return Url;
    }

    public String getTitle() {
        return Title;
    }

    public TipInfoBean getTipInfo() {
        return TipInfo;
    }

    public static class TipInfoBean {
        private String Picture;
        private String Url;
        private String Title;

        public String getPicture() {
            return Picture;
        }

        public String getUrl() {
            return Url;
        }

        public String getTitle() {
            return Title;
        }
    }
}
