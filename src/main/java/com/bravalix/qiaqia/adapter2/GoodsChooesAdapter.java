/*
 * Generic tag list for any IDrawerFace item. Each row's CheckedTextView shows the key name and
 * mirrors the item's checked flag in both its check state and its text colour. setAllNotSelected
 * clears every flag.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.IDrawerFace;

import java.util.List;

public class GoodsChooesAdapter<T extends IDrawerFace> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * The caller chooses the layout, which must contain a CheckedTextView with the id tv_tag.
     */
    public GoodsChooesAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Clears the flag on each item and then refreshes the whole list, since any row may have
     * changed.
     */
    public void setAllNotSelected() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setItemCheck(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        CheckedTextView textView = helper.getView(R.id.tv_tag);
        textView.setText(item.getKeyName());
        textView.setChecked(item.isItemChecked());
        if (item.isItemChecked()) {
            textView.setTextColor(Color.parseColor("#297bca"));
        } else {
            textView.setTextColor(Color.parseColor("#FF888888"));
        }
    }
}
