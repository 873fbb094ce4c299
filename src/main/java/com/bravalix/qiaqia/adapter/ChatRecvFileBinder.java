/*
 * Binds a received-file message, showing the sender avatar, the file name, a size/status line and,
 * during a download, a progress bar. Tapping the file opens it when its saved local path still
 * exists. Otherwise it checks the 14-day expiry and the remote address, asks for storage
 * permissions and calls startDown. On success the download stores the local path in the message
 * record and rebinds the row, where setItemData shows it as downloaded or expired.
 */
package com.bravalix.qiaqia.adapter;

import android.Manifest;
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
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.oss.OSSHelp;
import com.bravalix.qiaqia.oss.OssListener;
import com.bravalix.qiaqia.oss.ThreadPoolProxyFactory;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.ChatToolPopWindow;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.Future;

/**
 * 接收的为文件
 */

public class ChatRecvFileBinder extends BaseChatViewBinder<RecvTextImageDb, ChatRecvFileBinder.ViewHolder> {

    public ChatRecvFileBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chat_recv_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final RecvTextImageDb item) {
        // The item's time string is parsed as epoch milliseconds here and in both expiry checks,
        // so a non-numeric time throws NumberFormatException.
        boolean isTime = shouldShowTime(getPosition(holder), item);
        if (isTime) {
            //显示时间
            holder.showTime(Long.parseLong(item.getTime()));
        } else {
            //隐藏时间
            holder.hideTime();
        }
        holder.showMyHeaderIcon(ConstantChat.getFriendIconUrl());
        holder.setLongClick(item);
        holder.setItemData(item);
        holder.fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fileLocalPath = item.getFileLocalPath();
                // The expiry and address checks apply only to files never downloaded. A saved path
                // whose file is gone goes straight to startDown below.
                if (TextUtils.isEmpty(fileLocalPath)) {
                    //判断文件是否过期
                    long time = Long.parseLong(item.getTime());
                    // 1209600000 ms is 14 days (14 × 24 × 3600 × 1000), so a file received 15 days
                    // ago is refused here.
                    if ((System.currentTimeMillis() - time) > 1209600000) {
                        ToastUtils.showToast("文件已过期");
                        return;
                    }
                    if (TextUtils.isEmpty(item.getFileAddress())) {
                        ToastUtils.showToast("文件不存在");
                        return;
                    }
                    // Permissions are requested on every tap. The cast requires context to be an
                    // Activity, and startDown runs only when the subscriber receives true.
                    new RxPermissions((Activity) context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        startDown(item, holder);
                                    } else {
                                        ToastUtils.showToast("没有sd卡读写权限");
                                    }
                                }
                            });


                } else {
                    File file = new File(fileLocalPath);
                    if (file.exists()) {
                        context.startActivity(FileUtils.getViewIntent(context, file));
                    } else {
                        startDown(item, holder);
                    }
                }
            }
        });
        holder.sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender ID is parsed as an int, so a non-numeric ID throws
                // NumberFormatException before the detail screen opens.
                ChatStatus chatStatus = CustomerHelper.INSTANCE().selectChatSuatusByFriendid(Integer.parseInt(item.getFromUserID()));
                ActivityUtils.startChatFriednDetailActivity(context, chatStatus);
            }
        });
    }

    /**
     * Shows the progress bar, then submits the download to the shared thread pool. On success the
     * callbacks persist the local path with item.update(). They then notify the adapter with
     * payload 1 at the holder's current position, so the row rebinds in its downloaded state.
     */
    private void startDown(@NonNull final RecvTextImageDb item, @NonNull final ViewHolder holder) {
        holder.recvProgress.setVisibility(View.VISIBLE);
        Future<?> submit = ThreadPoolProxyFactory.getThreadPoolProxy().submit(new Runnable() {
            @Override
            public void run() {
                OSSHelp.getInstance().init(context).downLoadFile(item.getFileAddress(), new OssListener() {
                    @Override
                    public void progress(int currentSpeed) {
                        System.out.println("进度：" + currentSpeed);
                        // The reported value is written straight into the progress bar.
                        holder.recvProgress.setProgress(currentSpeed);
                    }

                    @Override
                    public void onSuccess(String fileLocalPath) {
                        item.setFileLocalPath(fileLocalPath);
                        item.update();
                        ToastUtils.showToast("下载成功：" + fileLocalPath);
                        getAdapter().notifyItemChanged(holder.getAdapterPosition(), 1);
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showToast("下载失败");
                        holder.recvProgress.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
        // get() blocks the calling thread until the submitted runnable returns. If the runnable
        // threw or the wait was interrupted, the same failure toast is shown and the progress bar
        // hidden.
        try {
            submit.get();
        } catch (Exception e) {
            ToastUtils.showToast("下载失败");
            holder.recvProgress.setVisibility(View.INVISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.send_icon)
        ImageView sendIcon;
        @BindView(R.id.file_name_tv)
        TextView fileNameTv;
        @BindView(R.id.revc_file_message)
        TextView revcFileMessage;
        @BindView(R.id.recv_progress)
        ProgressBar recvProgress;
        @BindView(R.id.recv_file_layout)
        RelativeLayout fileLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * With no local path the line shows only the size. With a path, it shows the size plus 已过期
         * when the message is older than 14 days, otherwise the size plus 已下载; a downloaded file
         * received 20 days ago reads size/已过期. The progress bar is hidden in every branch.
         */
        public void setItemData(RecvTextImageDb item) {
            fileNameTv.setText(item.getFileName());
            if (TextUtils.isEmpty(item.getFileLocalPath())) {
                recvProgress.setVisibility(View.INVISIBLE);
                revcFileMessage.setText(item.getFileSize());
            } else {
                //判断文件是否过期
                long time = Long.parseLong(item.getTime());
                if ((System.currentTimeMillis() - time) > 1209600000) {
                    recvProgress.setVisibility(View.INVISIBLE);
                    revcFileMessage.setText(item.getFileSize() + "/已过期");
                } else {
                    recvProgress.setVisibility(View.INVISIBLE);
                    revcFileMessage.setText(item.getFileSize() + "/已下载");
                }
            }
        }

        /**
         * A long press on the file box opens the tool popup to the left for this message and
         * consumes the event.
         */
        public void setLongClick(final RecvTextImageDb sendData) {
            fileLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ChatToolPopWindow(fileLayout, sendData).showPopWindowLeft();
                    return true;
                }
            });
        }

        public void showMyHeaderIcon(String url) {
            GlideUtils.loadRoundImage(App.getApplictionContext(), url, sendIcon, 10, R.mipmap.default_topimage);
        }

        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }
    }
}
