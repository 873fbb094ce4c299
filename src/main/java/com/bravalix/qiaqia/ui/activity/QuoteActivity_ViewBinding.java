/*
 * Binds QuoteActivity's two tab buttons, back layout and more icon to their fields, and wires each
 * one's debounced clicks to onViewClicked(View). The clicked view is passed along, so the
 * activity's switch on the view id picks the action. inquiry is bound as a field only. unbind
 * clears all five fields and the four listeners, and a second call throws IllegalStateException.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class QuoteActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private QuoteActivity target;

    /**
     * One field per clickable view, kept so unbind can remove each listener.
     */
    private View view2131296413;
    private View view2131296418;
    private View view2131297154;
    private View view2131296810;

    @UiThread
    public QuoteActivity_ViewBinding(QuoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuoteActivity_ViewBinding(final QuoteActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A single lookup serves both the field, through castView, and the click binding.
        view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onViewClicked'");
        target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", Button.class);
        view2131296413 = view;
        // The debouncing listener drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_display, "field 'btn_display' and method 'onViewClicked'");
        target.btn_display = Utils.castView(view, R.id.btn_display, "field 'btn_display'", Button.class);
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_relust2, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.rl_relust2, "field 'back'", RelativeLayout.class);
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'moreImg' and method 'onViewClicked'");
        target.moreImg = Utils.castView(view, R.id.iv_more, "field 'moreImg'", ImageView.class);
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // inquiry has no click handler, so a typed lookup alone is enough.
        target.inquiry = Utils.findRequiredViewAsType(source, R.id.tab_header_inquiry, "field 'inquiry'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QuoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, every view field on the activity is null, so the activity must not touch
        // them after that.
        target.btn_all = null;
        target.btn_display = null;
        target.back = null;
        target.moreImg = null;
        target.inquiry = null;

        view2131296413.setOnClickListener(null);
        view2131296413 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;

        super.unbind();
    }
}
