/*
 * Runs a WeChat Pay payment and reports the outcome to the launching activity as
 * CODE_WX_PAY_SUCESS or CODE_WX_PAY_FAIL. In circle-pay mode, DATA is a serialized WxPayInfo used
 * as it is. Otherwise DATA is an amount: the server creates an order with the WECHATAPP bank code
 * and returns JSON, which Gson parses into WxPayInfo. openWxPay builds a PayReq from those fields
 * and sends it through the WeChat API. The answer comes back later as a new intent, which
 * onNewIntent hands to the same IWXAPI so that onResp runs, maps the error code to a toast and a
 * result code, and finishes.
 */
package com.bravalix.qiaqia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.PayOrderRelust;
import com.bravalix.qiaqia.bean.WxPayInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.TitleBaseActivity;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends TitleBaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    public static final int CODE_WX_PAY_SUCESS = 0X10000;
    public static final int CODE_WX_PAY_FAIL = 0X10001;

    public static final String BankCode = "WECHATAPP";

    /**
     * Created in openWxPay and reused by onNewIntent, so a payment must have been opened before a
     * callback intent arrives.
     */
    private IWXAPI api;

    /**
     * This is the circle-pay entry: the ready WxPayInfo travels as a Serializable extra, and
     * initData reads it back with getSerializableExtra.
     */
    public static void startPublushCirclePay(Activity context, WxPayInfo data) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra("IS_CIRCLE_PAY", true);
        intent.putExtra("DATA", data);
        context.startActivityForResult(intent, 0);
    }

    @Override
    public void initView() {
        setTextTitle("微信支付");
        setRelustEnable();
    }

    @Override
    public void initData() {
        boolean IS_CIRCLE_PAY = getIntent().getBooleanExtra("IS_CIRCLE_PAY", false);
        if (IS_CIRCLE_PAY) {
            WxPayInfo data = (WxPayInfo) getIntent().getSerializableExtra("DATA");
            openWxPay(data);
        } else {
            String data = getIntent().getStringExtra("DATA");
            // A null or empty amount only shows a toast; no order is created and the activity
            // stays open.
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showToast("未获取到正确的充值金额!");
            } else {
                initWxPay(data);
            }
        }
    }

    private void initWxPay(String data) {
        showLoadDialog();
        Map<String, String> param = new HashMap<>();
        param.put("Amount", data);
        param.put("BankCode", BankCode);
        HttpPost.createPayOrder(param, new BaseObserver<PayOrderRelust>() {
            @Override
            public void onSucess(PayOrderRelust data) {
                // Status 0 means data holds the order as JSON whose fields map onto WxPayInfo;
                // other statuses show the server's message, and the loading dialog closes either
                // way.
                if (data.getStatus() == 0) {
                    String meassge = data.getData();
                    WxPayInfo infoBean = new Gson().fromJson(meassge, WxPayInfo.class);
                    openWxPay(infoBean);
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

    private void openWxPay(WxPayInfo infoBean) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, infoBean.getAppid());
        api.handleIntent(getIntent(), this);

        PayReq req = new PayReq();

        // Each request field is copied unchanged from the order.
        req.appId = infoBean.getAppid();
        req.partnerId = infoBean.getPartnerid();
        req.prepayId = infoBean.getPrepayid();
        req.packageValue = infoBean.getPackageX();
        req.nonceStr = infoBean.getNoncestr();
        req.timeStamp = infoBean.getTimestamp();
        req.sign = infoBean.getSign();
        // The app id is registered before sendReq so the request goes out under that id.
        api.registerApp(infoBean.getAppid());
        api.sendReq(req);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent before it is passed to the WeChat
        // handler.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);


        // Only pay responses set a result code, but a response of any type still finishes the
        // activity; with no setResult call, the caller sees the default result.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // ERR_OK is the only success; a user cancel, a communication error and any other code
            // all give CODE_WX_PAY_FAIL and differ only in the toast shown.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showToast("支付成功");
                    UmenEventUtils.eventPaySucess();
                    setPaySucess();

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast("取消支付");
                    setPayFail();

                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showToast("支付失败");
                    setPayFail();

                    break;
                default:
                    ToastUtils.showToast("支付失败");
                    setPayFail();

                    break;


            }
        }
        finish();
    }


    public void setPaySucess() {
        setResult(CODE_WX_PAY_SUCESS);
    }

    public void setPayFail() {
        setResult(CODE_WX_PAY_FAIL);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_open_pay;
    }
}
