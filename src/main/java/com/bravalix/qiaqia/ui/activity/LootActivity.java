/*
 * Hosts a two-tab bidding screen that swaps between an all-bids fragment and a display fragment
 * inside the fl_inquiry container, with a back control and a drop-down popup. A tab click updates
 * the two buttons' selected states. showBidFragment then builds the fragment if needed, and
 * switchContent hides the previous fragment and shows the new one. The buttons' selected states
 * and lastFragment together track the current tab. fragmentManager must be set in initView before
 * any switch runs.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.BiddingAllFragment;
import com.bravalix.qiaqia.ui.fragment.BiddingDisplayFragment;
import com.bravalix.qiaqia.widget.recyclerview.BiddingMorePopupWindow;

public class LootActivity extends TitleBaseActivity {

    @BindView(R.id.rl_relust2)
    RelativeLayout back;
    @BindView(R.id.btn_all)
    Button btn_all;
    @BindView(R.id.btn_display)
    Button btn_display;
    @BindView(R.id.iv_more)
    ImageView moreImg;

    /**
     * Each tab fragment is created on first use and then kept, so switching back reuses the same
     * instance and its state.
     */
    private BiddingAllFragment ballFragment;
    private BiddingDisplayFragment displayFragment;
    private FragmentManager fragmentManager;
    private BiddingMorePopupWindow morePopupWindow;
    /**
     * Holds the fragment shown by the last switchContent call. It is null before the first switch,
     * so that switch only adds and shows.
     */
    Fragment lastFragment;

    @Override
    public void initView() {
        back.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        setBntAllButtonSelected();
        showBidFragment(0);
    }

    private void setBntAllButtonSelected() {
        btn_all.setSelected(true);
        btn_display.setSelected(false);
    }

    private void setBntDisplayButtonSelected() {
        btn_all.setSelected(false);
        btn_display.setSelected(true);
    }

    /**
     * Index 0 picks the all-bids fragment; any other value picks the display fragment.
     */
    private void showBidFragment(int index) {
        if (index == 0) {
            if (ballFragment == null) {
                ballFragment = new BiddingAllFragment();
            }
            switchContent(ballFragment);
        } else {
            if (displayFragment == null) {
                displayFragment = new BiddingDisplayFragment();
            }
            switchContent(displayFragment);
        }
    }


    /**
     * Trace: the first call with ballFragment adds and shows it. A later call with displayFragment
     * adds it and hides ballFragment. Switching back finds ballFragment already added, so it only
     * hides displayFragment and shows ballFragment. Fragments are hidden rather than removed, so
     * their views stay alive.
     */
    public void switchContent(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            if (lastFragment != null) {
                transaction.hide(lastFragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        } else {
            transaction.add(R.id.fl_inquiry, fragment);
            if (lastFragment != null) {
                transaction.hide(lastFragment);
            }
            transaction.show(fragment).commit();
        }
        lastFragment = fragment;
    }


    @OnClick({R.id.rl_relust2, R.id.btn_all, R.id.btn_display,R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_relust2:
                finish();
                break;
            case R.id.btn_all:
                // The selected check skips the transaction when this tab is already current, so
                // the current fragment is never hidden and shown onto itself.
                if (!btn_all.isSelected()) {
                    setBntAllButtonSelected();
                    showBidFragment(0);
                }
                break;
            case R.id.btn_display:
                if (!btn_display.isSelected()) {
                    setBntDisplayButtonSelected();
                    showBidFragment(1);
                }
                break;
            case R.id.iv_more:
                // The popup is built on the first tap, and later taps reuse the same window.
                if (null == morePopupWindow){
                    morePopupWindow = new BiddingMorePopupWindow(LootActivity.this);
                }
                morePopupWindow.showAsDropDown(moreImg);
                break;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_loot;
    }
}
