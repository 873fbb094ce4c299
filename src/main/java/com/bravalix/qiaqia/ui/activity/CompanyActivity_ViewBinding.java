/*
 * Looks up CompanyActivity's five text views by id when constructed and assigns them to the
 * activity's fields; unbind clears those fields and then lets the parent binding clear its own.
 * Construction throws if any id is missing or is not a TextView, and unbind throws if it is called
 * a second time.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CompanyActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private CompanyActivity target;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Binds against the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyAuthenIdent = Utils.findRequiredViewAsType(source, R.id.company_authen_ident, "field 'companyAuthenIdent'", TextView.class);
    target.tvCompanyWhereArea = Utils.findRequiredViewAsType(source, R.id.tv_company_where_area, "field 'tvCompanyWhereArea'", TextView.class);
    target.tvCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_address, "field 'tvCompanyDetailAddress'", TextView.class);
    target.tvCompanyDetailBrief = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_brief, "field 'tvCompanyDetailBrief'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.companyName = null;
    target.companyAuthenIdent = null;
    target.tvCompanyWhereArea = null;
    target.tvCompanyDetailAddress = null;
    target.tvCompanyDetailBrief = null;

    super.unbind();
  }
}
