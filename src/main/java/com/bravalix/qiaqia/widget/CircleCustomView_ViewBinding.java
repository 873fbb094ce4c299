/*
 * Binds thirteen child views of a CircleCustomView to its fields and later releases them. The
 * one-argument constructor searches the custom view's own children, while the two-argument one
 * searches any given source view; both fill the same fields. unbind sets every field back to null,
 * so code in the view that touches them must not run afterwards.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CircleCustomView_ViewBinding implements Unbinder {
  private CircleCustomView target;

  @UiThread
  public CircleCustomView_ViewBinding(CircleCustomView target) {
    // Passing the view as both target and source means the ids are looked up among the view's own
    // children, so its layout must already be inflated when this runs.
    this(target, target);
  }

  @UiThread
  public CircleCustomView_ViewBinding(CircleCustomView target, View source) {
    this.target = target;

    // The icon is checked as a RoundImageView here, so the layout must use that class for this id
    // or binding fails.
    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", RoundImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivShowType = Utils.findRequiredViewAsType(source, R.id.iv_show_type, "field 'ivShowType'", ImageView.class);
    target.circlePublishView = Utils.findRequiredViewAsType(source, R.id.circle_publish_view, "field 'circlePublishView'", CirclePublishView.class);
    target.circlePictureView = Utils.findRequiredViewAsType(source, R.id.circle_picture_view, "field 'circlePictureView'", CirclePictureView.class);
    target.circleCallView = Utils.findRequiredViewAsType(source, R.id.circle_call_view, "field 'circleCallView'", CircleCallView.class);
    target.circleTimeDelete = Utils.findRequiredViewAsType(source, R.id.circle_time_delete, "field 'circleTimeDelete'", CircleTimeDelete.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.fabu_time, "field 'time'", TextView.class);
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'levelIcon'", ImageView.class);
    target.ivShowType2 = Utils.findRequiredViewAsType(source, R.id.iv_show_type2, "field 'ivShowType2'", ImageView.class);
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.release_layout, "field 'releaseLayout'", RelativeLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.maxList = Utils.findRequiredViewAsType(source, R.id.max_list, "field 'maxList'", MaxListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCustomView target = this.target;
    // Throwing on a null target makes a repeated unbind fail at once rather than clearing fields
    // on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.tvCompanyName = null;
    target.ivShowType = null;
    target.circlePublishView = null;
    target.circlePictureView = null;
    target.circleCallView = null;
    target.circleTimeDelete = null;
    target.time = null;
    target.levelIcon = null;
    target.ivShowType2 = null;
    target.releaseLayout = null;
    target.headLayout = null;
    target.maxList = null;
  }
}
