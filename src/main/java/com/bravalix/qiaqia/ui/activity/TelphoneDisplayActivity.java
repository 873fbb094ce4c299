/*
 * Lets the user switch phone-number display on or off behind a password check. The shared state is
 * App.getBiddingMobileStatus, where 0 is off and any other value is on. On start the screen loads
 * the status from the server into that field and sets the switch without firing its listener.
 * Toggling the switch opens a password dialog, and confirming requests the opposite state. Only a
 * reply with status 0 flips the shared field and closes the screen. Cancel, a rejected password or
 * a network error sets the switch back to match the stored state.
 */
package com.bravalix.qiaqia.ui.activity;

import android.widget.CompoundButton;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.GetBiddingMobileStatusBean;
import com.bravalix.qiaqia.bean.RequestVerifyTelphoneDisplayPwd;
import com.bravalix.qiaqia.bean.VerifyTelphoneDisplayPwdDataBean;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.SitTelphoneDisplayDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;

/**
 * 描述：手机展示
 */
public class TelphoneDisplayActivity extends TitleBaseActivity {
    private UISwitchButton sb_telphone_display_set;


    @Override
    public int getRootViewId() {
        return R.layout.activity_telphone_display;
    }

    @Override
    public void initView() {
        sb_telphone_display_set = (UISwitchButton) findViewById(R.id.sb_telphone_display_set);
        setRelustEnable();
        setTextTitle("手机展示");
        requestgetBiddingMobileStatus();
        sb_telphone_display_set.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change, on or off, opens the dialog. The switch has already moved on screen,
                // so every way out of the dialog either keeps the change or restores the old
                // position.
                showPwdDialog();
            }
        });
    }

    public void requestgetBiddingMobileStatus() {
        HttpPost.getBiddingMobileStatus(new BaseObserver<GetBiddingMobileStatusBean>() {
            @Override
            public void onSucess(GetBiddingMobileStatusBean bean) {
                App.getBiddingMobileStatus = bean.getData();
                if (App.getBiddingMobileStatus == 0) {
                    // setCheckedNoCallLisenter updates the switch without firing its listener, so
                    // applying the server value does not reopen the password dialog.
                    sb_telphone_display_set.setCheckedNoCallLisenter(false);
                    UmenEventUtils.eventBatchSetPhoneShow(false);
                } else {
                    sb_telphone_display_set.setCheckedNoCallLisenter(true);
                    UmenEventUtils.eventBatchSetPhoneShow(true);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the switch falls back to the value App already holds.
                if (App.getBiddingMobileStatus == 0) {
                    sb_telphone_display_set.setCheckedNoCallLisenter(false);
                } else {
                    sb_telphone_display_set.setCheckedNoCallLisenter(true);
                }
            }
        });
    }

    private void showPwdDialog() {
        SitTelphoneDisplayDialog mPssDialog = new SitTelphoneDisplayDialog(this).builder();
        mPssDialog.setConfirmLisenter(new SitTelphoneDisplayDialog.OnConfirmClickLisenter() {
            @Override
            public void onClick(String password) {
                RequestVerifyTelphoneDisplayPwd req;
                // Requests the opposite of the current state: 1 when it is now 0, otherwise 0.
                if (App.getBiddingMobileStatus == 0) {
                    req = new RequestVerifyTelphoneDisplayPwd(password, 1);
                } else {
                    req = new RequestVerifyTelphoneDisplayPwd(password, 0);
                }
                VerifyTelphoneDisplayPwd(req);
            }
        });
        mPssDialog.setCancelLisenter(new SitTelphoneDisplayDialog.OnCancelClickLisenter() {

            @Override
            public void onClick() {
                if (App.getBiddingMobileStatus == 0) {
                    sb_telphone_display_set.setCheckedNoCallLisenter(false);
                } else {
                    sb_telphone_display_set.setCheckedNoCallLisenter(true);
                }
            }
        });
        mPssDialog.show();
    }

    private void VerifyTelphoneDisplayPwd(RequestVerifyTelphoneDisplayPwd req) {
        HttpPost.VerifyTelphoneDisplayPwd(req, new BaseObserver<VerifyTelphoneDisplayPwdDataBean>() {
            @Override
            public void onSucess(VerifyTelphoneDisplayPwdDataBean bean) {
                // Status 0 means the change was accepted. The local field is flipped rather than
                // reloaded, and finish() closes the screen, so the switch is not touched again.
                if (bean.getStatus() == 0) {
                    ToastUtils.showToast(bean.getMsg());
                    if (App.getBiddingMobileStatus == 0) {
                        App.getBiddingMobileStatus = 1;
                    } else {
                        App.getBiddingMobileStatus = 0;
                    }
                    finish();
                } else {
                    // On rejection the switch is restored, and here only a stored value of exactly
                    // 1 shows as on.
                    sb_telphone_display_set.setCheckedNoCallLisenter(App.getBiddingMobileStatus == 1 ? true : false);
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                sb_telphone_display_set.setCheckedNoCallLisenter(App.getBiddingMobileStatus != 0);
            }
        });
    }


    @Override
    public void initData() {

    }
}
