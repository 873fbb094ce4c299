/*
 * Settings screen: shows the app version and offers about, feedback, user management, a contact
 * call, a version check and logout. initData starts a version check at launch, and a newer
 * version, if reported, is kept in versionInfo. The check-version item reads that cached value and
 * opens UpdateActivity only when an update exists. A result code of 1 from that screen starts a
 * download service with the update URL. Logout asks the server first and then ends the local
 * session in most outcomes.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.LoginOutRequest;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.custom.exceptions.CustomExcption;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnVersionLisenter;
import com.bravalix.qiaqia.service.DownloadIntentService;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.VersionUtils;

/**
 * Description : 设置
 */
public class SettingActivity extends TitleBaseActivity {


    @BindView(R.id.setting_about)
    RelativeLayout settingAbout;
    @BindView(R.id.setting_feedback)
    RelativeLayout settingFeedback;
    @BindView(R.id.sign_out)
    RelativeLayout signOut;
    @BindView(R.id.tv_setting_about)
    TextView tvSettingAbout;
    @BindView(R.id.setting_check_version)
    RelativeLayout settingCheckVersion;

    @Override
    public void initView() {
        // The version label comes from ClientConfig.VERSION, not from the package manager.
        tvSettingAbout.setText(ClientConfig.VERSION);
        setTextTitle("设置");
        setRelustEnable();
    }

    @Override
    public void initData() {
        // The check runs once per screen start; later taps reuse its cached result.
        checkVersion();
    }

    /**
     * One handler serves six IDs. user_manager and setting_contact have click bindings but no view
     * fields.
     */
    @OnClick({R.id.setting_about, R.id.setting_feedback, R.id.sign_out, R.id.setting_check_version, R.id.user_manager, R.id.setting_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_about://关于点击事件
                aboutClick();
                break;
            case R.id.setting_feedback://反馈点击事件
                ActivityUtils.startUserFeedBackActivity(this);
                break;
            case R.id.sign_out://退出点击事件
                loginOut();
                break;
            case R.id.setting_check_version:
                startCheckVersion();
                break;
            case R.id.user_manager:
                ActivityUtils.startUserManagerActivity(this);
                break;
            case R.id.setting_contact:
                // The number to call is read from the tel_phone string resource.
                CallPhoneTools.startCallPhone(this, getResources().getString(R.string.tel_phone));
                break;
            default:
                break;
        }
    }

    private void loginOut() {
        showLoadDialog();
        // Sends the current session ID and the user ID (as a string) while the loading dialog is
        // shown.
        HttpPost.loginOut(UserManager.getUser().getSessionID(), "" + UserManager.getUser().getUserID(), new LoginOutRequest(true), new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                closeLoadDialog();
                UserManager.loginOutApp(SettingActivity.this);

            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                // Only a CustomExcption with code -100 keeps the user logged in, with a
                // network-error toast. Any other failure still logs out locally.
                if (e instanceof CustomExcption) {
                    CustomExcption customExcption = (CustomExcption) e;

                    if (customExcption.getCode() == -100) {
                        ToastUtils.showToast("网络异常,无法退出");
                    } else {
                        UserManager.loginOutApp(SettingActivity.this);
                    }
                } else {
                    UserManager.loginOutApp(SettingActivity.this);
                }
            }
        });
    }

    private void aboutClick() {
        ActivityUtils.startAboutActivity(this);
    }

    /**
     * 开始检查版本更新
     */
    private void startCheckVersion() {
        // A null value covers both cases where no new version was reported and where the check has
        // not finished yet; both show the same "already latest" toast as status 0.
        if (versionInfo != null) {
            if (versionInfo.getStatus() == 0) {
                ToastUtils.showToast("已经是最新版本");
            } else {
                Intent intent = new Intent(SettingActivity.this, UpdateActivity.class);
                intent.putExtra("version", versionInfo);
                // Request code 0; the user's choice on the update screen comes back in
                // onActivityResult.
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.update_slide_in, R.anim.update_slide_out);
            }
        } else {
            ToastUtils.showToast("已经是最新版本");
        }
    }


    /**
     * Assigned only by the haveNewVersion callback, so it stays null when no update is reported.
     */
    VersionResponse versionInfo;

    private void checkVersion() {
        VersionUtils.checkVersion(new OnVersionLisenter() {
            @Override
            public void onSucess() {
            }

            @Override
            public void haveNewVersion(VersionResponse versionInfo) {
                SettingActivity.this.versionInfo = versionInfo;
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 triggers the download. versionInfo is non-null here, because the update
        // screen is launched only when it is set.
        if (resultCode == 1) {
            String url = versionInfo.getData().getUrl();

            Intent intent = new Intent(SettingActivity.this, DownloadIntentService.class);
            // These extra keys carry the display name and the URL to DownloadIntentService.
            intent.putExtra("service.intent.version_name", "最新版本");
            intent.putExtra("service.intent.download_url", url);
            startService(intent);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_setting;
    }


}
