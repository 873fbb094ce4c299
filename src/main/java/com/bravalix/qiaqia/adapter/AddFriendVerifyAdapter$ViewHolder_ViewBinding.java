package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

/**
 * Sets each of the holder's view fields from the row view. unbind() nulls them again.
 */
public class AddFriendVerifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddFriendVerifyAdapter.ViewHolder target;

  @UiThread
  public AddFriendVerifyAdapter$ViewHolder_ViewBinding(AddFriendVerifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and of that type. The quoted field name goes into
    // the exception message when the view is missing or of the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.addfriend_rootview, "field 'rootView'", LinearLayout.class);
    target.ivVerifyIcon = Utils.findRequiredViewAsType(source, R.id.iv_verify_icon, "field 'ivVerifyIcon'", ImageView.class);
    target.tvVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_verify_name, "field 'tvVerifyName'", TextView.class);
    target.btSendMsg = Utils.findRequiredViewAsType(source, R.id.bt_send_msg, "field 'btSendMsg'", Button.class);
    target.tvVerifyAdd = Utils.findRequiredViewAsType(source, R.id.tv_verify_add, "field 'tvVerifyAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendVerifyAdapter.ViewHolder target = this.target;
    // unbind is one-shot: a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.rootView = null;
    target.ivVerifyIcon = null;
    target.tvVerifyName = null;
    target.btSendMsg = null;
    target.tvVerifyAdd = null;
  }
}
