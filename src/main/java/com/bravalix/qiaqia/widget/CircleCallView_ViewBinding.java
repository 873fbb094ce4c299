/*
 * Connects CircleCallView's four TextView fields to views in its inflated layout and routes clicks
 * on the chat and phone views to onViewClicked through debounced listeners. The constructor looks
 * up each view by id and fails when a required one is absent. unbind reverses this by clearing the
 * fields and removing both click listeners, and it may run only once.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CircleCallView_ViewBinding implements Unbinder {
    private CircleCallView target;

    /**
     * Kept so unbind can remove the click listeners installed on the chat and phone views.
     */
    private View view2131297579;
    private View view2131297554;

    @UiThread
    public CircleCallView_ViewBinding(CircleCallView target) {
        // With a single argument, the target itself is the view searched for children.
        this(target, target);
    }

    @UiThread
    public CircleCallView_ViewBinding(final CircleCallView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_qiaqia, "field 'tvQiaqia' and method 'onViewClicked'");
        target.tvQiaqia = Utils.castView(view, R.id.tv_qiaqia, "field 'tvQiaqia'", TextView.class);
        view2131297579 = view;
        // DebouncingOnClickListener ignores clicks that follow one another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view2131297554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
        target.tvBbs = Utils.findRequiredViewAsType(source, R.id.tv_bbs, "field 'tvBbs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleCallView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvQiaqia = null;
        target.tvPhone = null;
        target.tvShowTime = null;
        target.tvBbs = null;

        view2131297579.setOnClickListener(null);
        view2131297579 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
    }
}
