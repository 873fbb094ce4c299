/*
 * Looks up the sixteen views JobCompanyDetailActivity declares with @BindView and assigns them to
 * its fields. No click listeners are attached here, since the activity sets its own in initView.
 * unbind clears every field and then lets the parent binding release its own.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.MyRadioButton;
import com.bravalix.qiaqia.widget.MyRadioGroup;

public class JobCompanyDetailActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private JobCompanyDetailActivity target;

  @UiThread
  public JobCompanyDetailActivity_ViewBinding(JobCompanyDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCompanyDetailActivity_ViewBinding(JobCompanyDetailActivity target, View source) {
    // The parent binding runs first, so the base class's views are bound before this screen's.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // renaming a layout id breaks binding.
    target.rbJobs = Utils.findRequiredViewAsType(source, R.id.rb_jobs, "field 'rbJobs'", MyRadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", MyRadioGroup.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", MyRadioButton.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.viewLoadSir = Utils.findRequiredViewAsType(source, R.id.view_load_sir, "field 'viewLoadSir'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.release_back_img, "field 'backImg'", ImageView.class);
    target.centerTopBg = Utils.findRequiredViewAsType(source, R.id.center_top_bg, "field 'centerTopBg'", ImageView.class);
    target.centerUserName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'centerUserName'", TextView.class);
    target.centerUserContent = Utils.findRequiredViewAsType(source, R.id.center_user_content, "field 'centerUserContent'", TextView.class);
    target.ivCenterUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_center_user_portrait, "field 'ivCenterUserPortrait'", ImageView.class);
    target.userLevelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'userLevelIcon'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobCompanyDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the binding's hold on the views; any use of them after unbind hits
    // null.
    target.rbJobs = null;
    target.radiogroup = null;
    target.rbCompany = null;
    target.framelayout = null;
    target.viewLoadSir = null;
    target.backImg = null;
    target.centerTopBg = null;
    target.centerUserName = null;
    target.centerUserContent = null;
    target.ivCenterUserPortrait = null;
    target.userLevelIcon = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.icon5 = null;

    // The parent is released last, mirroring the constructor order.
    super.unbind();
  }
}
