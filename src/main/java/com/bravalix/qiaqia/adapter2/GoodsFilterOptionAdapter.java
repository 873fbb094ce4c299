/*
 * Lists filter options, each showing its key name. Checked items get red text and a visible tick
 * image; unchecked items get black text with the image gone.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.IDrawerFace;

import java.util.List;

public class GoodsFilterOptionAdapter<T extends IDrawerFace> extends BaseQuickAdapter<T,BaseViewHolder> {

    public GoodsFilterOptionAdapter(@Nullable List<T> data) {
        super(R.layout.item_goods_filter_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView textView = helper.getView(R.id.tv_tag);
        ImageView imageView = helper.getView(R.id.iv_choosed);
        textView.setText(item.getKeyName());
        // Both views are set on every bind so that a recycled row cannot keep the last item's
        // state. GONE also removes the image from the layout.
        if(item.isItemChecked()){
            textView.setTextColor(Color.RED);
            imageView.setVisibility(View.VISIBLE);
        }else {
            textView.setTextColor(Color.BLACK);
            imageView.setVisibility(View.GONE);
        }
    }
}
