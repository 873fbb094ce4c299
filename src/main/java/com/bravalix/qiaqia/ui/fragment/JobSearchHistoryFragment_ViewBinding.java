/*
 * Assigns the three bound view fields of a JobSearchHistoryFragment from a root view, and clears
 * them again on unbind.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class JobSearchHistoryFragment_ViewBinding implements Unbinder {
  private JobSearchHistoryFragment target;

  @UiThread
  public JobSearchHistoryFragment_ViewBinding(JobSearchHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.goodsHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.goods_history_recycler, "field 'goodsHistoryRecycler'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llToolItem = Utils.findRequiredViewAsType(source, R.id.ll_tool_item, "field 'llToolItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchHistoryFragment target = this.target;
    // A second unbind call throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsHistoryRecycler = null;
    target.ivDelete = null;
    target.llToolItem = null;
  }
}
