/*
 * Row of two actions for one cloud quote: calling the quoting company by phone, or starting an
 * in-app chat with its user. setCloudQuoteInfo stores the quote, copies the company's landline
 * string, mobile string and user id into fields, and sets visibility; the click listeners then
 * read those fields. The phone action parses both strings into CallPhoneItem lists and shows them
 * in a dialog. The chat action fetches the user's details, builds a price-inquiry message from the
 * quote, sends it over IMClient and opens the chat screen.
 */
package com.bravalix.qiaqia.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CallPhoneItem;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.SendPriceMessageWarp;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.TitleBaseActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.ArrayList;
import java.util.List;

public class CloudCallView extends LinearLayout{
    @BindView(R.id.tv_qiaqia)
    TextView tvQiaqia;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Company user id for chat; 0 means none, which blocks the chat action.
     */
    private int userId;
    /**
     * Raw comma-separated contact strings from the company info; null when there is no company
     * info.
     */
    private String phones,mobilephones;
    /**
     * Set by setCloudQuoteInfo and read when the inquiry message is built, so it must be set
     * before a chat tap.
     */
    CloudQuoteInfo cloud;
    public CloudCallView(Context context) {
        this(context,null);
    }

    public CloudCallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CloudCallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_layout_call,this,true);
        ButterKnife.bind(this);
        tvPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap is logged as an analytics event before acting.
                UmenEventUtils.eventSelectPriceItemCallPhone();
                showCallPhoneDialog(view.getContext());
            }
        });
        tvQiaqia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UmenEventUtils.eventSelectPriceItemQiaQiaIconChat();
                callQiaQia();
            }
        });

    }
    private void callQiaQia() {
        // A missing id shows a toast instead of calling the server.
        if (userId==0){
            ToastUtils.showToast("未获取到洽洽联系方式!");
        }else {
            getUserDetail(userId);
        }
    }
    //获取对方资料后发送询价消息并打开聊天界面
    private void getUserDetail(int userid) {
        // The hosting context must be a TitleBaseActivity, or this cast throws; its loading dialog
        // covers the request.
        TitleBaseActivity activity = (TitleBaseActivity) getContext();
        activity.showLoadDialog();
        HttpPost.getfrienddetail(userid, new BaseObserver<UserDetailDb>() {
            @Override
            public void onSucess(UserDetailDb userDetailDb) {
                // The loading dialog is closed on both the success path and the error path.
                activity.closeLoadDialog();
                String showName = userDetailDb.getShowName();
                ChatStatus chatStatus = new ChatStatus();
                chatStatus.setFriendName(showName);
                // The id passed in is used rather than one from the returned record, so the chat
                // targets the user that was asked for.
                chatStatus.setFriendUserid(userid);
                chatStatus.setFriendIconUrl(userDetailDb.getCustomHead());
                sendAndOpen(chatStatus);
            }
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                activity.closeLoadDialog();
            }
        });
    }
    //发送询价消息到服务器，商城。打开聊天界面
    private void sendAndOpen(ChatStatus chatStatus) {
        /*
        包装询价消息并发送
         */
        String packag = cloud.getPackage();
        // Brand, model number and package come from the stored quote; the receiver is the fetched
        // friend.
        SendTextImageDb sendTextImageDb = CustomerHelper.INSTANCE().createSelectPriceMsg(cloud.getBrand(), cloud.getModelNo(),
                packag, chatStatus.getFriendUserid());
        // The message is written to the IM connection before the chat screen opens, with no wait
        // for a reply.
        IMClient.INSTANCE().writeAndFlush(new SendPriceMessageWarp(sendTextImageDb));
        ActivityUtils.startChatActivity((Activity) getContext(), chatStatus);

    }
    private void showCallPhoneDialog(Context context){
        // Landline entries come first in the dialog, then mobiles; if both strings yield nothing,
        // a toast is shown instead.
        List<CallPhoneItem> itemList = new ArrayList<>();
        List<CallPhoneItem> callPhoneItems1 = convertTellPhones(phones);
        List<CallPhoneItem> callPhoneItems2 = convertMobiles(mobilephones);
        itemList.addAll(callPhoneItems1);
        itemList.addAll(callPhoneItems2);
        if (itemList.size()==0){
            ToastUtils.showToast("未获取到联系方式!");
        }else {
            OpenCallPhoneAlertDialog callPhoneAlertDialog = new OpenCallPhoneAlertDialog(context).builder();
            callPhoneAlertDialog.setData(itemList);
            callPhoneAlertDialog.show();
        }
    }

    /**
     * Splits on commas and keeps only entries that yield a mobile number; null or empty input
     * gives an empty list.
     */
    private List<CallPhoneItem> convertMobiles(String mobilephones) {
        List<CallPhoneItem> itemList = new ArrayList<>();
        if (!TextUtils.isEmpty(mobilephones)){
            String[] strings = mobilephones.split(",");
            if (strings!=null&&strings.length>0){
                for (String string : strings) {
                    CallPhoneItem callPhoneItem = converStrToCallMobileItem(string);
                    if (callPhoneItem!=null){
                        itemList.add(callPhoneItem);
                    }
                }
            }
        }
        return itemList;
    }

    private List<CallPhoneItem> convertTellPhones(String phones) {
        List<CallPhoneItem> itemList = new ArrayList<>();
        if (!TextUtils.isEmpty(phones)){
            String[] strings = phones.split(",");
            if (strings!=null&&strings.length>0){
                for (String string : strings) {
                   // Landline parsing drops no non-empty entry, even one with no number.
                   CallPhoneItem binderCompanyBazaarTeilsTeil =  converStrToCallPhoneItem(string);
                   if (binderCompanyBazaarTeilsTeil!=null){
                       itemList.add(binderCompanyBazaarTeilsTeil);
                   }
                }
            }
        }
        return itemList;
    }

    /**
     * Splits one entry on double spaces and trims each part. A part starting with "1" that is
     * exactly 11 characters becomes the number, any other part becomes the description, and a
     * later part replaces an earlier one. For example, "1" plus ten digits, two spaces and
     * "office" gives that number and "office"; an entry with no such part returns null.
     */
    private CallPhoneItem converStrToCallMobileItem(String companyPhone) {
        CallPhoneItem callPhoneItem = null;
        if (!TextUtils.isEmpty(companyPhone)){
            String[] strs = companyPhone.split("  ");
            if (strs!=null){
                callPhoneItem = new CallPhoneItem();
                for (String str : strs) {
                    str = str.trim();
                    if (str.startsWith("1") &&  str.length() == 11){
                        callPhoneItem.setTell(str);
                    }else{
                        callPhoneItem.setDes(str);
                    }
                }
            }
        }
        if (callPhoneItem == null){
            return null;
        }
        String tell = callPhoneItem.getTell();
        if (TextUtils.isEmpty(tell)){
            return null;
        }
        return callPhoneItem;
    }

    /**
     * Splits one entry on single spaces; a part containing "-" becomes the number and any other
     * part the description, with later parts replacing earlier ones. For "12-34 office" the number
     * is "12-34" and the description "office". Unlike the mobile parser, the item is returned even
     * when no part held a "-"; only a null or empty entry gives null.
     */
    private CallPhoneItem converStrToCallPhoneItem(String companyPhone){
        if (!TextUtils.isEmpty(companyPhone)){
            String[] strs = companyPhone.split(" ");
            if (strs!=null){
                CallPhoneItem binderCompanyBazaarTeilsTeil =  new CallPhoneItem();
                // Type 1 marks a landline entry; the mobile parser never sets a type.
                binderCompanyBazaarTeilsTeil.setType(1);
                for (String str : strs) {
                    if (str.contains("-")){
                        binderCompanyBazaarTeilsTeil.setTell(str.trim());
                    }else{
                        binderCompanyBazaarTeilsTeil.setDes(str.trim());
                    }
                }
                return binderCompanyBazaarTeilsTeil;
            }
        }
        return null;
    }
    private void setQiqQiaUserId(int userId) {
        this.userId = userId;
    }
    private void setPhones(String phones) {
        this.phones = phones;
    }
    private void setMobilePhones(String mobilePhones) {
        this.mobilephones = mobilePhones;
    }
    /**
     * item must not be null. Without company info, phones and userId are cleared.
     */
    public void setCloudQuoteInfo(CloudQuoteInfo item){
        this.cloud = item;
        if (item.getCompanyInfo()!=null){
            setMobilePhones(item.getCompanyInfo().getMobilePhone());
            setPhones(item.getCompanyInfo().getPhone());
            setQiqQiaUserId(item.getCompanyInfo().getHqewUserID());
        }else {
            setMobilePhones(null);
            setPhones(null);
            setQiqQiaUserId(0);
        }
        // Runs after the fields are set, so visibility matches this quote.
        initViewState(item);
    }

    private void initViewState(CloudQuoteInfo item) {
        // Reset on each call, so a quote without company info still shows the row, with only the
        // phone button.
        setVisibility(VISIBLE);
        if (item!=null&&item.getCompanyInfo()!=null){
            // No user id hides only the chat button. The signed-in user's own company hides the
            // whole row; any other quote shows the row again.
            if (item.getCompanyInfo().getHqewUserID()==0){
                tvQiaqia.setVisibility(GONE);
            }else if (item.getCompanyInfo().getHqewUserID()==UserManager.getUser().getUserID()){
                setVisibility(GONE);
            } else{
                tvQiaqia.setVisibility(VISIBLE);
            }
        }else {
            // Missing company info hides the chat button. The phone button stays, and a tap on it
            // then shows the no-contact toast.
            tvQiaqia.setVisibility(GONE);
        }
    }
}
