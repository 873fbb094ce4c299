/*
 * Single-choice brand list. setSelectPostion clears every item's checked flag and then checks one,
 * so after it runs exactly one brand is checked. Binding mirrors that flag in the text's check
 * state and colour and in the root layout's selected state.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.IDrawerFace;

import java.util.List;

public class GoodsOptionBrandAdapter<T extends IDrawerFace> extends BaseQuickAdapter<T,BaseViewHolder> {
    public void setAllNotSelected(){
        for(int i = 0 ; i < getData().size() ; i ++){
            getData().get(i).setItemCheck(false);
        }
        notifyDataSetChanged();
    }
    /**
     * The position must be a valid index into getData(), or get throws IndexOutOfBoundsException.
     */
    public void setSelectPostion(int postion){
        setAllNotSelected();
        getData().get(postion).setItemCheck(true);
        notifyDataSetChanged();
    }
    /**
     * Returns the item at the position, typed as IDrawerFace, with the same index rule as
     * setSelectPostion.
     */
    public IDrawerFace getPostion(int postion){
        return getData().get(postion);
    }
    public GoodsOptionBrandAdapter(@Nullable List<T> data) {
        super(R.layout.item_goods_option_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        CheckedTextView textView = helper.getView(R.id.tv_tag);
        RelativeLayout layout = helper.getView(R.id.tv_tag_root);
        textView.setText(item.getKeyName());
        textView.setChecked(item.isItemChecked());
        if(item.isItemChecked()){
            layout.setSelected(true);
            textView.setTextColor(Color.parseColor("#297bca"));
        }else {
            layout.setSelected(false);
            textView.setTextColor(Color.parseColor("#FF888888"));
        }
    }
}
