/*
 * Binds SelectWrokActivity's list and root layout views after the parent class binds the title
 * views, and undoes this on unbind. The super constructor runs first. Unbind clears this class's
 * two fields before super.unbind clears the inherited ones.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SelectWrokActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private SelectWrokActivity target;

  @UiThread
  public SelectWrokActivity_ViewBinding(SelectWrokActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWrokActivity_ViewBinding(SelectWrokActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectWrokActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rootView = null;

    super.unbind();
  }
}
