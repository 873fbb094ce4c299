/*
 * Renders outgoing quote messages in a chat list and shows each one as either a normal quote card
 * or an ERP quote card. The binder keeps two values that apply to every item it binds: whether to
 * show a read label, and the last read timestamp. Both are set through IMsgReceiverState. On each
 * bind, the binder decides the time header, the read label and the icon, then hands the
 * SendQuoteDb record to the holder. The holder fills one of its two containers row by row and
 * hides any row whose value is empty.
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
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.iface.IMsgReceiverState;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

/**
 * The read state is stored on the binder, not on each item, so one setter call changes the label
 * for every item bound afterwards.
 */
public class ChatSendQuoteBinder extends BaseChatViewBinder<SendQuoteDb, ChatSendQuoteBinder.ViewHolder> implements IMsgReceiverState {

    /**
     * While false, every bound item hides its read label.
     */
    private boolean shouldReadState = false;
    /**
     * Compared against each message's time. A message counts as read only when it is strictly
     * earlier than this value.
     */
    private long lastReadTime = 0;

    public ChatSendQuoteBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_chat_send_quote, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SendQuoteDb sendQuote) {
        // Whether the time header shows depends on the item's adapter position, as judged by the
        // base binder's shouldShowTime.
        if (shouldShowTime(getPosition(holder), sendQuote)) {
            holder.showTime(sendQuote.getMessageTime());
        } else {
            holder.hideTime();
        }

        if (shouldReadState) {
            // Example: with lastReadTime 5000, a message at 4000 shows as read. A message at
            // exactly 5000 shows as unread, because the comparison is strict.
            holder.showReadState(lastReadTime > sendQuote.getMessageTime());
        } else {
            holder.hideReadState();
        }

        // The icon is reloaded on every bind from the current user's icon URL, not from the
        // message record.
        holder.showIcon();
        // Only an isFromErp value of exactly 1 selects the ERP layout. Any other value, such as 0
        // or 2, falls through to the normal layout.
        if (1 == sendQuote.getIsFromErp()) {
            holder.showErpContent(sendQuote);
        } else {
            holder.showContent(sendQuote);
        }
    }

    @Override
    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    @Override
    public void setShouldReadState(boolean shouldReadState) {
        this.shouldReadState = shouldReadState;
    }


    /**
     * ButterKnife.bind fills these fields through the generated
     * ChatSendQuoteBinder$ViewHolder_ViewBinding. The ids and types here must match that class and
     * the item_chat_send_quote layout.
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

        @BindView(R.id.tv_quote_price)
        TextView tvQuotePrice;

        @BindView(R.id.ll_quote_price)
        LinearLayout llQuotePrice;

        @BindView(R.id.tv_rbemark)
        TextView tvRbemark;

        @BindView(R.id.ll_bremark)
        LinearLayout llBremark;


        @BindView(R.id.tv_read_state)
        TextView tvReadState;

        @BindView(R.id.ll_normal_layout)
        LinearLayout llNormalLayout;

        @BindView(R.id.tv_erp_model)
        AutoAlignTextView tvErpModel;

        @BindView(R.id.ll_erp_model)
        LinearLayout llErpModel;

        @BindView(R.id.tv_erp_productor)
        AutoAlignTextView tvErpProductor;

        @BindView(R.id.ll_erp_productor)
        LinearLayout llErpProductor;

        @BindView(R.id.tv_erp_product)
        AutoAlignTextView tvErpProduct;

        @BindView(R.id.ll_erp_product)
        LinearLayout llErpProduct;

        @BindView(R.id.tv_erp_quantity)
        AutoAlignTextView tvErpQuantity;

        @BindView(R.id.ll_erp_quantity)
        LinearLayout llErpQuantity;

        @BindView(R.id.tv_erp_place)
        AutoAlignTextView tvErpPlace;

        @BindView(R.id.ll_erp_place)
        LinearLayout llErpPlace;

        @BindView(R.id.tv_erp_expired)
        AutoAlignTextView tvErpExpired;

        @BindView(R.id.ll_erp_expired)
        LinearLayout llErpExpired;

        @BindView(R.id.tv_quote_erp_deadline)
        AutoAlignTextView tvQuoteErpDeadline;

        @BindView(R.id.ll_quote_erp_deadline)
        LinearLayout llQuoteErpDeadline;

        @BindView(R.id.tv_quote_erp_price)
        AutoAlignTextView tvQuoteErpPrice;

        @BindView(R.id.ll_quote_erp_price)
        LinearLayout llQuoteErpPrice;

        @BindView(R.id.tv_erp_rbemark)
        AutoAlignTextView tvErpRbemark;

        @BindView(R.id.ll_erp_bremark)
        LinearLayout llErpBremark;

        @BindView(R.id.ll_erp_layout)
        LinearLayout llErpLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Performs every @BindView lookup. It throws if any required id is missing from the
            // inflated view.
            ButterKnife.bind(this, itemView);
        }

        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        /**
         * The label reads 已读 (read) or 未读 (unread) and is made visible in both cases, since a
         * recycled holder may have hidden it.
         */
        public void showReadState(boolean isRead) {
            tvReadState.setVisibility(View.VISIBLE);
            if (isRead) {
                tvReadState.setText("已读");
            } else {
                tvReadState.setText("未读");
            }
        }

        /**
         * Private, yet the enclosing binder can still call it because ViewHolder is a nested
         * class.
         */
        private void hideReadState() {
            tvReadState.setVisibility(View.GONE);
        }

        /**
         * The ERP container is hidden and every row's visibility is set on each call. Holders are
         * recycled, so a row that was skipped would keep the previous item's text and visibility.
         */
        private void showContent(SendQuoteDb quoteDb) {
            llErpLayout.setVisibility(View.GONE);
            llNormalLayout.setVisibility(View.VISIBLE);
            String model = quoteDb.getPModel();
            // Each row follows the same rule: a null or empty value hides the whole row container,
            // so its label disappears along with the text.
            if (TextUtils.isEmpty(model)) {
                llModel.setVisibility(View.GONE);
            } else {
                llModel.setVisibility(View.VISIBLE);
                tvModel.setText(model);
            }
            String pPackage = quoteDb.getPPackage();
            if (TextUtils.isEmpty(pPackage)) {
                llPackage.setVisibility(View.GONE);
            } else {
                llPackage.setVisibility(View.VISIBLE);
                tvPackage.setText(pPackage);
            }
            // The product date is shown in the tvProduct/llProduct row.
            String pProductDate = quoteDb.getPProductDate();
            if (TextUtils.isEmpty(pProductDate)) {
                llProduct.setVisibility(View.GONE);
            } else {
                llProduct.setVisibility(View.VISIBLE);
                tvProduct.setText(pProductDate);
            }

            String productor = quoteDb.getPProductor();
            if (TextUtils.isEmpty(productor)) {
                llProductor.setVisibility(View.GONE);
            } else {
                llProductor.setVisibility(View.VISIBLE);
                tvProductor.setText(productor);
            }

            String remark = quoteDb.getPRemark();
            if (TextUtils.isEmpty(remark)) {
                llRemark.setVisibility(View.GONE);
            } else {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(remark);
            }

            // Concatenating with an empty string turns the quantity into text before the emptiness
            // check.
            String quantity = "" + quoteDb.getPQuantity();
            if (TextUtils.isEmpty(quantity)) {
                llQuantity.setVisibility(View.GONE);
            } else {
                llQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setText(quantity);
            }

            String quotePrice = quoteDb.getQuotePrice();
            if (TextUtils.isEmpty(quotePrice)) {
                llQuotePrice.setVisibility(View.GONE);
            } else {
                llQuotePrice.setVisibility(View.VISIBLE);
                tvQuotePrice.setText(quotePrice);
            }

            // This row takes getRemark, not getPRemark, so it shows a different remark from the
            // llRemark row above.
            String rbremark = quoteDb.getRemark();
            if (TextUtils.isEmpty(rbremark)) {
                llBremark.setVisibility(View.GONE);
            } else {
                llBremark.setVisibility(View.VISIBLE);
                tvRbemark.setText(rbremark);
            }

        }

        /**
         * Mirrors showContent for ERP quotes. It swaps the two containers and uses the ERP rows.
         * It adds delivery address, offer expiry and goods deadline, and has no package row.
         */
        private void showErpContent(SendQuoteDb quoteDb) {
            // Both containers are set here too, because a recycled holder may last have shown a
            // normal quote.
            llErpLayout.setVisibility(View.VISIBLE);
            llNormalLayout.setVisibility(View.GONE);
            String model = quoteDb.getPModel();
            if (TextUtils.isEmpty(model)) {
                llErpModel.setVisibility(View.GONE);
            } else {
                llErpModel.setVisibility(View.VISIBLE);
                tvErpModel.setText(model);
            }

            String productor = quoteDb.getPProductor();
            if (TextUtils.isEmpty(productor)) {
                llErpProductor.setVisibility(View.GONE);
            } else {
                llErpProductor.setVisibility(View.VISIBLE);
                tvErpProductor.setText(productor);
            }

            String pProductDate = quoteDb.getPProductDate();
            if (TextUtils.isEmpty(pProductDate)) {
                llErpProduct.setVisibility(View.GONE);
            } else {
                llErpProduct.setVisibility(View.VISIBLE);
                tvErpProduct.setText(pProductDate);
            }

            String quantity = "" + quoteDb.getPQuantity();
            if (TextUtils.isEmpty(quantity)) {
                llErpQuantity.setVisibility(View.GONE);
            } else {
                llErpQuantity.setVisibility(View.VISIBLE);
                tvErpQuantity.setText(quantity);
            }

            String address = quoteDb.getDeliveryAddress();
            if (TextUtils.isEmpty(address)) {
                llErpPlace.setVisibility(View.GONE);
            } else {
                llErpPlace.setVisibility(View.VISIBLE);
                tvErpPlace.setText(address);
            }

            String expireDate = quoteDb.getOfferExpiredDate();
            if (TextUtils.isEmpty(expireDate)) {
                llErpExpired.setVisibility(View.GONE);
            } else {
                llErpExpired.setVisibility(View.VISIBLE);
                tvErpExpired.setText(expireDate);
            }

            String deadline = quoteDb.getGoodsDeadline();
            if (TextUtils.isEmpty(deadline)) {
                llQuoteErpDeadline.setVisibility(View.GONE);
            } else {
                llQuoteErpDeadline.setVisibility(View.VISIBLE);
                tvQuoteErpDeadline.setText(deadline);
            }

            String quotePrice = quoteDb.getQuotePrice();
            if (TextUtils.isEmpty(quotePrice)) {
                llQuoteErpPrice.setVisibility(View.GONE);
            } else {
                // The unit and tax note are read only when a price exists. Example: price "12.5",
                // unit "USD", isTax 1 gives "12.5 USD(含税)" (tax included). Any other isTax value
                // appends "(不含税)" (tax excluded).
                String unit = quoteDb.getCurrencyUnit();
                String unitStr = 1 == quoteDb.getIsTax() ? "(含税)" : "(不含税)";
                llQuoteErpPrice.setVisibility(View.VISIBLE);
                tvQuoteErpPrice.setText(quotePrice + " " + unit + unitStr);
            }

            String rbremark = quoteDb.getRemark();
            if (TextUtils.isEmpty(rbremark)) {
                llErpBremark.setVisibility(View.GONE);
            } else {
                llErpBremark.setVisibility(View.VISIBLE);
                tvErpRbemark.setText(rbremark);
            }
        }

        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        public void showIcon() {
            // The icon is loaded from the application context rather than the item view's context.
            GlideUtils.loadRoundImage(App.getApplictionContext(), ConstantChat.getUserIconUrl(), sendIcon, 10,
                    R.mipmap.default_topimage);
        }
    }

}
