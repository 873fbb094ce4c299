/*
 * Copies the four views GoodHotSearchFragment needs from an inflated layout into its fields by id,
 * and nulls them again on unbind. Construction needs every id present with the expected view type,
 * and each binding may be unbound only once.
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

public class GoodHotSearchFragment_ViewBinding implements Unbinder {
  private GoodHotSearchFragment target;

  @UiThread
  public GoodHotSearchFragment_ViewBinding(GoodHotSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time rather than on first use.
    target.goodsHotRecycler = Utils.findRequiredViewAsType(source, R.id.goods_history_recycler, "field 'goodsHotRecycler'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'titleTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodHotSearchFragment target = this.target;
    // A second unbind on the same binding throws instead of passing silently. The fragment calls
    // unbind once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment first, then nulls the fragment's view
    // fields.
    this.target = null;

    // With these fields null, the destroyed views can be collected, and checks such as titleTv !=
    // null can detect that the view is gone.
    target.goodsHotRecycler = null;
    target.ivDelete = null;
    target.titleTv = null;
    target.contentLayout = null;
  }
}
