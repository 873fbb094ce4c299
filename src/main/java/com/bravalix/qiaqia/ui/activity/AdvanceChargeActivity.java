/*
 * Shows the signed-in user's account balance: total, available and frozen amounts, with a progress
 * bar and percentage shares. Profile details come from the locally cached UserDetailDb when the
 * view is built. The balance is fetched from the server on every resume, so it refreshes after
 * returning from the payment or log screens. On data load a topic is requested and, if its topic
 * ID is nonzero, shown in a PayActivityDialog. The title-bar right button opens the finance log
 * and the play button opens the payment screen.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.Financeinfo;
import com.bravalix.qiaqia.bean.TopicInfoItem;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.widget.PayActivityDialog;
import com.bravalix.qiaqia.widget.RoundImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AdvanceChargeActivity extends TitleBaseActivity {
    @BindView(R.id.bt_play)
    TextView btPlay;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.user_name_tv)
    TextView nameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.use_money_tv)
    TextView useMoneyTv;
    @BindView(R.id.no_use_money_tv)
    TextView noUseMoneyTv;
    @BindView(R.id.use_des_tv)
    TextView useDesTv;
    @BindView(R.id.no_use_des_tv)
    TextView noUseDesTv;
    @BindView(R.id.use_progress)
    ProgressBar progressBar;
    @BindView(R.id.amount_type)
    TextView amountType;
    @BindView(R.id.use_type)
    TextView useType;
    @BindView(R.id.no_use_type)
    TextView noUseType;

    /**
     * Locale.US fixes the decimal separator to a dot so Double.parseDouble can read the formatted
     * value back in upUi.
     */
    DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    @Override
    public void initView() {
        setTextTitle("充值");
        setRightTitle("明细");
        setRightTitleState(true);
        setRelustEnable();
        setRightTitleOnClickLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startFinanceLogActivity(AdvanceChargeActivity.this);
            }
        });
        UserDetailDb userDetailDb = CustomerHelper.INSTANCE().getUserDetail();
        showUi(userDetailDb);
        // Html.fromHtml turns the entity into the yen sign for the three currency labels.
        useType.setText(Html.fromHtml("&yen"));
        noUseType.setText(Html.fromHtml("&yen"));
        amountType.setText(Html.fromHtml("&yen"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in initData so the figures refresh every time the screen
        // returns to the front.
        getInfo();
    }

    @Override
    public void initData() {
        // Errors are ignored, so a failed request just means no dialog appears.
        HttpPost.GetTopicInfoItemByPosition(true, new BaseObserver<WarpData<TopicInfoItem>>() {
            @Override
            public void onSucess(WarpData<TopicInfoItem> data) {
                TopicInfoItem topicInfoItem = data.getData();
                // The dialog appears only for a non-null item whose topic ID is nonzero.
                if (topicInfoItem != null) {
                    if (topicInfoItem.getTopicID() != 0) {
                        new PayActivityDialog(AdvanceChargeActivity.this)
                                .builder()
                                .setData(topicInfoItem).show();
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void getInfo() {
        HttpPost.getfinanceinfo(new BaseObserver<Financeinfo>() {
            @Override
            public void onSucess(Financeinfo financeinfo) {
                // The response can arrive after the user has left; updating the views of a
                // finishing activity is skipped.
                if (!AdvanceChargeActivity.this.isFinishing()) {
                    upUi(financeinfo);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Progress bar units are hundredths: amount 200.0 and available 150.0 give max 20000 and
     * progress 15000. Shares are rounded to two decimals and then scaled, so available 1 of a
     * total of 3 gives 0.333..., formatted as "0.33" and shown as 33%.
     */
    private void upUi(Financeinfo financeinfo) {
        if (financeinfo == null) return;
        double amount = financeinfo.getAmount();
        double availableAmount = financeinfo.getAvailableAmount();
        double frozenAmount = financeinfo.getFrozenAmount();
        amountTv.setText(String.valueOf(amount));
        useMoneyTv.setText(String.valueOf(availableAmount));
        noUseMoneyTv.setText(String.valueOf(frozenAmount));
        progressBar.setMax((int) (amount * 100));
        progressBar.setProgress((int) (availableAmount * 100));
        double useDes = availableAmount / amount;
        double noUseDes = frozenAmount / amount;
        // A zero total with zero parts gives 0/0, which is NaN and is shown as 0%.
        if (Double.isNaN(useDes)) {
            useDesTv.setText("可用0%");
        } else {
            useDes = Double.parseDouble(format.format(useDes));
            useDesTv.setText("可用" + (int) Math.round(useDes * 100) + "%");
        }
        if (Double.isNaN(noUseDes)) {
            noUseDesTv.setText("冻结0%");
        } else {
            noUseDes = Double.parseDouble(format.format(noUseDes));
            noUseDesTv.setText("冻结" + (int) Math.round(noUseDes * 100) + "%");
        }
    }

    /**
     * Fills the header from the cached user detail; a null detail leaves the views as laid out.
     */
    private void showUi(UserDetailDb userDetailDb) {
        if (userDetailDb != null) {
            GlideUtils.loadImage(App.getApplictionContext(),
                    userDetailDb.getCustomHead(), headImg, R.mipmap.default_topimage);
            nameTv.setText(userDetailDb.getCompanyName());
            addressTv.setText(userDetailDb.getAddress());
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_advance_main;
    }

    /**
     * Only bt_play is bound to this handler.
     */
    @OnClick(R.id.bt_play)
    public void onViewClicked() {
        ActivityUtils.startPayActivity(AdvanceChargeActivity.this);
    }
}
