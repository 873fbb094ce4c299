/*
 * Binds the four view fields of a history-user row holder to views found by ID in the row layout,
 * and clears them again on unbind. The constructor must run before the holder's fields are read,
 * and unbind may be called only once per binding.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class HistoryUserAdapter$HistoryUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private HistoryUserAdapter.HistoryUserViewHolder target;

  @UiThread
  public HistoryUserAdapter$HistoryUserViewHolder_ViewBinding(
      HistoryUserAdapter.HistoryUserViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the layout lacks the ID or the view has another type, and puts
    // the quoted field name in the message.
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.tvUserText = Utils.findRequiredViewAsType(source, R.id.tv_user_text, "field 'tvUserText'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_history_root, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryUserAdapter.HistoryUserViewHolder target = this.target;
    // A repeated call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvIcon = null;
    target.tvUserText = null;
    target.ivDelete = null;
    target.rootView = null;
  }
}
