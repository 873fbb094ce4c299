/*
 * Binds chat messages the local user sent, either text or picture, into a list row, and the
 * message type decides which content view is visible. Each bind stores the message on the holder
 * and wires tap handlers for full-size viewing and resending. It also decides whether the time
 * stamp and read marker appear. The read marker depends on two fields set from outside through
 * IMsgReceiverState, so a change to them shows only on rows bound afterwards.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.eventbean.EventReSendMsg;
import com.bravalix.qiaqia.holder.ChatBaseSendViewHolder;
import com.bravalix.qiaqia.iface.IMsgReceiverState;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.ChatToolPopWindow;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ChatSendViewBinder extends BaseChatSendViewBinder<SendTextImageDb, ChatSendViewBinder.ViewHolder>implements IMsgReceiverState{
  /**
   * When false, no row shows a read marker, whatever its send state.
   */
  private   boolean shouldReadState=false;
    /**
     * Time of the last read receipt. A message counts as read only when this is strictly greater
     * than its message time, so 1000 against a message time of 1000 reads as unread.
     */
    private long lastReadTime=0;

    public ChatSendViewBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected  ChatSendViewBinder.ViewHolder onCreateViewHolder( @NonNull LayoutInflater inflater,  @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_chat_send, parent, false);
        return  new ChatSendViewBinder.ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ChatSendViewBinder.ViewHolder holder,  @NonNull final SendTextImageDb sendTextImageDb) {
        // The base bind runs first, before this row's own views are filled.
        super.onBindViewHolder(holder, sendTextImageDb);
        String msgType = sendTextImageDb.getMsgType();
        //判断消息类型
        holder.setData(sendTextImageDb);
        // Only the exact type string "Send_Caht_Img_Msg" selects the picture view; every other
        // type, including null, is shown as text.
        if ("Send_Caht_Img_Msg".equals(msgType)){//判断是否是图片消息
            holder.showImage(sendTextImageDb);
        }else {
            holder.showText(sendTextImageDb.getContent());
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //大图
                if (FileUtils.CheckExists(sendTextImageDb.getLocalImagePath())){
                    ActivityUtils.startPhotoView(context,sendTextImageDb.getLocalImagePath());
                }else {
                    ActivityUtils.startPhotoView(context,sendTextImageDb.getContent());
                }
            }
        });
        //消息发送失败,点击重新发送
        holder.resendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("Send_Caht_Img_Msg".equals(sendTextImageDb.getMsgType())){
                    //如果图片已经不存在,提示无法重新发送
                    if ((TextUtils.isEmpty(sendTextImageDb.getContent())||!sendTextImageDb.getContent().startsWith("http"))&&!FileUtils.CheckExists(sendTextImageDb.getLocalImagePath())){
                        ToastUtils.showToast("该图片已经不存在,无法重新发送!");
                        return;
                    }
                }
                // The failed message is dropped from the adapter's item list and the same object
                // is posted on the default EventBus inside an EventReSendMsg. Text messages reach
                // this step with no existence check.
                getAdapter().getItems().remove(sendTextImageDb);
                EventBus.getDefault().post(new EventReSendMsg(sendTextImageDb));
            }
        });
        //是否需要显示时间
        if (shouldShowTime(getPosition(holder),sendTextImageDb)){
            // getTime() is a string here, and Long.parseLong throws NumberFormatException if it is
            // not a plain number.
            holder.showTime(Long.parseLong(sendTextImageDb.getTime()));
        }else {
            holder.hideTime();
        }
      // The marker appears only for messages with send state 1 while read states are enabled; any
      // other state hides it.
      if (sendTextImageDb.getSendState()==1&&shouldReadState){
          holder.showReadState(lastReadTime>sendTextImageDb.getMessageTime());
      }else {
          holder.hideReadState();
      }

    }


    /**
     * Holds both the text and picture views of one sent-message row; exactly one of them is
     * visible after showText or showImage.
     */
    static class ViewHolder extends ChatBaseSendViewHolder{
        public TextView tvSendContent;
        public ImageView imageView;
        public View rootView;
        private TextView tvChatTime;
        SendTextImageDb sendData;
        ViewHolder( View itemView) {
            super(itemView);
            rootView = itemView;
            tvSendContent = (TextView) itemView.findViewById(R.id.tv_send_content);
            imageView =(ImageView) itemView.findViewById(R.id.iv_send_image);
            tvChatTime = (TextView) itemView.findViewById(R.id.tv_chat_time);
            // A long press on the picture opens the same tool popup as on text, anchored on the
            // text view and using the message stored by setData.
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatToolPopWindow chatToolPopWindow = new ChatToolPopWindow(tvSendContent,sendData);
                    chatToolPopWindow.showPopWindowLeft();
                    // Returning true consumes the press, so the view's click listener does not
                    // run on release.
                    return true;
                }
            });

            tvSendContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    ChatToolPopWindow chatToolPopWindow = new ChatToolPopWindow(tvSendContent,sendData);
                    chatToolPopWindow.showPopWindowLeft();
                    // Unlike the picture's listener, this returns false, leaving the long press
                    // unconsumed.
                    return false;
                }
            });
        }

      public void setData(SendTextImageDb sendData) {
          this.sendData = sendData;
      }

      /**
         * 设置显示文字
         * @param tex
         */
        public void showText(String tex){
            tvSendContent.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            tvSendContent.setText(tex);
        }

        /**
         * Hides the text view and loads the picture from the message's content string, with
         * corners rounded by 10 and a loading placeholder; a null message leaves the image view
         * visible but untouched.
         */
        public void showImage(SendTextImageDb imgPath){
            tvSendContent.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (imgPath!=null){
                Uri imgLoacalUri=null;
                String localImagePath = imgPath.getLocalImagePath();
                if (localImagePath!=null){
                    File file = new File(localImagePath);
                    imgLoacalUri = Uri.fromFile(file);
                }
                String imgUrl = imgPath.getContent();
                GlideUtils.loadRoundImage(App.getApplictionContext(), imgUrl, imageView, 10, R.mipmap.chat_image_loading);
            }


        }


        public void showTime(long time){
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        public void hideTime(){
            tvChatTime.setVisibility(View.GONE);
        }


    }

    @Override
    public void setLastReadTime(long readTime) {
        // Only stores the value; rows already on screen keep their marker until they are bound
        // again.
        lastReadTime=readTime;
    }

    @Override
    public void setShouldReadState(boolean shouldState) {
        shouldReadState=shouldState;
    }
}
