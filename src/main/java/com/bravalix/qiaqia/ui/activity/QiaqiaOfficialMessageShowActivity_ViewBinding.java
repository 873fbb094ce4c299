/*
 * Sends debounced clicks on weixin_setting_tv to QiaqiaOfficialMessageShowActivity.onViewClicked
 * after the base class binds its own views. unbind removes that listener and clears the stored
 * view, and calling it a second time throws IllegalStateException.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class QiaqiaOfficialMessageShowActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private QiaqiaOfficialMessageShowActivity target;

    /**
     * Holds on to the clicked view so unbind can remove its listener.
     */
    private View view2131297752;

    @UiThread
    public QiaqiaOfficialMessageShowActivity_ViewBinding(QiaqiaOfficialMessageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiaqiaOfficialMessageShowActivity_ViewBinding(final QiaqiaOfficialMessageShowActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.weixin_setting_tv, "method 'onViewClicked'");
        view2131297752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QiaqiaOfficialMessageShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131297752.setOnClickListener(null);
        view2131297752 = null;

        super.unbind();
    }
}
