/*
 * Shows a centered dialog with a payment activity's title, introduction and rule text, and opens a
 * web page for the rules when the rule text is tapped. builder() inflates the views and creates
 * the Dialog. setData() then fills them from a TopicInfoItem and stores the rule URL, and show()
 * displays the dialog. The class itself is the click listener for both the close view and the
 * rule-text view.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.TopicInfoItem;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.velnonex.inflaterauto.AutoUtils;

/**
 * 一个支付活动对话框
 */
public class PayActivityDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private View rootView;
    private TextView tvClose;
    private TextView tvRuletext;
    private TextView tvIntroduction;
    private TextView tvTitle;

    /**
     * Set by setData(); until then it is null, and tapping the rule text does nothing.
     */
    private String webUrl;

    private String title;

    public PayActivityDialog(Context context){
        this.context = context;
    }


    public PayActivityDialog builder(){
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_activity, null, false);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_pay_activity_title);
        tvIntroduction = (TextView) rootView.findViewById(R.id.tv_pay_activity_introduction);
        tvRuletext = (TextView) rootView.findViewById(R.id.tv_pay_activity_ruletext);
        tvClose = (TextView) rootView.findViewById(R.id.tv_pay_activity_colse);

        tvRuletext.setOnClickListener(this);
        tvClose.setOnClickListener(this);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(rootView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //调整dialog的大小
        int width = (int) AutoUtils.getValueHorizontal(680);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(width,
                FrameLayout.LayoutParams.MATCH_PARENT));
        AutoUtils.autoView(rootView);
        return this;
    }

    /**
     * Must follow builder(). It registers the same listener on the rule text again, repeating the
     * registration made in builder().
     */
    public PayActivityDialog setData(TopicInfoItem info){
        tvTitle.setText(info.getTitle());
        tvIntroduction.setText(info.getIntroduction());
        tvRuletext.setText(info.getRuleText());
        webUrl = info.getRuleUrl();
        tvRuletext.setOnClickListener(this);

        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_activity_colse:
                dialog.dismiss();
                break;
            case R.id.tv_pay_activity_ruletext:
                // Opens the web view under a fixed title string, but only when a URL is present;
                // the dialog stays open.
                if(!TextUtils.isEmpty(webUrl)){
                    ActivityUtils.startWebViewActivity(context,webUrl,"说明");
                }
                break;
        }
    }
}
