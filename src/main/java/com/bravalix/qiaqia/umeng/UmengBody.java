package com.bravalix.qiaqia.umeng;

/**
 * A Umeng push message as JSON: body holds the notification text, extra the app's own keys
 * (push_type, and custom, a JSON string of its own).
 */
public class UmengBody {
    private BodyBean body;
    private ExtraBean extra;

    public BodyBean getBody() {
        return body;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class BodyBean {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    public static class ExtraBean {
        private String push_type;
        private String custom;

        public String getPush_type() {
            return push_type;
        }

        public String getCustom() {
            return custom;
        }
    }
}
