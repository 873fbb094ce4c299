/*
 * Connects the views of a circle list item to a CircleCustomViewHolder, then releases them again.
 * The constructor looks up seven child views inside the item view by id and stores each one in the
 * matching holder field. unbind clears those fields, so it must come after construction and can
 * run only once.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CircleCustomViewHolder_ViewBinding implements Unbinder {
  private CircleCustomViewHolder target;

  @UiThread
  public CircleCustomViewHolder_ViewBinding(CircleCustomViewHolder target, View source) {
    // The target is kept so that unbind can find the fields to clear, and whether it is null shows
    // whether unbinding has already happened.
    this.target = target;

    // Each lookup searches only inside source and throws if the id is missing or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivShowType = Utils.findRequiredViewAsType(source, R.id.iv_show_type, "field 'ivShowType'", ImageView.class);
    target.circlePublishView = Utils.findRequiredViewAsType(source, R.id.circle_publish_view, "field 'circlePublishView'", CirclePublishView.class);
    target.circlePictureView = Utils.findRequiredViewAsType(source, R.id.circle_picture_view, "field 'circlePictureView'", CirclePictureView.class);
    target.circleCallView = Utils.findRequiredViewAsType(source, R.id.circle_call_view, "field 'circleCallView'", CircleCallView.class);
    target.circleTimeDelete = Utils.findRequiredViewAsType(source, R.id.circle_time_delete, "field 'circleTimeDelete'", CircleTimeDelete.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCustomViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.tvCompanyName = null;
    target.ivShowType = null;
    target.circlePublishView = null;
    target.circlePictureView = null;
    target.circleCallView = null;
    target.circleTimeDelete = null;
  }
}
