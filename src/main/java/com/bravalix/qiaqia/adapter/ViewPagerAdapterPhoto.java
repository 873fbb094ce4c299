/*
 * Pages through a list of image URLs full screen, with one zoomable PhotoView per page.
 * instantiateItem creates the view, loads the URL into it, adds it to the container and returns
 * the view itself as the page key. isViewFromObject therefore compares by identity, and
 * destroyItem removes that same view.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

/**
 * 大图
 */
public class ViewPagerAdapterPhoto extends PagerAdapter {
    private List<String> imgList;
    private Context context;

    public ViewPagerAdapterPhoto(Context context, List<String> imgList) {
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A new view is built for each page the ViewPager instantiates, and none are reused.
        GlideUtils.display(context, imgList.get(position), photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
