/*
 * Binds the four views JobSearchActivity reads to their layout ids once the parent binding has
 * done its own fields. unbind clears them and then the parent's.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class JobSearchActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private JobSearchActivity target;

  @UiThread
  public JobSearchActivity_ViewBinding(JobSearchActivity target) {
    // With no root given, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSearchActivity_ViewBinding(JobSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.editSearch = null;
    target.rlCancle = null;
    target.ivDelete = null;

    super.unbind();
  }
}
