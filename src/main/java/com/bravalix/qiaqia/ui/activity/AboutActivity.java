/*
 * Shows the about screen with the app version and runs an update check that can download and
 * install a newer package. initData starts the check, and VersionUtils answers either through
 * noUpData, which disables the button, or with a VersionResponse that is stored in versionInfo and
 * shown by upData. A tap on the button then asks for storage permissions, downloads the package
 * into the cache folder with FileDownloader while a ring shows progress, and hands the finished
 * file to the system installer. versionInfo is the state these steps share, and the button does
 * nothing while it is null.
 */
package com.bravalix.qiaqia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.lisenter.OnVersionLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.VersionUtils;
import com.bravalix.qiaqia.widget.CircleProgressBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class AboutActivity extends TitleBaseActivity {

    @BindView(R.id.about_version)
    TextView textView;
    @BindView(R.id.up_loading_tv)
    TextView upLoadingTv;
    @BindView(R.id.up_version)
    TextView upVersion;
    @BindView(R.id.up_title_layout)
    LinearLayout upTitleLayout;
    @BindView(R.id.up_des_tv)
    TextView upDesTv;
    @BindView(R.id.up_btn)
    Button upBtn;
    @BindView(R.id.up_version_des)
    TextView upVersionDes;
    @BindView(R.id.xieyi_view)
    TextView xieyi_view;
    @BindView(R.id.up_des_layout)
    LinearLayout upDesLayout;
    @BindView(R.id.tv_process)
    CircleProgressBar tvProcess;
    @BindView(R.id.tv_down_state)
    TextView tvDownState;
    @BindView(R.id.down_view)
    RelativeLayout downView;
    @BindView(R.id.hint)
    TextView hint;
    private VersionResponse versionInfo;
    private String installPath;

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("关于洽洽");
        textView.setText(ClientConfig.VERSION);
        // The loading label stays visible until the check answers through noUpData or upData.
        upLoadingTv.setVisibility(View.VISIBLE);
        upBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (versionInfo != null)
                    startUpdateApk();
            }
        });
        // 1000 is the fallback when the key was never stored; the hint shows only when the stored
        // value is 0.
        int environmentType = SPUtils.getInstance().getInt(Constant.SPKey.SP_ENVIRONMENT_TYPE, 1000);
        if (environmentType == 0) {
            hint.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        checkVersion();
        xieyi_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startRegisterAgreement(AboutActivity.this);
            }
        });
    }

    private void checkVersion() {
        VersionUtils.checkVersion(new OnVersionLisenter() {
            @Override
            public void onSucess() {
                noUpData();
            }

            @Override
            public void haveNewVersion(VersionResponse versionResponse) {
                // Stored before the views change, so the button handler and startUpdateApk can
                // read the download URL later.
                versionInfo = versionResponse;
                upData(versionResponse);
            }

        });
    }

    /**
     * 已经是最新
     */
    private void noUpData() {
        upTitleLayout.setVisibility(View.VISIBLE);
        upLoadingTv.setVisibility(View.GONE);
        upVersionDes.setText("已经是最新版本");
        // With no newer version, versionInfo stays null as well, so taps would do nothing either
        // way.
        upBtn.setEnabled(false);
        upBtn.setText("检查更新");

    }

    /**
     * Takes the shown version from the file name in the download URL, searching the upper-cased
     * copy so case does not matter but cutting from the original. Example: for
     * .../qiaqia_V2.3.1.apk, end is the index of ".APK", nameStart is just past the last slash,
     * and start is the last V before end, so the label reads "V2.3.1". With no V in the file name,
     * the whole name before the extension is used; with no ".apk", the cut runs to the end of the
     * URL.
     */
    private void upData(VersionResponse versionInfo) {
        String url = versionInfo.getData().getUrl();
        String upperUrl = url.toUpperCase();
        int end = upperUrl.lastIndexOf(".APK");
        if (end < 0) end = url.length();
        int nameStart = upperUrl.lastIndexOf("/", end) + 1;
        int start = upperUrl.lastIndexOf("V", end);
        // The start >= nameStart test rejects a V in an earlier path segment, as well as a -1
        // miss, and falls back to the start of the file name.
        String version = url.substring(start >= nameStart ? start : nameStart, end);
        upLoadingTv.setVisibility(View.GONE);
        upTitleLayout.setVisibility(View.VISIBLE);
        upDesLayout.setVisibility(View.VISIBLE);
        upVersionDes.setText("检测到最新版本 ");
        upVersion.setText(version);
        upDesTv.setText(versionInfo.getData().getContent());
        upBtn.setEnabled(true);
        upBtn.setText("立即更新");
    }

    private void startUpdateApk() {
        // request emits a single true only when both permissions are granted; a refusal shows a
        // toast and closes the screen.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            String urls = versionInfo.getData().getUrl();
                            startDownApk(urls);
                        } else {
                            ToastUtils.showToast("您拒绝了SD卡权限,无法更新");
                            finish();
                        }
                    }
                });
    }

    private void startDownApk(String url) {
        FileDownloader.setup(this);
        downView.setVisibility(View.VISIBLE);
        // 本地缓存下载地址
        String cacheDirPath = FileUtils.getSdCache(AboutActivity.this).getAbsolutePath() + "/qiaqia" + ClientConfig.VERSION + ".apk";
        FileDownloader.getImpl().create(url)
                .setPath(cacheDirPath)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Percent is computed with float division and then truncated: 512 of 2048
                        // bytes gives 0.25 * 100 = 25.
                        tvProcess.setProgress((int) (((soFarBytes * 1.0f) / (totalBytes * 1.0f) * 1.0f) * 100));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        tvDownState.setText("下载完成!");
                        tvProcess.setProgress(100);
                        installPath = cacheDirPath;
                        installApk(cacheDirPath);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        tvDownState.setText("下载失败,请关闭重试");
                        // The button stays enabled and versionInfo stays set, so a tap starts a
                        // fresh download.
                        downView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        tvDownState.setText("下载失败,请关闭重试");
                        downView.setVisibility(View.GONE);
                    }

                }).start();
    }

    /**
     * 安装apk
     *
     * @param url 安装路径
     */
    private void installApk(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24)//判读版本是否在7.0以上
        {
            // setFlags replaces all flags, so this branch sets only the read grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(FileProvider.getUriForFile(this, "com.bravalix.qiaqia.provider", new File(url)), "application/vnd.android.package-archive");//通过FileProvider创建一个content类型的Uri
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
            // Below API 24 the file Uri works directly, and the installer opens in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    @Override
    public int getRootViewId() {
        return R.layout.acitivity_about;
    }
}
