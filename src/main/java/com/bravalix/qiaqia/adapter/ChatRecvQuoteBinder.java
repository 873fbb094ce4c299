/*
 * Renders a received quote message as a chat row in a RecyclerView list. onBindViewHolder decides
 * whether to show the timestamp and loads the sender icon. It then picks one of two layouts from
 * the item's ERP flag and attaches click handlers to the icon and the model text. Each show method
 * hides the other layout and hides any field row whose source string is empty. Recycled holders
 * therefore never keep stale rows from a previous item.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Paint;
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

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

/**
 * Binds RecvQuoteDb items to ViewHolder rows. The context is kept by BaseChatViewBinder and is
 * later used for click handling.
 */
public class ChatRecvQuoteBinder extends BaseChatViewBinder<RecvQuoteDb, ChatRecvQuoteBinder.ViewHolder> {


    public ChatRecvQuoteBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false so the parent only supplies layout params. The RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_chat_recv_quote, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final RecvQuoteDb item) {


        // The base class decides from the adapter position and the item whether this row needs a
        // timestamp. Both branches set the visibility, so a recycled row never keeps an old time.
        if (shouldShowTime(getPosition(holder), item)) {
            holder.showTime(item.getMessageTime());
        } else {
            holder.hideTime();
        }


        // The icon is reloaded on every bind, so a recycled row gets the current icon.
        holder.showIcon();

        // Only an isFromErp value of exactly 1 selects the ERP layout. Every other value,
        // including 0, falls back to the normal layout.
        if (1 == item.getIsFromErp()) {
            holder.showErpContent(item);
        } else {
            holder.showContent(item);

        }

        // A fresh listener is created per bind and captures this item. Tapping the icon looks up
        // the chat status for the item's QUserID through the CustomerHelper singleton and opens
        // the friend detail screen with it.
        holder.sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatStatus chatStatus = CustomerHelper.INSTANCE().selectChatSuatusByFriendid(item.getQUserID());
                ActivityUtils.startChatFriednDetailActivity(context, chatStatus);
            }
        });




        // The cast requires the binder's context to be a ChatActivity, or the click throws
        // ClassCastException. The item's model text is passed to the bottom dialog.
        holder.tvModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChatActivity)context).showBottomDalog(item.getPModel());
            }
        });


    }

    /**
     * Holds the views of one quote row. Each pair is an ll container plus the tv text inside it,
     * so a whole field row can be hidden when its value is empty.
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
        AutoAlignTextView tvQuotePrice;
        @BindView(R.id.ll_quote_price)
        LinearLayout llQuotePrice;
        @BindView(R.id.tv_rbemark)
        AutoAlignTextView tvRbemark;
        @BindView(R.id.ll_bremark)
        LinearLayout llBremark;
        @BindView(R.id.ll_nomal_layout)
        LinearLayout llNomalLayout;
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
        @BindView(R.id.tv_erp_deadline)
        AutoAlignTextView tvErpDeadline;
        @BindView(R.id.ll_erp_deadline)
        LinearLayout llErpDeadline;
        @BindView(R.id.tv_rp_price)
        AutoAlignTextView tvRpPrice;
        @BindView(R.id.ll_erp_price)
        LinearLayout llErpPrice;
        @BindView(R.id.tv_erp_rbemark)
        AutoAlignTextView tvErpRbemark;
        @BindView(R.id.ll_erp_bremark)
        LinearLayout llErpBremark;
        @BindView(R.id.ll_erp_layout)
        LinearLayout llErpLayout;
        /**
         * Extra text view that only showContent toggles. It stays as last set while the ERP layout
         * is shown.
         */
        @BindView(R.id.no_huo)
        TextView tvNo_huo;


        /**
         * Binds every annotated field through the generated ViewBinding class. It throws if the
         * inflated layout lacks any of the ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * TimeUtils turns the message time into the label text. The view is also made visible,
         * undoing an earlier hideTime on a recycled row.
         */
        public void showTime(long messageTime) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(messageTime));
        }

        /**
         * Fills the normal, non-ERP layout. Each field follows the same rule: a null or empty
         * string (TextUtils.isEmpty) hides its row, and anything else shows it with the text. For
         * example, a null package hides llPackage.
         */
        public void showContent(RecvQuoteDb item) {

            // The extra notice appears only when the IBS quote type is 2, and the item is logged
            // in that case. Any other type hides it again.
            if(item.getIBSQuoteType()==2){
                LogUtils.d("RecvQuoteDb666",""+item.toString());
                tvNo_huo.setVisibility(View.VISIBLE);
            }else {
                tvNo_huo.setVisibility(View.GONE);
            }
            // Switches containers so only the normal field rows are visible for this item.
            llNomalLayout.setVisibility(View.VISIBLE);
            llErpLayout.setVisibility(View.GONE);


            String pModel = item.getPModel();
            if (TextUtils.isEmpty(pModel)) {
                llModel.setVisibility(View.GONE);
            } else {
                llModel.setVisibility(View.VISIBLE);

                // Styles the model text blue and underlined. setFlags replaces the paint's whole
                // flag set rather than adding to it. The same view receives the bottom-dialog
                // click listener in onBindViewHolder.
                tvModel.setTextColor(context.getResources().getColor(R.color.color_3794E1));
                tvModel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                tvModel.setText(pModel);
            }

            String pPackage = item.getPPackage();
            if (TextUtils.isEmpty(pPackage)) {
                llPackage.setVisibility(View.GONE);
            } else {
                llPackage.setVisibility(View.VISIBLE);
                tvPackage.setText(pPackage);
            }


            String pProductDate = item.getPProductDate();
            if (TextUtils.isEmpty(pProductDate)) {
                llProduct.setVisibility(View.GONE);
            } else {
                llProduct.setVisibility(View.VISIBLE);
                tvProduct.setText(pProductDate);
            }

            String pProductor = item.getPProductor();
            if (TextUtils.isEmpty(pProductor)) {
                llProductor.setVisibility(View.GONE);
            } else {
                llProductor.setVisibility(View.VISIBLE);
                tvProductor.setText(pProductor);
            }

            // The product remark (PRemark) goes to llRemark. The item-level remark further below
            // goes to llBremark.
            String pRemark = item.getPRemark();
            if (TextUtils.isEmpty(pRemark)) {
                llRemark.setVisibility(View.GONE);
            } else {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(pRemark);
            }

            String quantity = "" + item.getPQuantity();
            if (TextUtils.isEmpty(quantity)) {
                llQuantity.setVisibility(View.GONE);
            } else {
                llQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setText(quantity);
            }

            // The normal layout shows the quote price as the raw string, with no currency or tax
            // suffix.
            String qPrice = item.getQPrice();
            if (TextUtils.isEmpty(qPrice)) {
                llQuotePrice.setVisibility(View.GONE);
            } else {
                llQuotePrice.setVisibility(View.VISIBLE);
                tvQuotePrice.setText(qPrice);
            }

            String remark = item.getRemark();
            if (TextUtils.isEmpty(remark)) {
                llBremark.setVisibility(View.GONE);
            } else {
                llBremark.setVisibility(View.VISIBLE);
                tvRbemark.setText(remark);
            }

        }

        /**
         * GONE, not INVISIBLE, so the row takes no space for the timestamp.
         */
        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        /**
         * Loads the icon URL held by ConstantChat, not a value from the item, so every received
         * row shows the same icon. GlideUtils receives the application context, a rounding value
         * of 10 and the default_topimage resource.
         */
        public void showIcon() {
            GlideUtils.loadRoundImage(App.getApplictionContext(), ConstantChat.getFriendIconUrl(), sendIcon, 10, R.mipmap.default_topimage);
        }

        /**
         * 展示erp的报价数据
         */
        public void showErpContent(RecvQuoteDb item) {
            // Switches containers so only the ERP rows show, then applies the same hide-when-empty
            // rule per field. The ERP layout adds delivery place, offer expiry and goods deadline.
            llNomalLayout.setVisibility(View.GONE);
            llErpLayout.setVisibility(View.VISIBLE);

            String pModel = item.getPModel();
            if (TextUtils.isEmpty(pModel)) {
                llErpModel.setVisibility(View.GONE);
            } else {
                llErpModel.setVisibility(View.VISIBLE);
                tvErpModel.setText(pModel);
            }

            String pProductor = item.getPProductor();
            if (TextUtils.isEmpty(pProductor)) {
                llErpProductor.setVisibility(View.GONE);
            } else {
                llErpProductor.setVisibility(View.VISIBLE);
                tvErpProductor.setText(pProductor);
            }

            String pProductDate = item.getPProductDate();
            if (TextUtils.isEmpty(pProductDate)) {
                llErpProduct.setVisibility(View.GONE);
            } else {
                llErpProduct.setVisibility(View.VISIBLE);
                tvErpProduct.setText(pProductDate);
            }

            String quantity = "" + item.getPQuantity();
            if (TextUtils.isEmpty(quantity)) {
                llErpQuantity.setVisibility(View.GONE);
            } else {
                llErpQuantity.setVisibility(View.VISIBLE);
                tvErpQuantity.setText(quantity);
            }

            // The delivery address fills the place row; it is hidden when the address is null or
            // empty.
            String deliveryAddress = item.getDeliveryAddress();
            if (TextUtils.isEmpty(deliveryAddress)) {
                llErpPlace.setVisibility(View.GONE);
            } else {
                llErpPlace.setVisibility(View.VISIBLE);
                tvErpPlace.setText(deliveryAddress);
            }

            String offerExpiredDate = item.getOfferExpiredDate();
            if (TextUtils.isEmpty(offerExpiredDate)) {
                llErpExpired.setVisibility(View.GONE);
            } else {
                llErpExpired.setVisibility(View.VISIBLE);
                tvErpExpired.setText(offerExpiredDate);
            }

            String goodsDeadline = item.getGoodsDeadline();
            if (TextUtils.isEmpty(goodsDeadline)) {
                llErpDeadline.setVisibility(View.GONE);
            } else {
                llErpDeadline.setVisibility(View.VISIBLE);
                tvErpDeadline.setText(goodsDeadline);
            }

            // The price row is hidden only when the price is empty. Otherwise the text is built
            // from price, unit and tax flag.
            String qPrice = item.getQPrice();
            if (TextUtils.isEmpty(qPrice)) {
                llErpPrice.setVisibility(View.GONE);
            } else {
                String currencyUnit = item.getCurrencyUnit();
                // An isTax of 1 appends 含税 (tax included); any other value appends 不含税 (tax
                // excluded). For example, price "12.5", unit "USD" and isTax 1 give "12.5
                // USD(含税)". String concatenation turns a null unit into the text "null".
                String taxString = item.getIsTax() == 1 ? "(" +"含税"+ ")"
                        : "(" +"不含税"+ ")";
                llErpPrice.setVisibility(View.VISIBLE);
                tvRpPrice.setText(qPrice + " " + currencyUnit + taxString);
            }

            // Only the product remark appears in the ERP layout. The item-level remark used by
            // showContent is not shown here.
            String pRemark = item.getPRemark();
            if (TextUtils.isEmpty(pRemark)) {
                llErpBremark.setVisibility(View.GONE);
            } else {
                llErpBremark.setVisibility(View.VISIBLE);
                tvErpRbemark.setText(pRemark);
            }
        }
    }
}
