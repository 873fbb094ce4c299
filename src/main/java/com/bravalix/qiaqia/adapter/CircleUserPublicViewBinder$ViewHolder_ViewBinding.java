/*
 * Wires the four custom widgets of a CircleUserPublicViewBinder.ViewHolder to views looked up by
 * id under a given root, and clears them again in unbind. The constructor fills the fields. A
 * single unbind releases them, and any later unbind call throws.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CircleCallView;
import com.bravalix.qiaqia.widget.CirclePictureView;
import com.bravalix.qiaqia.widget.CirclePublishView;
import com.bravalix.qiaqia.widget.CircleTimeDelete;

public class CircleUserPublicViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private CircleUserPublicViewBinder.ViewHolder target;

  @UiThread
  public CircleUserPublicViewBinder$ViewHolder_ViewBinding(CircleUserPublicViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view found has another type. A layout missing any of these ids fails here rather than later.
    target.circlePublishView = Utils.findRequiredViewAsType(source, R.id.circle_publish_view, "field 'circlePublishView'", CirclePublishView.class);
    target.circlePictureView = Utils.findRequiredViewAsType(source, R.id.circle_picture_view, "field 'circlePictureView'", CirclePictureView.class);
    target.circleTimeDelete = Utils.findRequiredViewAsType(source, R.id.circle_time_delete, "field 'circleTimeDelete'", CircleTimeDelete.class);
    target.circleCallView = Utils.findRequiredViewAsType(source, R.id.circle_call_view, "field 'circleCallView'", CircleCallView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleUserPublicViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circlePublishView = null;
    target.circlePictureView = null;
    target.circleTimeDelete = null;
    target.circleCallView = null;
  }
}
