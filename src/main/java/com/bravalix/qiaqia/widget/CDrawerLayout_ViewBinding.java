/*
 * Connects CDrawerLayout's tvTitle and recyclerview fields to views by id, and unbind clears them.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CDrawerLayout_ViewBinding implements Unbinder {
  private CDrawerLayout target;

  @UiThread
  public CDrawerLayout_ViewBinding(CDrawerLayout target) {
    // Uses the layout itself as the view to search.
    this(target, target);
  }

  @UiThread
  public CDrawerLayout_ViewBinding(CDrawerLayout target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CDrawerLayout target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerview = null;
  }
}
