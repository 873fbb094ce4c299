/*
 * Lists search suggestions, showing each item's key name with the keyword highlighted by
 * StringUtils.highlightText.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.utils.StringUtils;

import java.util.List;

public class GoodsAssociationAdapter extends BaseQuickAdapter<IDrawerFace, BaseViewHolder> {
    /**
     * Set only at construction, and nothing here changes it, so a different keyword needs a new
     * adapter.
     */
    private String keyWord;
    public GoodsAssociationAdapter(@Nullable List<IDrawerFace> data,String keyWord) {
        super(R.layout.item_goods_association, data);
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDrawerFace item) {
        // The highlighting is rebuilt on every bind from the item's name and the stored keyword.
        SpannableStringBuilder stringBuilder = StringUtils.highlightText(item.getKeyName(),keyWord);
        TextView textView = helper.getView(R.id.tv_search_relust);
        textView.setText(stringBuilder);
    }
}
