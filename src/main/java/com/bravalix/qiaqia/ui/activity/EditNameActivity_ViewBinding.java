/*
 * Connects EditNameActivity to its layout. The constructor stores the name field and submit button
 * from the root view on the activity and sends debounced button clicks to onViewClicked. unbind
 * clears both fields, removes the click listener and then runs the title base unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditNameActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditNameActivity target;

  private View view2131296407;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // Defaults the root to the window decor view, so the activity's content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etEditName = Utils.findRequiredViewAsType(source, R.id.et_edit_name, "field 'etEditName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_submit_edit, "field 'btSubmitEdit' and method 'onViewClicked'");
    target.btSubmitEdit = Utils.castView(view, R.id.bt_submit_edit, "field 'btSubmitEdit'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // Throws on a repeated unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditName = null;
    target.btSubmitEdit = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    super.unbind();
  }
}
