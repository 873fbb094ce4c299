/*
 * Connects the settings layout's views to SettingActivity's fields by resource ID, and routes
 * clicks on six items to its single onViewClicked(View) handler. Each clickable view is kept in
 * its own field, so unbind can detach every listener. unbind clears the fields, removes all six
 * listeners, then defers to the base binding, and it may run only once per instance.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SettingActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * These six fields each keep one clicked view, so its listener can be removed in unbind.
   */
  private View view2131297217;

  private View view2131297220;

  private View view2131297232;

  private View view2131297218;

  private View view2131297691;

  private View view2131297219;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each of these lookups throws if the ID is missing, and the cast throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.setting_about, "field 'settingAbout' and method 'onViewClicked'");
    target.settingAbout = Utils.castView(view, R.id.setting_about, "field 'settingAbout'", RelativeLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'settingFeedback' and method 'onViewClicked'");
    target.settingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'settingFeedback'", RelativeLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'onViewClicked'");
    target.signOut = Utils.castView(view, R.id.sign_out, "field 'signOut'", RelativeLayout.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The about label is bound as a field only; it has no click listener.
    target.tvSettingAbout = Utils.findRequiredViewAsType(source, R.id.tv_setting_about, "field 'tvSettingAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_check_version, "field 'settingCheckVersion' and method 'onViewClicked'");
    target.settingCheckVersion = Utils.castView(view, R.id.setting_check_version, "field 'settingCheckVersion'", RelativeLayout.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user-manager and contact items are bound for clicks only, with no matching activity
    // field.
    view = Utils.findRequiredView(source, R.id.user_manager, "method 'onViewClicked'");
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_contact, "method 'onViewClicked'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingAbout = null;
    target.settingFeedback = null;
    target.signOut = null;
    target.tvSettingAbout = null;
    target.settingCheckVersion = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;

    // The base binding clears its own views last.
    super.unbind();
  }
}
