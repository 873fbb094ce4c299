/*
 * Shows a list of InquiryItem records in a RecyclerView, one collapsible card per item. The
 * adapter inflates item_inquiry_layout, and onBindViewHolder passes each item plus the
 * adapter-wide isAuto mode to the holder's refreshUI, which fills the texts and applies the item's
 * collapsed flag. The title row's click listener flips that flag on the item itself. The open or
 * closed state therefore stays in the data and is applied again when a recycled holder is bound to
 * that item.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.InquiryItem;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import java.util.List;

public class InquiryAdapter extends RecyclerView.Adapter<InquiryAdapter.InquiryViewHolder> {
    //自动订单
    private int isAuto =0;

    private List<InquiryItem> datas;
    private Context mContext;

    /**
     * The list is kept by reference. Changes to it show only after the caller issues a notify
     * call.
     */
    public InquiryAdapter(Context context, List<InquiryItem> datas, int isAuto){
        this.mContext =context;
        this.datas = datas;
        this.isAuto = isAuto;
    }
    @Override
    public InquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_inquiry_layout,parent,false);
        return new InquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InquiryViewHolder holder, int position) {
        // The holder receives the mode on every bind, because the static holder class cannot read
        // the adapter's field.
        holder.refreshUI(datas.get(position),isAuto);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position in that
        // case.
        return datas == null? 0 : datas.size();
    }

    public static class InquiryViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.item_tv_order_pmpdel) TextView itemTvOrderPmpdel;
        @BindView(R.id.item_tv_order_price)  TextView itemTvOrderPrice;
        @BindView(R.id.item_iv_arrow)        ImageView itemIvArrow;
        @BindView(R.id.item_tv_order_name)   TextView itemTvOrderName;
        @BindView(R.id.item_tv_order_quantity) TextView itemTvOrderQuantity;
        @BindView(R.id.rl_title)  RelativeLayout rlTitle;
        @BindView(R.id.item_tv_order_productor) TextView itemTvOrderProductor;
        @BindView(R.id.item_tv_order_package) TextView itemTvOrderPackage;
        @BindView(R.id.item_tv_order_product_data) TextView itemTvOrderProductData;
        @BindView(R.id.item_tv_order_remark) TextView itemTvOrderRemark;
        @BindView(R.id.item_tv_order_time)   TextView itemTvOrderTime;
        @BindView(R.id.item_tv_order_premark) TextView itemTvOrderPremark;
        @BindView(R.id.ll_container) LinearLayout llContainer;
        @BindView(R.id.item_rl_mark)  RelativeLayout itemRlMark;


        /**
         * Item last bound by refreshUI. The title click listener reads and writes its collapsed
         * flag, so refreshUI must run before the title can be clicked.
         */
        private InquiryItem item;
        public InquiryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is set once per holder, not once per bind, and always acts on whatever
            // the item field holds at click time.
            rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: for an expanded item (isColse false) the flag becomes true, the
                    // down arrow is shown and the detail container is hidden.
                    boolean isColse = !item.isColse();
                    item.setColse(isColse);
                    if (isColse){
                        itemIvArrow.setImageResource(R.mipmap.show_down);
                        llContainer.setVisibility(View.GONE);
                    }else{
                        itemIvArrow.setImageResource(R.mipmap.show_up);
                        llContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        public void refreshUI(final InquiryItem item,int isAuto){
            this.item = item;
            // The stored flag is applied on every bind, because a recycled holder may still show
            // another item's state.
            if (!item.isColse()){
                itemIvArrow.setImageResource(R.mipmap.show_up);
                llContainer.setVisibility(View.VISIBLE);
            }else{
                itemIvArrow.setImageResource(R.mipmap.show_down);
                llContainer.setVisibility(View.GONE);
            }
            // With isAuto 0 the price is formatted by decimalFormat2 with a ¥ prefix. Otherwise
            // the quantity label and the mark row are hidden and the price view shows the
            // quantity. isAuto never changes within one adapter, so these hidden views need no
            // resetting.
            if (isAuto == 0){
                itemTvOrderPrice.setText("¥"+ StringUtils.decimalFormat2(item.getQuotePrice()));
            }else{
                itemTvOrderQuantity.setVisibility(View.GONE);
                itemTvOrderPrice.setText(""+item.getPQuantity());
                itemRlMark.setVisibility(View.GONE);
            }
            itemTvOrderProductor.setText(item.getPProductor());
            itemTvOrderPmpdel.setText(item.getPModel());
            itemTvOrderName.setText(item.getCompanyName());
            // Set in both modes, although the view is hidden when isAuto is not 0.
            itemTvOrderQuantity.setText(item.getPQuantity()+"");
            itemTvOrderPackage.setText(item.getPPackage());
            itemTvOrderProductData.setText(item.getPProductDate());
            itemTvOrderPremark.setText(item.getPRemark());
            itemTvOrderTime.setText(TimeUtils.formatInquiryTime(item.getCreateDate()));
            itemTvOrderRemark.setText(item.getRemark());
        }
    }

}
