/*
 * Recharge screen where the user picks one of six preset amounts or types one, chooses Alipay or
 * WeChat Pay, and is handed to the matching payment flow. A preset button writes its amount into
 * the edit box and marks itself selected, and any later edit clears all selection. The payment
 * method is one int that the two check areas toggle, where 0 means none. On start the screen loads
 * activity info that the "look" link shows in a dialog. A hint row lays itself out across or down,
 * depending on the measured widths.
 */
package com.bravalix.qiaqia.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.TopicInfoItem;
import com.bravalix.qiaqia.bean.TopicPresentInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.PayActivityDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * description: 常规充值界面
 */
public class PayActivity extends TitleBaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_edit_money)
    EditText etEditMoney;//编辑内容
    @BindViews({R.id.tv_pay_button1, R.id.tv_pay_button2, R.id.tv_pay_button3
            , R.id.tv_pay_button4, R.id.tv_pay_button5, R.id.tv_pay_button6})
    List<TextView> textViews;

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_activity_hint)
    TextView tvActivityHint;
    @BindView(R.id.tv_activity_look)
    TextView tvActivityLook;
    @BindView(R.id.weixin_check)
    ImageView weixinCheck;
    @BindView(R.id.zhifubao_check)
    ImageView zhifubaoCheck;
    @BindView(R.id.ll_hint_parent)
    LinearLayout llHintParent;
    @BindView(R.id.weix_layout)
    RelativeLayout weixinLayout;
    @BindView(R.id.zhifubao_layout)
    RelativeLayout zhifubaoLayout;
    /**
     * 0 means no method is chosen, and checkMoney refuses to go on while it stays 0.
     */
    private int payType = 0;//支付方式.1=支付宝,2=微信支付

    @Override
    public int getRootViewId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {

    }

    IWXAPI api;

    @Override
    public void initView() {
        setTextTitle("充值");
        setRelustEnable();
        // Only fills topicInfoItem; errors are ignored, so the field may stay null.
        initDialogData();
        etEditMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Also fires when setMoney writes a preset amount, so a preset click must reselect its
            // button after setting the text.
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容，关闭选中按钮
                selectButton(-1);
            }
        });
    }



    /**
     * Null until initDialogData succeeds; showActivtyDialog checks for this before opening the
     * dialog.
     */
    private TopicInfoItem topicInfoItem;

    private void initDialogData () {
        HttpPost.GetTopicInfoItemByPosition(false, new BaseObserver<WarpData<TopicInfoItem>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSucess(WarpData<TopicInfoItem> data) {
                topicInfoItem = data.getData();
            }
        });
    }

    private void getTopicPresentInfo(String topicID) {
        HttpPost.getTopicPresentInfo(topicID, new BaseObserver<WarpData<TopicPresentInfo>>() {
            @Override
            public void onError(Exception e) {
                setActivityHint("");
            }

            @Override
            public void onSucess(WarpData<TopicPresentInfo> infoWarpData) {
                if (infoWarpData.getStatus() == 0 && infoWarpData.getData() != null) {
                    setActivityHint(infoWarpData.getData().getDes());
                }else {
                    setActivityHint("");
                }
            }
        }, this.bindUntilEvent(ActivityEvent.DESTROY));
    }

    private void setActivityHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            llHintParent.setVisibility(View.VISIBLE);
            // Square brackets mark the red part of the hint. For example, "get [20] free" becomes
            // "get <font color=\"#FF0000\">20</font> free" before Html.fromHtml renders it.
            String str = hint.replace("[", "<font color=\"#FF0000\">").replace("]", "</font>");
            tvActivityHint.setText(Html.fromHtml(str));
            // Posting waits until the new text has been laid out, so the measured widths below
            // match it.
            tvActivityLook.post(new Runnable() {
                @Override
                public void run() {
                    int hintWidth = llHintParent.getMeasuredWidth();
                    // If the hint and the link don't fit in the row, they are stacked. For
                    // example, a row 300 wide with a hint of 220 and a link of 90 gives 310 >=
                    // 300, so the layout is vertical. Only the side-by-side case gets a leading
                    // space before the link text.
                    if (tvActivityHint.getMeasuredWidth() + tvActivityLook.getMeasuredWidth() >= hintWidth) {
                        llHintParent.setOrientation(LinearLayout.VERTICAL);
                        tvActivityLook.setText("查看活动");
                    }else {
                        llHintParent.setOrientation(LinearLayout.HORIZONTAL);
                        tvActivityLook.setText(" 查看活动");
                    }
                }
            });
        }else {
            // An empty or null hint hides the whole row and clears both texts.
            llHintParent.setVisibility(View.GONE);
            tvActivityHint.setText("");
            tvActivityLook.setText("");
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 选择金额按钮事件,-1关闭所有选中按钮
     */
    private void selectButton(final int newIddex) {
        // Walks the six buttons by list index and selects only the one equal to newIddex. So -1,
        // or any index outside 0 to 5, deselects all of them.
        ButterKnife.apply(textViews, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(@NonNull TextView view, int index) {
                if (newIddex == index) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        });

    }

    private void setMoney(String money){
        etEditMoney.setText(money);
        // Puts the cursor after the new amount, e.g. at 3 for "100".
        etEditMoney.setSelection(money.length());

    }

    @OnClick({R.id.tv_pay_button1, R.id.tv_pay_button2, R.id.tv_pay_button3, R.id.tv_pay_button4
            , R.id.tv_pay_button5, R.id.tv_pay_button6, R.id.bt_pay, R.id.zhifubao_check
            , R.id.weixin_check, R.id.zhifubao_layout, R.id.weix_layout, R.id.tv_activity_look})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_pay_button1:
                // setMoney must come before selectButton. The text change clears the selection,
                // and the next call restores this button's.
                setMoney("50");
                selectButton(0);
                break;
            case R.id.tv_pay_button2:
                setMoney("100");
                selectButton(1);
                break;
            case R.id.tv_pay_button3:
                setMoney("200");
                selectButton(2);
                break;
            case R.id.tv_pay_button4:
                setMoney("300");
                selectButton(3);
                break;
            case R.id.tv_pay_button5:
                setMoney("600");
                selectButton(4);
                break;
            case R.id.tv_pay_button6:
                setMoney("1000");
                selectButton(5);
                break;
            case R.id.bt_pay:
                checkMoney();
                break;
            // The icon and its whole row both toggle Alipay. Tapping it while it is already chosen
            // sets payType back to 0, and any other tap chooses it.
            case R.id.zhifubao_check:
            case R.id.zhifubao_layout:
                //选择支付宝状态，切换选中或未选中状态
                if (payType == 1) {
                    payType = 0;
                    zhifubaoCheck.setImageResource(R.mipmap.pay_box_uncheck);
                } else {
                    payType = 1;
                    zhifubaoCheck.setImageResource(R.mipmap.pay_box_check);
                }
                // The other method's box is always unchecked, so at most one box shows as checked.
                weixinCheck.setImageResource(R.mipmap.pay_box_uncheck);
                System.out.println("选择状态:" + payType);
                break;
            // Mirrors the Alipay case with payType 2.
            case R.id.weixin_check:
            case R.id.weix_layout:
                //选择微信状态，切换选中或未选中状态
                if (payType == 2) {
                    payType = 0;
                    weixinCheck.setImageResource(R.mipmap.pay_box_uncheck);
                } else {
                    payType = 2;
                    weixinCheck.setImageResource(R.mipmap.pay_box_check);
                }
                zhifubaoCheck.setImageResource(R.mipmap.pay_box_uncheck);
                System.out.println("选择状态:" + payType);
                break;
            case R.id.tv_activity_look:
                showActivtyDialog();
                break;
        }
    }

    /**
     * 展示活动弹窗
     */
    private void showActivtyDialog() {
        // Needs the data from initDialogData with a non-empty introduction; otherwise only a toast
        // is shown.
        if (topicInfoItem == null || TextUtils.isEmpty(topicInfoItem.getIntroduction())) {
            ToastUtils.showToast("暂未获取到活动信息!");
            return;
        }
        new PayActivityDialog(this).builder().setData(topicInfoItem).show();
    }

    /**
     * The pay event is recorded before any check, so taps that fail validation are counted too.
     * The checks run in order: a method is chosen, the amount is non-empty, and the amount parses
     * to a non-zero number.
     */
    private void checkMoney() {
        UmenEventUtils.eventPay();
        String money = etEditMoney.getText().toString();
        if (payType == 0) {
            ToastUtils.showToast("请选择充值方式");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入正确的金额");
            return;
        }
        try {
            // Text such as "12a" or "." throws, and the catch shows the same toast as other bad
            // input. "0" and "0.00" parse to zero and are rejected.
            double avm = Double.parseDouble(money);
            if (avm == 0) {
                ToastUtils.showToast("请输入正确的金额");
                return;
            }
            // Double.parseDouble accepts surrounding spaces, so " 50 " passes the check above and
            // is sent as "50".
            String payMoney = etEditMoney.getText().toString().trim();
            if (payType == 1) {
                ActivityUtils.startAlipay(this, payMoney);
                // The recharge screen closes once the payment flow has been started.
                finish();
            }
            if (payType == 2) {
                ActivityUtils.startWxPay(this, payMoney);
                finish();
            }
        } catch (Exception e) {
            ToastUtils.showToast("请输入正确的金额");
            return;
        }
    }

}
