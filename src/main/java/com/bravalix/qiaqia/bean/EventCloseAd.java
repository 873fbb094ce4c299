/*
 * Carries no data; receiving an instance of this type is the whole signal.
 */
package com.bravalix.qiaqia.bean;

/**
 * 关闭广告通知，通知所有的广告界面关闭
 */

public class EventCloseAd {
    public EventCloseAd(){}
}
