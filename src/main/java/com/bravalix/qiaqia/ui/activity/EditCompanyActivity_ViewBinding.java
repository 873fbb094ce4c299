/*
 * Connects EditCompanyActivity to its layout. The constructor looks up the text field and submit
 * button in the given root view, stores them on the activity, and routes button clicks to
 * onViewClicked. unbind reverses each step and then lets the title base binding clear its own
 * part.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditCompanyActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditCompanyActivity target;

  private View view2131296493;

  @UiThread
  public EditCompanyActivity_ViewBinding(EditCompanyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyActivity_ViewBinding(final EditCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editCompanyBrief = Utils.findRequiredViewAsType(source, R.id.edit_company_brief, "field 'editCompanyBrief'", EditText.class);
    View view;
    // The view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.company_brief_submit, "field 'companyBriefSubmit' and method 'onViewClicked'");
    target.companyBriefSubmit = Utils.castView(view, R.id.company_brief_submit, "field 'companyBriefSubmit'", Button.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditCompanyActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCompanyBrief = null;
    target.companyBriefSubmit = null;

    view2131296493.setOnClickListener(null);
    view2131296493 = null;

    super.unbind();
  }
}
