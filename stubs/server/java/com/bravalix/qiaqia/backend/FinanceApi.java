// Stand-in for the app's backend, for runs and tests here: the wallet (finance/*) and its recharge
// promotions, answered from the State. A recharge order (finance/apppay) is only credited when the
// payment service confirms it (confirmPayment), which only test code does: the billing stand-ins here
// never pay, so no run credits a wallet.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.bravalix.qiaqia.backend.Backend.warp;

public class FinanceApi {

    static void register(Backend b) {
        b.route("finance/getfinanceinfo", FinanceApi::financeInfo);
        b.route("finance/getfinancelog", FinanceApi::financeLog);
        b.route("finance/apppay", FinanceApi::appPay);
        b.route("Topic/GetTopicInfoItemByPosition", c -> c.user() == null ? warp(1, BiddingApi.NOT_LOGGED_IN, null)
                : warp(0, "", c.state.payTopics.get((int) c.num("Position"))));
    }

    /** Financeinfo: all the caller's money, what it can spend and what today's bids hold. */
    private static Object financeInfo(Backend.Call c) {
        State.User me = c.user();
        JsonObject o = new JsonObject();
        if (me != null) {
            BiddingApi.closeDays(c.state);
            double[] w = BiddingApi.wallet(c.state, me.UserID);
            o.addProperty("Amount", BiddingApi.round(w[0] + w[1]));
            o.addProperty("AvailableAmount", w[0]);
            o.addProperty("FrozenAmount", w[1]);
        }
        return o;
    }

    /** FinancelogWarp: the caller's money records, newest first, 20 a page (body PageIndex). */
    private static Object financeLog(Backend.Call c) {
        State.User me = c.user();
        List<JsonObject> rows = new ArrayList<>();
        if (me != null) {
            BiddingApi.closeDays(c.state);
            for (JsonObject o : c.state.financeLog) {
                if (o.get("UserID").getAsInt() == me.UserID) {
                    JsonObject row = o.deepCopy();
                    row.remove("UserID");
                    rows.add(row);
                }
            }
        }
        String index = c.str("PageIndex");
        return BiddingApi.page(rows, index == null ? 1 : Integer.parseInt(index.trim()), 20);
    }

    /**
     * PayOrderRelust: a recharge order of Amount for BankCode; Data is what the payment SDK is handed
     * (Alipay: the order string, WeChat Pay: the WxPayInfo JSON), naming the order.
     */
    private static Object appPay(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, BiddingApi.NOT_LOGGED_IN, null);
        }
        double amount;
        try {
            amount = BiddingApi.round(Double.parseDouble(c.str("Amount")));
        } catch (RuntimeException e) {
            amount = 0;
        }
        String bank = c.str("BankCode");
        if (amount <= 0) {
            return warp(1, "充值金额错误", null);
        }
        if (!"ALIPAYAPP".equals(bank) && !"WECHATAPP".equals(bank)) {
            return warp(1, "不支持的支付方式", null);
        }
        String orderNo = "QQ" + System.currentTimeMillis() + c.state.orders.size();
        JsonObject order = new JsonObject();
        order.addProperty("UserID", me.UserID);
        order.addProperty("Amount", amount);
        order.addProperty("BankCode", bank);
        order.addProperty("Paid", false);
        c.state.orders.put(orderNo, order);
        String data;
        if (bank.equals("ALIPAYAPP")) {
            data = "out_trade_no=" + orderNo + "&total_amount=" + String.format("%.2f", amount) + "&subject=洽洽充值";
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", orderNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", State.md5(orderNo));
            data = wx.toString();
        }
        return warp(0, "", data);
    }

    /**
     * What the payment service does when an order is paid: credits its amount to the wallet once and
     * records it. Only test code calls this.
     */
    public static boolean confirmPayment(Backend b, String orderNo) {
        synchronized (b.state) {
            JsonObject order = b.state.orders.get(orderNo);
            if (order == null || order.get("Paid").getAsBoolean()) {
                return false;
            }
            order.addProperty("Paid", true);
            int userId = order.get("UserID").getAsInt();
            double amount = order.get("Amount").getAsDouble();
            double[] w = BiddingApi.wallet(b.state, userId);
            w[0] = BiddingApi.round(w[0] + amount);
            BiddingApi.log(b.state, userId, amount, 1,
                    (order.get("BankCode").getAsString().equals("ALIPAYAPP") ? "支付宝" : "微信") + "充值");
            Backend.log("payment confirmed: " + orderNo + " " + amount);
            return true;
        }
    }
}
