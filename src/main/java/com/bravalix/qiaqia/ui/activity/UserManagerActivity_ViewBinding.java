/*
 * Binds UserManagerActivity's swipe-menu RecyclerView. After the parent binding has bound its own
 * views, the constructor finds the list by id in the given root and stores it in the recyclerview
 * field. unbind clears the field and then lets the parent clean up. A second unbind throws.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UserManagerActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private UserManagerActivity target;

  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity target) {
    // Without an explicit root, lookup runs in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
