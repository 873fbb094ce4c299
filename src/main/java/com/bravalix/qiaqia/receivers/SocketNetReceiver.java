package com.bravalix.qiaqia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravalix.qiaqia.bean.SocketConnectInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the IM connection: HQNotificationManager broadcasts
 * android.intent.action.SOCKET_CHANAGE with the boolean extra "isConnect" on every connect and
 * disconnect. Registered at run time by HomeActivity. The state is kept for isConnect(), posted
 * as SocketConnectInfo on EventBus and passed to a registering context that implements
 * OnSocketChanaged (1 connected, 0 not).
 */
public class SocketNetReceiver extends BroadcastReceiver {

    private static volatile boolean connect;

    /**
     * Whether the IM socket was connected at the last broadcast; false until the first one.
     */
    public static boolean isConnect() {
        return connect;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connect = intent.getBooleanExtra("isConnect", false);
        EventBus.getDefault().post(new SocketConnectInfo(connect));
        if (context instanceof OnSocketChanaged) {
            ((OnSocketChanaged) context).recevieSocketChanage(connect ? 1 : 0);
        }
    }
}
