package com.bravalix.qiaqia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravalix.qiaqia.utils.QLog;

/**
 * Follows the device's network (connectivity and Wi-Fi broadcasts), registered at run time by
 * HomeActivity. The current network type (ConnectivityManager.TYPE_*, -1 when offline) goes to a
 * registering context that implements OnNetWorkChanage.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        int netType = info != null && info.isConnected() ? info.getType() : -1;
        QLog.d("QIAQIA", "网络变化: " + intent.getAction() + " type=" + netType);
        if (context instanceof OnNetWorkChanage) {
            ((OnNetWorkChanage) context).OnNetChanage(netType);
        }
    }
}
