/*
 * Shows a list of stock rows followed by one footer row in a RecyclerView. getItemCount adds one
 * slot past the list, getItemViewType marks that last slot as the footer, onCreateViewHolder
 * inflates the layout for each type, and onBindViewHolder hands either the list element or the
 * footer position to the matching holder. Row holders ask the hosting activity, taken from the
 * context passed in, which part of the model number to highlight. The footer picks its message
 * from the list size and its own position.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.stockUserListBean;
import com.bravalix.qiaqia.service.ResumeNotice;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.bravalix.qiaqia.ui.activity.InventoryDianActivity;

import java.util.HashMap;
import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter {
    /**
     * View type of the trailing footer; ordinary rows use 1.
     */
    private static final int ITEM_TYPE_FOOTER = 2;
    private View mInflate;
    private List<stockUserListBean.DataBean> mTList;
    /**
     * Must be a ChatActivity or an InventoryDianActivity, because SheeetViewHolder.setData casts
     * it to one of the two.
     */
    private Context mContext;
    public BottomSheetAdapter(List<stockUserListBean.DataBean> tList, Context context) {
        mTList = tList;
        mContext = context;
    }
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 elements getItemCount is 4, so position 3 is the footer and positions 0
        // to 2 are rows.
        if (position == getItemCount()-1) {
            return ITEM_TYPE_FOOTER;
        }

        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==ITEM_TYPE_FOOTER) {
            mInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_text, parent, false);
            return new TextViewHolder(mInflate);
        }

        mInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_sheet, parent, false);
        return new SheeetViewHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position equals mTList.size(), so it never reaches mTList.get.
        if (getItemViewType(position)==ITEM_TYPE_FOOTER) {
            ((TextViewHolder)holder).setData(position);
        } else {
            ((SheeetViewHolder)holder).setData(mTList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the footer; an empty list shows just the footer.
        return mTList == null ? 0 : mTList.size()+1;
    }
    class SheeetViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.model_no)
        TextView mModelNo;
        @BindView(R.id.text_brand)
        TextView mTextBrand;
        @BindView(R.id.text_package)
        TextView mTextPackage;
        @BindView(R.id.text_batch)
        TextView mTextBatch;
        @BindView(R.id.stock_available_num)
        TextView mStockAvailableNum;
        @BindView(R.id.warehouse_name)
        TextView mWarehouseName;
        @BindView(R.id.recent_sale_price)
        TextView mRecentSalePrice;
        @BindView(R.id.spec)
        TextView mSpec;
        @BindView(R.id.recent_purchase_price)
        TextView mRecentPurchasePrice;
        /**
         * Map from the activity with Integer values under "start" and "end" marking the part of
         * the model number to colour.
         */
        private HashMap mStringStartEnd;
        SheeetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(stockUserListBean.DataBean dataBean) {
            // Any context that is not a ChatActivity is cast to InventoryDianActivity.
            if (mContext instanceof ChatActivity) {
                 mStringStartEnd = ((ChatActivity) mContext).getStringStartEnd(dataBean.getModel_no());
            } else {
                 mStringStartEnd = ((InventoryDianActivity) mContext).getStartEnd(dataBean.getModel_no());
            }
            SpannableString modelString = new SpannableString(dataBean.getModel_no());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent));
            // A negative start leaves the text uncoloured; otherwise characters from start up to
            // but not including end are coloured, e.g. start 2 and end 5 colour the third to fifth
            // characters.
            if ((int)mStringStartEnd.get("start")>=0) {
                modelString.setSpan(foregroundColorSpan, (int) mStringStartEnd.get("start"), (int) mStringStartEnd.get("end"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mModelNo.setMovementMethod(LinkMovementMethod.getInstance());
            mModelNo.setText(modelString);
            mTextBrand.setText(dataBean.getBrand());
            mTextPackage.setText(dataBean.getPackageX());
            mTextBatch.setText(dataBean.getBatch());
            // Concatenation with "" turns the count into a String before display.
            mStockAvailableNum.setText(dataBean.getStock_available_num() + "");
            mWarehouseName.setText(dataBean.getWarehouse_name());
            mRecentSalePrice.setText(dataBean.getRecent_sale_price());
            mSpec.setText(dataBean.getSpec());
            mRecentPurchasePrice.setText(dataBean.getRecent_purchase_price());
        }
    }
    class TextViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.no_data)
        TextView mNoData;
        TextViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }

        /**
         * The position passed in is the footer slot, which equals the list size, so position<15
         * means fewer than 15 rows.
         */
        public void setData(int position) {
            // Example: 0 rows give the no-data text, 8 rows the no-more text, 20 rows the
            // clickable prompt.
            if (mTList.size() == 0) {
                mNoData.setText("暂无数据");
                mNoData.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                mNoData.setEnabled(false);
            } else if (position<15){
                mNoData.setText("没有更多了~");
                mNoData.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                mNoData.setEnabled(false);
            }else {
                // With 15 or more rows the footer is enabled, takes a different colour and calls
                // ResumeNotice.takeAPP with the context when tapped.
                mNoData.setText("去示例应用APP查看更多 ");
                mNoData.setTextColor(mContext.getResources().getColor(R.color.color_3794E1));
                mNoData.setEnabled(true);
                mNoData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResumeNotice.takeAPP(mContext);
                    }
                });
            }
        }
    }
}
