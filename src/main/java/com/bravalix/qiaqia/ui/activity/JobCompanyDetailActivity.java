/*
 * Shows a company's profile with two tabs, company details and its job list, held as fragments in
 * one FrameLayout and switched by a radio group. initView reads the company info and job info from
 * the intent and reuses any fragments restored after recreation, or else creates and adds them. It
 * then requests the poster's user details to fill the header. A LoadSir wrapper around the content
 * retries by asking the job list to refresh, and onJobsChangeCallBack updates the tab count and
 * switches the wrapper back to its success state. The header avatar comes from the intent's
 * company info, while name, address, background and badges come from the network response.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.JobCompanyInfo;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.fragment.ComplanyJobListFragment;
import com.bravalix.qiaqia.ui.fragment.JobCompanyFragment;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.MyRadioButton;
import com.bravalix.qiaqia.widget.MyRadioGroup;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public class JobCompanyDetailActivity extends TitleBaseActivity {


    @BindView(R.id.rb_jobs)
    MyRadioButton rbJobs;
    @BindView(R.id.radiogroup)
    MyRadioGroup radiogroup;
    @BindView(R.id.rb_company)
    MyRadioButton rbCompany;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.view_load_sir)
    LinearLayout viewLoadSir;
    @BindView(R.id.release_back_img)
    ImageView backImg;
    @BindView(R.id.center_top_bg)
    ImageView centerTopBg;
    @BindView(R.id.center_user_name)
    TextView centerUserName;
    @BindView(R.id.center_user_content)
    TextView centerUserContent;
    @BindView(R.id.iv_center_user_portrait)
    ImageView ivCenterUserPortrait;
    @BindView(R.id.user_level_icon)
    ImageView userLevelIcon;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.icon5)
    ImageView icon5;

    LoadService register;
    ComplanyJobListFragment jobListFragment;
    JobCompanyFragment jobCompanyFragment;
    JobCompanyInfo companyInfo;
    JobInfo mJobInfo;

    @Override
    public int getRootViewId() {
        return R.layout.activity_job_company;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));//解决虚拟键盘对高度的遮挡
        initStatusBar("#00000000");
        // The retry lambda reads jobListFragment only when a retry fires, not at registration, so
        // the field may still be unset here.
        register = LoadSir.getDefault().register(viewLoadSir, (v) -> {
            jobListFragment.autoReresh();
        });
        // Starts in the success state so content is visible while the job list loads.
        register.showSuccess();
        companyInfo = getIntent().getParcelableExtra("DATA");
        mJobInfo = getIntent().getParcelableExtra("JOB_INFO");
        // A recreated screen takes back the two fragments it restored instead of adding them again.
        Fragment restoredCompany = getSupportFragmentManager().findFragmentByTag(JobCompanyFragment.class.getName());
        Fragment restoredList = getSupportFragmentManager().findFragmentByTag(ComplanyJobListFragment.class.getName());
        jobCompanyFragment = restoredCompany != null ? (JobCompanyFragment) restoredCompany : JobCompanyFragment.newInstance(companyInfo);
        // The job list is keyed by the job poster's user id, which is also used for the header
        // request below.
        jobListFragment = restoredList != null ? (ComplanyJobListFragment) restoredList : ComplanyJobListFragment.newInstance(mJobInfo.getUserID());
        // On first creation the company fragment is added visible and the job list is added
        // hidden, so the company tab appears first.
        if (restoredCompany == null) {
            FragmentUtils.add(getSupportFragmentManager(), jobCompanyFragment, R.id.framelayout, false);//添加需要显示的
            FragmentUtils.add(getSupportFragmentManager(), jobListFragment, R.id.framelayout, true);//添加并先隐藏
        }
        //设置切换事件
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_jobs:
                    // Videos in the company fragment are released before switching away so they do
                    // not keep playing while hidden.
                    jobCompanyFragment.releaseVideos();//暂停Video
                    showFragment(jobListFragment);
                    break;
                case R.id.rb_company:
                    showFragment(jobCompanyFragment);
                    break;
            }
        });
        backImg.setOnClickListener(v -> {
            finish();
        });
        getUserDetail(mJobInfo.getUserID());
    }


    /**
     * Example: a count of 3 gives the label 招聘职位(3). The wrapper is switched to success only when
     * it shows another state, so repeated calls do not reset it.
     */
    public void onJobsChangeCallBack(int count) {
        rbJobs.setText("招聘职位(" + count + ")");
        if (register.getCurrentCallback() != SuccessCallback.class) {
            register.showSuccess();
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // For a fragment already added, it swaps with the one currently on top and does nothing if
        // it is already on top. A fragment not yet added is added after all others are hidden.
        if (fragment.isAdded()) {
            Fragment topFragment = FragmentUtils.getTopShow(fragmentManager);
            if (topFragment != fragment) {
                FragmentUtils.showHide(fragment, topFragment);
            }
        } else {
            FragmentUtils.hide(fragmentManager);//隐藏所有的
            FragmentUtils.add(fragmentManager, fragment, R.id.framelayout, false);//添加需要显示的
        }

    }

/****加载用户数据****/

    /**
     * 请求网络数据，更新页面
     */
    private void getUserDetail(int UserID) {
        HttpPost.getfrienddetail(UserID, new BaseObserver<UserDetailDb>() {
            @Override
            public void onSucess(UserDetailDb userDetailDb) {
                // Responses that arrive after the screen starts finishing are dropped.
                if (isFinishing()) {
                    return;
                }
                // A user id of 0 is treated as an empty result and leaves the header unchanged.
                if (userDetailDb.getUserID() != 0) {
                    showUi(userDetailDb);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast("网络异常，稍后重试!");
            }
        });
    }

    /**
     * 用户详细信息
     */
    private void showUi(UserDetailDb userDetailDb) {
        if (userDetailDb != null) {
            // Without a background URL the load is given an empty path, so the placeholder image
            // is shown.
            if (!TextUtils.isEmpty(userDetailDb.getHeadBackgroundImg())) {
                GlideUtils.loadImage(App.getApplictionContext(), userDetailDb.getHeadBackgroundImg(), centerTopBg, R.mipmap.my_top_background);
            } else {
                GlideUtils.loadImage(App.getApplictionContext(), "", centerTopBg, R.mipmap.my_top_background);
            }
            setViewData();
            centerUserName.setText(userDetailDb.getCompanyName());
            centerUserContent.setText(userDetailDb.getAddress());
            //根据身份
            //是否是官方认证企业
            if (userDetailDb.isOfficialEnt()) {
                userLevelIcon.setVisibility(View.VISIBLE);
                userLevelIcon.setImageResource(R.mipmap.qiaqia_company_logo);
            } else {
                //v认证
                if (userDetailDb.isVIP()) {
                    userLevelIcon.setVisibility(View.VISIBLE);
                    userLevelIcon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
                } else {
                    userLevelIcon.setVisibility(View.INVISIBLE);
                }
            }

            /**资质**/
            if (userDetailDb.isHonesty()) {
                icon1.setVisibility(View.VISIBLE);
            } else {
                icon1.setVisibility(View.GONE);
            }

            if (userDetailDb.isBCP()) {
                icon2.setVisibility(View.VISIBLE);
            } else {
                icon2.setVisibility(View.GONE);
            }

            if (userDetailDb.isISCP()) {
                icon3.setVisibility(View.VISIBLE);
            } else {
                icon3.setVisibility(View.GONE);
            }

            if (userDetailDb.isBrand()) {
                icon4.setVisibility(View.VISIBLE);
            } else {
                icon4.setVisibility(View.GONE);
            }

            if (userDetailDb.isQualitySupplier()) {
                icon5.setVisibility(View.VISIBLE);
            } else {
                icon5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载头像
     */

    private void setViewData() {
        // The avatar uses the company info from the intent, not the network response, and is
        // skipped when that extra is absent.
        if (companyInfo != null) {
            GlideUtils.loadRoundImageByBorder(App.getApplictionContext(), companyInfo.getCompanyLogo(), ivCenterUserPortrait, R.mipmap.icon_complany_default_logo);//设置头像
        }
    }

    public void onFirstRefreshError() {
    }

}
