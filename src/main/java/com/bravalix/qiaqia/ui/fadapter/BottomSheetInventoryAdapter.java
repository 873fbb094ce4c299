/*
 * Lists inventory results in a RecyclerView with one footer row after them. As in
 * BottomSheetAdapter, the item count is the list size plus one, the last slot is the footer, and
 * each type gets its own layout and holder. Row holders show a badge chosen by product extension
 * type, highlight the model number over the range the hosting ChatActivity reports, and fill in
 * the price, quantity and other fields. The footer's text depends on whether the list is empty and
 * whether it holds at least ten rows.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ButtomSheetInventoryBean;
import com.bravalix.qiaqia.ui.activity.ChatActivity;

import java.util.HashMap;
import java.util.List;

public class BottomSheetInventoryAdapter extends RecyclerView.Adapter {
    /**
     * View type of the trailing footer; ordinary rows use 1.
     */
    private static final int ITEM_TYPE_FOOTER = 2;
    private View mInflate;
    private List<ButtomSheetInventoryBean.ResultListBean> mTList;
    /**
     * Must be a ChatActivity, because row binding casts it without a check.
     */
    private Context mContext;
    public BottomSheetInventoryAdapter(List<ButtomSheetInventoryBean.ResultListBean> tList, Context context) {
        mTList = tList;
        mContext = context;
    }
    @Override
    public int getItemViewType(int position) {
        // Example: with 10 elements getItemCount is 11, so position 10 is the footer.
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
        mInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_sheet_inventory, parent, false);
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
        // A null list shows no rows and no footer; an empty list shows only the footer.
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
        @BindView(R.id.icon_model_image)
        ImageView mIconModelImage;
        SheeetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(ButtomSheetInventoryBean.ResultListBean resultListBean) {
            // Types 1 to 6 and 8 each set an icon and make the badge visible; any other value, 7
            // included, hides it, which also clears a badge left over from a recycled row.
            if (resultListBean.getProductExtType()==1){
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_hot));
            }else if (resultListBean.getProductExtType()==2){
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_quality));
                mIconModelImage.setVisibility(View.VISIBLE);

            }else if (resultListBean.getProductExtType()==3){
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pcb));
            }else if (resultListBean.getProductExtType()==4){
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_excellent));
            }else if (resultListBean.getProductExtType()==5) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_commodity));
            }else if (resultListBean.getProductExtType()==6) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_original));
            }else if (resultListBean.getProductExtType()==8) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(mContext.getDrawable(R.mipmap.icon_zz_ivs));
            }else {
                mIconModelImage.setVisibility(View.GONE);
            }
            // The values under "start" and "end" are unboxed to int; a negative start leaves the
            // model number uncoloured.
            HashMap stringStartEnd = ((ChatActivity) mContext).getStringStartEnd(resultListBean.getPModel());
            SpannableString modelString = new SpannableString(resultListBean.getPModel());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent));
            if ((int)stringStartEnd.get("start")>=0) {
                // Colours characters from start up to but not including end, e.g. start 0 and end
                // 3 colour the first three characters.
                modelString.setSpan(foregroundColorSpan, (int) stringStartEnd.get("start"), (int) stringStartEnd.get("end"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mModelNo.setMovementMethod(LinkMovementMethod.getInstance());
            mModelNo.setText(modelString);
            mTextBrand.setText(resultListBean.getPProductor());
            mTextPackage.setText(resultListBean.getPPackage());
            mTextBatch.setText(resultListBean.getPProductDate());
            // Concatenation with "" turns the quantity into a String before display.
            mStockAvailableNum.setText(resultListBean.getPQuantity() + "");
            mWarehouseName.setText(resultListBean.getProductParam());
            // The price gets a leading ¥ sign, and its colour is set again on every bind.
            mRecentSalePrice.setText("¥"+resultListBean.getPLastPrice());
            mRecentSalePrice.setTextColor(mContext.getResources().getColor(R.color.color_ffa438));
        }
    }
    class TextViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.no_data)
        TextView mNoData;
        @BindView(R.id.no_data_hight)
        LinearLayout mLinearLayout;
        TextViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }

        public void setData(int position) {
            // The footer position equals the list size, so position<10 means fewer than ten rows;
            // e.g. 4 rows give the no-more text and 12 rows the inventory-management hint. Only
            // the text changes; colour and click behaviour stay as the layout defines them.
            if (mTList.size() == 0) {
                mNoData.setText("暂无数据");
            }else if (position<10){
                mNoData.setText("没有更多了~");
            }else {
                mNoData.setText("查看更多请前往库存管理 ");
            }
        }
    }
}
