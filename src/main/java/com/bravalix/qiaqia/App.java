/*
 * Process-wide set-up and shared state. onCreate initialises the utility, database, IM, toast,
 * layout-scaling and LoadSir libraries, then fills the static context, main-thread Handler and
 * Gson that the static getters hand out, and finally starts push registration. The getters return
 * null until onCreate has run. The public static fields are plain mutable values shared across the
 * app with no synchronisation. DeviceToken is filled later and asynchronously, by the push
 * callback.
 */
package com.bravalix.qiaqia;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bravalix.qiaqia.callback.EmptyCallback;
import com.bravalix.qiaqia.callback.NetErrorCallBack;
import com.bravalix.qiaqia.imsdk.HQClient;
import com.bravalix.qiaqia.umeng.MyPushIntentService;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadSir;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.velnonex.inflaterauto.AutoBaseOn;
import com.velnonex.inflaterauto.InflaterAuto;

/**
 * 应用入口: 全局 Context、主线程 Handler、Gson 和几个全局状态
 */
public class App extends Application {

    /**
     * Set once in onCreate from getApplicationContext, so holding it statically does not keep an
     * activity alive.
     */
    private static Context context;
    /**
     * Bound to the main looper, so runnables posted through getHandler run on the UI thread,
     * whatever thread posts them.
     */
    private static Handler handler;
    private static Gson gson;

    /**
     * 友盟推送的 device token
     */
    public static String DeviceToken = "";
    /**
     * 进程被系统杀死后重建时为 true, 只有 WelcomeActivity 会清除它
     */
    public static boolean isKill = true;
    public static boolean isCheckedVersion = false;
    /**
     * 竞价手机号显示状态 (HomeActivity 登录后请求)
     */
    public static int getBiddingMobileStatus = 0;

    private static boolean isShowLockView = false;
    private static int count = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        FlowManager.init(this);
        HQClient.init(this);
        ToastUtils.initToast(this);
        InflaterAuto.init(this, 720, 1280, AutoBaseOn.Both, new InfAutoInflaterConvert());
        // Registers the empty and network-error pages on LoadSir's default builder once for the
        // whole process, before any activity exists.
        LoadSir.beginBuilder().addCallback(new EmptyCallback()).addCallback(new NetErrorCallBack()).commit();
        context = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
        initPush();
    }

    /**
     * Push messages go to MyPushIntentService; the device token is sent with every login and bound
     * to the user after it (HomeActivity).
     */
    private void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Written from the SDK callback. It stays empty when registration fails, because
                // onFailure leaves it untouched.
                DeviceToken = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    public static Context getApplictionContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static Gson getGson() {
        return gson;
    }

    public static void setIsShowLockView(boolean isShow) {
        isShowLockView = isShow;
    }

    public static int getCount() {
        return count;
    }

    public static void setCount(int count) {
        App.count = count;
    }
}
