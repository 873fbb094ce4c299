/*
 * Connects ReMarkActivity's edit box and submit view from the layout to its fields and sends both
 * views' clicks to onViewClicked. The constructor does all the binding, and unbind undoes it in
 * reverse, including the listeners. unbind may run only once per binding.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ReMarkActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private ReMarkActivity target;

  private View viewEtMarkName;

  private View viewTvSubmit;

  @UiThread
  public ReMarkActivity_ViewBinding(ReMarkActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReMarkActivity_ViewBinding(final ReMarkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text given here goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.et_mark_name, "field 'etMarkName' and method 'onViewClicked'");
    target.etMarkName = Utils.castView(view, R.id.et_mark_name, "field 'etMarkName'", EditText.class);
    viewEtMarkName = view;
    // ButterKnife's debouncing listener ignores clicks that come too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReMarkActivity target = this.target;
    // target is set to null first, so a second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMarkName = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    viewEtMarkName.setOnClickListener(null);
    viewEtMarkName = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
