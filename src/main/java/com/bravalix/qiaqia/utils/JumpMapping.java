package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.ui.activity.HomeActivity;

/**
 * 活动弹窗等处的原生页面跳转: 页面标识 → 页面类
 */
public class JumpMapping {

    private static final String ACTIVITY_PACKAGE = "com.bravalix.qiaqia.ui.activity.";

    private JumpMapping() {
    }

    /**
     * key is a screen's class name in ui.activity, e.g. "AdvanceChargeActivity"; an unknown key
     * gives HomeActivity.
     */
    public static Class getJmpClass(String key) {
        try {
            return Class.forName(ACTIVITY_PACKAGE + key.trim());
        } catch (ClassNotFoundException e) {
            return HomeActivity.class;
        }
    }
}
