/*
 * Row holder for a BiddingKeywordInfo that inflates the item_keyword_all layout. Its overrides
 * only defer to the base class, so binding just stores the item and enables clicks, and a click
 * also writes an info log entry.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.util.Log;
import android.view.ViewGroup;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;

/**
 * 关键词列表的条目
 */
class CardRecordHolder extends BaseViewHolder<BiddingKeywordInfo> {
    public CardRecordHolder(ViewGroup parent) {
        super(parent, R.layout.item_keyword_all);
    }

    @Override
    public void setData(BiddingKeywordInfo data) {
        super.setData(data);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
    }

    @Override
    public void onItemViewClick(BiddingKeywordInfo data) {
        super.onItemViewClick(data);
        Log.i("CardRecordHolder", "onItemViewClick");
    }

}
