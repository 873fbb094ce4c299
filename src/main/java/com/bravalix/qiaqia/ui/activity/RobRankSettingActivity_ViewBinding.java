/*
 * Connects RobRankSettingActivity to its layout: each annotated field is assigned the view with
 * its ID, and the cancel and confirm buttons get debouncing click listeners that both call
 * onViewClicked, which tells them apart by view ID. The button views are kept in fields so unbind
 * can remove their listeners. The one-argument constructor binds against the activity's decor
 * view. unbind clears every reference. A second call to unbind throws, because target is already
 * null.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.UISwitchButton;

public class RobRankSettingActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private RobRankSettingActivity target;

  private View view2131296399;

  private View view2131296400;

  @UiThread
  public RobRankSettingActivity_ViewBinding(RobRankSettingActivity target) {
    // Uses the window's decor view as the root, so every required ID must be found somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobRankSettingActivity_ViewBinding(final RobRankSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a missing or wrongly typed view fails at bind time with the
    // quoted field name in the message, not later at use.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.editTopMoney = Utils.findRequiredViewAsType(source, R.id.edit_top_money, "field 'editTopMoney'", EditText.class);
    target.uiButton = Utils.findRequiredViewAsType(source, R.id.ui_button, "field 'uiButton'", UISwitchButton.class);
    view = Utils.findRequiredView(source, R.id.bt_password_cancel, "method 'onViewClicked'");
    view2131296399 = view;
    // The debouncing listener drops rapid repeated taps, which helps keep the confirm button from
    // opening several password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_password_confirm, "method 'onViewClicked'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RobRankSettingActivity target = this.target;
    // target being null marks bindings that were already cleared, so a repeated unbind fails
    // loudly and never runs silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.editTopMoney = null;
    target.uiButton = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;

    super.unbind();
  }
}
