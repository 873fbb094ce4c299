/*
 * Binds EditCityActivity's region text view and submit button, and sends clicks on both to the
 * single onViewClicked(View), which tells them apart by view id. Each clickable view is kept in
 * its own field so unbind can remove its listener; unbind then clears the activity fields and
 * defers to the parent binding. Construction throws if either id is missing or the view has the
 * wrong type.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditCityActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditCityActivity target;

  private View tvEditNameView;

  private View btSubmitEditView;

  @UiThread
  public EditCityActivity_ViewBinding(EditCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCityActivity_ViewBinding(final EditCityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit_name, "field 'tvEditName' and method 'onViewClicked'");
    target.tvEditName = Utils.castView(view, R.id.tv_edit_name, "field 'tvEditName'", TextView.class);
    tvEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_edit, "field 'btSubmitEdit' and method 'onViewClicked'");
    target.btSubmitEdit = Utils.castView(view, R.id.bt_submit_edit, "field 'btSubmitEdit'", Button.class);
    btSubmitEditView = view;
    // Both views share one target method, and the debouncing listener filters rapid repeat taps on
    // each.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw at the check above.
    this.target = null;

    target.tvEditName = null;
    target.btSubmitEdit = null;

    // Each kept view has its listener removed, so neither click callback still refers to the
    // activity.
    tvEditNameView.setOnClickListener(null);
    tvEditNameView = null;
    btSubmitEditView.setOnClickListener(null);
    btSubmitEditView = null;

    super.unbind();
  }
}
