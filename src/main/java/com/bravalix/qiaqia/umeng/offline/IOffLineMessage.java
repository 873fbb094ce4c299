/*
 * Contract for offline push handlers, where each one returns whether it consumed the given push
 * body.
 */
package com.bravalix.qiaqia.umeng.offline;

import android.content.Context;

import com.bravalix.qiaqia.umeng.UmengBody;

public interface IOffLineMessage {
    boolean dipatchMessage(Context context,UmengBody body);
}
