/*
 * Shows past search keywords as tags, one keyword per row in the item_goods_history layout.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.FindGoodsHistory;

import java.util.List;

public class GoodsHistoryAdapter extends BaseQuickAdapter<FindGoodsHistory,BaseViewHolder> {

    public GoodsHistoryAdapter(@Nullable List<FindGoodsHistory> data) {
        super(R.layout.item_goods_history , data);
    }

    /**
     * Only delegates to the base class, so view holders are created exactly as BaseQuickAdapter
     * would create them.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsHistory item) {
        helper.setText(R.id.tv_tag,item.getKeyword());
    }
}
