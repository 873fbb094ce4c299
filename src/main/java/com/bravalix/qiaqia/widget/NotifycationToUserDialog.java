package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.view.Gravity;

/**
 * AlertDialog telling the user that the app's notifications are switched off and that messages
 * may then go unnoticed.
 */
public class NotifycationToUserDialog extends AlertDialog {

    public NotifycationToUserDialog(Context context) {
        super(context);
    }

    @Override
    public NotifycationToUserDialog builder() {
        super.builder();
        setTitle("通知权限未开启");
        setMsg("未开启通知时，收到新消息、询价和报价不会提醒。请在系统设置中允许洽洽发送通知。", Gravity.LEFT);
        return this;
    }
}
