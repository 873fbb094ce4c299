/*
 * Connects the four widget fields of a CircleMyPublicViewBinder row holder to views in its layout,
 * and clears them again. The constructor looks up each view by id inside the given root and casts
 * it to the field's type; findRequiredViewAsType fails if a view is missing or of another type.
 * unbind may run only once: it drops the holder reference first, so a second call throws
 * IllegalStateException.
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

public class CircleMyPublicViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CircleMyPublicViewBinder.ViewHolder target;

  @UiThread
  public CircleMyPublicViewBinder$ViewHolder_ViewBinding(CircleMyPublicViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.circlePublishView = Utils.findRequiredViewAsType(source, R.id.circle_publish_view, "field 'circlePublishView'", CirclePublishView.class);
    target.circlePictureView = Utils.findRequiredViewAsType(source, R.id.circle_picture_view, "field 'circlePictureView'", CirclePictureView.class);
    target.circleTimeDelete = Utils.findRequiredViewAsType(source, R.id.circle_time_delete, "field 'circleTimeDelete'", CircleTimeDelete.class);
    target.circleCallView = Utils.findRequiredViewAsType(source, R.id.circle_call_view, "field 'circleCallView'", CircleCallView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMyPublicViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.circlePublishView = null;
    target.circlePictureView = null;
    target.circleTimeDelete = null;
    target.circleCallView = null;
  }
}
