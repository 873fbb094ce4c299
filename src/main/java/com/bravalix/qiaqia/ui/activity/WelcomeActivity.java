/*
 * Startup gate: it shows an agreement dialog until the user accepts once, then runs a version
 * check. With no update pending it routes to the splash, ad, home or login screen and finishes.
 * When a new version exists it opens UpdateActivity for a result. Result 1 asks for storage
 * permission, downloads the APK with a progress display, and opens the installer only if the
 * package name and signatures match the installed app. Result 2 either continues startup or exits,
 * depending on the update status. versionInfo links the version callback to the later steps, and
 * installPath lets a tap on the screen retry the install.
 */
package com.bravalix.qiaqia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.callback.AppStatusListener;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnVersionLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.AdManager;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.VersionUtils;
import com.bravalix.qiaqia.widget.AgreementDialog;
import com.bravalix.qiaqia.widget.CircleProgressBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;

/** * 描述: * 应用启动时界面 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Preference key for the first-run flag; isUserFirst treats a missing value as true.
     */
    public static final String isFirst = "IS_FIRST";
    private View downView;
    private CircleProgressBar tv_process;
    private TextView tv_down_state;
    private View rootView;
    /**
     * Set only once a download completes; while it is null or empty, taps on the root view do
     * nothing.
     */
    private String installPath;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.isKill = false;
        setContentView(R.layout.activity_welcome);
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));

        // An ARGB value with alpha 00, so the status bar is fully transparent.
        initStatusBar("#00000000");

        downView = findViewById(R.id.down_view);
        tv_process = findViewById(R.id.tv_process);
        tv_down_state = findViewById(R.id.tv_down_state);
        rootView = findViewById(R.id.welcome_rootview);
        // Lets the user re-open the installer by tapping the screen after dismissing it; each tap
        // repeats the signature check.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(installPath)){
                    installApk(installPath);
                }
            }
        });

        // Nothing leaves this screen until the agreement is accepted or declined.
        checkAgreeDialog();
    }

    /**
     * Saved as true only when the positive button is tapped, so the dialog returns on every launch
     * until then.
     */
    private String  fistAgreeTip= "FIST_AGREE_TIP";
    private void checkAgreeDialog() {
        if(!SPUtils.getInstance().getBoolean(fistAgreeTip,false)){
            AgreementDialog dialog = AgreementDialog.getInstance(this);
            dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining finishes the activity without saving the flag. Accepting saves it
                    // before the version check. Other view ids are ignored.
                    switch (v.getId()){
                        case R.id.btn_neg:
                            finish();
                            break;
                        case R.id.btn_pos:
                            SPUtils.getInstance().put(fistAgreeTip,true);
                            checkVersion();
                            break;
                    }
                }
            });
            dialog.show();
        }else{
            checkVersion();
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * Priority is first run, then ad, then auto-login, then login; for example, a first-run flag
     * still true goes to the splash screen even if an ad exists. Each branch finishes this
     * activity so Back does not return to it.
     */
    private void callOnSucess() {
        if (isUserFirst()) {//第一次进入App,加载引导页
            ActivityUtils.startSplashActivity(this);
            finish();
        } else {//不是第一次进入App
            if (AdManager.getAdHelpder().hasAd(this)) {//加载广告页
                ActivityUtils.startAdActivity(this);
                finish();
            } else {//直接加载登录界面

                if (isAutoLogin()) {
                    // The user store is initialised with the restored id before the home screen
                    // starts.
                    CustomerHelper.INSTANCE().initUser(UserManager.getLastLoginUserId(this));
                    ActivityUtils.startHomeActivityAutuLogin(this);
                    finish();
                } else {
                    ActivityUtils.startLoginActivity(this);
                    finish();
                }
            }
        }
    }

    private void checkVersion() {
        VersionUtils.checkVersion(new OnVersionLisenter() {
            @Override public void onSucess() {
                callOnSucess();
                // Runs after the routing call has already started the next screen and finished
                // this one.
                AppStatusListener.registerAppStatus();
            }

            @Override
            public void haveNewVersion(VersionResponse response) {
                // Kept for the permission callback (download URL) and for callCancle (status).
                versionInfo = response;
               Intent intent=new Intent(WelcomeActivity.this,UpdateActivity.class);
                intent.putExtra("version",response);
                startActivityForResult(intent,0);
                overridePendingTransition(R.anim.update_slide_in, R.anim.update_slide_out);
            }
        });
    }

    private boolean isAutoLogin() {
        // A stored last-login id of 0 means there is no user to restore.
        return UserManager.getLastLoginUserId(this)!=0;
    }

    private boolean isUserFirst() {
        Boolean isFrist = (Boolean) SPUtil.get(App.getApplictionContext(), isFirst, true);
        return isFrist;
    }

    private VersionResponse versionInfo;
    /**
     * Status values for callCancle: 101 exits the process; 102 and any other value continue
     * startup.
     */
    private static int CODE_101 = 101;
    private static int CODE_102 = 102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked and requestCode is ignored; any value other than 1 or 2, such
        // as RESULT_CANCELED (0) from Back, leaves this screen showing with no navigation.
        if(resultCode==1){
            startUpdateApk();
        }else if(resultCode==2){
            callCancle();
        }
    }

    private void startUpdateApk() {
        // RxPermissions emits a single Boolean that is true only when every requested permission
        // is granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            String url = versionInfo.getData().getUrl();
                            startDownApk(url);
                        } else {
                            ToastUtils.showToast("您拒绝了SD卡权限,无法更新");
                            // Refusal ends the activity without routing anywhere.
                            finish();
                        }
                    }
                });
    }

    /**
     * 取消更新事件回调
     */
    private void callCancle() {
        //回调用户事件
        if (versionInfo != null) {
            // With versionInfo null the method does nothing, so the screen stays open.
            int status = versionInfo.getStatus();
            if (status == CODE_102) {
                callOnSucess();
            } else if (status == CODE_101) {//强制更新
                finish();
                System.exit(-1);
            } else {
                callOnSucess();
            }
        }
    }

    /**
     * 下载Apk
     */
    private void startDownApk(String url) {
        // FileDownloader must be set up before getImpl is used.
        FileDownloader.setup(this);
        downView.setVisibility(View.VISIBLE);
        // File name built from ClientConfig.VERSION; setForceReDownload(true) fetches it again
        // even if a file already exists at this path.
        final String downPath = FileUtils.getSdCache(this).getAbsolutePath() + "/qiaqia" + ClientConfig.VERSION + ".apk";
        FileDownloader.getImpl().create(url).setPath(downPath).setForceReDownload(true).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Example: 512 of 2048 bytes gives 0.25, shown as progress 25.
                float rate = soFarBytes * 1.0f / totalBytes * 1.0f;
                tv_process.setProgress((int) (rate * 100));
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                tv_down_state.setText("下载完成!");
                tv_process.setProgress(100);
                // Stored before installApk so a dismissed installer can be reopened from the root
                // view listener.
                installPath=downPath;
                installApk(downPath);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Errors and warnings show the same message; no retry is started here.
                tv_down_state.setText("下载失败,请关闭重试");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                tv_down_state.setText("下载失败,请关闭重试");
            }
        }).start();
    }

    /**
     * 安装Apk
     */
    private void installApk(String downPath) {
        // A mismatched package or signature reuses the download-failure message and the installer
        // is never opened.
        if (!isSignedLikeThisApp(downPath)) {
            tv_down_state.setText("下载失败,请关闭重试");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.bravalix.qiaqia.provider", new File(downPath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(downPath)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            // Returns null when the file cannot be parsed as a package.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo self = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element, so a different count
            // or order fails the check.
            return Arrays.equals(archive.signatures, self.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info cannot be found, the check fails.
            return false;
        }
    }
}
