/*
 * Binds QiaQiaHelperActivity's refresh layout and list widget, searching from the window's decor
 * view by default. Construction throws if either id is missing or has a different view type.
 * unbind makes any second call throw, clears both fields and then lets the superclass release its
 * own bindings.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QiaQiaHelperActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private QiaQiaHelperActivity target;

  @UiThread
  public QiaQiaHelperActivity_ViewBinding(QiaQiaHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiaQiaHelperActivity_ViewBinding(QiaQiaHelperActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customListView = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'customListView'", CustomListView.class);
  }

  @Override
  public void unbind() {
    QiaQiaHelperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.customListView = null;

    super.unbind();
  }
}
