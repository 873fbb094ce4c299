/*
 * Binds each CloudQuoteInfo into a supplier quotation row: company address and name from the
 * nested company info, then model number, brand, package, batch and quote time, and finally a
 * summary of the price tiers. Each text is passed through StringUtils.checkNull_ except the model
 * number and quote time, which are set directly. Every branch sets or hides its views explicitly,
 * so recycled rows never show values left over from an earlier quote.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CloudQuoteCompanyInfo;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.bean.CloudQuotePriceInfo;
import com.bravalix.qiaqia.utils.StringUtils;

import java.util.List;

public class SupplierQuotationAdapter extends BaseQuickAdapter<CloudQuoteInfo, BaseViewHolder> {
    public SupplierQuotationAdapter(@Nullable List<CloudQuoteInfo> data) {
        super(R.layout.item_supplier_quotation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudQuoteInfo item) {
        CloudQuoteCompanyInfo info = item.getCompanyInfo();
        // With null company info, the address and company name views are cleared.
        if (info != null) {
            helper.setText(R.id.tv_supplier_address, "公司地址:   " + StringUtils.checkNull_(info.getAddress()));
            helper.setText(R.id.tv_supplier_company_name, StringUtils.checkNull_(info.getCompanyName()));
        } else {
            helper.setText(R.id.tv_supplier_address, "");
            helper.setText(R.id.tv_supplier_company_name, "");
        }
        helper.setText(R.id.tv_supplier_model_no,item.getModelNo());
        helper.setText(R.id.tv_supplier_brand,"品牌:" + StringUtils.checkNull_(item.getBrand()));
        helper.setText(R.id.tv_supplier_package,"封装:" + StringUtils.checkNull_(item.getPackage()));
        helper.setText(R.id.tv_supplier_batch,"批号:" + StringUtils.checkNull_(item.getBatch()));
        helper.setText(R.id.tv_supplier_quote_time,item.getQuoteTimeStr());

        final List<CloudQuotePriceInfo> priceList = item.getPriceList();
        // Only the first price tier is shown. A null or empty list hides the count and "more"
        // views and clears the price.
        if (priceList != null && priceList.size() >= 1){
            CloudQuotePriceInfo priceInfo = priceList.get(0);

            // A count of 1 hides the count view; any other count shows it with a plus sign, so a
            // first tier of 10 shows "10+," before its price.
            if (priceInfo.getCount() == 1) {
                helper.setGone(R.id.tv_quotation_count,false);
            } else {
                helper.setGone(R.id.tv_quotation_count,true);
                helper.setText(R.id.tv_quotation_count,priceInfo.getCount() + "+,");
            }
            helper.setText(R.id.tv_quotation_price,priceInfo.getPriceStr());
            TextView moreView = helper.getView(R.id.tv_quotation_more);
            // The "more" view appears only when there are further tiers beyond the first, so a
            // list of three tiers shows it and a single tier hides it.
            if (priceList.size() == 1) {
                moreView.setVisibility(View.GONE);
            } else {
                moreView.setVisibility(View.VISIBLE);
            }
        } else {
            helper.setGone(R.id.tv_quotation_count,false);
            helper.setText(R.id.tv_quotation_price,"");
            helper.setGone(R.id.tv_quotation_more,false);
        }
    }
}
