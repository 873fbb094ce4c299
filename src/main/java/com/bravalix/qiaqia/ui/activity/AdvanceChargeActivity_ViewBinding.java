/*
 * Binds AdvanceChargeActivity's annotated fields to the views of its layout through ButterKnife
 * and forwards clicks on the play button to onViewClicked. Every lookup is required, so a layout
 * lacking one of these IDs fails at bind time. unbind clears the fields and the single click
 * listener, then lets the parent binding clear the title-bar views.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.RoundImageView;

public class AdvanceChargeActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private AdvanceChargeActivity target;

    private View view2131296402;

    @UiThread
    public AdvanceChargeActivity_ViewBinding(AdvanceChargeActivity target) {
        // Searches from the window's decor view, which covers the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvanceChargeActivity_ViewBinding(final AdvanceChargeActivity target, View source) {
        // The parent binding runs first, so the title-bar fields are set before the screen's own.
        super(target, source);

        this.target = target;

        View view;
        // Fetched as a plain View because it is both cast into btPlay and given a click listener.
        // It is kept in the field below so unbind can detach that listener.
        view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
        target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", TextView.class);
        view2131296402 = view;
        // Repeated taps within the debounce window do not open the payment screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onViewClicked takes no argument, since only one view routes here.
                target.onViewClicked();
            }
        });
        // Each remaining view is only assigned to its field; the cast checks the declared type, so
        // a layout view of another type fails here.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'nameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
        target.useMoneyTv = Utils.findRequiredViewAsType(source, R.id.use_money_tv, "field 'useMoneyTv'", TextView.class);
        target.noUseMoneyTv = Utils.findRequiredViewAsType(source, R.id.no_use_money_tv, "field 'noUseMoneyTv'", TextView.class);
        target.useDesTv = Utils.findRequiredViewAsType(source, R.id.use_des_tv, "field 'useDesTv'", TextView.class);
        target.noUseDesTv = Utils.findRequiredViewAsType(source, R.id.no_use_des_tv, "field 'noUseDesTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.use_progress, "field 'progressBar'", ProgressBar.class);
        target.amountType = Utils.findRequiredViewAsType(source, R.id.amount_type, "field 'amountType'", TextView.class);
        target.useType = Utils.findRequiredViewAsType(source, R.id.use_type, "field 'useType'", TextView.class);
        target.noUseType = Utils.findRequiredViewAsType(source, R.id.no_use_type, "field 'noUseType'", TextView.class);
    }

    @Override
    public void unbind() {
        AdvanceChargeActivity target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btPlay = null;
        target.headImg = null;
        target.nameTv = null;
        target.addressTv = null;
        target.amountTv = null;
        target.useMoneyTv = null;
        target.noUseMoneyTv = null;
        target.useDesTv = null;
        target.noUseDesTv = null;
        target.progressBar = null;
        target.amountType = null;
        target.useType = null;
        target.noUseType = null;

        // Detaching the listener drops the last reference from the view back to the activity.
        view2131296402.setOnClickListener(null);
        view2131296402 = null;

        super.unbind();
    }
}
