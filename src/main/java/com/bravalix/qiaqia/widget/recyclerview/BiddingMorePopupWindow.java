/*
 * Popup menu with four tappable rows. Each tap opens a different screen through ActivityUtils,
 * using the context given at construction, and then closes the popup. The constructor first
 * inflates the menu layout and points every row's clicks at this window. It then installs the
 * inflated view as content, makes the window focusable and gives it a transparent background.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;

/**
 * 投标管理的更多操作Pop
 */
public class BiddingMorePopupWindow extends PopupWindow implements View.OnClickListener {
    private View mPopMoreView;
    private Context mContext;

    public BiddingMorePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        // init must run first, because setPopupWindow installs mPopMoreView as content and that
        // field stays null until init inflates it.
        init(context);
        setPopupWindow();
    }

    private LinearLayout ll_pop_bidding_more_add, ll_pop_bidding_more_manage, ll_pop_bidding_more_set;

    /**
     * 初始化控件
     *
     * @param context
     */
    private void init(Context context) {
        // Inflated with no parent because the view is handed to the popup as content instead of
        // being attached to an existing hierarchy.
        mPopMoreView = LayoutInflater.from(context).inflate(R.layout.pop_bidding_more_layout, null);
        ll_pop_bidding_more_add = mPopMoreView.findViewById(R.id.ll_pop_bidding_more_add);
        ll_pop_bidding_more_add.setOnClickListener(this);
        ll_pop_bidding_more_manage = mPopMoreView.findViewById(R.id.ll_pop_bidding_more_manage);
        ll_pop_bidding_more_manage.setOnClickListener(this);
        ll_pop_bidding_more_set = mPopMoreView.findViewById(R.id.ll_pop_bidding_more_set);
        ll_pop_bidding_more_set.setOnClickListener(this);
        // The bid-price row only needs its click listener, so it is not kept in a field.
        mPopMoreView.findViewById(R.id.ll_pop_bidding_more_bid_price).setOnClickListener(this);
    }

    /**
     * 设置窗口
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopMoreView);

        this.setFocusable(true);// 设置弹出窗口可获得焦点
        // 设置弹出窗口的背景 透明
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);

    }

    @Override
    public void onClick(View v) {
        // Each known row launches its screen and then dismisses the popup; clicks from any other
        // view id are ignored.
        switch (v.getId()) {
            case R.id.ll_pop_bidding_more_add:
                ActivityUtils.startAddKeywordsActivity(mContext);

                dismiss();
                break;
            case R.id.ll_pop_bidding_more_manage:
                ActivityUtils.startManageGroupActivity(mContext);
                dismiss();
                break;
            case R.id.ll_pop_bidding_more_set:
                ActivityUtils.startTelphoneDisplayActivity(mContext);
                dismiss();
                break;
            case R.id.ll_pop_bidding_more_bid_price:
                ActivityUtils.startBidpriceFormActivity(mContext);
                dismiss();
                break;
            default:
                break;
        }

    }
}
