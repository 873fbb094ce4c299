/*
 * Binds each purchase request into a want-to-buy row showing title, deadline, creation time,
 * company and a purchase amount range. Tapping the row opens a web page for that request through
 * ActivityUtils, with the request title as the page title. The amount range is hidden when both
 * bounds are zero.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.WantBuyData;
import com.bravalix.qiaqia.utils.ActivityUtils;

import java.util.List;

public class WantBuyAdapter extends BaseQuickAdapter<WantBuyData.BuyItem, BaseViewHolder> {
    public WantBuyAdapter(@Nullable List<WantBuyData.BuyItem> data) {
        super(R.layout.item_want_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WantBuyData.BuyItem item) {
        if (item == null){
            return;
        }
        // Logs every bound item to the debug log, once per bind.
        Log.d("代谢个",item.toString());
        TextView moneyView = helper.getView(R.id.want_buy_money_tv);
        TextView companyView = helper.getView(R.id.want_buy_company_tv);
        TextView releaseTimeView = helper.getView(R.id.want_buy_release_time_tv);
        TextView loseTimeView = helper.getView(R.id.want_buy_lose_time_tv);
        TextView titleView = helper.getView(R.id.want_buy_title_tv);

        // A new listener replaces the old one on each bind, so a recycled row opens the request it
        // currently shows, addressed by its buyer purchase ID.
        helper.getView(R.id.want_buy_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url =  "https://m.shop.example/sddetail/" + item.getBuyerPurchaseID();
                ActivityUtils.startWebViewActivity(mContext,url,item.getTitle());
            }
        });

        titleView.setText(item.getTitle());
        loseTimeView.setText(item.getDeadline());
        releaseTimeView.setText(item.getCreateTime());
        companyView.setText(item.getCompanyName());
        // The range is hidden only when both bounds are zero; a minimum of 0 with a maximum of 500
        // still shows "0-500元".
        if (item.getMinPurchaseAmount() == 0 && item.getMaxPurchaseAmount() == 0){
            helper.setGone(R.id.money_layout,false);
        }else {
            helper.setGone(R.id.money_layout,true);
            moneyView.setText(item.getMinPurchaseAmount() + "-" + item.getMaxPurchaseAmount() + "元");
        }
    }
}
