/*
 * Binds each bidding keyword to a batch-bid row. A row holds an amount editor with a price floor,
 * the current rank and status, five rank price views and a line of category labels. convert raises
 * the item's own price to the floor before showing it and writes the raised value back into the
 * item, so the list data and the editor agree. The category text is built by getCategory, and its
 * view is hidden when that text is empty. The delete callback is kept from construction.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BiddingAllChildAdapter;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.widget.AmountView;
import com.bravalix.qiaqia.widget.BiddingPriceView;

import java.util.List;

public class BatchBidAadapter extends BaseQuickAdapter<BiddingKeywordInfo, BaseViewHolder> {

    /**
     * Callback supplied to the constructor and held for the adapter's lifetime.
     */
    private OnDeleteCallBack onDeleteCallBack;

    public BatchBidAadapter(@Nullable List<BiddingKeywordInfo> data, OnDeleteCallBack onDeleteCallBack) {
        super(R.layout.item_batch_bid, data);
        this.onDeleteCallBack = onDeleteCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BiddingKeywordInfo item) {

        AmountView amountView = helper.getView(R.id.amount_view);
        amountView.cleanFouse();
        amountView.setData(item);
        helper.setText(R.id.tv_bidding_code, item.getBiddingKeyword());

        // Dime items have a floor of 0.1 and all others a floor of 0.5. A price at or below the
        // floor is raised to it on both the view and the item: a non-dime myPrice of 0.3 becomes
        // 0.5, while 0.8 is shown unchanged.
        if(item.isDime()){
            amountView.setMinPrice(0.1F);//设置最低
            if(item.getMyPrice() <= 0.1F){//有可能本身会传最低
                amountView.setPrice(0.1F);//设置当前价格
                item.setMyPrice(0.1F);
            }else{
                amountView.setPrice(item.getMyPrice());//设置当前价格
            }
        }else{
            amountView.setMinPrice(0.5F);//设置最低
            if(item.getMyPrice() <= 0.5F){//有可能本身会传最低
                amountView.setPrice(0.5F);//设置当前价格
                item.setMyPrice(0.5F);
            }else{
                amountView.setPrice(item.getMyPrice());//设置当前价格
            }
        }
        // A rank of 0 means no rank and is shown as "--".
        if (item.getMyRank() != 0) {
            helper.setText(R.id.tv_price_rank, item.getMyRank() + "");
        } else {
            helper.setText(R.id.tv_price_rank, "--");
        }
        // The status text comes from the static map in BiddingAllChildAdapter, so a status with no
        // entry yields null text.
        helper.setText(R.id.tv_price_state, BiddingAllChildAdapter.statusMap.get(item.getStatus()));
        BiddingPriceView view1 = helper.getView(R.id.biddingpriceview1);
        BiddingPriceView view2 = helper.getView(R.id.biddingpriceview2);
        BiddingPriceView view3 = helper.getView(R.id.biddingpriceview3);
        BiddingPriceView view4 = helper.getView(R.id.biddingpriceview4);
        BiddingPriceView view5 = helper.getView(R.id.biddingpriceview5);
        // Each of the five price views gets its rank price, its rank number from 1 to 5, the
        // quick-price flag and the item, and build2 is called only after all of these are set.
        view1.setPrice(item.getRank1Price());
        view1.setQuickPrice(true);
        view1.setRank(1);
        view1.setKeyWordInfo(item);
        view1.build2();

        view2.setPrice(item.getRank2Price());
        view2.setQuickPrice(true);
        view2.setRank(2);
        view2.setKeyWordInfo(item);
        view2.build2();

        view3.setPrice(item.getRank3Price());
        view3.setQuickPrice(true);
        view3.setRank(3);
        view3.setKeyWordInfo(item);
        view3.build2();

        view4.setPrice(item.getRank4Price());
        view4.setQuickPrice(true);
        view4.setRank(4);
        view4.setKeyWordInfo(item);
        view4.build2();

        view5.setPrice(item.getRank5Price());
        view5.setQuickPrice(true);
        view5.setRank(5);
        view5.setKeyWordInfo(item);
        view5.build2();
        String category = getCategory(item);
        // setGone with false hides the label when no category applies, so a row recycled from one
        // that had labels does not keep them.
        if (TextUtils.isEmpty(category)) {
            helper.setGone(R.id.tv_category, false);
        } else {
            helper.setGone(R.id.tv_category, true);
            helper.setText(R.id.tv_category, category);
        }
    }

    /**
     * Joins the labels for strategy, on-bidding, recommend and dime in that order, adding a single
     * space only when something comes before. For example, strategy plus dime gives "策略 0.1", and
     * an item with no flags gives an empty string.
     */
    private String getCategory(BiddingKeywordInfo item) {
        StringBuffer buffer = new StringBuffer();
        if (item.isStrategy()) {
            buffer.append("策略");
        }
        if (item.isOnBidding()) {
            if (buffer.length() != 0) {
                buffer.append(" ");
            }
            buffer.append("抢上榜");
        }
        if (item.isRecommend()) {
            if (buffer.length() != 0) {
                buffer.append(" ");
            }
            buffer.append("推荐");
        }
        if (item.isDime()) {
            if (buffer.length() != 0) {
                buffer.append(" ");
            }
            buffer.append("0.1");
        }
        return buffer.toString();
    }

    /**
     * Receives the item to delete.
     */
    public interface OnDeleteCallBack {
        void delete(BiddingKeywordInfo item);
    }


}
