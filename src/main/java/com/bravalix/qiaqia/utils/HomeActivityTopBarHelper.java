/*
 * Drives the home screen's top area, which switches between a plain title bar and a quotation bar
 * holding two toggle buttons and a "more" icon. setView must run first to bind the views and the
 * click listener; setTextTitle and showTopBar each then show one bar and hide the other. The two
 * buttons act as a pair: choosing the unselected one swaps their selected state, records 0 or 1 as
 * the current display type, and passes that number to the registered OnTopMenuClickLisenter.
 */
package com.bravalix.qiaqia.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.recyclerview.BiddingMorePopupWindow;

public class HomeActivityTopBarHelper {


    private TextView titleView;
    private View titleBar;
    private View topBarBidPrice;//报价分组
    private Button btn_all;//全部区域
    private Button btn_display;//展示栏目
    private ImageView iv_more;

    private BiddingMorePopupWindow morePopupWindow;

    /**
     * 记录当前选中的选项，全部区域(0)还是展示栏目(1)
     */
    private int currentSelectedDisplayType = 0;


    public void setView(View titleBar, View topBarBidPrice) {

        this.titleBar = titleBar;
        this.topBarBidPrice = topBarBidPrice;
        titleView = (TextView) titleBar.findViewById(R.id.tv_title);
        btn_all = (Button) topBarBidPrice.findViewById(R.id.btn_all);
        btn_display = (Button) topBarBidPrice.findViewById(R.id.btn_display);
        iv_more = (ImageView) topBarBidPrice.findViewById(R.id.iv_more);

        // Starts with the first button selected, which matches the initial display type of 0.
        btn_all.setSelected(true);

        btn_all.setOnClickListener(bidPriceTopClickLisenter);
        btn_display.setOnClickListener(bidPriceTopClickLisenter);
        iv_more.setOnClickListener(bidPriceTopClickLisenter);

    }

    /**
     * The suppression covers showAsDropDown with a gravity argument, which needs API 19 or later.
     */
    @SuppressLint("NewApi")
    View.OnClickListener bidPriceTopClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_all:
                    // Tapping the button that is already selected does nothing, so the listener
                    // fires only on a real change. The listener must be registered before the
                    // first change, since it is called without a null check.
                    if (!btn_all.isSelected()) {
                        setBntAllButtonSelected();
                        currentSelectedDisplayType = 0;
                        topMenuClickLisenter.click(0);
                    }
                    break;
                case R.id.btn_display:
                    if (!btn_display.isSelected()) {
                        setBntDisplayButtonSelected();
                        currentSelectedDisplayType = 1;
                        topMenuClickLisenter.click(1);
                    }
                    break;
                case R.id.iv_more:
                    // A new popup is built on every tap and anchored under the quotation bar.
                    morePopupWindow = new BiddingMorePopupWindow(v.getContext());
                    morePopupWindow.showAsDropDown(topBarBidPrice, -28, 0, Gravity.BOTTOM | Gravity.RIGHT);
                    break;
            }

        }
    };


    private void setBntAllButtonSelected() {
        btn_all.setSelected(true);
        btn_display.setSelected(false);
    }

    private void setBntDisplayButtonSelected() {
        btn_all.setSelected(false);
        btn_display.setSelected(true);
    }

    /**
     * Receives 0 or 1 from the toggle buttons.
     */
    OnTopMenuClickLisenter topMenuClickLisenter;

    public void setOnTopMenuClickLisenter(OnTopMenuClickLisenter topMenuClickLisenter) {
        this.topMenuClickLisenter = topMenuClickLisenter;
    }


    public interface OnTopMenuClickLisenter {
        void click(int type);
    }

    /**
     * Returns the last chosen type; neither setTextTitle nor showTopBar resets it.
     */
    public int getCurrentSelectedDisplayType() {
        return currentSelectedDisplayType;
    }

    /**
     * 设置文字标题
     *
     * @param title
     */
    public void setTextTitle(String title) {

        // Requires setView to have run first, since titleView is null until then.
        titleView.setText(title);

        titleBar.setVisibility(View.VISIBLE);
        topBarBidPrice.setVisibility(View.GONE);
    }


    /**
     * The reverse of setTextTitle; the title text is left as it was.
     */
    public void showTopBar() {
        titleBar.setVisibility(View.GONE);
        topBarBidPrice.setVisibility(View.VISIBLE);
    }


}
