/*
 * Connects UserFeedbackActivity to its layout. The constructor looks up the text field and the
 * submit button in the given root view and stores them in the activity's fields. It also attaches
 * a debouncing click listener that calls onViewClicked. unbind undoes this before the parent
 * binding's own cleanup.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class UserFeedbackActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private UserFeedbackActivity target;

  private View view2131296406;

  @UiThread
  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The button is looked up once and kept in view2131296406, so unbind can detach the same
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.btSubmit = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;

    // The parent binding is cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
