package com.bravalix.qiaqia.bean;

/**
 * The present an activity gives for a recharge amount, described by Des.
 */
public class TopicPresentInfo {
    private String Des;

    public String getDes() {
        return Des;
    }
}
