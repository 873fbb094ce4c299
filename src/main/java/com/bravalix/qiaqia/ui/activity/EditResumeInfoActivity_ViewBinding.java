/*
 * Connects EditResumeInfoActivity's views to its fields, after the parent binding has done its
 * own. It also routes the delete image's click to onViewClicked. The clickable view is kept so
 * that unbind can detach its listener. unbind clears every reference and throws if it is run a
 * second time.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditResumeInfoActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditResumeInfoActivity target;

  private View view2131296529;

  @UiThread
  public EditResumeInfoActivity_ViewBinding(EditResumeInfoActivity target) {
    // Uses the window's decor view as the root that is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditResumeInfoActivity_ViewBinding(final EditResumeInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentEd = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'contentEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_img, "method 'onViewClicked'");
    view2131296529 = view;
    // The debouncing listener suppresses rapid repeated taps before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditResumeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentEd = null;

    view2131296529.setOnClickListener(null);
    view2131296529 = null;

    super.unbind();
  }
}
