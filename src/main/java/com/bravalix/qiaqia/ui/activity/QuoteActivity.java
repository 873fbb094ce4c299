/*
 * Shows quote lists in two fragments, pending (QuoteFragment) and completed
 * (QuoteCompleteFragment), inside fl_inquiry. The two are switched with hide/show rather than
 * replace, so each one keeps its state. The INQUIRY extra chooses between a tab header with
 * btn_all and btn_display, and a title bar whose right title toggles the list. In both modes
 * initData first shows the pending fragment.
 */
package com.bravalix.qiaqia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.BaseFragment;
import com.bravalix.qiaqia.ui.fragment.QuoteCompleteFragment;
import com.bravalix.qiaqia.ui.fragment.QuoteFragment;

/**
 * 询价 报价
 */

public class QuoteActivity extends TitleBaseActivity {

    /* 0待处理 1已处理*/
    int state;
    @BindView(R.id.btn_all)
    Button btn_all;
    @BindView(R.id.btn_display)
    Button btn_display;
    @BindView(R.id.rl_relust2)
    RelativeLayout back;
    @BindView(R.id.iv_more)
    ImageView moreImg;
    @BindView(R.id.tab_header_inquiry)
    RelativeLayout inquiry;
    private Fragment quoteFragmentY;
    private Fragment quoteFragmentN;

    @Override
    public int getRootViewId() {
        return R.layout.activity_inquiry;
    }

    @Override
    public void initView() {
        // A missing extra defaults to false, which selects quote mode.
        boolean intExtra = getIntent().getBooleanExtra("INQUIRY", false);
        if (intExtra) {
            btn_all.setText("收到的询价");
            btn_display.setText("已报价");
            back.setVisibility(View.VISIBLE);
            moreImg.setVisibility(View.GONE);
            setBntAllButtonSelected();
        }else{//报价
            inquiry.setVisibility(View.GONE);
            setTextTitle("报价");
            setRelustEnable();
            setRightTitleState(true);
            setRightTitle("待处理");
            setRightTitleOnClickLisenter(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // state alternates between 0 and 1, and the right title names the list that is
                    // now shown.
                    if (state == 0) {
                        state = 1;
                        setRightTitle("已处理");
                        showQuoteFragmentN();
                    }else {
                        state = 0;
                        setRightTitle("待处理");
                        showQuoteFragmentY();
                    }
                }
            });
        }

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
     * iv_more has no case of its own, so it falls through to default and does nothing.
     */
    @OnClick({R.id.rl_relust2, R.id.btn_all, R.id.btn_display, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_relust2:
                finish();
                break;
            case R.id.btn_all:
                // The selected check keeps a click on the current tab from showing its fragment
                // again.
                if (!btn_all.isSelected()) {
                    setBntAllButtonSelected();
                    showQuoteFragmentY();
                }
                break;
            case R.id.btn_display:
                if (!btn_display.isSelected()) {
                    setBntDisplayButtonSelected();
                    showQuoteFragmentN();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        showQuoteFragmentY();
    }

    private void showQuoteFragmentN() {
        // Created once with an empty Bundle and reused on every later switch.
        if (quoteFragmentN == null) {
            Bundle bundle = new Bundle();
            quoteFragmentN = BaseFragment.newInstance(QuoteCompleteFragment.class, bundle);
        }
        showFragment(quoteFragmentN, quoteFragmentY);
    }

    private void showQuoteFragmentY() {
        if (quoteFragmentY == null) {
            Bundle bundle = new Bundle();
            quoteFragmentY = BaseFragment.newInstance(QuoteFragment.class, bundle);
        }
        showFragment(quoteFragmentY, quoteFragmentN);
    }


    /**
     * Adds two in its own transaction if needed, then hides one and shows two; one is null on the
     * first call, because the other fragment has not been created yet.
     */
    public void showFragment(Fragment two, Fragment one) {
        if (!two.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_inquiry, two)
                    .commit();
        }
        if (one != null) {
            getSupportFragmentManager().beginTransaction()
                    .hide(one)
                    .show(two)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(two)
                    .commit();
        }
    }
}
