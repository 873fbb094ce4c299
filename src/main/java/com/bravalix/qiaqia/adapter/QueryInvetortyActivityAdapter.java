/*
 * ListView adapter for inventory search results, with one row per
 * ButtomSheetInventoryBean.ResultListBean. getView reuses rows through a ViewHolder kept in the
 * view tag and hands each item to ViewHolder.setData. setData picks a badge icon from the product
 * ext type and colors part of the model number in the accent color. It also fills brand, package,
 * batch, quantity, warehouse and last sale price. The start and end of the colored range come from
 * InventoryDianActivity.getStringStartEnd, so the constructor's Context must be that activity, or
 * the cast in setData throws ClassCastException.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ButtomSheetInventoryBean;
import com.bravalix.qiaqia.ui.activity.InventoryDianActivity;

import java.util.HashMap;
import java.util.List;

public class QueryInvetortyActivityAdapter extends BaseAdapter {

    private List<ButtomSheetInventoryBean.ResultListBean> list;

    private Context mContext;

    public QueryInvetortyActivityAdapter(List<ButtomSheetInventoryBean.ResultListBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is offered. Otherwise its stored holder is
        // reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_text_sheet_inventory, null);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.setData(list.get(i), mContext);
        return view;
    }

    /**
     * Holds only the holder of the most recently bound row. Each getView call overwrites it.
     */
    private ViewHolder mViewHolder;

    /**
     * Static, so a holder keeps no reference to the adapter. setData gets the Context as a
     * parameter instead.
     */
    static class ViewHolder {
        @BindView(R.id.model_no)
        TextView mModelNo;
        @BindView(R.id.icon_model_image)
        ImageView mIconModelImage;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setData(ButtomSheetInventoryBean.ResultListBean data, Context context) {
            // Codes 1 to 6 and 8 each select one badge icon and make it visible. Any other value,
            // including 7, hides it. Setting visibility in every branch keeps a recycled row from
            // showing an earlier badge. Context.getDrawable(int) needs API level 21 or higher.
            if (data.getProductExtType() == 1) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_hot));
            } else if (data.getProductExtType() == 2) {
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_quality));
                mIconModelImage.setVisibility(View.VISIBLE);
            } else if (data.getProductExtType() == 3) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_pcb));
            } else if (data.getProductExtType() == 4) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_excellent));
            } else if (data.getProductExtType() == 5) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_commodity));
            } else if (data.getProductExtType() == 6) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_original));
            } else if (data.getProductExtType() == 8) {
                mIconModelImage.setVisibility(View.VISIBLE);
                mIconModelImage.setImageDrawable(context.getDrawable(R.mipmap.icon_zz_ivs));
            } else {
                mIconModelImage.setVisibility(View.GONE);
            }
            // The raw map must hold "start" and "end" as Integer values, since each is cast and
            // unboxed. A missing key would throw NullPointerException.
            HashMap map = ((InventoryDianActivity) context).getStringStartEnd(data.getPModel());
            SpannableString msp = new SpannableString(data.getPModel());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent));
            // A start of -1 means no highlight. For "AB1234" with start 2 and end 5, the span
            // colors "123", because the end index is exclusive.
            if ((int) map.get("start") > -1) {
                msp.setSpan(colorSpan, (int) map.get("start"), (int) map.get("end"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mModelNo.setMovementMethod(LinkMovementMethod.getInstance());
            mModelNo.setText(msp);

            mTextBrand.setText(data.getPProductor());
            mTextPackage.setText(data.getPPackage());
            mTextBatch.setText(data.getPProductDate());
            // String concatenation turns the quantity into text before setText.
            mStockAvailableNum.setText(data.getPQuantity() + "");
            mWarehouseName.setText(data.getProductParam());
            mRecentSalePrice.setText("¥" + data.getPLastPrice());

            // The price color is set on every bind, so recycled rows always show it the same way.
            mRecentSalePrice.setTextColor(context.getResources().getColor(R.color.color_ffa438));


        }
    }
}
