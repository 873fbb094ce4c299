/*
 * Shows one job posting fetched from the server and lets the user call the contact, open the
 * company page, send a resume or edit one. initData reads the JobInfo passed under the "DATA"
 * intent extra, and requestData sends two independent requests: one for the job detail and one for
 * the company info. Their callbacks fill the views and store mJobDetailInfo and mJobCompanyInfo,
 * and the click handlers check these before acting, so taps made before a reply arrives only show
 * a toast. The LoadSir service wraps ll_loadsir, shows the network-error state only when the
 * job-detail request fails, and reruns requestData on reload.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.JobCompanyInfo;
import com.bravalix.qiaqia.bean.JobDetailInfo;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.callback.NetErrorCallBack;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public class JobDetailActivity extends TitleBaseActivity {
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_salary)
    TextView tvJobSalary;
    @BindView(R.id.job_demand_layout)
    LinearLayout jobDemandLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_job_des)
    TextView tvJobDes;
    @BindView(R.id.tv_job_skill)
    TextView tvJobSkill;
    @BindView(R.id.iv_complay_icon)
    ImageView ivComplayIcon;
    @BindView(R.id.tv_complay_name)
    TextView tvComplayName;
    @BindView(R.id.tv_complay_address)
    TextView tvComplayAddress;
    @BindView(R.id.bt_call)
    Button btCall;
    @BindView(R.id.ll_complany)
    LinearLayout llComplany;
    @BindView(R.id.job_skill_layout)
    LinearLayout jobLayout;
    @BindView(R.id.ll_loadsir)
    LinearLayout llLoadsir;
    /**
     * Null until a non-null job-detail reply arrives; the call button and send() both test it
     * before using it.
     */
    private JobDetailInfo mJobDetailInfo;
    @BindView(R.id.skill_title)
    TextView skillTv;
    @BindView(R.id.job_title)
    TextView jobTv;

    @Override
    public void initView() {
        setTextTitle("职位详情");
        // Bolds the two section headings through the paint, without changing the typeface.
        jobTv.getPaint().setFakeBoldText(true);
        skillTv.getPaint().setFakeBoldText(true);
        setRelustEnable();
        llComplany.setOnClickListener(complanyClick);
        // The reload listener retries both requests, not just the one that failed.
        register = LoadSir.getDefault().register(findViewById(R.id.ll_loadsir), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData();

            }
        });
        // Starts in the success state so the layout is visible while the first requests are in
        // flight.
        register.showSuccess();
    }

    private JobInfo jobInfo;

    @Override
    public void initData() {
        // Must be present: requestData reads its job and user ids on every call, including
        // reloads.
        jobInfo = getIntent().getParcelableExtra("DATA");
        btCall.setOnClickListener(onCallClickLisenter);
        requestData();

    }

    private void requestData() {
        // The two requests are not chained, so either callback may run first; each one fills only
        // its own views.
        getJobDetail(jobInfo.getJobID());
        getJomComplanyInfo(jobInfo.getUserID());
    }

    private void getJobDetail(int jobId) {
        HttpPost.getJobDetail(new BaseObserver<WarpData<JobDetailInfo>>() {
            @Override
            public void onSucess(WarpData<JobDetailInfo> jobDetailInfoWarpData) {
                onJobDetail(jobDetailInfoWarpData.getData());
                // Switches back to the content view only if another state is showing, such as the
                // error view left by an earlier failed attempt before a reload.
                if (register.getCurrentCallback() !=SuccessCallback.class){
                    register.showSuccess();
                }

            }

            @Override
            public void onError(Exception e) {
                register.showCallback(NetErrorCallBack.class);
            }
        }, jobId);
    }

    LoadService register;
    /**
     * Prefers the contact mobile number and falls back to the contact phone when the mobile is
     * empty. It toasts when both are empty, and toasts a different message when no detail has
     * loaded.
     */
    View.OnClickListener onCallClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mJobDetailInfo != null) {
                String phone = mJobDetailInfo.getContactMobile();
                String phoneNum = mJobDetailInfo.getContactPhone();

                if (TextUtils.isEmpty(phone)) {
                    phone = phoneNum;
                }
                if (!TextUtils.isEmpty(phone)) {
                    CallPhoneTools.startCallPhone(JobDetailActivity.this, phone);
                } else {
                    ToastUtils.showToast("未获取到联系方式!");
                }
            } else {
                ToastUtils.showToast("暂无联系方式!");
            }
        }
    };
    private JobCompanyInfo mJobCompanyInfo;

    private void getJomComplanyInfo(int userId) {
        HttpPost.getJobCompanyInfo(new BaseObserver<WarpData<JobCompanyInfo>>() {
            @Override
            public void onSucess(WarpData<JobCompanyInfo> jobCompanyInfoWarpData) {
                onComplany(jobCompanyInfoWarpData.getData());
            }

            // A company-info failure is ignored: the page stays in its current state and the
            // company click keeps toasting until a later reply succeeds.
            @Override
            public void onError(Exception e) {

            }
        }, userId);
    }

    View.OnClickListener complanyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Runs on every tap, before checking whether company info has loaded.
            HttpPost.setAccumulativeButtom("2741");
            if (mJobCompanyInfo != null) {
                ActivityUtils.startJobCompanyDetailActivity(JobDetailActivity.this, mJobCompanyInfo, jobInfo);
            } else {
                ToastUtils.showToast("暂未获取到公司信息!");
            }
        }
    };

    /**
     * A null payload leaves every view untouched and keeps any previously stored detail.
     */
    private void onJobDetail(JobDetailInfo mJobDetailInfo) {
        if (mJobDetailInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(mJobDetailInfo.getContactMan())) {
            btCall.setText("立即联系(" + mJobDetailInfo.getContactMan() + ")");
        }
        this.mJobDetailInfo = mJobDetailInfo;
        if (!TextUtils.isEmpty(mJobDetailInfo.getJobDescription())) {
            tvJobDes.setText(Html.fromHtml(mJobDetailInfo.getJobDescriptionHtml()));
        } else {
            tvJobDes.setText("暂无岗位要求");
        }

        // The whole skill section is hidden when the skill text is empty, not just its body.
        if (!TextUtils.isEmpty(mJobDetailInfo.getSkill())) {
            jobLayout.setVisibility(View.VISIBLE);
            tvJobSkill.setText(Html.fromHtml(mJobDetailInfo.getSkillHtml()));
        } else {
            jobLayout.setVisibility(View.GONE);
        }
        tvJobName.setText(mJobDetailInfo.getJobName());
        //极速招聘
        if (1 == mJobDetailInfo.getIsFastRecruit()) {
            isRecruit();
        }
        // A salary of 0 shows the "negotiable" text in grey; any other value is formatted by
        // convertSalary with a "K/月" suffix in red.
        if (mJobDetailInfo.getSalary() == 0) {
            tvJobSalary.setText("面议");
            tvJobSalary.setTextColor(App.getApplictionContext().getResources().getColor(R.color.color_999999));
        } else {
            tvJobSalary.setText(StringUtils.convertSalary(mJobDetailInfo.getSalary()) + "K/月");
            tvJobSalary.setTextColor(App.getApplictionContext().getResources().getColor(R.color.color_f44040t));
        }

        // The time text must be set before setJobDemand, because setJobDemand measures tvTime to
        // work out how much row width is left.
        tvTime.setText(TimeUtils.formatJobTime(mJobDetailInfo.getTime()));
        tvComplayName.setText(mJobDetailInfo.getCompanyName());
        setJobDemand(mJobDetailInfo);
    }

    /**
     * 极速招聘
     */
    private void isRecruit() {
        Drawable drawable = tvJobName.getResources().getDrawable(R.mipmap.job_fast_recruit_icon);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, DisplayUtils.dip2px(JobDetailActivity.this, 30), DisplayUtils.dip2px(JobDetailActivity.this, 16));
        tvJobName.setCompoundDrawables(null, null, drawable, null);

    }

    /**
     * Lays out four tags (location, gender, experience, education) in rows added to
     * jobDemandLayout. Location and gender always share row one, and each later tag goes on the
     * current row only while the running width stays below the available width; otherwise it
     * starts a new row with a 6 dp top margin. Each tag counts as text width + 24 dp. Example at
     * 3x density: screen 1080 px, time text 200 px, so the limit is 1080 − 200 − 72 = 808. Text
     * widths 150, 60, 120 and 100 give 222, 354, 546 and 718, so all four fit on one row.
     */
    private void setJobDemand(JobDetailInfo mJobDetailInfo) {
        // One params object is shared by all four tags and gives each a 12 dp right margin as
        // spacing.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int rightPadding = DisplayUtils.dip2px(this, 12);
        param.setMargins(0, 0, rightPadding, 0);
        int drawablePadding = DisplayUtils.dip2px(App.getApplictionContext(), 12);
        //控件的宽度
        int linearLayoutWith = (int) (DisplayUtils.getScreenWidth(App.getApplictionContext()) - tvTime.getPaint().measureText(tvTime.getText().toString()) - 2 * DisplayUtils.dip2px(App.getApplictionContext(), 12));

        LinearLayout linearLayout = addLinearLayout(0);

        int currentWidth = 0;
        TextView tvWork = createTextView(TextUtils.isEmpty(mJobDetailInfo.getJobLocation()) ? "工作地点不限" : mJobDetailInfo.getJobLocation(), R.mipmap.icon_location, param);
        linearLayout.addView(tvWork);
        currentWidth = drawablePadding + currentWidth + getTextWith(tvWork, drawablePadding);

        TextView sexWork = createTextView(TextUtils.isEmpty(mJobDetailInfo.getGenderName()) ? "不限" : mJobDetailInfo.getGenderName(),
                R.mipmap.icon_gender, param);
        linearLayout.addView(sexWork);
        currentWidth = drawablePadding + currentWidth + getTextWith(sexWork, drawablePadding);


        TextView workYearTv = createTextView(mJobDetailInfo.getExperience() == 0 ? "经验不限" : "经验" + mJobDetailInfo.getExperience() + "年",
                R.mipmap.icon_year, param);
        currentWidth = drawablePadding + currentWidth + getTextWith(workYearTv, drawablePadding);

        if (currentWidth < linearLayoutWith) {
            linearLayout.addView(workYearTv);
        } else {
            // A row is attached to jobDemandLayout only once it is finished, here when the
            // experience tag does not fit.
            jobDemandLayout.addView(linearLayout);
            linearLayout = addLinearLayout(DisplayUtils.dip2px(App.getApplictionContext(), 6));
            linearLayout.addView(workYearTv);
            // The counter restarts with only the wrapped tag's share, so the education check
            // measures against the new row.
            currentWidth = drawablePadding + getTextWith(workYearTv, drawablePadding);
        }

        TextView certificateTv = createTextView(TextUtils.isEmpty(mJobDetailInfo.getCertificateName()) ? "学历不限" : mJobDetailInfo.getCertificateName(),
                R.mipmap.icon_edu, param);
        currentWidth = drawablePadding + currentWidth + getTextWith(certificateTv, drawablePadding);
        // Both branches attach the row that is current at this point, so no row is left
        // unattached.
        if (currentWidth < linearLayoutWith) {
            linearLayout.addView(certificateTv);
            jobDemandLayout.addView(linearLayout);
        } else {
            jobDemandLayout.addView(linearLayout);
            final int topPadding = DisplayUtils.dip2px(App.getApplictionContext(), 6);
            LinearLayout linearLayout1 = addLinearLayout(topPadding);
            linearLayout1.addView(certificateTv);
            jobDemandLayout.addView(linearLayout1);
        }

    }

    /**
     * Creates a full-width row in LinearLayout's default horizontal orientation; top is a margin
     * in pixels, so callers convert from dp first.
     */
    private LinearLayout addLinearLayout(int top) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParam.setMargins(0, top, 0, 0);
        linearLayout.setLayoutParams(linearParam);
        return linearLayout;
    }

    private TextView createTextView(String text, int resId, LinearLayout.LayoutParams param) {
        TextView textView = new TextView(JobDetailActivity.this);
        textView.setLayoutParams(param);
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        // The size is in sp. The icon padding on the next lines is a raw 6 px and is not counted
        // by getTextWith.
        textView.setTextSize(12);
        textView.setText(text);
        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), null, null, null);
        textView.setCompoundDrawablePadding(6);
        return textView;
    }

    /**
     * Returns the text's measured width in pixels plus the given padding; the icon's width is not
     * included.
     */
    private int getTextWith(TextView tv, int padding) {
        return (int) tv.getPaint().measureText(tv.getText().toString()) + padding;
    }

    /**
     * The logo is loaded only for a non-empty URL, with icon_complany_logo as the placeholder.
     * Storing the info here is what lets the company click open the detail page.
     */
    private void onComplany(JobCompanyInfo mJobCompanyInfo) {
        if (mJobCompanyInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(mJobCompanyInfo.getCompanyLogo())) {
            GlideUtils.loadImage(App.getApplictionContext(), mJobCompanyInfo.getCompanyLogo(),
                    ivComplayIcon, R.mipmap.icon_complany_logo);
        }
        tvComplayAddress.setText(mJobCompanyInfo.getAddress());
        this.mJobCompanyInfo = mJobCompanyInfo;
    }

    /**
     * Both ids get debounced listeners in the view binding that forward here.
     */
    @OnClick({R.id.send_request_tv, R.id.edit_resume_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_request_tv:
                HttpPost.setAccumulativeButtom("2742");
                send();
                break;
            case R.id.edit_resume_tv:
                HttpPost.setAccumulativeButtom("2743");
                ActivityUtils.startResumeInfoActivity(JobDetailActivity.this);
                break;
        }
    }

    /**
     * Does nothing until the job detail has loaded, because the apply request needs its job and
     * user ids.
     */
    private void send() {
        if (mJobDetailInfo == null) {
            return;
        }
        showLoadDialog();
        HttpPost.sendApplyJob(mJobDetailInfo.getJobID(), mJobDetailInfo.getUserID(),
                new BaseObserver<WarpData<String>>() {
                    @Override
                    public void onSucess(WarpData<String> stringWarpData) {
                        // If the activity is finishing, both callbacks return early and skip the
                        // toast and the dialog close.
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast("简历发送成功");
                        closeLoadDialog();
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast("简历发送失败");
                        closeLoadDialog();
                    }
                });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_job_detail;
    }
}
