package com.bravalix.qiaqia.umeng;

import android.content.Context;
import android.content.Intent;

/**
 * 友盟推送处理
 */

public interface INotifycationAction {


    /**
     * 拿到消息的事件
     */
    String getMessageType();

    /**
     * 执行事件
     *
     * @param context
     * @param intent
     * @param body
     */
    boolean doAction(Context context, Intent intent,UmengBody body);
}
