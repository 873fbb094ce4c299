/*
 * Shows an update prompt as an activity, with the title and message taken from the VersionResponse
 * in the "version" extra. It reports the user's choice through the result code: 1 for confirm, and
 * 2 for cancel or denied storage permission. If storage write permission is missing, it first
 * shows a notice that cannot be cancelled, and its button starts the permission request. On
 * Android O and later, a grant also checks whether the app may install packages and opens the
 * system setting if not. The back key is consumed, so the screen closes only through its buttons
 * or the denial path.
 */
package com.bravalix.qiaqia.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.velnonex.inflaterauto.InflaterAuto;

public class UpdateActivity extends Activity implements View.OnClickListener{

    private TextView txt_title, txt_msg;
    private Button btn_pos, btn_neg;
    private Context context;
    private Display display;
    private Dialog dialog;
    private ImageView img_line,ivLine;
    private LinearLayout lLayout_bg,llButtons;
    private String downUrl;

    VersionResponse versionInfo ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_version);

        // The permission check runs before versionInfo is read. The notice appears on top while
        // the setup below continues.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            showRequestPermissionDialog();
        }
        // versionInfo must be present, because initData uses it without a null check.
        versionInfo = getIntent().getParcelableExtra("version");

        lLayout_bg = (LinearLayout) findViewById(R.id.lLayout_bg);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_msg = (TextView) findViewById(R.id.txt_msg);
        txt_msg.setGravity(Gravity.LEFT);
        btn_neg = (Button) findViewById(R.id.btn_neg);
        btn_neg.setText("取消");
        btn_pos = (Button) findViewById(R.id.btn_pos);
        btn_pos.setText("确定");
        img_line = (ImageView) findViewById(R.id.img_line);
        ivLine = (ImageView) findViewById(R.id.iv_line);

        llButtons = (LinearLayout) findViewById(R.id.ll_buttons);
        initData();
    }

    private void showRequestPermissionDialog() {
        // Captures the activity so the lambda can call back into it.
        UpdateActivity activity = this;
        new AlertDialog(this).builder().setTitle("温馨提示")
                .setMsg("需要授予文件存储权限，否则应用将无法更新", Gravity.CENTER)
                .setCancelable(false).setNegativeButton("确定", (view) -> {
                    activity.requestPermissions();
        }).show();
    }

    private void requestPermissions() {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // canRequestPackageInstalls exists only from API 26, hence the guard. On
                        // older versions nothing more happens after the grant.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            boolean b = getPackageManager().canRequestPackageInstalls();
                            // If installing is not allowed, the user is sent to this package's
                            // unknown-sources setting. The screen stays open and no result is set
                            // here.
                            if (!b){
                                ToastUtils.showToast("更新操作需要您授予安装应用的权限");
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("获取权限文件存储失败，无法完成更新！");
                        // Waits one second so the toast can be seen before the screen closes with
                        // result 2.
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            setRelustAndFinish(2);
                        }, 1000);
                    }
                }).request();
    }

    /**
     * 初始化
     */
    private void initData() {
        btn_pos.setOnClickListener(this);
        btn_neg.setOnClickListener(this);
        txt_title.setText(versionInfo.getData().getTitle());
        txt_msg.setText(versionInfo.getData().getContent());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with InflaterAuto before any view is inflated.
        super.attachBaseContext(InflaterAuto.wrap(newBase));
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.btn_neg:
                setRelustAndFinish(2);
                break;
            case R.id.btn_pos:
                setRelustAndFinish(1);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter is used as the result code. The transition override comes after finish so that
     * it applies to this close.
     */
    final void setRelustAndFinish(int requestCode){
        setResult(requestCode);
        finish();
        overridePendingTransition(R.anim.update_slide_in, R.anim.update_slide_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it neither closes the screen nor sets a result.
        if (KeyEvent.KEYCODE_BACK == keyCode){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
