/*
 * Shows a set of selectable head images. Each row displays the item's drawable resource, and the
 * circle background and choose flag appear only when the item is marked as chosen.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChooseHeadBean;

import java.util.List;

public class ChooseHeadAdapter extends BaseQuickAdapter<ChooseHeadBean,BaseViewHolder> {

    public ChooseHeadAdapter(@Nullable List<ChooseHeadBean> data) {
        super(R.layout.item_choose_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseHeadBean item) {
        // Both markers are set in both branches so that a recycled row never keeps the previous
        // item's selection.
        if(item.isChoose()){
            helper.setVisible(R.id.cicle_bg,true);
            helper.setVisible(R.id.choose_flag,true);
        }else {
            helper.setVisible(R.id.cicle_bg,false);
            helper.setVisible(R.id.choose_flag,false);
        }
        helper.setImageResource(R.id.round_img,item.getRes());
    }
}
