package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.holder.ChatBaseSendViewHolder;

/**
 * 所有发送数据的基类
 */
public abstract class BaseChatSendViewBinder<T extends SendTextImageDb, VH extends ChatBaseSendViewHolder> extends BaseChatViewBinder<T, VH> {


    public BaseChatSendViewBinder(Context context) {
        super(context);
    }

    /**
     * Subclasses must call this to get the header icon and the send-state indicator.
     */
    @CallSuper
    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
        String iconUrl = ConstantChat.getUserIconUrl();
        holder.showMyHeaderIcon(iconUrl);
        int state = item.getSendState();
        // 0 is sending, 1 success, 2 failure, 3 shows the black icon. Any other value changes
        // nothing, so a recycled holder keeps its previous indicator.
        switch (state) {
            case 0:
                holder.showSending();
                break;
            case 2:
                holder.showSendFail();
                break;
            case 1:
                holder.showSendSucess();
                break;
            case 3:
                holder.showBlackIcon();
                break;
        }

    }
}
