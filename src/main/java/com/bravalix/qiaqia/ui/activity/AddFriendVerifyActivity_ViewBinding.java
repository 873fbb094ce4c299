/*
 * Butter Knife binding for the friend-request screen. It lets the title-bar binding bind first,
 * then finds rl_friend in the source view as a RecyclerView and stores it in the activity's field.
 * The one-argument constructor uses the window's decor view as the source. unbind clears the
 * field, then lets the parent unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class AddFriendVerifyActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private AddFriendVerifyActivity target;

  @UiThread
  public AddFriendVerifyActivity_ViewBinding(AddFriendVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendVerifyActivity_ViewBinding(AddFriendVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_friend, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddFriendVerifyActivity target = this.target;
    // Clearing target makes a second unbind fail here instead of touching a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
