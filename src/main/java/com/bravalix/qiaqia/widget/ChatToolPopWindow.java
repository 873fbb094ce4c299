/*
 * Long-press menu for one chat message, shown as a focusable PopupWindow under the message view,
 * with open-or-copy, delete, forward and withdraw items. setData, called from the constructor,
 * reads a sent or received message record, keeps its text, type and peer id, and sets item
 * visibility and the first item's label. The instance registers itself on EventBus when built and
 * unregisters when dismissed. Withdraw sends a request through IMClient and leaves the popup open;
 * the server's result event then deletes the record and posts a local placeholder, or shows a
 * failure toast, and dismisses the popup in either case.
 */
package com.bravalix.qiaqia.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.bean.WithdrawMessageWrap;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.eventbean.DeleteChatItem;
import com.bravalix.qiaqia.imsdk.msg.model.ServerReceiveWithdrawReslust;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 右键菜单的实现
 */

public class ChatToolPopWindow {
    PopupWindow window;
    LinearLayout rootLayout;
    TextView item1;
    LinearLayout item2;
    LinearLayout item3;
    LinearLayout item4;
    View line1;
    private View rootView;
    private Context context;
    private String text;// 要传送的文本消息
    private String messageType; //要传送的消息类型
    private Object messageData; // 信息Bean
    private View anchor;
    private int fUserId;
    private boolean withdrawPending; // 本弹窗是否已发出撤回请求


    public ChatToolPopWindow(View anchor, Object o) {
        context = anchor.getContext();
        this.anchor = anchor;
        // Inflated without a parent, so the root's own layout size is ignored and the window size
        // comes from the measure below.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_chat_popwindow, null, false);
        item1 = rootView.findViewById(R.id.tv_item1);
        item2 = rootView.findViewById(R.id.tv_item2);
        item3 = rootView.findViewById(R.id.tv_item3);
        item4 = rootView.findViewById(R.id.tv_item4);
        line1 = rootView.findViewById(R.id.line1);
        rootLayout = rootView.findViewById(R.id.chat_tool_pop_layout);
        item1.setOnClickListener(itemClickLisetner);
        item2.setOnClickListener(itemClickLisetner);
        item3.setOnClickListener(itemClickLisetner);
        item4.setOnClickListener(itemClickLisetner);
        setData(o);
        // Measured after setData, so items set to GONE add nothing to the window size; the size is
        // fixed here and a later setData call does not resize the window.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Focusable, with a transparent background and outside touches enabled, so touching
        // outside the popup or pressing back dismisses it.
        window = new PopupWindow(rootView, rootView.getMeasuredWidth(), rootView.getMeasuredHeight(), true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);  //注册EventBus
        QLog.i(QLog.TAG, "EventBus注册init" + EventBus.getDefault().isRegistered(ChatToolPopWindow.this));

        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(ChatToolPopWindow.this)) {
            EventBus.getDefault().register(ChatToolPopWindow.this);

            QLog.i(QLog.TAG, "EventBus注册ok" + EventBus.getDefault().isRegistered(ChatToolPopWindow.this));
        }

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                QLog.i(QLog.TAG, "EventBus注册" + EventBus.getDefault().isRegistered(ChatToolPopWindow.this));

