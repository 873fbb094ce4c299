package com.bravalix.qiaqia;

public final class Manifest {

    /**
     * Each name is prefixed with the app package. MESSAGE sits under a push sub-namespace, unlike
     * the other two.
     */
    public static final class permission {
        /**
         * 小米推送
         */
        public static final String MIPUSH_RECEIVE = "com.bravalix.qiaqia.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "com.bravalix.qiaqia.push.permission.MESSAGE";

        /**
         * gcm权限
         */
        public static final String C2D_MESSAGE = "com.bravalix.qiaqia.permission.C2D_MESSAGE";
    }
}
