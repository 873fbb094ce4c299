/*
 * Renders an outgoing inquiry chat message as a RecyclerView row. The binder inflates the item
 * layout and, on each bind, decides whether the row shows the time header, a read or unread label,
 * the user icon and the inquiry fields. The read label depends on two fields that are set through
 * the IMsgReceiverState setters and shared by every row this binder binds. The setters only store
 * values, so rows change when they are next bound. The nested holder hides each label row whose
 * value is empty, and when getIsFromErp() returns 1 it shows a delivery address row in place of
 * the package and remark rows.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.iface.IMsgReceiverState;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

public class ChatSendInquiryBinder extends BaseChatViewBinder<SendInquiryDb, ChatSendInquiryBinder.ViewHolder> implements IMsgReceiverState {
    /**
     * Starts false, so no row shows a read label until setShouldReadState(true) is called.
     */
    private boolean shouldReadState = false;
    /**
     * Message times are compared against this value; at 0, every message with a positive time
     * shows as unread.
     */
    private long lastReadTime = 0;

    public ChatSendInquiryBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ChatSendInquiryBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.item_chat_send_inquiry, parent, false);
        return new ChatSendInquiryBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ChatSendInquiryBinder.ViewHolder holder, @NonNull SendInquiryDb item) {
        // The time header is set to shown or hidden on every bind, because a recycled holder keeps
        // the visibility left by the row it showed before.
        if (shouldShowTime(getPosition(holder), item)) {
            holder.showTime(item.getMessageTime());
        } else {
            holder.hideTime();
        }

        if (shouldReadState) {
            // The comparison is strict: with lastReadTime 1000, a message at 900 shows as read,
            // while one at 1000 shows as unread.
            holder.showReadState(lastReadTime > item.getMessageTime());
        } else {
            holder.hideReadState();
        }

        // The icon comes from ConstantChat.getUserIconUrl() and not from the item, so every sent
        // row loads the same image.
        holder.showIcon();
        holder.showContent(item);
    }

    @Override
    public void setLastReadTime(long time) {
        this.lastReadTime = time;
    }

    @Override
    public void setShouldReadState(boolean showState) {
        this.shouldReadState = showState;
    }

    /**
     * Holds one text view and one enclosing layout per inquiry field; the layout is what gets
     * hidden, so its label disappears along with the value.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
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
        @BindView(R.id.tv_read_state)
        TextView tvReadState;
        @BindView(R.id.tv_place)
        AutoAlignTextView tvPlace;
        @BindView(R.id.ll_place)
        LinearLayout llplace;

        public ViewHolder(View root) {
            super(root);
            // The fields are null until this call runs, so no show or hide method may be called
            // before construction finishes.
            ButterKnife.bind(this, root);
        }

        public void showReadState(boolean isReaded) {
            tvReadState.setVisibility(View.VISIBLE);
            if (isReaded) {
                tvReadState.setText("已读");
            } else {
                tvReadState.setText("未读");
            }
        }

        public void hideReadState() {
            tvReadState.setVisibility(View.GONE);
        }

        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        /**
         * Every branch sets visibility explicitly, either VISIBLE or GONE, so a recycled row never
         * keeps a field shown for a previous message.
         */
        public void showContent(SendInquiryDb sendInquiryDb) {
            String model = sendInquiryDb.getPModel();
            if (TextUtils.isEmpty(model)) {
                llModel.setVisibility(View.GONE);
            } else {
                llModel.setVisibility(View.VISIBLE);
                tvModel.setText(model);
            }
            String productor = sendInquiryDb.getPProductor();
            if (TextUtils.isEmpty(productor)) {
                llProductor.setVisibility(View.GONE);
            } else {
                llProductor.setVisibility(View.VISIBLE);
                tvProductor.setText(productor);
            }
            // The product row shows the value of getPProductDate().
            String product = sendInquiryDb.getPProductDate();
            if (TextUtils.isEmpty(product)) {
                llProduct.setVisibility(View.GONE);
            } else {
                llProduct.setVisibility(View.VISIBLE);
                tvProduct.setText(product);
            }
            String quantity = sendInquiryDb.getPQuantity();
            if (TextUtils.isEmpty(quantity)) {
                llQuantity.setVisibility(View.GONE);
            } else {
                llQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setText(quantity);
            }
            // ERP inquiries show no package or remark, only a delivery address
            String packages = sendInquiryDb.getPPackage();
            // The flag overrides the value here: with isFromErp 1 and a package of "X", the row is
            // still hidden.
            if (TextUtils.isEmpty(packages) || 1 == sendInquiryDb.getIsFromErp()) {
                llPackage.setVisibility(View.GONE);
            } else {
                llPackage.setVisibility(View.VISIBLE);
                tvPackage.setText(packages);
            }
            String remark = sendInquiryDb.getPRemark();
            if (TextUtils.isEmpty(remark) || 1 == sendInquiryDb.getIsFromErp()) {
                llRemark.setVisibility(View.GONE);
            } else {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(remark);
            }

            // The address row appears only when the flag is exactly 1 and the address is
            // non-empty; any other flag value hides it even when an address is stored.
            if (1 == sendInquiryDb.getIsFromErp()) {
                String place = sendInquiryDb.getDeliveryAddress();
                if (TextUtils.isEmpty(place)) {
                    llplace.setVisibility(View.GONE);
                } else {
                    llplace.setVisibility(View.VISIBLE);
                    tvPlace.setText(place);
                }
            } else {
                llplace.setVisibility(View.GONE);
            }
        }


        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        public void showIcon() {
            // The image is loaded with the application context, rounding 10 and default_topimage
            // as the placeholder resource.
            GlideUtils.loadRoundImage(App.getApplictionContext(), ConstantChat.getUserIconUrl(), sendIcon, 10, R.mipmap.default_topimage);
        }
    }
}
