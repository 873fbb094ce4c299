/*
 * Binds AddUserManagerActivity's annotated fields to views in its layout through ButterKnife and
 * routes clicks on the eye icon and the submit button to onViewClicked. The constructor must run
 * after the layout is set, because each lookup fails when a view is missing. unbind reverses every
 * field assignment and listener. The two View fields hold the clickable views only so their
 * listeners can be removed on unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class AddUserManagerActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private AddUserManagerActivity target;

    private View view2131296790;

    private View view2131296398;

    @UiThread
    public AddUserManagerActivity_ViewBinding(AddUserManagerActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddUserManagerActivity_ViewBinding(final AddUserManagerActivity target, View source) {
        // The parent binding handles the title-bar views first.
        super(target, source);

        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivCleanPhone = Utils.findRequiredViewAsType(source, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
        target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
        target.ivCleanPassWord = Utils.findRequiredViewAsType(source, R.id.iv_clean_pass_word, "field 'ivCleanPassWord'", ImageView.class);
        // Looked up as a plain View first because the same view is both stored in a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
        target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
        view2131296790 = view;
        // The debouncing listener drops a click that arrives right after another, so rapid taps do
        // not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view so onViewClicked can switch on its ID.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login_phone, "field 'btLoginPhone' and method 'onViewClicked'");
        target.btLoginPhone = Utils.castView(view, R.id.bt_login_phone, "field 'btLoginPhone'", TextView.class);
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    }

    @Override
    public void unbind() {
        AddUserManagerActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.ivCleanPhone = null;
        target.etPassWord = null;
        target.ivCleanPassWord = null;
        target.ivEyes = null;
        target.btLoginPhone = null;
        target.tvContract = null;

        // Listeners are removed so the detached views no longer reference the activity.
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;

        super.unbind();
    }
}
