/*
 * Binds GroupSettingActivity's list view and its two buttons, and sends clicks on both buttons to
 * the activity's onViewClicked. The constructor runs the parent binding first and then looks up
 * each view under the given root. The buttons are also kept in private fields so unbind can detach
 * their listeners after nulling the activity's fields. unbind runs only once and finishes with the
 * parent's unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class GroupSettingActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private GroupSettingActivity target;

  private View btPasswordCancelView;
  private View btPasswordConfirmView;

  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The list view gets no listener here because the activity sets its own item-click listener in
    // initView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_password_cancel, "field 'btPasswordCancel' and method 'onViewClicked'");
    target.btPasswordCancel = Utils.castView(view, R.id.bt_password_cancel, "field 'btPasswordCancel'", Button.class);
    btPasswordCancelView = view;
    // Debouncing suppresses rapid repeat taps, so a double tap on confirm reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_password_confirm, "field 'btPasswordConfirm' and method 'onViewClicked'");
    target.btPasswordConfirm = Utils.castView(view, R.id.bt_password_confirm, "field 'btPasswordConfirm'", Button.class);
    btPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupSettingActivity target = this.target;
    // A repeated unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.btPasswordCancel = null;
    target.btPasswordConfirm = null;

    // Detaching each listener drops the view's reference to the activity through the anonymous
    // class.
    btPasswordCancelView.setOnClickListener(null);
    btPasswordCancelView = null;
    btPasswordConfirmView.setOnClickListener(null);
    btPasswordConfirmView = null;

    // The parent's fields are cleared last.
    super.unbind();
  }
}
