/*
 * ButterKnife binder that assigns CloudCallView's chat and phone labels from the view tree and
 * nulls them on unbind. A missing id or a wrong view type makes the constructor throw.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CloudCallView_ViewBinding implements Unbinder {
  private CloudCallView target;

  @UiThread
  public CloudCallView_ViewBinding(CloudCallView target) {
    // Looks the views up inside the target itself.
    this(target, target);
  }

  @UiThread
  public CloudCallView_ViewBinding(CloudCallView target, View source) {
    this.target = target;

    target.tvQiaqia = Utils.findRequiredViewAsType(source, R.id.tv_qiaqia, "field 'tvQiaqia'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudCallView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQiaqia = null;
    target.tvPhone = null;
  }
}
