/*
 * Binds SearchActivity's nine view fields to views looked up by id, and clears them again on
 * unbind. The constructor must run after the activity's layout is in place, because each lookup
 * throws when its id is missing or the view has another type. Unbind nulls every field and its own
 * target, so it can run only once.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no source given, lookups search the whole window through its decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlFindGoods = Utils.findRequiredViewAsType(source, R.id.rl_find_goods, "field 'rlFindGoods'", LinearLayout.class);
    target.rlFindJobs = Utils.findRequiredViewAsType(source, R.id.rl_find_jobs, "field 'rlFindJobs'", LinearLayout.class);
    target.searchMenu = Utils.findRequiredViewAsType(source, R.id.search_menu, "field 'searchMenu'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Reading and nulling target before clearing the fields makes a second unbind call throw
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.titleView = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.rlFindGoods = null;
    target.rlFindJobs = null;
    target.searchMenu = null;
    target.cancelTv = null;
    target.deleteImg = null;
  }
}
