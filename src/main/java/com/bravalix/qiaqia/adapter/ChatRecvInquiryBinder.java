/*
 * Shows a received inquiry in the chat list and lets the user answer it with a price quote. Each
 * bind sets the time, sender icon and inquiry rows, and attaches listeners: copy the model text,
 * open the sender's details, open ChatActivity's bottom dialog for the model, and submit a quote.
 * Submitting copies the inquiry's fields plus the typed price and remark into a SendQuoteDb and
 * posts it. When the reply's status is 0, the quote is saved locally and appended to the chat
 * through ChatActivity.
 */
package com.bravalix.qiaqia.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

public class ChatRecvInquiryBinder extends BaseChatViewBinder<RecvInquiryDb, ChatRecvInquiryBinder.ViewHolder>{

    /**
     * Typed as ChatActivity, not Context, so sendQuote can call addChatMessage on it; it also
     * supplies the clipboard service.
     */
    ChatActivity mContext;

    public ChatRecvInquiryBinder(ChatActivity context) {
        super(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = inflater.inflate(R.layout.item_chat_recv_inquiry, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final RecvInquiryDb item) {
        LogUtils.d("onBindViewHolder",""+item.toString());
        // Both branches set the time view's visibility, because a recycled holder may still show
        // the time from an earlier item.
        if (shouldShowTime(getPosition(holder), item)) {
            holder.showTime(item.getMessageTime());
        } else {
            holder.hideTime();
        }
        holder.showIcon();
        holder.showContent(item);
        // The price field is prefilled from the item's QPrice, and the remark field is emptied, so
        // text typed into a reused holder does not carry over to another inquiry.
        holder.etPrice.setText(item.getQPrice());
        holder.etMark.setText("");
        // Listeners are replaced on every bind, so each one captures the item currently shown in
        // this holder, not one bound earlier.
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPost.setAccumulativeButtom("141");
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text shown in the model view, which showContent set from getPModel;
                // the clip label is null.
                ClipData mClipData = ClipData.newPlainText(null,holder.tvModel.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
            }
        });
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price and remark are read and trimmed at click time, so any edits made since
                // binding are sent.
                sendQuote(item,holder.etPrice.getText().toString().trim(),holder.etMark.getText().toString().trim());
            }
        });
        holder.sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender's chat status is looked up by the inquiry's RUserID and handed to the
                // detail screen.
                ChatStatus chatSuatusByFriendid = CustomerHelper.INSTANCE().selectChatSuatusByFriendid(item.getRUserID());
                ActivityUtils.startChatFriednDetailActivity(context,chatSuatusByFriendid);
            }
        });
        holder.etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Returning false leaves the touch unconsumed, so the EditText still handles focus
                // and the cursor normally.
                return false;
            }
        });

        holder.tvModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPost.setAccumulativeButtom("142");
                ((ChatActivity)context).showBottomDalog(holder.tvModel.getText().toString());

            }
        });

    }

    /**
     * Runs asynchronously: the RFQID becomes the quote's ICInquiryQuoteID and the inquirer becomes
     * its recipient. The inquiry's own PRemark is kept in PRemark, while the user's mark goes into
     * Remark, so both travel with the quote.
     */
    public void sendQuote(final RecvInquiryDb inquiryDb, String price,String mark) {
        final SendQuoteDb sendQuoteDb = new SendQuoteDb();
        sendQuoteDb.setICInquiryQuoteID(inquiryDb.getRFQID());
        sendQuoteDb.setToUserID(inquiryDb.getRUserID());
        sendQuoteDb.setPModel(inquiryDb.getPModel());
        sendQuoteDb.setPProductor(inquiryDb.getPProductor());
        sendQuoteDb.setPPackage(inquiryDb.getPPackage());
        sendQuoteDb.setPQuantity(inquiryDb.getPQuantity());
        sendQuoteDb.setPProductDate(inquiryDb.getPProductDate());
        sendQuoteDb.setQuotePrice(price);
        sendQuoteDb.setPRemark(inquiryDb.getPRemark());
        sendQuoteDb.setRemark(mark);

        HttpPost.SendQuote(sendQuoteDb, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // The event is recorded for any successful response, before the status is checked.
                UmenEventUtils.eventSendQuote();
                // The quote is stored locally only when the response status is 0. The message is
                // appended to the chat only in that case as well.
                if (verifyInfo.getStatus() == 0) {
                    CustomerHelper.INSTANCE().insertSendQuote(inquiryDb.getRUserID(), sendQuoteDb);
                    mContext.addChatMessage(sendQuoteDb, true);
                }
                // The server's message is shown whether or not the status was 0, so a rejected
                // quote still gives the user feedback.
                com.bravalix.qiaqia.utils.ToastUtils.showToast(verifyInfo.getMsg());
            }

            @Override
            public void onError(Exception e) {
                // On failure nothing is stored or added to the chat; only a fixed toast is shown.
                e.printStackTrace();
                com.bravalix.qiaqia.utils.ToastUtils.showToast("发送报价失败!");
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        @BindView(R.id.et_inquiry_price)
        EditText etPrice;
        @BindView(R.id.et_inquiry_price_mark)
        EditText etMark;
        @BindView(R.id.send_icon)
        ImageView sendIcon;
        @BindView(R.id.tv_model)
        AutoAlignTextView tvModel;
        @BindView(R.id.ll_model)
        LinearLayout llModel;
        @BindView(R.id.tv_productor)
        AutoAlignTextView tvProductor;
        @BindView(R.id.ll_productor)
        LinearLayout llProductor;
        @BindView(R.id.tv_product)
        AutoAlignTextView tvProduct;
        @BindView(R.id.ll_product)
        LinearLayout llProduct;
        @BindView(R.id.tv_package)
        AutoAlignTextView tvPackage;
        @BindView(R.id.ll_package)
        LinearLayout llPackage;
        @BindView(R.id.tv_quantity)
        AutoAlignTextView tvQuantity;
        @BindView(R.id.ll_quantity)
        LinearLayout llQuantity;
        @BindView(R.id.tv_remark)
        AutoAlignTextView tvRemark;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_place)
        AutoAlignTextView tvPlace;
        @BindView(R.id.ll_place)
        LinearLayout llplace;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The time is formatted by TimeUtils.formatTime from the message time passed in by
         * onBindViewHolder.
         */
        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }
        /**
         * Each row is hidden when its value is empty, and package and remark are also hidden when
         * getIsFromErp() is 1. The place row works the other way and shows only for that case. For
         * example, an ERP item with package "SOP8" hides the package row but shows a non-empty
         * delivery address; a non-ERP item shows the package and never the place.
         */
        public void showContent(RecvInquiryDb item){
            String model = item.getPModel();
            if (TextUtils.isEmpty(model))llModel.setVisibility(View.GONE);
            else {
                llModel.setVisibility(View.VISIBLE);
                // setFlags replaces the whole paint flag set with the underline flag alone, rather
                // than adding underline to the existing flags.
                tvModel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvModel.setText(model);

            }

            String packages = item.getPPackage();
            if (TextUtils.isEmpty(packages) || item.getIsFromErp() == 1)llPackage.setVisibility(View.GONE);
            else {
                llPackage.setVisibility(View.VISIBLE);
                tvPackage.setText(packages);
            }


            String productDate = item.getPProductDate();
            if (TextUtils.isEmpty(productDate))llProduct.setVisibility(View.GONE);
            else {
                llProduct.setVisibility(View.VISIBLE);
                tvProduct.setText(productDate);
            }


            String productor = item.getPProductor();
            if (TextUtils.isEmpty(productor))llProductor.setVisibility(View.GONE);
            else {
                llProductor.setVisibility(View.VISIBLE);
                tvProductor.setText(productor);
            }

            String remark = item.getPRemark();
            if (TextUtils.isEmpty(remark) || item.getIsFromErp() == 1)llRemark.setVisibility(View.GONE);
            else {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(remark);
            }


            // Concatenating with "" turns the quantity into text, whatever its type, before the
            // emptiness check.
            String quantity = item.getPQuantity()+"";
            if (TextUtils.isEmpty(quantity))llQuantity.setVisibility(View.GONE);
            else {
                llQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setText(quantity);
            }

            // The place row can only appear for ERP inquiries; every other item forces it to GONE
            // so a recycled holder never shows a stale address.
            if (item.getIsFromErp() == 1) {
                if (TextUtils.isEmpty(item.getDeliveryAddress()))
                    llplace.setVisibility(View.GONE);
                else {
                    llplace.setVisibility(View.VISIBLE);
                    tvPlace.setText(item.getDeliveryAddress());
                }
            } else llplace.setVisibility(View.GONE);



        }


        /**
         * Uses GONE rather than INVISIBLE, so the time takes no space in rows that do not show it.
         */
        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        public void showIcon(){
            // The icon URL comes from ConstantChat, not from the item, so every row bound here
            // loads the same image, with corner radius 10 and the default image as placeholder.
            GlideUtils.loadRoundImage(App.getApplictionContext(), ConstantChat.getFriendIconUrl(), sendIcon,10,R.mipmap.default_topimage);
        }

    }
}
