/*
 * Lets the user set the top-of-list bidding options for one or more keywords: an on/off switch, a
 * maximum bid amount, and the days of the week it runs. The keywords arrive as a parcelable list
 * under the intent extra "DATA". When there is exactly one keyword, its current settings are
 * fetched and filled into the form. The account balance is fetched at the same time and must be
 * present before saving. Saving checks the amount, asks for the pay password in a dialog, then
 * sends one batch request for all the keywords and closes the screen when the server reports
 * status 0.
 */
package com.bravalix.qiaqia.ui.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.RobRankAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.Financeinfo;
import com.bravalix.qiaqia.bean.ListItemCheckInfo;
import com.bravalix.qiaqia.bean.OnBiddingInfo;
import com.bravalix.qiaqia.bean.RequestBatchSetOnBidding;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ArrayUtils;
import com.bravalix.qiaqia.utils.RegexUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.InputPayPassWordDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;

import java.util.ArrayList;
import java.util.List;

public class RobRankSettingActivity extends TitleBaseActivity {
    @BindView(R.id.listview)
    ListView         listview;
    @BindView(R.id.edit_top_money)
    EditText         editTopMoney;
    @BindView(R.id.ui_button)
    UISwitchButton   uiButton;
    RobRankAdapter   robRankAdapter;
    /**
     * Row 0 is the "每日" (every day) master row and rows 1 to 7 are Sunday through Saturday, so a
     * server day index is always the row position minus one.
     */
    private List<ListItemCheckInfo> infos             = new ArrayList<>();
    /**
     * Every keyword's bidding ID in this list goes into the save request, in list order.
     */
    ArrayList<BiddingKeywordInfo>   biddingKeywordInfos;
    private OnBiddingInfo onBiddingInfo;
    /**
     * Chooses the minimum amount applied in setUi and checked in showDialog; only the values 1, 2
     * and 3 are tested in this class.
     */
    int model;
    /**
     * Stays null until the balance request succeeds, and showDialog refuses to open the password
     * dialog while it is null.
     */
    Financeinfo financeinfo;

