/*
 * Binds an outgoing chat message that carries a product card (model, brand, and quantity or
 * package) into one list row. onCreateViewHolder inflates the row, and the nested ViewHolder looks
 * up every view once. onBindViewHolder runs the base binder's bind first, then fills the card
 * according to the message type, wires the resend icon, and shows or hides the timestamp. The
 * ViewHolder's setters hide a field together with its parent container when the value is empty.
 * Its send-state methods set all three status views each time, so at most one of them is visible.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.eventbean.EventReSendMsg;
import com.bravalix.qiaqia.holder.ChatBaseSendViewHolder;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatSendCircleViewBinder extends BaseChatSendViewBinder<SendTextImageDb,ChatSendCircleViewBinder.ViewHolder> {



    public ChatSendCircleViewBinder(Context context) {
        super(context);
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {

        View view = layoutInflater.inflate(R.layout.item_chat_send_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SendTextImageDb send) {
        // The base binder's bind runs before the card fields are filled, so anything set below is
        // applied on top of it.
        super.onBindViewHolder(holder, send);

        // getMsgType() must not be null, because equals is called on it. This branch fills the
        // quantity slot with the package value, labels that slot accordingly and hides the source
        // logo row.
        if (send.getMsgType().equals("Send_Caht_Select_Price_Msg")) {

            // Uses the String overload: an empty package hides the quantity's parent row instead
            // of showing a blank value.
            holder.setQuantity(send.getPackage());
            holder.setModel(send.getModel());
            holder.setProductor(send.getBrand());
            holder.setMessageFrom("来自云报价");
            holder.showFromLogo(false);
            holder.setShowNumberOrPrice("封装");
        } else {

            // Any other message type shows the logo row and puts the real quantity in the same
            // slot.
            holder.showFromLogo(true);
            holder.setModel(send.getModel());
            holder.setProductor(send.getBrand());
            holder.setQuantity(send.getQuantity());
            holder.setMessageFrom("来自商友圈");
            holder.setShowNumberOrPrice("数量");
        }
        // On tap the item is first removed from the adapter's backing list, and then an
        // EventReSendMsg carrying that same item is posted on the default EventBus.
        holder.resendIcon.setOnClickListener(v -> {
            SendTextImageDb sendTextImageDb = (SendTextImageDb)send;
            getAdapter().getItems().remove(sendTextImageDb);
            EventBus.getDefault().post(new EventReSendMsg((SendTextImageDb)send));
        });

        // The position is read from the holder at bind time and passed to shouldShowTime together
        // with the item.
        int mPosiiton = getPosition(holder);

        if(shouldShowTime(mPosiiton,send)){
            // The stored time is a string of a long. For example, "12345" parses to 12345L before
            // formatting, and a non-numeric string makes parseLong throw NumberFormatException.
            holder.showTime(Long.parseLong(send.getTime()));
        }else{
            holder.hideTime();
        }
    }




    /**
     * Keeps direct references to every view in the row; all are looked up once in the constructor,
     * so each setter only changes text or visibility.
     */
    static class ViewHolder extends ChatBaseSendViewHolder {

        private  AutoAlignTextView tvModel;
        private  AutoAlignTextView tvProductor;
        public View rootView;
        private   TextView tvChatTime;
        private  TextView tvQuantity;
        public ProgressBar chatItemProgress;

        private  TextView tvFromMsg;
        private  TextView tvNumberOrprice;
        private ImageView noReSendImageView;
        public ImageView resendIcon;
        private  ImageView send_icon;
        private LinearLayout llFromMsg;

        /**
         * The two extend rows display up to two extra products and are filled only by
         * setExtendData.
         */
        LinearLayout extendLayout1;
        private AutoAlignTextView tvModel1;
        private AutoAlignTextView tvProductor1;
        private TextView tvQuantity1;

        LinearLayout extendLayout2;
        private AutoAlignTextView tvModel2;
        private AutoAlignTextView tvProductor2;
        private TextView tvQuantity2;

        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            chatItemProgress = (ProgressBar) view.findViewById(R.id.chat_item_progress);
            llFromMsg = (LinearLayout) view.findViewById(R.id.ll_from);
            resendIcon = (ImageView) view.findViewById(R.id.iv_resend);
            send_icon = (ImageView) view.findViewById(R.id.send_icon);
            tvChatTime = (TextView) view.findViewById(R.id.tv_chat_time);
            tvModel = (AutoAlignTextView) view.findViewById(R.id.tv_model);
            tvProductor = (AutoAlignTextView) view.findViewById(R.id.tv_productor);
            tvQuantity = (TextView) view.findViewById(R.id.tv_quantity);
            tvFromMsg = (TextView) view.findViewById(R.id.tv_from_msg);
            noReSendImageView = (ImageView) view.findViewById(R.id.iv_notice_no_resend);
            tvNumberOrprice = (TextView) view.findViewById(R.id.tv_number_or_price);

            extendLayout1= (LinearLayout)view.findViewById(R.id.extend_layout1);
            tvModel1 = (AutoAlignTextView) view.findViewById(R.id.tv_model1);
            tvProductor1 = (AutoAlignTextView) view.findViewById(R.id.tv_productor1);
            tvQuantity1 = (TextView) view.findViewById(R.id.tv_quantity1);

            extendLayout2= (LinearLayout)view.findViewById(R.id.extend_layout2);
            tvModel2 = (AutoAlignTextView) view.findViewById(R.id.tv_model2);
            tvProductor2 = (AutoAlignTextView) view.findViewById(R.id.tv_productor2);
            tvQuantity2 = (TextView) view.findViewById(R.id.tv_quantity2);

        }



        public void setQuantity(int quantity) {
            // Always shows the number, zero included, and shows the parent again.
            shouldShowParent(tvQuantity,true);
            tvQuantity.setText(quantity+"");
        }
        /**
         * Empty or null input hides the parent container and leaves the old text in place;
         * otherwise the text is set first and then the container is shown.
         */
        public  void setQuantity(String quantity) {
            if (TextUtils.isEmpty(quantity)) {
                shouldShowParent(tvQuantity,false);
            }else {
                tvQuantity.setText(quantity);
                shouldShowParent(tvQuantity,true);
            }

        }
        /**
         * Hides both the brand view and its parent container when the value is empty, so a
         * recycled row never keeps an old brand visible.
         */
        public void setProductor(String productor) {

            if (TextUtils.isEmpty(productor)){
                tvProductor.setVisibility(View.GONE);
                shouldShowParent(tvProductor,false);
            }else{
                tvProductor.setVisibility(View.VISIBLE);
                tvProductor.setText(productor);
                shouldShowParent(tvProductor,true);
            }
        }
        public void setShowNumberOrPrice(String str) {
            tvNumberOrprice.setText(str);
        }
        public void setMessageFrom(String str) {
            tvFromMsg.setText(str);
        }

        public void showFromLogo(boolean isShow) {
            if(isShow) {
                llFromMsg.setVisibility(View.VISIBLE);
            }else{
                llFromMsg.setVisibility(View.GONE);
            }
        }
        public void setModel(String model) {
            if(TextUtils.isEmpty(model)){
                tvModel.setVisibility(View.GONE);
                shouldShowParent(tvModel,false);
            }else{
                tvModel.setVisibility(View.VISIBLE);
                tvModel.setText(model);
                shouldShowParent(tvModel,true);
            }

        }


        /**
         * Despite the parameter name, this is used for any field view. It toggles the visibility
         * of the view's direct parent and does nothing while the view has no parent.
         */
        private void shouldShowParent(View tvModel, boolean show) {
            View parent = (View) tvModel.getParent();
            if(parent != null){
                if(show) {
                    parent.setVisibility(View.VISIBLE);
                }else {
                    parent.setVisibility(View.GONE);
                }
            }
        }


        @Override
        public void showMyHeaderIcon(String headIcon) {
            // An empty icon URL skips the load entirely, so a recycled row keeps whatever image it
            // showed before.
            if(!TextUtils.isEmpty(headIcon)) {

                GlideUtils.loadRoundImage(App.getApplictionContext(), headIcon, send_icon, 10, R.mipmap.default_topimage);
            }
        }

        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }
        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        /**
         * Each of the four state methods sets all three status views: sending shows only the
         * progress bar, failure shows only the resend icon, success hides all three, and the black
         * state shows only the no-resend notice.
         */
        @Override
        public void showSending() {
            resendIcon.setVisibility(View.GONE);
            chatItemProgress.setVisibility(View.VISIBLE);
            noReSendImageView.setVisibility(View.GONE);

        }

        @Override
        public void showSendFail() {
            resendIcon.setVisibility(View.VISIBLE);
            chatItemProgress.setVisibility(View.GONE);
            noReSendImageView.setVisibility(View.GONE);

        }
        @Override
        public void showSendSucess() {
            resendIcon.setVisibility(View.GONE);
            chatItemProgress.setVisibility(View.GONE);
            noReSendImageView.setVisibility(View.GONE);
        }

        @Override
        public void showBlackIcon() {
            noReSendImageView.setVisibility(View.VISIBLE);
            resendIcon.setVisibility(View.GONE);
            chatItemProgress.setVisibility(View.GONE);
        }


        /**
         * Gson returns null for null or empty input, and that case returns early; malformed JSON
         * throws from fromJson. A list of one product fills the first extend row, and a list of
         * two fills both. An empty list or one with more than two entries fills nothing.
         */
        public void setExtendData(String extendData) {
            List<CircleItemInfo.Products> productsList = App.getGson().fromJson(extendData,new TypeToken<List<CircleItemInfo.Products>>() {
            }.getType());
            if (productsList == null) {
                return;
            }else if(productsList.size() == 1) {
                setExtend1(productsList.get(0));
            }else if(productsList.size()==2) {
                setExtend1(productsList.get(0));
                setExtend2(productsList.get(1));
            }

        }

        /**
         * The model is set even when empty, while an empty brand hides both the brand view and its
         * parent. The quantity is shown through String.valueOf.
         */
        private void setExtend1(CircleItemInfo.Products extend1) {
            extendLayout1.setVisibility(View.VISIBLE);
            tvModel1.setText(extend1.getModel());
            if(TextUtils.isEmpty(extend1.getBrand())) {
                tvProductor1.setVisibility(View.GONE);
                shouldShowParent(tvProductor1,false);
            }else{
                tvProductor1.setVisibility(View.VISIBLE);
                tvProductor1.setText(extend1.getBrand());
                shouldShowParent(tvProductor1,true);
            }


            tvQuantity1.setText(String.valueOf(extend1.getQuantity()));
        }


        /**
         * Same as setExtend1 but for the second extend row; the parameter holds the second product
         * despite its name.
         */
        private void setExtend2(CircleItemInfo.Products extend1) {
            extendLayout2.setVisibility(View.VISIBLE);
            tvModel2.setText(extend1.getModel());
            if(TextUtils.isEmpty(extend1.getBrand())) {
                tvProductor2.setVisibility(View.GONE);
                shouldShowParent(tvProductor2,false);
            }else{
                tvProductor2.setVisibility(View.VISIBLE);
                tvProductor2.setText(extend1.getBrand());
                shouldShowParent(tvProductor2,true);
            }
            tvQuantity2.setText(String.valueOf(extend1.getQuantity()));
        }

    }

}
