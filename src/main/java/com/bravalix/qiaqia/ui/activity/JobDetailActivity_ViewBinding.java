/*
 * Connects JobDetailActivity's annotated fields and its onViewClicked handler to views under a
 * root view. The constructor looks up each id, failing if a view is missing or has the wrong type,
 * and installs debounced click listeners on the two action views. It keeps references to those two
 * views so unbind can detach them. unbind nulls every field and may run only once.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class JobDetailActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private JobDetailActivity target;

  private View sendRequestTv;

  private View editResumeTv;

  @UiThread
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    // The base class binds its own views before this class binds the job-detail ones.
    super(target, source);

    this.target = target;

    // Throws with this field description if the id is absent from the root or the view is not a
    // TextView.
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobSalary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tvJobSalary'", TextView.class);
    target.jobDemandLayout = Utils.findRequiredViewAsType(source, R.id.job_demand_layout, "field 'jobDemandLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJobDes = Utils.findRequiredViewAsType(source, R.id.tv_job_des, "field 'tvJobDes'", TextView.class);
    target.tvJobSkill = Utils.findRequiredViewAsType(source, R.id.tv_job_skill, "field 'tvJobSkill'", TextView.class);
    target.ivComplayIcon = Utils.findRequiredViewAsType(source, R.id.iv_complay_icon, "field 'ivComplayIcon'", ImageView.class);
    target.tvComplayName = Utils.findRequiredViewAsType(source, R.id.tv_complay_name, "field 'tvComplayName'", TextView.class);
    target.tvComplayAddress = Utils.findRequiredViewAsType(source, R.id.tv_complay_address, "field 'tvComplayAddress'", TextView.class);
    target.btCall = Utils.findRequiredViewAsType(source, R.id.bt_call, "field 'btCall'", Button.class);
    target.llComplany = Utils.findRequiredViewAsType(source, R.id.ll_complany, "field 'llComplany'", LinearLayout.class);
    target.jobLayout = Utils.findRequiredViewAsType(source, R.id.job_skill_layout, "field 'jobLayout'", LinearLayout.class);
    target.llLoadsir = Utils.findRequiredViewAsType(source, R.id.ll_loadsir, "field 'llLoadsir'", LinearLayout.class);
    target.skillTv = Utils.findRequiredViewAsType(source, R.id.skill_title, "field 'skillTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_request_tv, "method 'onViewClicked'");
    sendRequestTv = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap sends only one resume
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_resume_tv, "method 'onViewClicked'");
    editResumeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobName = null;
    target.tvJobSalary = null;
    target.jobDemandLayout = null;
    target.tvTime = null;
    target.tvJobDes = null;
    target.tvJobSkill = null;
    target.ivComplayIcon = null;
    target.tvComplayName = null;
    target.tvComplayAddress = null;
    target.btCall = null;
    target.llComplany = null;
    target.jobLayout = null;
    target.llLoadsir = null;
    target.skillTv = null;
    target.jobTv = null;

    // Removing the listeners stops views that outlive the binding from calling into the activity.
    sendRequestTv.setOnClickListener(null);
    sendRequestTv = null;
    editResumeTv.setOnClickListener(null);
    editResumeTv = null;

    // Base-class bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
