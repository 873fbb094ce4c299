/*
 * Lists phone country strings and marks the row at the chosen position as selected, with blue text
 * and a visible check image, while every other row gets grey text and a hidden check image.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;

import java.util.List;

public class PhoneCountryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected row position, set only by the constructor and compared with each row's layout
     * position during binding.
     */
    private int mSelect=0;

    public PhoneCountryAdapter(@Nullable List<String> data,int select) {
        super(R.layout.item_phone_country, data);
        mSelect=select;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (mSelect == helper.getLayoutPosition()){
            helper.setText(R.id.tv_phone_country, item);
            helper.setTextColor(R.id.tv_phone_country,0xFF2691E4);//蓝色
            helper.setVisible(R.id.iv_country_select,true);
        }else {
            helper.setText(R.id.tv_phone_country, item);
            helper.setTextColor(R.id.tv_phone_country,0xFF999999);//浅灰色
            // setVisible(false) makes the check image INVISIBLE rather than GONE, so it keeps its
            // space and row text does not shift.
            helper.setVisible(R.id.iv_country_select,false);
        }
    }
}
