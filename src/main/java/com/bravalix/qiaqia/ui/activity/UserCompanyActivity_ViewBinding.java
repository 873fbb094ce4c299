/*
 * Binds UserCompanyActivity's text views and its three editable rows, and sends row clicks to
 * onViewClicked. The constructor fills the plain text views first, then each clickable row, and
 * keeps every clicked view in a field. unbind clears the target, detaches those listeners and then
 * releases the base binding.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class UserCompanyActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private UserCompanyActivity target;

  /**
   * These fields exist so unbind can reach each clickable row and remove its listener.
   */
  private View view2131296502;

  private View view2131296494;

  private View view2131296495;

  @UiThread
  public UserCompanyActivity_ViewBinding(UserCompanyActivity target) {
    // Uses the activity's decor view as the lookup root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCompanyActivity_ViewBinding(final UserCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the view is missing or has the wrong type, so a layout error shows
    // up as soon as binding starts.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyAuthenIdent = Utils.findRequiredViewAsType(source, R.id.company_authen_ident, "field 'companyAuthenIdent'", TextView.class);
    target.tvCompanyWhereArea = Utils.findRequiredViewAsType(source, R.id.tv_company_where_area, "field 'tvCompanyWhereArea'", TextView.class);
    target.tvCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_address, "field 'tvCompanyDetailAddress'", TextView.class);
    target.tvCompanyDetailBrief = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_brief, "field 'tvCompanyDetailBrief'", TextView.class);
    // Each row is found once, cast into its field and stored in its own field before its listener
    // is set.
    view = Utils.findRequiredView(source, R.id.company_where_area, "field 'companyWhereArea' and method 'onViewClicked'");
    target.companyWhereArea = Utils.castView(view, R.id.company_where_area, "field 'companyWhereArea'", RelativeLayout.class);
    view2131296502 = view;
    // The debouncing listener drops taps that come in while a previous one is still pending,
    // before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_detail_address, "field 'companyDetailAddress' and method 'onViewClicked'");
    target.companyDetailAddress = Utils.castView(view, R.id.company_detail_address, "field 'companyDetailAddress'", RelativeLayout.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_detail_brief, "field 'companyDetailBrief' and method 'onViewClicked'");
    target.companyDetailBrief = Utils.castView(view, R.id.company_detail_brief, "field 'companyDetailBrief'", RelativeLayout.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCompanyActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.companyAuthenIdent = null;
    target.tvCompanyWhereArea = null;
    target.tvCompanyDetailAddress = null;
    target.tvCompanyDetailBrief = null;
    target.companyWhereArea = null;
    target.companyDetailAddress = null;
    target.companyDetailBrief = null;

    // Detaching the listeners stops later taps from reaching an activity that has been unbound.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;

    // The base binding is released after this class's own fields, the reverse of construction.
    super.unbind();
  }
}
