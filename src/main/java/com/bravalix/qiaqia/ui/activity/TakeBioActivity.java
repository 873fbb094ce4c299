/*
 * Shows one résumé on a read-only screen. initData reads an int type from the launching intent and
 * passes it to HttpPost.getjobDetails. The success callback stores the returned BeanJobDetails in
 * mData and hands it to setViewTextView. For each optional field, setViewTextView either writes
 * the value into its value view or hides the label and value views together through setVisiGone.
 * Taps on the phone numbers and the QQ entry read mData to start a call or copy the QQ value to
 * the clipboard.
 */
package com.bravalix.qiaqia.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BeanJobDetails;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.view.LineTextView;

public class TakeBioActivity extends TitleBaseActivity {
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.editText)
    LineTextView mEditText;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.textView11)
    TextView mTextView11;
    @BindView(R.id.textView20)
    TextView mTextView20;
    @BindView(R.id.textView21)
    TextView mTextView21;
    @BindView(R.id.textView22)
    TextView mTextView22;
    @BindView(R.id.textView23)
    TextView mTextView23;
    @BindView(R.id.textView24)
    TextView mTextView24;
    @BindView(R.id.textView25)
    TextView mTextView25;
    @BindView(R.id.textView26)
    TextView mTextView26;
    @BindView(R.id.textView27)
    TextView mTextView27;

    @BindView(R.id.textView30)
    TextView mTextView30;

    @BindView(R.id.textView34)
    LineTextView mTextView34;
    @BindView(R.id.textView36)
    TextView mTextView36;

    @BindView(R.id.textView8)
    TextView mTextView8;

    @BindView(R.id.textView43)
    TextView mTextView43;

    @BindView(R.id.textView41)
    TextView mTextView41;
    @BindView(R.id.textView45)
    TextView mTextView45;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.rl_relust)
    RelativeLayout mRlRelust;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_right_img)
    ImageView mIvRightImg;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R.id.title_view)
    RelativeLayout mTitleView;

    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.textView2)
    TextView mTextView2;

    /**
     * Reads mData, which is set only in the success callback of getDataDetils. These handlers
     * do nothing until that response has arrived.
     */
    @OnClick({R.id.imageView, R.id.textView41, R.id.textView8, R.id.textView43})
    public void onViewClicked(View view) {
        if (mData == null) return;
        switch (view.getId()) {
            // textView8 shows getMobilePhone (see setViewTextView), so tapping it dials that
            // number, while textView43 holds and dials getPhone.
            case R.id.textView8:
                CallPhoneTools.startCallPhone( this, mData.getMobilePhone());
                break;
            case R.id.textView43:
                CallPhoneTools.startCallPhone( this, mData.getPhone());
                break;
            // The QQ text and the image beside it share one action. Both are hidden when QQ is
            // empty, so neither can be tapped in that case.
            case R.id.textView41:
            case R.id.imageView:
                copy(mData.getQQ());
                break;
        }
    }

    /**
     * Puts the string on the system primary clipboard as plain text with a null label, replacing
     * whatever was there, and then shows a short toast.
     */
    private void copy(String data) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, data);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_take_bio;
    }

    /**
     * Stays null until getDataDetils succeeds with non-null data. onViewClicked checks it before
     * use.
     */
    private BeanJobDetails mData;

    @Override
    public void initView() {
        setTextTitle("简历");
        setRelustEnable();
    }

    @Override
    public void initData() {
        // When the intent has no such extra, -1 is used and still sent to the request unchanged.
        int type = getIntent().getIntExtra("EDIT_RESUMEINFO_TYPE", -1);
        getDataDetils(type);
    }

    private void getDataDetils(int type) {
        // The request is asynchronous, so the screen first shows the layout as inflated and is
        // filled only when onSucess runs.
        HttpPost.getjobDetails(type, new BaseObserver<WarpData<BeanJobDetails>>() {
            @Override
            public void onSucess(WarpData<BeanJobDetails> beanJobDetailsWarpData) {
                mData = beanJobDetailsWarpData.getData();
                // A response whose data is null leaves the screen unfilled, just like an error.
                if (mData != null) setViewTextView(mData);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @BindView(R.id.imageView3)
    ImageView mImageView3;
    @BindView(R.id.textView9)
    TextView mTextView9;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.textView12)
    TextView mTextView12;
    @BindView(R.id.textView13)
    TextView mTextView13;
    @BindView(R.id.textView14)
    TextView mTextView14;
    @BindView(R.id.textView15)
    TextView mTextView15;
    @BindView(R.id.textView16)
    TextView mTextView16;
    @BindView(R.id.textView17)
    TextView mTextView17;
    @BindView(R.id.textView18)
    TextView mTextView18;
    @BindView(R.id.textView19)
    TextView mTextView19;

    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.view6)
    View mView6;
    @BindView(R.id.imageView4)
    ImageView mImageView4;
    @BindView(R.id.textView28)
    TextView mTextView28;
    @BindView(R.id.textView29)
    TextView mTextView29;
    @BindView(R.id.textView31)
    TextView mTextView31;
    @BindView(R.id.textView32)
    TextView mTextView32;
    @BindView(R.id.textView33)
    TextView mTextView33;
    @BindView(R.id.textView35)
    TextView mTextView35;
    @BindView(R.id.imageView5)
    ImageView mImageView5;
    @BindView(R.id.textView37)
    TextView mTextView37;
    @BindView(R.id.imageView7)
    ImageView mImageView7;
    @BindView(R.id.textView38)
    TextView mTextView38;
    @BindView(R.id.textView39)
    TextView mTextView39;
    @BindView(R.id.textView40)
    TextView mTextView40;

    @BindView(R.id.textView42)
    TextView mTextView42;

    @BindView(R.id.textView44)
    TextView mTextView44;
    @BindView(R.id.textView46)
    TextView mTextView46;
    @BindView(R.id.textView47)
    TextView mTextView47;
    @BindView(R.id.textView48)
    TextView mTextView48;
    @BindView(R.id.textView49)
    TextView mTextView49;

    @SuppressLint("SetTextI18n")
    private void setViewTextView(BeanJobDetails data) {
        // The photo path goes through StringUtils.getUrlHttp before GlideUtils loads it as a
        // circular image, and the icon_head_bio resource is passed along as the image resource
        // argument.
        GlideUtils.loadCircleImage( this, StringUtils.getUrlHttp(data.getPhotoImg()), mImageView2, R.mipmap.icon_head_bio);
        mTextView4.setText(data.getName());

        // Gender 1 gets the first label and any other value, including 0, gets the second.
        // Example: gender 1, age 25, null certificate name gives "男 · 25 · " with an empty last
        // part.
        String sex = data.getGender() == 1 ? "男" : "女";
        String age = data.getAge() + "";
        String edy = data.getCertificateName() == null ? "" : data.getCertificateName();
        mTextView5.setText(sex + " · " + age + " · " + edy);
        // A null or empty work history removes the multi-line view from the layout instead of
        // showing blank text.
        if (TextUtils.isEmpty(data.getWorkHistory()))
            mEditText.setVisibility(View.GONE);
        else mEditText.setText(data.getWorkHistory());
        if (TextUtils.isEmpty(data.getBirthday())) {
            setVisiGone(mTextView10, mTextView11);
        } else mTextView11.setText(TimeUtils.formatJobTime(TimeUtils.dateToStamp(data.getBirthday())));
        // Zero or negative ages hide the age row, but the summary line above still prints the raw
        // number, for example "0".
        if (data.getAge() <= 0) {
            setVisiGone(mTextView20, mTextView12);
        } else mTextView20.setText(data.getAge() + "");

        if (data.getStature() <= 0) {
            setVisiGone(mTextView21, mTextView13);
        } else mTextView21.setText(data.getStature() + "");

        if (TextUtils.isEmpty(data.getCertificateName())) {
            setVisiGone(mTextView22, mTextView14);
        } else mTextView22.setText(data.getCertificateName());

        // setVisiGone hides both views whatever the argument order, so label-first and value-first
        // calls behave the same.
        if (TextUtils.isEmpty(data.getSpecialty())) {
            setVisiGone(mTextView15, mTextView23);
        } else mTextView23.setText(data.getSpecialty());

        if (TextUtils.isEmpty(data.getSchool())) {
            setVisiGone(mTextView16, mTextView24);
        } else mTextView24.setText(data.getSchool());

        if (TextUtils.isEmpty(data.getResidence())) {
            setVisiGone(mTextView17, mTextView25);
        } else mTextView25.setText(data.getResidence());


        if (TextUtils.isEmpty(data.getMarriedName())) {
            setVisiGone(mTextView18, mTextView26);
        } else mTextView26.setText(data.getMarriedName());

        if (TextUtils.isEmpty(data.getExperience() + ""))
            setVisiGone(mTextView19, mTextView27);
        else mTextView27.setText(data.getExperience() + "");

        if (TextUtils.isEmpty(data.getForeignLanguage())) {
            setVisiGone(mTextView2, mTextView3);

        } else mTextView3.setText(data.getForeignLanguage());

        if (TextUtils.isEmpty(data.getJobTypeName())) {
            setVisiGone(mTextView29, mTextView32);
        } else mTextView32.setText(data.getJobTypeName());

        // Unlike the other fields, salary never hides its row. A value above 0 is shown as the
        // number, and 0 or below shows the fixed text instead.
        if (data.getSalary() > 0)
            mTextView30.setText(data.getSalary() + "");
        else mTextView30.setText("面议");

        if (TextUtils.isEmpty(data.getSkill())) {
            setVisiGone(mTextView33, mTextView34);
        } else mTextView34.setText(data.getSkill() + "");

        if (TextUtils.isEmpty(data.getJobLocation())) {
            setVisiGone(mTextView35, mTextView36);
        } else mTextView36.setText(data.getJobLocation());

        if (TextUtils.isEmpty(data.getJobLocation() + "")) {
            setVisiGone(mTextView35, mTextView36);
        } else mTextView36.setText(data.getJobLocation());

        // Hiding textView8 here also removes the tap-to-call target for the mobile number.
        if (TextUtils.isEmpty(data.getMobilePhone())) {
            setVisiGone(mTextView38, mTextView8);
        } else mTextView8.setText(data.getMobilePhone());

        if (TextUtils.isEmpty(data.getPhone())) {
            setVisiGone(mTextView40, mTextView43);
        } else mTextView43.setText(data.getPhone());

        // Three views are hidden for an empty QQ: the label, the value, and the copy icon that
        // shares its click action.
        if (TextUtils.isEmpty(data.getQQ())) {
            setVisiGone(mTextView41, mTextView44);
            mImageView.setVisibility(View.GONE);
        } else {
            mTextView41.setText(data.getQQ() + "");
        }

        if (TextUtils.isEmpty(data.getEmail())) {
            setVisiGone(mTextView42, mTextView45);
        } else mTextView45.setText(data.getEmail());

        if (TextUtils.isEmpty(data.getMSN())) {
            setVisiGone(mTextView46, mTextView47);
        } else mTextView47.setText(data.getMSN());

        if (TextUtils.isEmpty(data.getHomepage())) {
            setVisiGone(mTextView48, mTextView49);
        } else mTextView49.setText(data.getHomepage());
    }

    /**
     * GONE takes both views out of the layout, so the rows below move up instead of leaving blank
     * space.
     */
    private void setVisiGone(View viewA, View viewB) {
        viewA.setVisibility(View.GONE);
        viewB.setVisibility(View.GONE);
    }
}