                // Once dismissed the popup receives no more withdraw results, so a result arriving
                // after dismissal is not handled here.
                if (EventBus.getDefault().isRegistered(ChatToolPopWindow.this)) {
                    EventBus.getDefault().unregister(ChatToolPopWindow.this);
                    QLog.i(QLog.TAG, "EventBus注册cancel" + EventBus.getDefault().isRegistered(ChatToolPopWindow.this));

                }

            }
        });
    }

    private void revocationMessage() {
        // Only sent messages can be withdrawn; text and image records each build their own
        // withdraw request, and other types send nothing.
        if (messageData instanceof SendTextImageDb) {
            SendTextImageDb sendInfo = (SendTextImageDb) messageData;
            if ("Send_Chat_Text_Msg".equals(sendInfo.getMsgType())) {
                if (TextUtils.isEmpty(sendInfo.getWithdrawGuid())) {
                    sendInfo.setWithdrawGuid(sendInfo.getTableKey()); // 没有撤回标识时使用表主键
                }
                // Throws NumberFormatException if the recipient id is not a decimal integer.
                WithdrawMessageWrap textMsg = CustomerHelper.INSTANCE().createWithrawTextMsg(sendInfo.getWithdrawGuid(), Integer.parseInt(sendInfo.getToUserID()));
                IMClient.INSTANCE().writeAndFlush(textMsg);
                // Set only after a request is written, so onWihtdrawMessage ignores results until
                // this popup has asked for a withdrawal.
                withdrawPending = true;
            } else if ("Send_Caht_Img_Msg".equals(sendInfo.getMsgType())) {
                if (TextUtils.isEmpty(sendInfo.getWithdrawGuid())) {
                    sendInfo.setWithdrawGuid(sendInfo.getTableKey()); // 没有撤回标识时使用表主键
                }
                WithdrawMessageWrap imgMsg = CustomerHelper.INSTANCE().createWithrawImgMsg(sendInfo.getWithdrawGuid(), Integer.parseInt(sendInfo.getToUserID()));
                IMClient.INSTANCE().writeAndFlush(imgMsg);
                withdrawPending = true;
            }


        }


    }

    /**
     * 点击item1的点击事件
     */
    private void item1Click() {
        // For images the text field holds the message content, which is opened in the photo
        // viewer; for any other type it is copied.
        if ("Send_Caht_Img_Msg".equals(messageType)) {
                ActivityUtils.startPhotoView(context, text);
        } else {
            copy(text);
        }
    }

    /**
     * 删除消息
     */
    private void deleteMessage() {
        if (messageData instanceof SendTextImageDb) {
            SendTextImageDb sendInfo = (SendTextImageDb) messageData;
            // The delete event is posted before the record is deleted, so subscribers get the
            // object while its row still exists.
            EventBus.getDefault().post(new DeleteChatItem(sendInfo));
            sendInfo.delete();
        } else if (messageData instanceof RecvTextImageDb) {
            RecvTextImageDb receaveInfo = (RecvTextImageDb) messageData;
            EventBus.getDefault().post(new DeleteChatItem(receaveInfo));
            receaveInfo.delete();
        }
    }

    /**
     * 转发消息
     */
    private void forwardMessage() {
        String shareData = text;
        if ("Send_Caht_Img_Msg".equals(messageType)) {
            // 图片类型
            SharedData sharedData;
            if (messageData instanceof SendTextImageDb) {
                SendTextImageDb sendInfo = (SendTextImageDb) messageData;
                String localImagePath = sendInfo.getLocalImagePath();
                String serviceImagePath = sendInfo.getContent();
                // Prefers the content path and falls back to the local image path when content is
                // empty; received images use their content unchanged.
                shareData = TextUtils.isEmpty(serviceImagePath) ? localImagePath : serviceImagePath;
            }
            // fUserId is the peer: the recipient for sent messages and the sender for received
            // ones.
            sharedData = new SharedData(SharedData.MODEL_SHARED_IMAGE,shareData,fUserId);
            ActivityUtils.startFriendActivityShared(context, sharedData);
        } else if ("Send_Chat_Text_Msg".equals(messageType)) {
            // 文本类型
            SharedData sharedData = new SharedData(SharedData.MODEL_SHARED_TEXT,text,fUserId);
            ActivityUtils.startFriendActivityShared(context, sharedData);
        }
    }

    //右键点击事件
    private View.OnClickListener itemClickLisetner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_item1:
                    item1Click();
                    window.dismiss();
                    break;
                case R.id.tv_item2: //删除
                    deleteMessage();
                    window.dismiss();
                    break;
                case R.id.tv_item3: //转发
                    forwardMessage();
                    window.dismiss();
                    break;
                case R.id.tv_item4:
                    // Does not dismiss, so the popup and its EventBus registration stay alive
                    // until the withdraw result arrives.
                    revocationMessage();
                    break;
            }
        }
    };

    /**
     * 设置数据 发送消息与接收消息的数据类型不一样需要分别进行处理
     */
    public void setData(Object o) {
        messageData = o;
        if (o instanceof SendTextImageDb) {
            SendTextImageDb sendInfo = (SendTextImageDb) o;
            //距离发送时间2分钟内才显示撤回
            if (isShow(sendInfo.getTime())) {
                // The withdraw item appears only for sent messages no more than 2 minutes old, and
                // is hidden again below when the message has a file.
                item4.setVisibility(View.VISIBLE);
            } else {
                item4.setVisibility(View.GONE);
            }
            text = sendInfo.getContent();
            messageType = sendInfo.getMsgType();
            // Throws NumberFormatException if the recipient id is not a decimal integer; the same
            // holds for the sender id of received messages.
            fUserId = Integer.parseInt(sendInfo.getToUserID());
//            带文件的消息只显示删除
if(!TextUtils.isEmpty(sendInfo.getFileLocalPath())){
	item1.setVisibility(View.GONE);
	item2.setVisibility(View.VISIBLE);
	item3.setVisibility(View.GONE);
	item4.setVisibility(View.GONE);
	line1.setVisibility(View.GONE);
}
        } else if (o instanceof RecvTextImageDb) {
            RecvTextImageDb recvInfo = (RecvTextImageDb) o;
            item4.setVisibility(View.GONE);
            text = recvInfo.getContent();
            messageType = recvInfo.getMsgType();
            fUserId = Integer.parseInt(recvInfo.getFromUserID());
//            带文件的消息只显示删除
if(!TextUtils.isEmpty(recvInfo.getFileAddress())){
	item1.setVisibility(View.GONE);
	item2.setVisibility(View.VISIBLE);
	item3.setVisibility(View.GONE);
	item4.setVisibility(View.GONE);
	line1.setVisibility(View.GONE);
}
        } else {
            new RuntimeException("消息类型必须为 SendTextImageDb 或 RecvTextImageDb");
        }
        // The label matches what item1Click does for the same type: copy for text, open for
        // images.
        if ("Send_Chat_Text_Msg".equals(messageType)) {
            item1.setText("复制");

        } else if ("Send_Caht_Img_Msg".equals(messageType)) {
            item1.setText("打开");

        } else {
            new RuntimeException("消息类型必须为 Send_Chat_Text_Msg 或 Send_Chat_Img_Msg");
        }
    }

    /**
     * time is epoch milliseconds as a string: sent at T and checked at T + 90000 gives true, at T
     * + 120001 false; a time in the future gives a negative difference and true, and a non-numeric
     * string throws.
     */
    public final boolean isShow(String time) {
        long timeLong = Long.parseLong(time);
        long differTime = System.currentTimeMillis() - timeLong;
        return differTime <= 2 * 60 * 1000;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onWihtdrawMessage(ServerReceiveWithdrawReslust reslult) {
        // Every registered popup receives each withdraw result, so one that never sent a request
        // ignores it.
        if (!withdrawPending) {
            return;
        }
        // Status 0 is the success branch; the cast below holds because withdrawPending is only set
        // for sent records.
        if (reslult.getStatus() == 0) {
            // 删除发送的信息
            SendTextImageDb sendInfo = (SendTextImageDb) messageData;
            EventBus.getDefault().post(new DeleteChatItem(sendInfo));
            sendInfo.delete();
            if ("Send_Chat_Text_Msg".equals(sendInfo.getMsgType())) {
                // The placeholder keeps the original text content, or for images the local image
                // path, and goes to the chat through EventBus.
                SendTextImageDb sendFillTextMesge = CustomerHelper.INSTANCE().createWithdrawLocalTextMsg("1", sendInfo.getContent(), "", Integer.parseInt(sendInfo.getToUserID()));
                EventBus.getDefault().post(sendFillTextMesge);
            } else if ("Send_Caht_Img_Msg".equals(sendInfo.getMsgType())) {
                SendTextImageDb sendFillImageMesge = CustomerHelper.INSTANCE().createWithdrawLocalTextMsg("2", "", sendInfo.getLocalImagePath(), Integer.parseInt(sendInfo.getToUserID()));
                EventBus.getDefault().post(sendFillImageMesge);
            }

        } else {
            ToastUtils.showToast("撤回失败！");
        }
        // Dismissing here, on success or failure, also unregisters this popup from EventBus
        // through the dismiss listener.
        window.dismiss();
    }

    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }

    /**
     * 向左显示
     */
    public void showPopWindowLeft() {
        // Centers the popup under the anchor: x offset is half the anchor width minus half the
        // popup width, e.g. anchor 300 and popup 200 give 50.
        int halfParentW = anchor.getWidth() / 2;
        int halfChildW = rootView.getMeasuredWidth() / 2;
        rootLayout.setBackgroundResource(R.mipmap.chat_tool_pop_right_bg);
        window.showAsDropDown(anchor, -halfChildW + halfParentW, 0);

    }

    /**
     * 向右显示
     */
    public void showPopWindowRight() {
        // Same background and offset as showPopWindowLeft, so both methods place the popup the
        // same way.
        int halfParentW = anchor.getWidth() / 2;
        int halfChildW = rootView.getMeasuredWidth() / 2;
        rootLayout.setBackgroundResource(R.mipmap.chat_tool_pop_right_bg);
        window.showAsDropDown(anchor, -halfChildW + halfParentW, 0);

    }

}
