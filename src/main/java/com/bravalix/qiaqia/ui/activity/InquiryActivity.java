/*
 * Lets the user switch between two InquiryFragment lists shown in R.id.fl_inquiry. The IS_AUTO 1
 * list is shown first and the IS_AUTO 0 list is the alternative. The boolean extra INQUIRY picks
 * the switch. When it is true, two tab buttons switch the lists. When it is false, the tab header
 * is hidden and a right-title toggle switches them. Each fragment is built on first use and then
 * reused. showFragment adds it to the container if needed and then hides the other fragment.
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
import com.bravalix.qiaqia.ui.fragment.InquiryFragment;

/**
 * 询价页面
 */
public class InquiryActivity extends TitleBaseActivity {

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
    /**
     * Y holds the IS_AUTO 0 list and N holds the IS_AUTO 1 list. Each stays null until first
     * shown, then is reused, so a hidden list keeps its state.
     */
    private Fragment inquiryFragmentY;
    private Fragment inquiryFragmentN;
    /**
     * Used only when INQUIRY is false. At 0 the right title reads 待处理 over the IS_AUTO 1 list and
     * the next click shows the IS_AUTO 0 list (已处理); at 1 it is the reverse.
     */
    private int state = 0;

    @Override
    public void initView() {
        // A missing extra reads as false, which selects the right-title toggle mode.
        boolean spot = getIntent().getBooleanExtra("INQUIRY",false);
        if (spot){
            btn_all.setText("发出的询价");
            btn_display.setText("录入的报价");
            back.setVisibility(View.VISIBLE);
            moreImg.setVisibility(View.GONE);
            // Selecting btn_all here matches the IS_AUTO 1 list that initData shows.
            setBntAllButtonSelected();
        }else {
            inquiry.setVisibility(View.GONE);
            setTextTitle("询价");
            setRelustEnable();
            setRightTitleState(true);
            setRightTitle("待处理");
            setRightTitleOnClickLisenter(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state == 0) {
                        state = 1;
                        setRightTitle("已处理");
                        showInquiryFragmentY();
                    } else {
                        state = 0;
                        setRightTitle("待处理");
                        showInquiryFragmentN();
                    }
                }
            });
        }

    }

    /**
     * The buttons' selected flags are also the guard in onViewClicked, so tapping the tab that is
     * already selected does nothing.
     */
    private void setBntAllButtonSelected() {
        btn_all.setSelected(true);
        btn_display.setSelected(false);
    }

    private void setBntDisplayButtonSelected() {
        btn_all.setSelected(false);
        btn_display.setSelected(true);
    }

    @Override
    public void initData() {
        showInquiryFragmentN();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_inquiry;
    }

    @OnClick({R.id.rl_relust2, R.id.btn_all, R.id.btn_display, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                if (!btn_all.isSelected()) {
                    setBntAllButtonSelected();
                    showInquiryFragmentN();
                }
                break;
            case R.id.btn_display:
                if (!btn_display.isSelected()) {
                    setBntDisplayButtonSelected();
                    showInquiryFragmentY();
                }
                break;
            case R.id.rl_relust2:
                finish();
                break;
            case R.id.iv_more:
                break;
        }
    }

    private void showInquiryFragmentN() {
        if (null == inquiryFragmentN) {
            inquiryFragmentN = createFragment(1);
        }
        showFragment(inquiryFragmentN, inquiryFragmentY);
    }


    private void showInquiryFragmentY() {
        if (null == inquiryFragmentY) {
            inquiryFragmentY = createFragment(0);
        }
        showFragment(inquiryFragmentY, inquiryFragmentN);
    }

    /**
     * The parameter shadows the state field. Its value is stored under IS_AUTO, so
     * createFragment(1) gives a fragment whose arguments hold IS_AUTO=1.
     */
    public Fragment createFragment(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("IS_AUTO",state);
        return BaseFragment.newInstance(InquiryFragment.class,bundle);
    }

    /**
     * The add and the hide/show are committed as separate transactions. On the first call mFrom is
     * null because the other fragment has not been created yet, so only mTo is shown.
     */
    public void showFragment(Fragment mTo,Fragment mFrom) {
        if (!mTo.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_inquiry, mTo)
                    .commit();
        }
        if (mFrom != null) {
            getSupportFragmentManager().beginTransaction()
                    .hide(mFrom)
                    .show(mTo)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(mTo)
                    .commit();
        }
    }
}
