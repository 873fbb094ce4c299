/*
 * Adapter for BiddingKeywordInfo items whose only customization is to create a CardRecordHolder
 * for every view type, so all rows share one keyword item layout.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import com.bravalix.qiaqia.bean.BiddingKeywordInfo;

public class CardRecordAdapter extends RecyclerAdapter<BiddingKeywordInfo> {
    public CardRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<BiddingKeywordInfo> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CardRecordHolder(parent);
    }
}
