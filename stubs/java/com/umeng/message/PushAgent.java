// Stand-in for the Umeng push SDK's PushAgent, written from this app's callers: the served SDK does
// not load under Robolectric, and the push service is not rebuilt here. It hands out a device token
// (made once per install and kept), and delivers a push message as the push service would: to the
// registered push intent service, or, for a tap on a vendor channel's notification, to the click
// activity the server names for it (the app's MiPushActivity).
package com.umeng.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.android.agoo.common.AgooConstants;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private Class<? extends UmengMessageService> pushIntentServiceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        // A new application (a new process, as in each test) gets a new agent.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Marks an app start for the push statistics, which this stand-in does not keep. */
    public void onAppStart() {
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    /** Tells callback this install's device token, on a worker thread as the SDK does. */
    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            sp.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        }).start();
    }

    /** A push message (its JSON) arrives while the app runs: the registered service gets it. */
    public void deliver(String messageJson) {
        if (pushIntentServiceClass != null) {
            context.startService(new Intent(context, pushIntentServiceClass).putExtra(AgooConstants.MESSAGE_BODY, messageJson));
        }
    }

    /** The person taps a push shown by a vendor channel: its click activity opens with the message. */
    public void clickVendorNotification(Class<? extends Activity> clickActivity, String messageJson) {
        context.startActivity(new Intent(context, clickActivity).putExtra(AgooConstants.MESSAGE_BODY, messageJson)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
