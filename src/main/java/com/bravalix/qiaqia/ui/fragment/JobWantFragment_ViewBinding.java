/*
 * Finds the job-wanted fragment's title text view and status bar spacer in its inflated view,
 * assigns them to its fields, and nulls them on unbind.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class JobWantFragment_ViewBinding implements Unbinder {
  private JobWantFragment target;

  @UiThread
  public JobWantFragment_ViewBinding(JobWantFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actionBarView = Utils.findRequiredView(source, R.id.actionBar_view, "field 'actionBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JobWantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw rather than run again.
    this.target = null;

    target.tvTitle = null;
    target.actionBarView = null;
  }
}
