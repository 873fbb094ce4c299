package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bravalix.qiaqia.db.ITimeFace;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 适配器的基类
 */
public abstract class BaseChatViewBinder<T extends ITimeFace, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {


    /**
     * Static and shared by every binder. Each constructor overwrites it, so the most recently
     * constructed binder's context is the one used.
     */
    protected static Context context;

    public BaseChatViewBinder(Context context) {
        BaseChatViewBinder.context = context;
    }

    public final boolean shouldShowTime(int pos, T currData) {
        // Position 0 always shows the time. Later items compare with the previous item, which
        // must also be a T or the cast fails.
        if (pos == 0) {
            return true;
        } else {
            T prevData = (T) getAdapter().getItems().get(pos - 1);
            //上一条数据
            long prevTime = prevData.getMessageTime();
            //本条数据的消息时间
            long currTime = currData.getMessageTime();
            // 2 * 60 * 1000 = 120000 ms: a gap of exactly 120000 hides the time, and 120001 shows
            // it.
            final int timeSpace = 2;
            //判断两条消息的时间差是否需要显示时间
            return (currTime - prevTime <= timeSpace * 60 * 1000) ? false : true;
        }
    }

    /***
     * 是否显示撤回
     */
    public final boolean isShowWithdraw(T item) {
        long currTime = System.currentTimeMillis();
        long time = item.getMessageTime();
        // True only once the message is over 120000 ms old. A timestamp in the future gives false.
        final int timeSpace = 2;
        return (currTime - time > timeSpace * 60 * 1000) ? true : false;
    }
}
