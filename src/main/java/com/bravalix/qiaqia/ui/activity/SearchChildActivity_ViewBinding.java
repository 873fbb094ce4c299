/*
 * Binds SearchChildActivity's five view fields to views found by id, and nulls them on unbind.
 * Lookups throw when an id is missing or the view has another type, so the activity's layout must
 * be set first.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SearchChildActivity_ViewBinding implements Unbinder {
  private SearchChildActivity target;

  @UiThread
  public SearchChildActivity_ViewBinding(SearchChildActivity target) {
    // Defaults the lookup source to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChildActivity_ViewBinding(SearchChildActivity target, View source) {
    // Target is kept only so that unbind can reach the fields; unbind nulls it.
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChildActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.titleView = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.cancelTv = null;
  }
}
