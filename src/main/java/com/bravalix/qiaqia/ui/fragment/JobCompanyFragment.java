/*
 * Shows a company's introduction text and an optional media area: an auto-advancing image carousel
 * and a video player, switched by two checkable tabs. newInstance stores the JobCompanyInfo in the
 * arguments under "DATA", and onCreateView reads it back, binds the views and shows each media
 * part only when its list is non-empty. The carousel pager reports Integer.MAX_VALUE pages, starts
 * near the middle and maps each page to an image by modulo. A Handler advances it one page every
 * 3000 ms. The indicator dots and the current and old positions are shared between the setup code
 * and the page listener.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.JobCompanyInfo;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.widget.CustomVideoView;

import java.util.ArrayList;
import java.util.List;

//公司 详细介绍
public class JobCompanyFragment extends Fragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.company_img_pager)
    ViewPager companyImgPager;
    @BindView(R.id.company_extend_layout)
    LinearLayout companyExtendLayout;
    @BindView(R.id.dot_layout)
    LinearLayout dotLayout;
    @BindView(R.id.image_tv)
    CheckedTextView imageTv;
    @BindView(R.id.video_tv)
    CheckedTextView videoTv;
    @BindView(R.id.video_view)
    CustomVideoView videoView;
    /**
     * Read from the arguments in onCreateView; every later method depends on it being set there.
     */
    private JobCompanyInfo jobCompanyInfo;
    Unbinder unbinder;

    /**
     * Set only when the auth entity has videos; the full-screen listener checks it so that an
     * empty value opens no preview.
     */
    private String videoUrl;

    /**
     * Creating the fragment through this method is what puts "DATA" in the arguments that
     * onCreateView reads.
     */
    public static JobCompanyFragment newInstance(JobCompanyInfo jobCompanyInfo) {
        JobCompanyFragment jobCompanyFragment = new JobCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", jobCompanyInfo);
        jobCompanyFragment.setArguments(bundle);
        return jobCompanyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_job_company_details, container, false);
        // Assumes the fragment was built by newInstance; without arguments this dereference fails.
        jobCompanyInfo = getArguments().getParcelable("DATA");
        unbinder = ButterKnife.bind(this, rootView);
        // Runs after binding because it writes into tvContent and registers the full-screen
        // listener on videoView.
        initView();
        // With no auth entity the whole media area is hidden, and neither the carousel nor the
        // handler loop is started.
        if (jobCompanyInfo.getAuthEntity() == null) {
            companyExtendLayout.setVisibility(View.GONE);
        } else {
            List<String> imgList = jobCompanyInfo.getAuthEntity().getImgList();
            List<String> videoList = jobCompanyInfo.getAuthEntity().getVideoList();

            // Either non-empty list makes the media area visible; when both lists are empty,
            // neither branch changes its visibility.
            if (imgList != null && imgList.size() > 0) {
                imageTv.setVisibility(View.VISIBLE);
                companyExtendLayout.setVisibility(View.VISIBLE);
                initImagePageView(imgList);
            } else {
                companyImgPager.setVisibility(View.GONE);
                imageTv.setVisibility(View.GONE);
            }
            if (videoList != null && videoList.size() > 0) {
                videoTv.setVisibility(View.VISIBLE);
                companyExtendLayout.setVisibility(View.VISIBLE);
                initVideoView(videoList);
            } else {
                videoView.setVisibility(View.GONE);
                videoTv.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    private void initVideoView(List<String> videoList) {
        videoView.setBackVisibility(false);
        // Only the first video of the list is played; the others are ignored.
        videoUrl = videoList.get(0);
        videoView.setUp(videoUrl, "");
    }

    /**
     * Each message moves the pager forward one page with animation and posts message 100 again, so
     * one posted message keeps a 3-second loop running until it is removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            companyImgPager.setCurrentItem((companyImgPager.getCurrentItem()) + 1, true);
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    };

    private void initView() {
        // A null or empty introduction shows the placeholder text instead.
        if (TextUtils.isEmpty(jobCompanyInfo.getIntroduction())) {
            tvContent.setText("暂无公司信息");
        } else {
            tvContent.setText(jobCompanyInfo.getIntroduction());
        }
        // The full-screen button releases all players first, so the preview activity does not
        // compete with the inline player.
        videoView.setOnFullListener(view -> {
            if (!TextUtils.isEmpty(videoUrl)) {
                Jzvd.releaseAllVideos();
                ActivityUtils.startPreviewActivity(getActivity(), "", videoUrl);
            }
        });
    }

    private void initImagePageView(final List<String> imageUrl) {
        if (imageUrl == null) {
            return;
        }
        int i;
        // Positions and dots are reset so that a repeated call starts from a clean indicator row.
        mCurrentPosition = 0;
        mOldPosition = 0;
        dotLayout.removeAllViews();
        dots.clear();
        // Dots are built only for two or more images; with one image the list stays empty and the
        // page listener skips dot updates.
        if (imageUrl.size() > 1) {
            for (i = 0; i < imageUrl.size(); i++) {
                // Each dot is 10 dp square, and its side margins are 9 raw pixels.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivity(), 10),
                        DisplayUtils.dip2px(getActivity(), 10));
                lp.setMargins(9, 0, 9, 0);
                ImageView mDots = new ImageView(getActivity());
                mDots.setLayoutParams(lp);
                mDots.setBackgroundResource(R.mipmap.bn_c_g);//默认未选中状态
                dotLayout.addView(mDots);//每循环以此就添加进父类布局
                dots.add(mDots);//把小圆点添加进集合，方便后面点的切换
            }
            dots.get(0).setBackgroundResource(R.mipmap.bn_c_b);//为第一张图片选中状态
            mCurrentPosition = 0;
        }
        // Starts in the middle on an item that maps to image 0, leaving room to swipe back. For 4
        // images: 1073741823 % 4 = 3, so item = 1073741820, and 1073741820 % 4 = 0.
        i = Integer.MAX_VALUE / 2;
        int item = i - (i % imageUrl.size());
        companyImgPager.setAdapter(new ViewPagerAdapter(imageUrl));
        companyImgPager.setCurrentItem(item, false);
        // Starts the auto-advance loop that the handler keeps alive.
        handler.sendEmptyMessageDelayed(100, 3000);
        companyImgPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                //下标对轮播图进行切换
                mCurrentPosition = arg0 % imageUrl.size();
                // Skipped when there is a single image, because no dots were created.
                if (dots.size() > 0) {
                    dots.get(mCurrentPosition).setBackgroundResource(R.mipmap.bn_c_b);//点的切换
                    dots.get(mOldPosition).setBackgroundResource(R.mipmap.bn_c_g);
                }
                mOldPosition = mCurrentPosition;//在确保点被切换之后，被选中的点赋值给旧点，以便于下一次的移动
            }
        });
    }

    /**
     * These positions and the dot list are shared by initImagePageView and the page listener;
     * mOldPosition is the dot that gets un-highlighted on the next change.
     */
    int mCurrentPosition;
    int mOldPosition;
    private List<ImageView> dots = new ArrayList<>();

    /**
     * Feeds the carousel from a list of image URLs, each virtual position mapped to a real index
     * by modulo.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private List<String> views;

        public ViewPagerAdapter(List<String> views) {
            this.views = views;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand; destroyItem removes
            // the same view.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.splash_viewpager_item, null);
            ImageView imageView = view.findViewById(R.id.iv_content);
            // For example, position 1073741821 with 4 images gives image 1.
            int nowPosition = position % views.size();
            GlideUtils.loadImage(App.getApplictionContext(), views.get(nowPosition), imageView, R.mipmap.qiaqia_helper_default_bg);
            container.addView(view);

            // A tap opens the photo viewer on the whole list, starting at the image that was
            // tapped.
            imageView.setOnClickListener(view1 -> ActivityUtils.startPhotoViewList(getActivity(), views, nowPosition));
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The very large count lets the user swipe in either direction for practically
            // unlimited pages.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * The image tab shows the pager and dots, hides the video and pauses playback. It then removes
     * any pending message before posting a new one, so only one loop runs. The video tab shows the
     * player and stops the carousel loop.
     */
    @OnClick({R.id.image_tv, R.id.video_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_tv:
                imageTv.setChecked(true);
                videoTv.setChecked(false);
                dotLayout.setVisibility(View.VISIBLE);
                companyImgPager.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Jzvd.goOnPlayOnPause();
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 3000);
                break;
            case R.id.video_tv:
                imageTv.setChecked(false);
                videoTv.setChecked(true);
                dotLayout.setVisibility(View.GONE);
                companyImgPager.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                handler.removeCallbacksAndMessages(null);
                break;
            default:
                break;
        }
    }

    /**
     * Public so that the host can stop playback, for example when leaving this page.
     */
    public void releaseVideos() {
        Jzvd.releaseAllVideos();
    }

    /**
     * Clears the pending handler messages so the loop stops running against a destroyed view, and
     * releases all video players.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        Jzvd.releaseAllVideos();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
