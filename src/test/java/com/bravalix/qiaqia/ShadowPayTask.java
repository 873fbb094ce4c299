package com.bravalix.qiaqia;

import com.alipay.sdk.app.PayTask;
import com.bravalix.qiaqia.backend.Backend;
import com.bravalix.qiaqia.backend.FinanceApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * For tests only: Alipay as if the person paid. It confirms the order named in the order string to
 * the stand-in backend, as the payment service does, and answers paid (9000). Runs never use it, so
 * there a recharge stays unpaid.
 */
@Implements(PayTask.class)
public class ShadowPayTask {

    static Backend backend;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String order = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", FinanceApi.confirmPayment(backend, order) ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
