/*
 * Attaches each annotated view field of ChatSendFileBinder.ViewHolder to its view in the row, and
 * on unbind clears those fields and the holder reference so that a second unbind fails.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ChatSendFileBinder$ViewHolder_ViewBinding implements Unbinder {
    private ChatSendFileBinder.ViewHolder target;

    /**
     * Each lookup fails with an exception naming the field when the id is missing from the row or
     * has the wrong view type, so a layout change breaks binding immediately instead of leaving a
     * null field.
     */
    @UiThread
    public ChatSendFileBinder$ViewHolder_ViewBinding(ChatSendFileBinder.ViewHolder target, View source) {
        this.target = target;

        target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
        // The progress field is bound to the send_progressbar id, not to an id matching the
        // field's name.
        target.chatItemProgress = Utils.findRequiredViewAsType(source, R.id.send_progressbar, "field 'chatItemProgress'", ProgressBar.class);
        target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
        target.sendIcon = Utils.findRequiredViewAsType(source, R.id.send_icon, "field 'sendIcon'", ImageView.class);
        target.sendFileMessage = Utils.findRequiredViewAsType(source, R.id.send_file_message, "field 'sendFileMessage'", TextView.class);
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content_layout, "field 'messageContent'", RelativeLayout.class);
        target.noReSendImageView = Utils.findRequiredViewAsType(source, R.id.iv_notice_no_resend, "field 'noReSendImageView'", ImageView.class);
    }

    /**
     * Nulls the stored target before clearing the fields, so a repeated call finds null and throws
     * instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChatSendFileBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field keeps the holder from pointing at views after unbind.
        target.tvChatTime = null;
        target.chatItemProgress = null;
        target.fileNameTv = null;
        target.sendIcon = null;
        target.sendFileMessage = null;
        target.messageContent = null;
        target.noReSendImageView = null;
    }
}
