/*
 * Static registry that maps each service interface to one shared implementation, filled once when
 * the class loads, plus a holder for a Context that init sets.
 */
package com.bravalix.qiaqia.imsdk;

import android.content.Context;

import com.bravalix.qiaqia.imsdk.auth.LoginService;
import com.bravalix.qiaqia.imsdk.auth.LoginServiceImp;
import com.bravalix.qiaqia.imsdk.friend.FriendService;
import com.bravalix.qiaqia.imsdk.friend.FriendServiceImp;

import java.util.HashMap;

public class HQClient {
    private static final HashMap<Class, Object> SERVICE_MAP = new HashMap<>();

    static {
        registerService(LoginService.class, new LoginServiceImp());
        registerService(FriendService.class, new FriendServiceImp());
    }

    private static void registerService(Class service, Object serviceImp) {
        SERVICE_MAP.put(service, serviceImp);
    }

    private HQClient() {
    }

    private static Context mContext;

    public static void init(Context context) {
        HQClient.mContext = context;
    }

    /**
     * Returns null until init has been called.
     */
    public static Context getApplictionContext() {
        return mContext;
    }

    /**
     * Looks the class up in the map and applies an unchecked cast; a class that was never
     * registered yields null.
     */
    public static <T> T getService(Class<T> service) {
        return (T) SERVICE_MAP.get(service);
    }
}
