/*
 * Connects a SearchContactsViewHolder to the views inside its row. The constructor finds the icon,
 * name and value views in the given source view and stores them in the holder's fields, and unbind
 * clears those fields again.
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

public class SearchContactsViewBinder$SearchContactsViewHolder_ViewBinding implements Unbinder {
  private SearchContactsViewBinder.SearchContactsViewHolder target;

  @UiThread
  public SearchContactsViewBinder$SearchContactsViewHolder_ViewBinding(SearchContactsViewBinder.SearchContactsViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatValue = Utils.findRequiredViewAsType(source, R.id.tv_chat_value, "field 'tvChatValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContactsViewBinder.SearchContactsViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws IllegalStateException instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvChatName = null;
    target.tvChatValue = null;
  }
}
