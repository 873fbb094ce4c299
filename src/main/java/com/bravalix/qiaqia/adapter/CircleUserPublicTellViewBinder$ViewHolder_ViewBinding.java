/*
 * Connects the avatar, name and phone-icon fields of a CircleUserPublicTellViewBinder row holder
 * to views in its layout, looking up each by id and casting it to the field's type, and sets them
 * back to null in unbind. unbind works only once: the holder reference is dropped first, so a
 * second call throws IllegalStateException.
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

public class CircleUserPublicTellViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CircleUserPublicTellViewBinder.ViewHolder target;

  @UiThread
  public CircleUserPublicTellViewBinder$ViewHolder_ViewBinding(
      CircleUserPublicTellViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivTell = Utils.findRequiredViewAsType(source, R.id.iv_tell, "field 'ivTell'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleUserPublicTellViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.tvCompanyName = null;
    target.ivTell = null;
  }
}
