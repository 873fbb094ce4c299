/*
 * Base for screens that share a title bar. onCreate sets the status bar color, inflates the
 * subclass layout from getRootViewId, binds views with ButterKnife, and then calls initView and
 * initData in that order. When App.isKill is set it skips all of this and hands over to
 * CrashHandler. It also offers a loading dialog created on first use, plus helpers that show, hide
 * and wire the back area, the title text and the right-side text or icon.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.CrashHandler;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.LoadingDialog;

public abstract class TitleBaseActivity extends BaseActivity {
    private LoadingDialog loadingDialog;
    /**
     * Creates the dialog on first use and reuses that instance afterwards.
     */
    public final void showLoadDialog(){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }
    /**
     * Does nothing if showLoadDialog was never called.
     */
    public final void closeLoadDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @BindView(R.id.rl_relust)
    RelativeLayout rlRelust;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.back_img)
    ImageView nav_back;

    /**
     * 状态栏的颜色值，默认蓝色，需要改变时重写
     * @return 颜色值，以#开头
     */
    public String getStatusBarColor(){
        return "#297bca";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, so subclasses can use the bound fields there. The order
        // setContentView, bindView, initView, initData must be kept.
        if (!App.isKill) {
            setStatusBarColor(getStatusBarColor());
            setContentView(getRootViewId());
            bindView();
            initView();
            initData();
        } else {
            // On this path no layout is set and no view is bound, so none of the subclass hooks
            // run.
            CrashHandler.killApp();
            CrashHandler.protectApp(this);
        }
    }

    public void hideTitleView(){
        titleView.setVisibility(View.GONE);
    }
    public final void bindView(){
        ButterKnife.bind(this);
        // The right-side text starts hidden on every screen, and subclasses show it with
        // setRightTitleState(true).
        setRightTitleState(false);
    }

    public abstract int getRootViewId();

    public abstract void initView();

    public abstract void initData();

    private final void setStatusBarColor(String colorStr){
        // If an override returns an empty or null color, the status bar is left unchanged.
        if (!TextUtils.isEmpty(colorStr)) {
            initStatusBar(colorStr);
        }
    }

    public final void setRelustEnable(){
        rlRelust.setVisibility(View.VISIBLE);
        // A click first runs the onRelustClick hook and then closes the screen.
        rlRelust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRelustClick();
                finish();
            }
        });
    }

    public final void setRelustDisEnable(){
        rlRelust.setVisibility(View.GONE);
        rlRelust.setOnClickListener(null);
    }

    /**
     * Empty hook that lets a subclass run code just before the back area finishes the activity.
     */
    public void onRelustClick(){}


    /**
     * Showing text hides the right icon, and setRightImage does the reverse.
     */
    public final void setRightTitle(String rightText){
        rlRight.setVisibility(View.VISIBLE);
        tvRightTitle.setText(rightText);
        ivRightImg.setVisibility(View.GONE);
    }

    public final void hideRightTitle(){
        // Hides only the text, leaving its container rlRight visible.
        tvRightTitle.setVisibility(View.GONE);
    }

    public final void hideRightImage(){
        ivRightImg.setVisibility(View.GONE);
    }

    public final void setRightImage(Drawable background){
        rlRight.setVisibility(View.VISIBLE);
        hideRightTitle();
        ivRightImg.setVisibility(View.VISIBLE);
        ivRightImg.setImageDrawable(background);
    }

    public void setNav_back(int nav_back_src){
        this.nav_back.setImageResource(nav_back_src);
    }

    public final void setRightIconClickLisenter(View.OnClickListener lisenter){
        ivRightImg.setOnClickListener(lisenter);
    }

    public final void setRightTitleState(boolean boo){
        if (boo) {
            tvRightTitle.setVisibility(View.VISIBLE);
        }else {
            tvRightTitle.setVisibility(View.GONE);
        }
    }

    public void setRightTitleOnClickLisenter(View.OnClickListener lisenter){
        tvRightTitle.setOnClickListener(lisenter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public final void setTextTitle(String title){
        tvTitle.setText(title);
    }

}
