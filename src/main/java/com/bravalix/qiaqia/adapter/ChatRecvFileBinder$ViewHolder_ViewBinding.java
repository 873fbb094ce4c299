/*
 * Fills the six view fields of a ChatRecvFileBinder.ViewHolder from its item view, and clears them
 * again on unbind. The constructor looks up each view by ID and checks its type, failing with the
 * quoted field name if a view is absent or of another class. Unbind may run only once: it clears
 * the target first, so a second call finds null and throws.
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

public class ChatRecvFileBinder$ViewHolder_ViewBinding implements Unbinder {
    private ChatRecvFileBinder.ViewHolder target;

    @UiThread
    public ChatRecvFileBinder$ViewHolder_ViewBinding(ChatRecvFileBinder.ViewHolder target, View source) {
        this.target = target;

        // The quoted description is used only in the error raised when a lookup fails.
        target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
        target.sendIcon = Utils.findRequiredViewAsType(source, R.id.send_icon, "field 'sendIcon'", ImageView.class);
        target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
        target.revcFileMessage = Utils.findRequiredViewAsType(source, R.id.revc_file_message, "field 'revcFileMessage'", TextView.class);
        target.recvProgress = Utils.findRequiredViewAsType(source, R.id.recv_progress, "field 'recvProgress'", ProgressBar.class);
        target.fileLayout = Utils.findRequiredViewAsType(source, R.id.recv_file_layout, "field 'fileLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRecvFileBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the item's views.
        target.tvChatTime = null;
        target.sendIcon = null;
        target.fileNameTv = null;
        target.revcFileMessage = null;
        target.recvProgress = null;
        target.fileLayout = null;
    }
}
