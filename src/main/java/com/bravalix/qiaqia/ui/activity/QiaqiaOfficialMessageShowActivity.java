package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ToastUtils;

/**
 * The tutorial behind the message-reminder switch of the Me tab: how to get reminders of QiaQia
 * messages from the official WeChat account. weixin_setting_tv opens WeChat.
 */
public class QiaqiaOfficialMessageShowActivity extends TitleBaseActivity {

    @Override
    public int getRootViewId() {
        return R.layout.activity_official_message_show;
    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("消息提醒设置教程");
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.weixin_setting_tv)
    public void onViewClicked() {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showToast("请先安装微信");
        } else {
            startActivity(intent);
        }
    }
}
