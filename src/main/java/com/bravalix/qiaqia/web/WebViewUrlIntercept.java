package com.bravalix.qiaqia.web;

import android.content.Context;
import android.net.Uri;

import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ShareSendInquiry;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.tencent.smtt.sdk.WebView;

public class WebViewUrlIntercept {

    /**
     * Returning true stops the web view from loading the URL; url must be non-null because
     * startsWith is called on it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.startsWith("intent://")) {
            return true;
        }
        else if(url.startsWith("qiaqia://")) {
            openQiaQia(view.getContext(), url);
            return true;
        }
        return false;
    }

    private void openQiaQia(Context mContext, String url) {
        Uri uri = Uri.parse(url);
        if(uri != null) {
            String path = uri.getPath();
            if ("/chat".equals(path)) {
                openChatActivity(mContext, uri);
            }
            else if ("/answerPrice".equals(path)) {
                openSendAnswerPriceActivity(mContext, uri);
            }
            else if ("/inquiry".equals(path)) {
                openSendInquiryActivity(mContext, uri);
            }
        }
    }

    //打开聊天
    private void openChatActivity(Context mContext, Uri uri) {
        UmenEventUtils.eventH5openChat();
        String qiaqiaNo = uri.getQueryParameter("qiaqiaNo");
        try {
            // A missing or non-numeric qiaqiaNo makes parseInt throw, and a zero value is turned
            // into an exception too, so all three cases end in the catch.
            int uid = Integer.parseInt(qiaqiaNo);
            if(uid == 0) {
                throw new IllegalArgumentException();
            }

            ChatStatus mChatStatus = new ChatStatus();
            mChatStatus.setFriendUserid(uid);
            ActivityUtils.startChatActivity(mContext, mChatStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开发送报价
    private void openSendAnswerPriceActivity(Context mContext, Uri uri) {
        UmenEventUtils.eventH5openInquiry();
        try {
            int userID = Integer.parseInt(uri.getQueryParameter("qiaqiaNo"));
            if(userID == 0) {
                throw new IllegalArgumentException();
            }

            ChatStatus mChatStatus = new ChatStatus();
            mChatStatus.setFriendUserid(userID);
            // Chat starts before ICInquiryQuoteID is parsed, so a bad quote ID still leaves the
            // chat open but skips the quote screen.
            ActivityUtils.startChatActivity(mContext, mChatStatus);

            RecvInquiryDb recvInquiryDb = new RecvInquiryDb();
            recvInquiryDb.setRUserID(userID);
            recvInquiryDb.setRFQID(Integer.parseInt(uri.getQueryParameter("ICInquiryQuoteID")));
            recvInquiryDb.setPModel(uri.getQueryParameter("PModel"));
            recvInquiryDb.setPProductor(uri.getQueryParameter("PProductor"));
            recvInquiryDb.setPProductDate(uri.getQueryParameter("PProductDate"));
            recvInquiryDb.setPPackage(uri.getQueryParameter("PPackage"));
            recvInquiryDb.setPRemark(uri.getQueryParameter("PRemark"));
            ActivityUtils.startSendQuoteActivity(mContext, recvInquiryDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开分享询价
    private void openSendInquiryActivity(Context mContext, Uri uri) {
        UmenEventUtils.eventH5openInquiry();
        try {
            int qiaqiaNo = Integer.parseInt(uri.getQueryParameter("qiaqiaNo"));
            if(qiaqiaNo == 0) {
                throw new IllegalArgumentException();
            }

            ChatStatus mChatStatus = new ChatStatus();
            mChatStatus.setFriendUserid(qiaqiaNo);
            ActivityUtils.startChatActivity(mContext, mChatStatus);

            ShareSendInquiry shareSendInquiry = new ShareSendInquiry();
            // The raw string is stored here, not the parsed int.
            shareSendInquiry.setQiaqiaNo(uri.getQueryParameter("qiaqiaNo"));
            shareSendInquiry.setPModel(uri.getQueryParameter("PModel"));
            shareSendInquiry.setPProductor(uri.getQueryParameter("PProductor"));
            shareSendInquiry.setPProductDate(uri.getQueryParameter("PProductDate"));
            shareSendInquiry.setPPackag(uri.getQueryParameter("PPackage"));
            shareSendInquiry.setPQuantity(uri.getQueryParameter("PQuantity"));
            shareSendInquiry.setPRemark(uri.getQueryParameter("PRemark"));
            ActivityUtils.startSendInquiryActivity(mContext, shareSendInquiry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
