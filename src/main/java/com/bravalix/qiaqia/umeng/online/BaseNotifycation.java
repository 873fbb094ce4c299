/*
 * Template for online notification actions. The final doAction returns false for a null body or
 * extra. Otherwise it calls dispatch and returns true only when the extra's push type equals the
 * subclass's getMessageType.
 */
package com.bravalix.qiaqia.umeng.online;

import android.content.Context;
import android.content.Intent;

import com.bravalix.qiaqia.umeng.INotifycationAction;
import com.bravalix.qiaqia.umeng.UmengBody;

public abstract class BaseNotifycation  implements INotifycationAction{

    @Override
    public final boolean doAction(Context context, Intent intent, UmengBody body) {
        if (body == null || body.getExtra() == null) {
            return false;
        }
        // getMessageType must not return null, because equals is called on its result.
        if (getMessageType().equals(body.getExtra().getPush_type())) {
            dispatch(context, intent, body);
            return true;
        }
        return false;
    }

    public abstract void dispatch(Context context, Intent intent, UmengBody body);
}
