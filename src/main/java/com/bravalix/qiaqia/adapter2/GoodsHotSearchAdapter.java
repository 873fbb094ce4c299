/*
 * Shows hot search words as tags, reusing the item_goods_history layout so they look the same as
 * history entries.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;

import java.util.List;

public class GoodsHotSearchAdapter extends BaseQuickAdapter<FindGoodsHotSearch,BaseViewHolder> {

    public GoodsHotSearchAdapter(@Nullable List<FindGoodsHotSearch> data) {
        super(R.layout.item_goods_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsHotSearch item) {
        // The word from getSeachWord is the only value bound.
        helper.setText(R.id.tv_tag,item.getSeachWord());
    }

    /**
     * Delegates unchanged to the base class.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