    @Override
    public void initView() {
        setTextTitle("设置抢上榜");
        setRelustEnable();
        fixEditHint();
        // The order of these adds fixes the day mapping used by setDate and getDates, so inserting
        // or reordering rows would shift every day index sent to the server.
        infos.add(new ListItemCheckInfo("每日"));
        infos.add(new ListItemCheckInfo("星期日"));
        infos.add(new ListItemCheckInfo("星期一"));
        infos.add(new ListItemCheckInfo("星期二"));
        infos.add(new ListItemCheckInfo("星期三"));
        infos.add(new ListItemCheckInfo("星期四"));
        infos.add(new ListItemCheckInfo("星期五"));
        infos.add(new ListItemCheckInfo("星期六"));
        robRankAdapter = new RobRankAdapter(this, infos);
        listview.setAdapter(robRankAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ListItemCheckInfo listItemCheckInfo = infos.get(position);
                // The row is toggled first, and the master row is then kept consistent with the
                // seven day rows.
                listItemCheckInfo.setChecked(!listItemCheckInfo.isChecked());
                // Tapping the master row pushes its new state to all seven days, which gives
                // select all or clear all.
                if (position == 0) {
                    updateSelectedState(listItemCheckInfo.isChecked());
                } else {
                    if (listItemCheckInfo.isChecked()) {
                        // Checking the last unchecked day also checks the master row.
                        if (isAllSelected()) {
                            infos.get(0).setChecked(true);
                        }
                    } else {
                        // Unchecking any single day always clears the master row, because the days
                        // are no longer all selected.
                        infos.get(0).setChecked(false);
                    }
                }

                // A single refresh after all the flags change redraws both the tapped row and the
                // master row.
                robRankAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * setTextDirection needs API 17, which the annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void fixEditHint() {
        // The empty field starts right-to-left with start gravity, which places the hint the same
        // way the watcher below does for empty text.
        editTopMoney.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        editTopMoney.setTextDirection(View.TEXT_DIRECTION_RTL);
        editTopMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text uses the hint layout, and typed text switches to end gravity with
                // left-to-right direction, so a number such as 1.5 reads normally and sits at the
                // end of the field.
                if (TextUtils.isEmpty(editable.toString())) {
                    editTopMoney.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    editTopMoney.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    editTopMoney.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    editTopMoney.setTextDirection(View.TEXT_DIRECTION_LTR);
                }

            }
        });
    }

    /**
     * Looks only at rows 1 to 7, ignoring the master row, and stops at the first unchecked day.
     */
    private boolean isAllSelected() {
        boolean result = true;
        for (int i = 1; i < infos.size(); i++) {
            result &= infos.get(i).isChecked();
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param selected 是否选中
     *
     * @description 设置全选或全不选状态
     */
    private void updateSelectedState(boolean selected) {
        for (int i = 1; i < infos.size(); i++) {
            infos.get(i).setChecked(selected);
        }
    }

    @Override
    public void initData() {
        // Runs asynchronously, and errors are ignored, so financeinfo stays null when this request
        // fails.
        HttpPost.getfinanceinfo(new BaseObserver<Financeinfo>() {
            @Override
            public void onSucess(Financeinfo financeinfo1) {
                financeinfo = financeinfo1;
            }

            @Override
            public void onError(Exception e) {

            }
        });
        // The intent must carry this extra, because a missing list would make size() below throw.
        biddingKeywordInfos = getIntent().getParcelableArrayListExtra("DATA");
        model = ArrayUtils.getBiddingKeyModel(biddingKeywordInfos);
        // Current settings are loaded only for a single keyword; with several keywords the form
        // starts empty and the batch save overwrites all of them.
        if (biddingKeywordInfos.size() == 1) {
            int id = biddingKeywordInfos.get(0).getBiddingID();
            showLoadDialog();
            HttpPost.GetOnBidding(id, new BaseObserver<WarpData<OnBiddingInfo>>() {
                @Override
                public void onSucess(WarpData<OnBiddingInfo> onBiddingInfoWarpData) {
                    onBiddingInfo = onBiddingInfoWarpData.getData();
                    setUi(onBiddingInfo);
                    closeLoadDialog();
                }

                @Override
                public void onError(Exception e) {
                    closeLoadDialog();
                }
            });
        }

    }

    /**
     * Fills the form from the server: checked days, the amount raised to the model's floor, and
     * the switch, which is on only when the status is 1.
     */
    public void setUi(OnBiddingInfo biddingKeywordInfo) {
        if (biddingKeywordInfo != null) {
            setDate(biddingKeywordInfo.getOnBiddingDates());
            double money = biddingKeywordInfo.getOnBiddingTopMoney();
            // For example, a stored amount of 0.0 appears as "0.2" when model is 2 and as "0.6"
            // for any other model.
            if (model == 2) {
                if (money < 0.2) {
                    money = 0.2;
                }
            } else {

                if (money < 0.6) {
                    money = 0.6;
                }
            }
            editTopMoney.setText(money + "");
            uiButton.setChecked(biddingKeywordInfo.getOnBiddingStatus() == 1);
        }
    }

    /**
     * A null or empty list leaves every row unchecked and skips the refresh.
     */
    private void setDate(List<Integer> checkedId) {
        if (checkedId != null && checkedId.size() > 0) {
            for (int i = 0; i < checkedId.size(); i++) {
                // The server sends day indexes and the row is one higher; for example, [0, 2]
                // checks Sunday (row 1) and Tuesday (row 3).
                int index = checkedId.get(i) + 1;

                infos.get(index).setChecked(true);
            }
            // If all seven days came back, the master row is checked too, the same way a tap would
            // check it.
            if (isAllSelected()) {
                infos.get(0).setChecked(true);
            }

            robRankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_robrank_setting;
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: empty text, a value that
     * is not a number, more than one decimal place, a value under the model's minimum, then a
     * missing balance.
     */
    private void showDialog() {
        if (TextUtils.isEmpty(editTopMoney.getText().toString())) {
            ToastUtils.showToast("请输入正确金额");
            return;
        }
        float money;
        try {
            money = Float.parseFloat(editTopMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确金额");
            return;
        }
        if (!RegexUtils.isRightBiddingPrice(money)) {
            ToastUtils.showToast("金额只能保留一位小数");
            return;
        }
        // A model value other than 1, 2 or 3 skips the minimum check entirely.
        if (model == 1 || model == 3) {
            if (money < 0.6) {
                ToastUtils.showToast("抢上榜上限不能低于0.6");
                return;
            }
        } else if (model == 2) {
            if (money < 0.1) {
                ToastUtils.showToast("抢上榜上限不能低于0.1");
                return;
            }
        }
        if (financeinfo == null) {
            ToastUtils.showToast("未获取到正确余额");
            return;
        }
        // The dialog gets the available balance and the stored pay password; confirming passes the
        // entered password on to requestBatchSetOnBidding.
        String pw = UserManager.getUser().getPayPassWord();
        new InputPayPassWordDialog(RobRankSettingActivity.this).builder()
                                                               .setMoney(financeinfo.getAvailableAmount())
                                                               .setPassWord(pw)
                                                               .setOnConfirmClickLisenter(new InputPayPassWordDialog.OnConfirmClickLisenter() {
                                                                   @Override
                                                                   public void onClick(String pw) {
                                                                       requestBatchSetOnBidding(pw);
                                                                   }
                                                               })
                                                               .show();
    }

    private void requestBatchSetOnBidding(String pw) {
        RequestBatchSetOnBidding onBidding = new RequestBatchSetOnBidding();
        onBidding.setPassword(pw);
        // The status is 1 when the switch is on and 0 otherwise, matching what setUi reads back.
        onBidding.setOnBiddingStatus(uiButton.isChecked() ? 1 : 0);  //是否开启抢上榜
        UmenEventUtils.eventkBatchSetRanking(uiButton.isChecked());
        // The text is parsed again here instead of reusing the value checked in showDialog.
        onBidding.setOnBiddingTopMoney(Float.parseFloat(editTopMoney.getText().toString()));//抢上榜上限
        onBidding.setOnBiddingDates(getDates());//抢上榜日期
        onBidding.setBiddingIDs(getBiddingIds());//关键词ids
        showLoadDialog();
        HttpPost.BatchSetOnBidding(onBidding, new BaseObserver<WarpData<String>>() {
            @Override
            public void onSucess(WarpData<String> stringWarpData) {
                closeLoadDialog();
                ToastUtils.showToast(stringWarpData.getMsg());
                // The server's message is always shown, but the screen closes only when the status
                // is 0, so the user can retry after any other status.
                if (stringWarpData.getStatus() == 0) {
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
            }
        });
    }

    /**
     * Collects the bidding ID of each keyword passed in through the intent, keeping their order.
     */
    public List<Integer> getBiddingIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < biddingKeywordInfos.size(); i++) {
            ids.add(biddingKeywordInfos.get(i).getBiddingID());
        }
        return ids;
    }

    /**
     * Turns checked day rows back into server indexes and never includes the master row; for
     * example, Sunday and Tuesday checked gives [0, 2], and no days checked gives an empty list.
     */
    public List<Integer> getDates() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i < infos.size(); i++) {
            if (infos.get(i).isChecked()) {
                ids.add(i - 1);
            }
        }
        return ids;
    }

    /**
     * Cancel closes the screen without saving, and confirm starts the checks in showDialog.
     */
    @OnClick({R.id.bt_password_cancel, R.id.bt_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_password_cancel:
                finish();
                break;
            case R.id.bt_password_confirm:

                showDialog();
                break;
        }
    }
}
