/*
 * Handles links that open the app: it reads the path of the incoming intent's URI, picks one of
 * three routes, and each route ends by starting WelcomeActivity and finishing this activity. For a
 * chat or inquiry link it first checks the qiaqiaNo query parameter. If the check passes, it
 * stores a typed payload in ShareOpenInfo before WelcomeActivity starts. A link that fails the
 * check or has an unknown path falls back to the plain welcome start, and this activity shows no
 * screen of its own.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.bean.ShareOpenInfo;
import com.bravalix.qiaqia.bean.ShareSendInquiry;
import com.bravalix.qiaqia.utils.UmenEventUtils;

public class ShareOpenActivity extends Activity {

    public static final String OPEN_HOME ="/home";
    public static  final String OPEN_CHAT="/chat";
    public static  final String OPEN_ANSWERPRICE="/answerPrice";
    public static  final String OPEN_INQUIRY="/inquiry";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing happens at once in onCreate, and every route calls finish(), so this activity
        // does not stay in the back stack.
        initOpen();
    }

    private  void initOpen(){
        Intent intent = getIntent();
        Uri uri = intent.getData();
        LogUtils.d("Intent Uri: "+uri);
        // With no data, the plain welcome screen is opened. The same holds for a
        // path other than OPEN_HOME, OPEN_CHAT or OPEN_INQUIRY.
        if (uri!=null){
            // The path is compared by exact equality, so "/chat/" or "/Chat" takes the fallback
            // route, and the scheme and host are not checked at all.
            String open = uri.getPath();
            if (OPEN_HOME.equals(open)){
                openWelcomActivity();
            }else if (OPEN_CHAT.equals(open)){
                openChatActivity(uri);
            }else if (OPEN_INQUIRY.equals(open)){
                openSendInquiryActivity(uri);
            }else {
                openWelcomActivity();
            }

        }else {
            openWelcomActivity();
        }
    }
    private void openWelcomActivity(){
        // Home links, unknown paths, missing data and failed chat or inquiry parses all arrive
        // here, and this route writes nothing to ShareOpenInfo.
        UmenEventUtils.eventSelectOpenApp();
        Intent intent = new Intent(this,WelcomeActivity.class);
        startActivity(intent);
        finish();
    }
    private void openChatActivity(Uri uri){
        UmenEventUtils.eventSelectOpenChat();
        String qiaqiaNo = uri.getQueryParameter("qiaqiaNo");
        try {
            // Integer.parseInt throws NumberFormatException for a missing (null) parameter or
            // non-numeric text, and zero is rejected by hand, so all three land in the catch and
            // fall back to the plain welcome. For example, qiaqiaNo=123 passes, while qiaqiaNo=0
            // or qiaqiaNo=abc does not.
            int No = Integer.parseInt(qiaqiaNo);
            if (No == 0){
                throw new IllegalArgumentException();
            }
            // The original string is stored, not the parsed int, so "0123" passes the check as 123
            // but is stored as "0123"; code 2 goes with a chat number.
            ShareOpenInfo.setShareOpenInfo(2, qiaqiaNo);
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openWelcomActivity();
        }finally {
            // finish() runs on both outcomes; on the failure route openWelcomActivity has already
            // called it as well.
            finish();
        }
    }

    private void openSendInquiryActivity(Uri uri){
        UmenEventUtils.eventSelectOpenInquiry();
        String qiaqiaNo = uri.getQueryParameter("qiaqiaNo");
        // The product fields are read without any check, and any absent one stays null in the
        // ShareSendInquiry.
        String model=uri.getQueryParameter("PModel");
        String productor=uri.getQueryParameter("PProductor");
        String prodDate=uri.getQueryParameter("PProductDate");
        String packag=uri.getQueryParameter("PPackage");
        String quantity=uri.getQueryParameter("PQuantity");
        String remark=uri.getQueryParameter("PRemark");
        try {
            // Only qiaqiaNo is validated, by the same rules as the chat route, and the payload is
            // stored under code 3.
            int No = Integer.parseInt(uri.getQueryParameter("qiaqiaNo"));
            if (No == 0){
                throw new IllegalArgumentException();
            }
            ShareSendInquiry info = new ShareSendInquiry();
            info.setQiaqiaNo(qiaqiaNo);
            info.setPModel(model);
            info.setPProductor(productor);
            info.setPProductDate(prodDate);
            info.setPPackag(packag);
            info.setPQuantity(quantity);
            info.setPRemark(remark);
            ShareOpenInfo.setShareOpenInfo(3,info);
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openWelcomActivity();
        }finally {
            finish();
        }
    }
}
