/*
 * Base for activities that finish themselves when a local broadcast with ACTION_CLOSE is sent. The
 * receiver is registered in onCreate and removed in onDestroy, so it listens only while the
 * activity exists. One such broadcast finishes every subclass instance alive at that time,
 * whatever extras the intent carries.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

public abstract class ReceiverCloseActivity extends BaseLoginActivity {

    /**
     * Action string that senders must use in their Intent for the broadcast to reach this
     * receiver.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";

    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the manager from keeping a reference to the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }
}
