/*
 * Connects JobCompanyFragment's seven view fields to views found by id in its inflated root, and
 * routes clicks on the image and video tabs to onViewClicked. The binding lasts until unbind,
 * which clears the fields, detaches both click listeners and forbids a second call.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomVideoView;

public class JobCompanyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind, which uses that null to detect a repeated
     * call.
     */
    private JobCompanyFragment target;

    /**
     * The two tab views are kept so unbind can detach their click listeners.
     */
    private View imageTvView;
    private View videoTvView;

    @UiThread
    public JobCompanyFragment_ViewBinding(final JobCompanyFragment target, View source) {
        this.target = target;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.companyImgPager = Utils.findRequiredViewAsType(source, R.id.company_img_pager, "field 'companyImgPager'", ViewPager.class);
        target.companyExtendLayout = Utils.findRequiredViewAsType(source, R.id.company_extend_layout, "field 'companyExtendLayout'", LinearLayout.class);
        target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotLayout'", LinearLayout.class);
        View view;
        // The tab view serves both as a field and as a click source, so it is looked up once,
        // cast, stored and given a listener; the description string appears in the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.image_tv, "field 'imageTv' and method 'onViewClicked'");
        target.imageTv = Utils.castView(view, R.id.image_tv, "field 'imageTv'", CheckedTextView.class);
        imageTvView = view;
        // The debouncing listener filters rapid repeated clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_tv, "field 'videoTv' and method 'onViewClicked'");
        target.videoTv = Utils.castView(view, R.id.video_tv, "field 'videoTv'", CheckedTextView.class);
        videoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", CustomVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobCompanyFragment target = this.target;
        // A second unbind is rejected rather than silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.companyImgPager = null;
        target.companyExtendLayout = null;
        target.dotLayout = null;
        target.imageTv = null;
        target.videoTv = null;
        target.videoView = null;

        // Removing the listeners stops later taps from reaching the fragment after its views are
        // released.
        imageTvView.setOnClickListener(null);
        imageTvView = null;
        videoTvView.setOnClickListener(null);
        videoTvView = null;
    }
}
