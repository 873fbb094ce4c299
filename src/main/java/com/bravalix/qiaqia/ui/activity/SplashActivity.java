/*
 * Shows a swipeable intro of four full-screen images with a matching row of indicator dots, and
 * reveals a start button only on the last page. onCreate sets the layout and binds the views, then
 * builds the dots and pages before it wires the button. The page listener keeps the current and
 * previous indices so it can move the highlight from the old dot to the new one. Tapping start
 * saves IS_FIRST as false through SPUtil and replaces this screen with LoginActivity.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.dot_layout)
    LinearLayout dotLayout;
    @BindView(R.id.iv_start)
    ImageView ivStart;

    /**
     * Each entry yields one page and one dot, so the page count, the dot count and the last-page
     * test all follow the length of this array.
     */
    private int drawables[] = {R.mipmap.lauch1, R.mipmap.lauch2, R.mipmap.lauch3, R.mipmap.lauch4};
    private List<View> views = new ArrayList<>();

    /**
     * These hold the index of the highlighted dot before and after a page change, and both start
     * at 0 to match the first page.
     */
    int mCurrentPosition, mOldPosition;
    private List<ImageView> dots = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind runs, because binding looks the
        // fields up in this layout.
        setContentView(R.layout.activity_splash);
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        initStatusBar("#00000000");
        ButterKnife.bind(this);
        initView();
        initEvent();
    }


    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void initEvent() {
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before LoginActivity starts and this screen finishes.
                SPUtil.put(App.getApplictionContext(), "IS_FIRST", false);
                startLoginActivity();
                QLog.d("QIAQIA","onClick: ---启动首页");
            }
        });
    }

    private void initView() {
        mCurrentPosition = 0;
        mOldPosition = 0;
        // Existing dots are removed first, so the row is rebuilt from empty.
        dotLayout.removeAllViews();
        dots.clear();
        for (int i = 0; i < drawables.length; i++) {
            ImageView imageView;
            // Each dot is 10 dp converted to pixels, while the side margins of 9 are passed as raw
            // pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dip2px(this, 10), DisplayUtils.dip2px(this, 10));
            params.setMargins(9, 0, 9, 0);
            imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.shape_dot1);
            dotLayout.addView(imageView);

            dots.add(imageView);
        }
        // The first dot starts highlighted because the pager opens on page 0.
        dots.get(0).setBackgroundResource(R.drawable.shape_dot);
        //初始化滑动界面
        for (int i = 0; i < drawables.length; i++) {
            // Each page is inflated with a null parent, and the adapter attaches it to the pager
            // later.
            View view = LayoutInflater.from(this).inflate(R.layout.splash_viewpager_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_content);
            imageView.setBackgroundResource(drawables[i]);  //设置背景图片
            views.add(view);
        }
        //给ViewPager设置适配器
        viewPager.setAdapter(new ViewPagerAdapter(views));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // The new dot is lit first and the old one dimmed afterwards; with four pages,
                // moving from page 1 to page 2 lights dot 2 and dims dot 1.
                if (dots.size() > 0) {
                    dots.get(mCurrentPosition).setBackgroundResource(R.drawable.shape_dot);
                    dots.get(mOldPosition).setBackgroundResource(R.drawable.shape_dot1);
                }
                mOldPosition = mCurrentPosition;
                // With four drawables the start button appears only at index 3, and swiping back
                // to an earlier page hides it again.
                if (position == dots.size() - 1) {  //判断是否到达最后一页
                    showStart();
                } else {
                    hideStart();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showStart() {
        ivStart.setVisibility(View.VISIBLE);
    }

    private void hideStart() {
        ivStart.setVisibility(View.GONE);
    }

    /**
     * Serves the prebuilt page views without recreating them, so each position always maps to the
     * same View instance.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        //界面列表
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The View itself is returned as the page key, which is why isViewFromObject can
            // compare by identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }
}
