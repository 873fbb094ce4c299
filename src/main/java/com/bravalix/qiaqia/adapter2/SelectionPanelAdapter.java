/*
 * Shows IDrawerFace entries as a selection list, writing each entry's key name and colouring it
 * blue when the entry reports itself checked and dark grey otherwise.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.IDrawerFace;

import java.util.List;

public class SelectionPanelAdapter extends BaseQuickAdapter<IDrawerFace, BaseViewHolder> {
    public SelectionPanelAdapter(@Nullable List<IDrawerFace> data) {
        super(R.layout.item_goods_selection_panel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IDrawerFace item) {
        // Both branches set a colour because rows are recycled; a reused row would otherwise keep
        // the previous entry's checked colour.
        if(item.isItemChecked()){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#297bca"));
        }else {
            helper.setTextColor(R.id.tv_name,Color.DKGRAY);
        }
        helper.setText(R.id.tv_name,item.getKeyName());
    }
}
