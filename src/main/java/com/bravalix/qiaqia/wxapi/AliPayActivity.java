/*
 * Runs an Alipay payment and reports the outcome to the launching activity as a result code. When
 * launched with IS_CIRCLE_PAY, DATA is already an order string and goes straight to Alipay.
 * Otherwise DATA is an amount: the server is asked to create an order with the ALIPAYAPP bank
 * code, and Alipay is then opened with the order string it returns. The blocking PayTask call runs
 * on a worker thread and posts its result map to a main-thread Handler, which sets
 * CODE_ALI_PAY_SUCESS or CODE_ALI_PAY_FAIL and finishes the activity.
 */
package com.bravalix.qiaqia.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.PayOrderRelust;
import com.bravalix.qiaqia.bean.PayResult;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.TitleBaseActivity;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.HashMap;
import java.util.Map;

public class AliPayActivity extends TitleBaseActivity {

    /**
     * The caller receives these values as the resultCode, and they do not overlap the WeChat codes
     * 0x10000 and 0x10001.
     */
    public static final int CODE_ALI_PAY_SUCESS = 0X10002;
    public static final int CODE_ALI_PAY_FAIL = 0X10003;

    public static final String BankCode = "ALIPAYAPP";


    /**
     * The message what that tags a pay result; the handler ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status "9000" counts as success here; every other status, or a
                    // missing one, is reported as CODE_ALI_PAY_FAIL.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        UmenEventUtils.eventPaySucess();
                        setPaySucess();
                        Toast.makeText(AliPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        setPayFail();
                        Toast.makeText(AliPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    // Finishing in both branches delivers the result code just set to the caller.
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setTextTitle("支付宝支付");
        setRelustEnable();
    }


    /**
     * This is the circle-pay entry, so data must be an order string ready for Alipay; the outcome
     * returns to the caller's onActivityResult with request code 0.
     */
    public static void startPublushCirclePay(Activity context, String data) {
        Intent intent = new Intent(context, AliPayActivity.class);
        intent.putExtra("IS_CIRCLE_PAY", true);
        intent.putExtra("DATA", data);
        context.startActivityForResult(intent, 0);
    }

    @Override
    public void initData() {
        // Without the flag, DATA is read as an amount; if it is null or empty, a toast is shown
        // and the activity stays open with no payment started.
        boolean IS_CIRCLE_PAY = getIntent().getBooleanExtra("IS_CIRCLE_PAY", false);
        if (IS_CIRCLE_PAY) {
            String data = getIntent().getStringExtra("DATA");
            openAlipay(data);
        } else {
            String data = getIntent().getStringExtra("DATA");
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showToast("未获取到正确的充值金额!");
            } else {
                initAliPay(data);
            }
        }
    }

    private void initAliPay(String data) {
        showLoadDialog();
        Map<String, String> param = new HashMap<>();
        param.put("Amount", data);
        param.put("BankCode", BankCode);
        // Status 0 means data holds the order string; any other status shows the server's message.
        // The loading dialog closes in every outcome, and openAlipay returns at once because it
        // only starts a thread.
        HttpPost.createPayOrder(param, new BaseObserver<PayOrderRelust>() {
            @Override
            public void onSucess(PayOrderRelust data) {
                if (data.getStatus() == 0) {
                    String oderInfo = data.getData();
                    LogUtils.d("支付宝", oderInfo + "");
                    openAlipay(oderInfo);
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("创建订单失败");
                closeLoadDialog();
            }
        });
    }

    public void setPaySucess() {
        setResult(CODE_ALI_PAY_SUCESS);
    }

    public void setPayFail() {
        setResult(CODE_ALI_PAY_FAIL);
    }

    private void openAlipay(final String oderInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread, and its
        // result map returns to the main thread through mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivity.this);
                Map<String, String> result = alipay.payV2(oderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_open_pay;
    }
}
