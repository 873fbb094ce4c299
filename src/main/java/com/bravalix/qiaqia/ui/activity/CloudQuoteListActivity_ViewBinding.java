/*
 * Binds CloudQuoteListActivity's list and refresh-layout fields to their views when constructed
 * and sets them back to null in unbind, while the parent binding handles the title views.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloudQuoteListActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private CloudQuoteListActivity target;

  @UiThread
  public CloudQuoteListActivity_ViewBinding(CloudQuoteListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudQuoteListActivity_ViewBinding(CloudQuoteListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view found has another type.
    target.customRecycleView = Utils.findRequiredViewAsType(source, R.id.circle_user_publish, "field 'customRecycleView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudQuoteListActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRecycleView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
