/*
 * Copies GoodsHistorySearchFragment's five views from an inflated layout into its fields by id,
 * and nulls them on unbind. Every id must exist with the stated type when the binding is built,
 * and unbind may be called only once.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class GoodsHistorySearchFragment_ViewBinding implements Unbinder {
  private GoodsHistorySearchFragment target;

  @UiThread
  public GoodsHistorySearchFragment_ViewBinding(GoodsHistorySearchFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name when the id is absent or the view's type differs, so
    // a layout edit that drops or retypes one of these views fails as soon as the view is created.
    target.goodsHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.goods_history_recycler, "field 'goodsHistoryRecycler'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llToolItem = Utils.findRequiredViewAsType(source, R.id.ll_tool_item, "field 'llToolItem'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHistorySearchFragment target = this.target;
    // A repeated unbind throws. The fragment calls it once per onDestroyView, so each new view
    // needs a fresh binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding releases its own reference to the fragment before it clears the fragment's
    // fields.
    this.target = null;

    // With the fields null, the old views can be collected once the fragment's view is destroyed.
    target.goodsHistoryRecycler = null;
    target.ivDelete = null;
    target.llToolItem = null;
    target.contentLayout = null;
    target.title = null;
  }
}
