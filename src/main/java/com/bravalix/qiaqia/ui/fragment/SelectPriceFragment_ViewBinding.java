/*
 * Connects SelectPriceFragment's search box and search text view to views found under the given
 * source view, and nulls both on unbind. Binding throws if either view is missing or has another
 * type.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SelectPriceFragment_ViewBinding implements Unbinder {
  private SelectPriceFragment target;

  @UiThread
  public SelectPriceFragment_ViewBinding(SelectPriceFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPriceFragment target = this.target;
    // Because target is cleared first, unbinding twice throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
  }
}
