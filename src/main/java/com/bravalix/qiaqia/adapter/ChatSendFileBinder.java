/*
 * Binds outgoing file messages in a chat list, and also uploads and downloads those files. Each
 * bind shows the time, the user's avatar, the file name, size and state, and starts an upload for
 * a local file whose upload state is 0. upLoadingItems keeps one upload per item. An upload goes
 * through a storage permission request, then an OSS put on a pool thread. Success sets the upload
 * state to 1, saves it, refreshes the row and writes the message to IMClient; failure goes through
 * fail, which sets both states to 2. Tapping the bubble opens the local file, or downloads it when
 * no local path is set.
 */
package com.bravalix.qiaqia.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.SendMessageWarp;
import com.bravalix.qiaqia.oss.OSSHelp;
import com.bravalix.qiaqia.oss.OssListener;
import com.bravalix.qiaqia.oss.ThreadPoolProxyFactory;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.ChatToolPopWindow;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

public class ChatSendFileBinder extends BaseChatViewBinder<SendTextImageDb, ChatSendFileBinder.ViewHolder> {

    /**
     * Holds the items whose upload is running; membership uses the item's equals and hashCode. The
     * set is synchronized because entries are removed from upload callbacks that may run off the
     * thread that adds them.
     */
    private final Set<SendTextImageDb> upLoadingItems = Collections.synchronizedSet(new HashSet<SendTextImageDb>());

