/*
 * Binds the views of one quote row to the fields of QuoteAdapter.QuoteViewHolder. The constructor
 * looks up each view by id in the row and casts it to its widget type. unbind sets those fields to
 * null again and may run only once for each binding, and ButterKnife.bind in the holder's
 * constructor is what creates this binding.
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

public class QuoteAdapter$QuoteViewHolder_ViewBinding implements Unbinder {
  private QuoteAdapter.QuoteViewHolder target;

  @UiThread
  public QuoteAdapter$QuoteViewHolder_ViewBinding(QuoteAdapter.QuoteViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class, naming the field in the message, so a layout change fails here at bind time.
    target.itemTvPmpdel = Utils.findRequiredViewAsType(source, R.id.item_tv_pmpdel, "field 'itemTvPmpdel'", TextView.class);
    target.itemTvCompany = Utils.findRequiredViewAsType(source, R.id.item_tv_company, "field 'itemTvCompany'", TextView.class);
    target.itemIvArrow = Utils.findRequiredViewAsType(source, R.id.item_iv_arrow, "field 'itemIvArrow'", ImageView.class);
    target.itemTvPquantity = Utils.findRequiredViewAsType(source, R.id.item_tv_pquantity, "field 'itemTvPquantity'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteAdapter.QuoteViewHolder target = this.target;
    // The first unbind cleared target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvPmpdel = null;
    target.itemTvCompany = null;
    target.itemIvArrow = null;
    target.itemTvPquantity = null;
    target.rlTitle = null;
  }
}
