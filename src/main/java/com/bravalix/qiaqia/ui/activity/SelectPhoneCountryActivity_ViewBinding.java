/*
 * Binds the country list view for SelectPhoneCountryActivity on top of the title bindings of its
 * parent binding class. The super constructor binds the inherited fields first. Unbind clears this
 * class's field and then calls super.unbind to clear the rest.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SelectPhoneCountryActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private SelectPhoneCountryActivity target;

  @UiThread
  public SelectPhoneCountryActivity_ViewBinding(SelectPhoneCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhoneCountryActivity_ViewBinding(SelectPhoneCountryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPhoneCountry = Utils.findRequiredViewAsType(source, R.id.rv_phone_country, "field 'rvPhoneCountry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPhoneCountryActivity target = this.target;
    // Throws on a second call, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoneCountry = null;

    super.unbind();
  }
}
