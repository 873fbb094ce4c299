/*
 * Connects ReceiveResumeActivity's refresh layout and list view from the layout to its fields. The
 * activity needs these fields set before initData uses them. There are no click handlers, so
 * unbind only clears the two fields and then the base class bindings. Calling unbind a second time
 * throws.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveResumeActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private ReceiveResumeActivity target;

  @UiThread
  public ReceiveResumeActivity_ViewBinding(ReceiveResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveResumeActivity_ViewBinding(ReceiveResumeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not of the requested type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCustomList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'mCustomList'", CustomListView.class);
  }

  @Override
  public void unbind() {
    ReceiveResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mCustomList = null;

    super.unbind();
  }
}
