/*
 * Shows one cloud quote from a CloudQuoteInfo passed in the intent: its model, brand, package,
 * batch, quote time, remark, supplier company and price tiers. It also offers two ways to contact
 * the supplier. The phone button parses the company's mobile, landline and QQ strings into
 * CallPhoneItem lists and shows them in a call dialog. The chat button stays visible only when the
 * company has a nonzero HqewUserID; it fetches that user's profile over HTTP, sends a
 * price-selection message through the IM client and opens the chat screen. cloudQuoteItem is read
 * once in initData and is then shared by the header and every contact method.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CallPhoneItem;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CloudQuoteCompanyInfo;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.bean.CloudQuotePriceInfo;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.SendPriceMessageWarp;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.OpenCallPhoneAlertDialog;
import com.velnonex.inflaterauto.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CloudProductDetailActivity extends TitleBaseActivity {

    @BindView(R.id.tv_product_mode_no)
    TextView tvProductModeNo;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_product_brand)
    TextView tvProductBrand;
    @BindView(R.id.tv_product_package)
    TextView tvProductPackage;
    @BindView(R.id.tv_product_batch)
    TextView tvProductBatch;
    @BindView(R.id.tv_product_remark)
    TextView tvProductRemark;
    @BindView(R.id.tv_product_companyname)
    TextView tvProductCompanyname;
    @BindView(R.id.tv_product_companyaddress)
    TextView tvProductCompanyaddress;
    @BindView(R.id.tv_product_manstr)
    TextView tvProductManstr;
    @BindView(R.id.bt_call_phone)
    Button btCallPhone;
    @BindView(R.id.bt_call_qiaqia)
    Button btCallqiaqia;
    @BindView(R.id.ll_price_list)
    LinearLayout cloudPruductDetailPrices;
    /**
     * Set in initData from the "DATA" parcelable extra; the header and both contact actions read
     * it.
     */
    CloudQuoteInfo cloudQuoteItem;

    @Override
    public void initView() {
        setTextTitle("产品信息");
        setRelustEnable();
    }

    @Override
    public void initData() {
        cloudQuoteItem = getIntent().getParcelableExtra("DATA");
        setHeaderData(cloudQuoteItem);
    }

    private void setHeaderData(CloudQuoteInfo cloudQuoteItem) {
        // The model number is shown as it is, while every other field first passes through
        // StringUtils.checkNull_.
        tvProductModeNo.setText(cloudQuoteItem.getModelNo());
        tvProductBrand.setText(StringUtils.checkNull_(cloudQuoteItem.getBrand()));
        tvProductPackage.setText(StringUtils.checkNull_(cloudQuoteItem.getPackage()));
        tvProductTime.setText(StringUtils.checkNull_(cloudQuoteItem.getQuoteTimeStr()));
        tvProductBatch.setText(StringUtils.checkNull_(cloudQuoteItem.getBatch()));
        tvProductRemark.setText(StringUtils.checkNull_(cloudQuoteItem.getRemark()));
        // Without company info, the three company text views keep whatever the layout gives them.
        CloudQuoteCompanyInfo companyInfo = cloudQuoteItem.getCompanyInfo();
        if (companyInfo != null) {
            tvProductCompanyname.setText(StringUtils.checkNull_(companyInfo.getCompanyName()));
            tvProductCompanyaddress.setText(StringUtils.checkNull_(companyInfo.getAddress()));
            tvProductManstr.setText(StringUtils.checkNull_(companyInfo.getMainStr()));
        }
        // Hides the chat button when the company info is missing or its HqewUserID is 0.
        if (!checkQiaQia()) {
            btCallqiaqia.setVisibility(View.GONE);
        }
        addPrice(cloudQuoteItem.getPriceList());
    }

    /**
     * Adds one TextView per price tier to the price container; a null or empty list adds nothing.
     */
    private void addPrice(List<CloudQuotePriceInfo> priceList) {
        if (priceList != null && priceList.size() > 0) {
            for (int i = 0; i <= priceList.size() - 1; i++) {
                CloudQuotePriceInfo cloudQuotePriceInfo = priceList.get(i);
                TextView pricetv = new TextView(this);
                pricetv.setGravity(Gravity.LEFT);
                pricetv.setTextColor(Color.BLACK);
                // The text size is given in raw pixels, using AutoUtils' horizontal scaling of 28.
                pricetv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getValueHorizontal(28));
                int count = cloudQuotePriceInfo.getCount();
                String priceStr = cloudQuotePriceInfo.getPriceStr();
                // For a tier with count 100 and price string "0.85", the line reads "100+,
                // 0.85".
                pricetv.setText(String.format("%d+,    %s", count, priceStr));
                cloudPruductDetailPrices.addView(pricetv);
            }
        }
    }

    /**
     * True only when company info exists and its HqewUserID is nonzero; that ID is the chat user
     * that callQiaQia opens.
     */
    private boolean checkQiaQia() {
        CloudQuoteCompanyInfo companyInfo = cloudQuoteItem.getCompanyInfo();
        if (companyInfo != null) {
            if (companyInfo.getHqewUserID() == 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    private void callQiaQia() {
        CloudQuoteCompanyInfo companyInfo = cloudQuoteItem.getCompanyInfo();
        if (checkQiaQia()) {
            // companyInfo is non-null here, because checkQiaQia has just confirmed it.
            getUserDetail(companyInfo.getHqewUserID());
        } else {
            ToastUtils.showToast("未获取到洽洽联系方式!");
        }
    }

    /**
     * Shows the load dialog while the friend-detail request runs and closes it on both outcomes.
     * An error only prints the stack trace, so the user stays on this screen with no message.
     */
    private void getUserDetail(final int userId) {
        showLoadDialog();
        HttpPost.getfrienddetail(userId, new BaseObserver<UserDetailDb>() {
            @Override
            public void onSucess(UserDetailDb data) {
                closeLoadDialog();
                String showName = data.getShowName();
                ChatStatus chatStatus = new ChatStatus();
                chatStatus.setFriendName(showName);
                chatStatus.setFriendUserid(userId);
                chatStatus.setFriendIconUrl(data.getCustomHead());
                // The fetched display name and head image, together with the requested userId,
                // describe the chat partner for sendAndOpen.
                sendAndOpen(chatStatus);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                closeLoadDialog();
            }
        });
    }

    /**
     * Builds a price-selection message from this quote's brand, model and package, addressed to
     * the chat partner's user ID.
     */
    private void sendAndOpen(ChatStatus chatStatus) {
        String aPackage = cloudQuoteItem.getPackage();
        SendTextImageDb createChatMsg = CustomerHelper.INSTANCE().createSelectPriceMsg(cloudQuoteItem.getBrand(), cloudQuoteItem.getModelNo(), aPackage, chatStatus.getFriendUserid());
        // The message is written to the IM connection before the chat screen opens.
        IMClient.INSTANCE().writeAndFlush(new SendPriceMessageWarp(createChatMsg));
        ActivityUtils.startChatActivity(this, chatStatus);
    }

    /**
     * Lists mobiles first, then landlines, then QQ numbers. A toast takes the dialog's place when
     * company info is missing or all three lists come back empty.
     */
    private void openTellDialog() {
        if (cloudQuoteItem.getCompanyInfo() != null) {
            String mobilePhone = cloudQuoteItem.getCompanyInfo().getMobilePhone();
            String tellPhones = cloudQuoteItem.getCompanyInfo().getPhone();
            String qqs = cloudQuoteItem.getCompanyInfo().getQQ();
            List<CallPhoneItem> mobiles = convertMobiles(mobilePhone);
            List<CallPhoneItem> tells = convertTellPhones(tellPhones);
            List<CallPhoneItem> qqList = getQQs(qqs);
            List<CallPhoneItem> allList = new ArrayList<>();
            allList.addAll(mobiles);
            allList.addAll(tells);
            allList.addAll(qqList);
            if (allList.size() == 0) {
                ToastUtils.showToast("暂未获取到联系方式");
            } else {
                OpenCallPhoneAlertDialog dialog = new OpenCallPhoneAlertDialog(this).builder();
                dialog.setData(allList);
                dialog.show();
            }
        } else {
            ToastUtils.showToast("暂未获取到联系方式");
        }
    }

    /**
     * Splits on a literal "|", escaped because split takes a regex, and turns each piece into a
     * type 2 item with an empty description. For example, "111|222" gives two items, and the
     * pieces are neither trimmed nor checked.
     */
    public List<CallPhoneItem> getQQs(String qq) {
        List<CallPhoneItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(qq)) {
            String[] datas = qq.split("\\|");
            if (datas != null) {
                for (int i = 0; i < datas.length; i++) {
                    String item = datas[i];
                    CallPhoneItem callPhoneItem = new CallPhoneItem(item, "", 2);
                    list.add(callPhoneItem);
                }
            }
        }
        return list;
    }

    /**
     * Splits the comma-separated mobile field and keeps only the pieces in which
     * converStrToCallMobileItem found a number.
     */
    private List<CallPhoneItem> convertMobiles(String mobile) {
        List<CallPhoneItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mobile)) {
            String[] datas = mobile.split(",");
            if (datas != null) {
                if (datas.length > 0) {
                    for (String item : datas) {
                        CallPhoneItem phoneItem = converStrToCallMobileItem(item);
                        if (phoneItem != null) {
                            list.add(phoneItem);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Works like convertMobiles on the landline field, but converStrToCallPhoneItem returns null
     * only for an empty piece.
     */
    private List<CallPhoneItem> convertTellPhones(String tellPhones) {
        List<CallPhoneItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(tellPhones)) {
            String[] tells = tellPhones.split(",");
            if (tells != null) {
                if (tells.length > 0) {
                    for (String item : tells) {
                        CallPhoneItem phoneItem = converStrToCallPhoneItem(item);
                        if (phoneItem != null) {
                            list.add(phoneItem);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Splits one entry on two spaces and trims each piece. An 11-character piece starting with "1"
     * becomes the number, and any other piece becomes the description; a later piece overwrites an
     * earlier one of the same kind. It returns null when no piece qualified as a number, so every
     * type 0 item carries one.
     */
    private CallPhoneItem converStrToCallMobileItem(String item) {
        CallPhoneItem callPhoneItem = null;
        if (!TextUtils.isEmpty(item)) {
            String data[] = item.split("  ");
            if (data != null) {
                callPhoneItem = new CallPhoneItem();
                callPhoneItem.setType(0);
                for (String s : data) {
                    String trim = s.trim();
                    if (trim.startsWith("1") && trim.length() == 11) {
                        callPhoneItem.setTell(trim);
                    } else {
                        callPhoneItem.setDes(trim);
                    }
                }
            }
        }
        if (callPhoneItem == null) {
            return null;
        } else {
            if (TextUtils.isEmpty(callPhoneItem.getTell())) {
                return null;
            }
        }
        return callPhoneItem;
    }

    /**
     * Splits one entry on single spaces into a type 1 item. A piece that contains "-" or is
     * exactly 11 characters long becomes the number, and any other piece the description; for
     * example, "Office 020-1234" gives description "Office" and number "020-1234". Length is
     * measured before trimming, and unlike the mobile case, an item with no number is still
     * returned.
     */
    private CallPhoneItem converStrToCallPhoneItem(String tell) {
        if (!TextUtils.isEmpty(tell)) {
            String[] split = tell.split(" ");
            if (split != null) {
                CallPhoneItem item = new CallPhoneItem();
                item.setType(1);
                for (String s : split) {
                    if (s.contains("-")
                            || s.length() == 11) {
                        item.setTell(s.trim());
                    } else {
                        item.setDes(s.trim());
                    }
                }
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the two button click handlers to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Both contact buttons share this handler, which picks the action from the clicked view's ID.
     */
    @OnClick({R.id.bt_call_phone, R.id.bt_call_qiaqia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_call_phone:
                openTellDialog();
                break;
            case R.id.bt_call_qiaqia:
                callQiaQia();
                break;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_cloud_product_detail;
    }
}
