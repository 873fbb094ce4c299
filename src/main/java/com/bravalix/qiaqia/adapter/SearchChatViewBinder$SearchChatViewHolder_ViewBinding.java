/*
 * Binds the three views of a chat search row to the fields of
 * SearchChatViewBinder.SearchChatViewHolder. The constructor finds each view by id and casts it to
 * ImageView or TextView, and it throws if one is missing. unbind sets them to null again.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SearchChatViewBinder$SearchChatViewHolder_ViewBinding implements Unbinder {
  private SearchChatViewBinder.SearchChatViewHolder target;

  @UiThread
  public SearchChatViewBinder$SearchChatViewHolder_ViewBinding(SearchChatViewBinder.SearchChatViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatValue = Utils.findRequiredViewAsType(source, R.id.tv_chat_value, "field 'tvChatValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChatViewBinder.SearchChatViewHolder target = this.target;
    // The first unbind cleared target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvChatName = null;
    target.tvChatValue = null;
  }
}
