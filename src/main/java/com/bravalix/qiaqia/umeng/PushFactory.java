/*
 * Holds a single PushMap in a static slot shared by the whole process; each set replaces the
 * previous one, and cleanPushMap empties it.
 */
package com.bravalix.qiaqia.umeng;

public class PushFactory {
    private static PushMap pushMap;

    private PushFactory() {

    }

    public static void setPushData(PushMap map) {
        pushMap = map;
    }

    public static PushMap getPushData() {
        return pushMap;
    }

    public static void cleanPushMap() {
        pushMap = null;
    }

    public static boolean pushIsEmpty() {
        return pushMap == null;
    }
}
