/*
 * Shows a full-screen sequence of guide images that the user moves through by tapping, and the tap
 * on the last image closes the activity. onCreate sets the layout and a transparent status bar,
 * then hands the guide image list to setImages. setImages builds one ImageView per image up front,
 * with this activity as each view's click listener. GuidePageAdapter only adds and removes those
 * prebuilt views. currentIndex and maxImages are shared between setImages and onClick to track
 * progress.
 */
package com.bravalix.qiaqia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ArrayUtils;
import com.bravalix.qiaqia.widget.recyclerview.CustomViewPage;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    private CustomViewPage viewPager;
    private List<Integer> images = new ArrayList<>();
    /**
     * Index of the page currently shown; onClick advances it and compares it with maxImages, the
     * number of images.
     */
    private int currentIndex;
    private int maxImages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide);
        initStatusBar("#00000000");
        viewPager = (CustomViewPage) this.findViewById(R.id.view_pager);
        // Paging is driven from onClick through setCurrentItem.
        viewPager.setScanScroll(false);
        setImages(ArrayUtils.getGuideBiddingImages());
    }


    /**
     * Resets currentIndex to 0 and rebuilds every page, so calling it again restarts the guide.
     * With an empty list the adapter has no pages to tap.
     */
    public void setImages(List<Integer> list) {
        images.clear();
        images.addAll(list);
        maxImages = images.size();
        currentIndex = 0;
        List<View> mDots = new ArrayList<View>();
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(this);
            // Each list value is used as a drawable resource id for the page background.
            imageView.setBackgroundResource(list.get(i));
            mDots.add(imageView);
        }
        GuidePageAdapter myAdapter = new GuidePageAdapter(mDots);
        viewPager.setAdapter(myAdapter);
    }

    @Override
    public void onClick(View v) {
        currentIndex++;
        if (currentIndex < maxImages) {
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(currentIndex, false);
        } else {
            finish();
        }
    }

    /**
     * Serves views that already exist instead of creating them, keyed by position in viewList.
     */
    public class GuidePageAdapter extends PagerAdapter {
        private List<View> viewList;


        public GuidePageAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            if (viewList != null) {
                return viewList.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view must be removed here so it can be added to the container again when its
            // page comes back.
            container.removeView(viewList.get(position));
        }

    }

}