    public ChatSendFileBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_chat_send_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SendTextImageDb item) {

        if(shouldShowTime(getPosition(holder),item)){
            holder.showTime(Long.parseLong(item.getTime()));
        }else{
            holder.hideTime();
        }

        // Both calls load into the same sendIcon; the later one, with the current user's icon, is
        // what the row ends up showing.
        holder.showMyHeaderIcon(item.getCustomHead());
        holder.showMyHeaderIcon(ConstantChat.getUserIconUrl());
        holder.setItemData(holder,item);
        holder.setLongClick(item);

        int fileUpState = item.getFileUpState();

        // An upload starts only for a file that has a local path and is still in state 0. This
        // check runs on every bind of the row; an item whose upload is already running is skipped.
        if(!TextUtils.isEmpty(item.getFileLocalPath()) && fileUpState == 0 && upLoadingItems.add(item)) {
            startUp(holder, item);
        }

        // Without a local path, the tap starts a download. With one, the file is opened through
        // the view intent built by FileUtils.
        holder.messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fileLocalPath = item.getFileLocalPath();
                if (TextUtils.isEmpty(fileLocalPath)) {
                    startDown(item,holder);
                }else{
                    context.startActivity(FileUtils.getViewIntent(context,new File(fileLocalPath)));
                }
            }
        });
    }

    /**
     * The context must be an Activity, because RxPermissions is built from it. On denial the item
     * leaves upLoadingItems, so a later bind can start the upload again.
     */
    private void startUp(ViewHolder holder, SendTextImageDb item) {
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE"
                ,"android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    startUpFile(holder,item);
                }else{
                    upLoadingItems.remove(item);
                    ToastUtils.showToast("没有sd卡读写权限");
                }
            }
        });
    }

    /**
     * submit.get() blocks the caller until the runnable returns. The runnable only starts the
     * asynchronous put, so this waits for the put to be started, not finished. Any exception from
     * it, or an interruption, goes through fail.
     */
    private void startUpFile(ViewHolder holder, SendTextImageDb item) {
        holder.chatItemProgress.setVisibility(View.VISIBLE);

        Future<?> submit = ThreadPoolProxyFactory.getThreadPoolProxy().submit(new Runnable() {
            @Override
            public void run() {
                OSSHelp.getInstance().init(context)
                        .asyncPutFile(item.getFileAddress(), item.getFileLocalPath(), new OssListener() {
                    @Override
                    public void progress(int progress) {
                        holder.chatItemProgress.setProgress(progress);
                    }

                    @Override
                    public void onSuccess(String url) {
                        item.setFileUpState(1);
                        item.update();
                        upLoadingItems.remove(item);
                        getAdapter().notifyItemChanged(((ViewHolder) holder).getAdapterPosition(), 1);
                        IMClient.INSTANCE().writeAndFlush(new SendMessageWarp(item));
                    }

                    @Override
                    public void onFailure() {
                        fail(item,holder);
                    }
                });
            }
        });

        try {
            submit.get();
        } catch (Exception e) {
            fail(item,holder);
        }

    }

    /**
     * Uses the same submit-and-wait pattern as startUpFile. A download failure only hides the
     * progress bar and shows a toast; the item's states are left unchanged.
     */
    private void startDown(@NonNull SendTextImageDb item,ViewHolder holder) {
        holder.chatItemProgress.setVisibility(View.VISIBLE);

        Future<?> submit = ThreadPoolProxyFactory.getThreadPoolProxy().submit(new Runnable() {
            @Override
            public void run() {
                OSSHelp.getInstance().init(context)
                        .downLoadFile(item.getFileAddress(), new OssListener() {
                    @Override
                    public void progress(int progress) {
                        holder.chatItemProgress.setProgress(progress);
                    }

                    // The returned url becomes the local path, so the next tap on this row opens
                    // the file instead of downloading it again.
                    @Override
                    public void onSuccess(String url) {
                        item.setFileUpState(1);
                        item.setFileLocalPath(url);
                        item.update();
                        ToastUtils.showToast("下载成功："+url);
                        getAdapter().notifyItemChanged(((ViewHolder) holder).getAdapterPosition(), 1);
                    }

                    @Override
                    public void onFailure() {
                        holder.chatItemProgress.setVisibility(View.INVISIBLE);
                        ToastUtils.showToast("下载失败");
                    }
                });
            }
        });

        try {
            submit.get();
        } catch (Exception e) {
            ToastUtils.showToast("下载失败");
            holder.chatItemProgress.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sets both the upload and the send state to 2 and saves them. Because the upload state is no
     * longer 0, later binds do not restart the upload. The rebind then shows the size with "/发送失败"
     * and the no-resend notice.
     */
    private void fail(SendTextImageDb item,ViewHolder holder) {
        item.setFileUpState(2);
        item.setSendState(2);
        item.update();
        upLoadingItems.remove(item);
        getAdapter().notifyItemChanged(((ViewHolder) holder).getAdapterPosition(), 1);
    }

    /**
     * The fields are filled by ButterKnife in the constructor through the generated
     * ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.send_progressbar)
        ProgressBar chatItemProgress;
        @BindView(R.id.file_name_tv)
        TextView fileNameTv;
        @BindView(R.id.send_icon)
        ImageView sendIcon;
        @BindView(R.id.send_file_message)
        TextView sendFileMessage;
        @BindView(R.id.message_content_layout)
        RelativeLayout messageContent;
        @BindView(R.id.iv_notice_no_resend)
        ImageView noReSendImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * In the only call shown, viewHolder is this same holder. Branches by send state. For
         * state 1 the text is the size plus " /已完成" once the upload state is 1; for example, "2MB"
         * becomes "2MB /已完成". State 2 appends "/发送失败", and any other state shows the size alone.
         * In states 1 and others, the progress bar is visible only while a local file is still at
         * upload state 0.
         */
        public void setItemData(ViewHolder viewHolder, SendTextImageDb item) {
            fileNameTv.setText(item.getFileName());

            if(1 == item.getSendState()){
                sendSuccess();
                StringBuilder sb = new StringBuilder();
                int fileUpState = item.getFileUpState();
                String upSucess = fileUpState== 1?" /已完成":"";
                sendFileMessage.setText( sb.append(item.getFileSize()).append(upSucess).toString());

                if (!TextUtils.isEmpty(item.getFileLocalPath()) && fileUpState == 0) {
                    viewHolder.chatItemProgress.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.chatItemProgress.setVisibility(View.INVISIBLE);
                }

            }else if (2 == item.getSendState()) {
                sendFileMessage.setText(item.getFileSize()+"/发送失败");
                sendFail();
                viewHolder.chatItemProgress.setVisibility(View.INVISIBLE);
            }else{
                sendFileMessage.setText(item.getFileSize());
                sendSuccess();
                viewHolder.chatItemProgress.setVisibility(!TextUtils.isEmpty(item.getFileLocalPath())
                        && item.getFileUpState() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
        public void showMyHeaderIcon(String headIcon) {
            GlideUtils.loadRoundImage(App.getApplictionContext(),headIcon
                    , sendIcon, 10
                    , R.mipmap.default_topimage
            );
        }

        /**
         * The popup is anchored to the message bubble and carries this row's item.
         */
        public void setLongClick(SendTextImageDb sendData) {
            messageContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    ChatToolPopWindow popWindow = new ChatToolPopWindow(messageContent,sendData);
                    popWindow.showPopWindowLeft();
                    // Returning true consumes the long press, so lifting the finger does not
                    // fire the click listener on messageContent.
                    return true;
                }
            });
        }


        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }
        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        /**
         * Uses INVISIBLE instead of GONE, so the notice icon keeps its space in the layout whether
         * it is shown or not.
         */
        public void sendFail() {
            noReSendImageView.setVisibility(View.VISIBLE);
        }

        public void sendSuccess() {
            noReSendImageView.setVisibility(View.INVISIBLE);
        }
    }
}
