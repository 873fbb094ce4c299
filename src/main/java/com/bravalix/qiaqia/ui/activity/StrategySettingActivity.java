/*
 * Lets the user set seven per-weekday prices and an on/off status for one or more bidding keywords
 * passed in the DATA extra, then submits them all in one batch request. initData starts a finance
 * fetch, sets the lowest allowed price from the keywords' model, and prefills the form only when
 * exactly one keyword was passed. Confirm opens a pay-password dialog, which can only open once
 * the finance info has arrived. The dialog's confirm callback sends the batch request, and the
 * screen closes only when the server returns status 0. avDay1 through avDay7 map to Monday through
 * Sunday, both when loading and when saving.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.Financeinfo;
import com.bravalix.qiaqia.bean.GetStrategyInfo;
import com.bravalix.qiaqia.bean.RequestBatchSetStrategy;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ArrayUtils;
import com.bravalix.qiaqia.utils.MD5Utils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.AmountView;
import com.bravalix.qiaqia.widget.InputPayPassWordDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;

import java.util.ArrayList;
import java.util.List;

public class StrategySettingActivity extends TitleBaseActivity {

    @BindView(R.id.av_day1)
    AmountView avDay1;
    @BindView(R.id.av_day2)
    AmountView avDay2;
    @BindView(R.id.av_day3)
    AmountView avDay3;
    @BindView(R.id.av_day4)
    AmountView avDay4;
    @BindView(R.id.av_day5)
    AmountView avDay5;
    @BindView(R.id.av_day6)
    AmountView avDay6;
    @BindView(R.id.av_day7)
    AmountView avDay7;
    @BindView(R.id.bt_password_cancel)
    Button btPasswordCancel;
    @BindView(R.id.bt_password_confirm)
    Button btPasswordConfirm;
    @BindView(R.id.ui_button)
    UISwitchButton uiButton;

    private boolean isOpen = false;
    ArrayList<BiddingKeywordInfo> biddingKeywordInfos;

    /**
     * Set by the asynchronous finance call; it stays null until that call succeeds, and showDialog
     * will not open the dialog while it is null.
     */
    Financeinfo financeinfo;
    int model = 0;

    @OnClick({R.id.bt_password_cancel, R.id.bt_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_password_cancel:
                finish();
                break;
            case R.id.bt_password_confirm:
                btPasswordConfirm.requestFocusFromTouch();
                showDialog();

                break;
        }
    }


    @Override
    public void initView() {
        setTextTitle("设置策略");
        setRelustEnable();


    }

    @Override
    public void initData() {
        // The result is kept only for the dialog; a failure is silent here and shows up later as
        // the balance toast in showDialog.
        HttpPost.getfinanceinfo(new BaseObserver<Financeinfo>() {
            @Override
            public void onSucess(Financeinfo financeinfo) {
                StrategySettingActivity.this.financeinfo = financeinfo;
            }

            @Override
            public void onError(Exception e) {

            }
        });
        biddingKeywordInfos = getIntent().getParcelableArrayListExtra("DATA");
        // A model of 2 gives every day a minimum of 0.1; any other value gives 0.5.
        model = ArrayUtils.getBiddingKeyModel(biddingKeywordInfos);
        if (model == 2) {
            setMinPrice((float) 0.1);
        } else {
            setMinPrice((float) 0.5);
        }
        // Only a single keyword has a strategy to prefill; with several keywords, or none, the
        // price views keep their initial values.
        if (biddingKeywordInfos.size() == 1) {
            int kid = biddingKeywordInfos.get(0).getBiddingID();
            showLoadDialog();
            HttpPost.GetStrategy(kid, new BaseObserver<WarpData<GetStrategyInfo>>() {
                @Override
                public void onSucess(WarpData<GetStrategyInfo> getStrategyInfoWarpData) {
                    GetStrategyInfo info = getStrategyInfoWarpData.getData();
                    avDay1.setPrice(info.getMondayPrice());
                    avDay2.setPrice(info.getTuesdayPrice());
                    avDay3.setPrice(info.getWednesdayPrice());
                    avDay4.setPrice(info.getThursdayPrice());
                    avDay5.setPrice(info.getFridayPrice());
                    avDay6.setPrice(info.getSaturdayPrice());
                    avDay7.setPrice(info.getSundayPrice());
                    // A strategy status of 1 turns the switch on, and any other value leaves it
                    // off.
                    uiButton.setChecked(info.getStrategyStatus() == 1);
                    closeLoadDialog();
                }

                @Override
                public void onError(Exception e) {
                    // The loading dialog is closed on both outcomes, so it does not stay on screen
                    // after a failed load.
                    closeLoadDialog();
                }
            });

        }


    }

    private void setMinPrice(float minPrice) {
        avDay1.setMinPrice(minPrice);
        avDay2.setMinPrice(minPrice);
        avDay3.setMinPrice(minPrice);
        avDay4.setMinPrice(minPrice);
        avDay5.setMinPrice(minPrice);
        avDay6.setMinPrice(minPrice);
        avDay7.setMinPrice(minPrice);
    }


    /**
     * Collects the id of every passed keyword, so one request updates all of them.
     */
    private List<Integer> getBiddingIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < biddingKeywordInfos.size(); i++) {
            ids.add(biddingKeywordInfos.get(i).getBiddingID());
        }
        return ids;
    }

    private void requestBatchSetStrategy(String password) {
        RequestBatchSetStrategy requestBatchSetStrategy = new RequestBatchSetStrategy();
        requestBatchSetStrategy.setBiddingIDs(getBiddingIds());
        requestBatchSetStrategy.setMondayPrice(avDay1.getPrice());
        requestBatchSetStrategy.setTuesdayPrice(avDay2.getPrice());
        requestBatchSetStrategy.setWednesdayPrice(avDay3.getPrice());
        requestBatchSetStrategy.setThursdayPrice(avDay4.getPrice());
        requestBatchSetStrategy.setFridayPrice(avDay5.getPrice());
        requestBatchSetStrategy.setSaturdayPrice(avDay6.getPrice());
        requestBatchSetStrategy.setSundayPrice(avDay7.getPrice());
        // The switch is sent as 1 when on and 0 when off, the same encoding that is read back when
        // a strategy is loaded.
        requestBatchSetStrategy.setStrategyStatus(uiButton.isChecked() ? 1 : 0);
        // The password is passed through MD5Utils.encodeMD5 before it goes into the request,
        // rather than being sent as typed.
        requestBatchSetStrategy.setPassword(MD5Utils.encodeMD5(password));
        showLoadDialog();
        UmenEventUtils.eventkBatchSetPolicies(uiButton.isChecked());
        HttpPost.batchSetStrategy(requestBatchSetStrategy, new BaseObserver<WarpData<String>>() {
            @Override
            public void onSucess(WarpData<String> warpData) {
                // The server message is shown whatever the status; only status 0 closes the
                // screen, and any other status leaves the form open for another try.
                ToastUtils.showToast(warpData.getMsg());
                closeLoadDialog();
                if (warpData.getStatus() == 0) {
                    finish();
                }

            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("连接服务器错误");
                closeLoadDialog();
            }
        });
    }


    private void showDialog() {
        // The user's stored pay password is passed to the dialog through setPassWord, together
        // with the available amount.
        String defalutPrice = UserManager.getUser().getPayPassWord();
        if (financeinfo != null) {
            new InputPayPassWordDialog(this).builder().setMoney(financeinfo.getAvailableAmount()).setPassWord(defalutPrice)
                    .setOnConfirmClickLisenter(new InputPayPassWordDialog.OnConfirmClickLisenter() {
                        @Override
                        public void onClick(String passWord) {
                            requestBatchSetStrategy(passWord);
                        }
                    }).show();
        } else {
            ToastUtils.showToast("未获取到正确余额");
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_strategysetting;
    }


}
