/*
 * Carries one activity's id, title, introduction and rules. It has no setters or constructor, so
 * only reflection-based parsing such as Gson can fill its fields.
 */
package com.bravalix.qiaqia.bean;

/**
 * A recharge activity (Topic/GetTopicInfoItemByPosition); TopicID 0 means none is running.
 */
public class TopicInfoItem {
    /**
     * Test this against 0 before using the text fields.
     */
    private int TopicID;
    private String Title;
    private String Introduction;
    private String RuleText;
    private String RuleUrl;

    public int getTopicID() {
        return TopicID;
    }

    public String getTitle() {
        return Title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getRuleText() {
        return RuleText;
    }

    public String getRuleUrl() {
        return RuleUrl;
    }
}
