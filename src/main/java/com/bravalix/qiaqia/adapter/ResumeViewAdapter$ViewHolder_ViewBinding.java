/*
 * Binds the eleven views of one resume row to the fields of ResumeViewAdapter.ViewHolder. The
 * constructor finds each view by id and casts it to its widget type. unbind sets every field and
 * the target to null, and it may run only once.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ResumeViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResumeViewAdapter.ViewHolder target;

  @UiThread
  public ResumeViewAdapter$ViewHolder_ViewBinding(ResumeViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row, and the message names the field, so an
    // error points to the view that failed.
    target.mQiaqiaTime = Utils.findRequiredViewAsType(source, R.id.qiaqia_time, "field 'mQiaqiaTime'", TextView.class);
    target.mResumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'mResumeName'", TextView.class);
    // The icon and the remove button are cast as ImageView and the other nine views as TextView,
    // so changing one of these widget types in the layout makes its lookup throw.
    target.mIconMan = Utils.findRequiredViewAsType(source, R.id.icon_man, "field 'mIconMan'", ImageView.class);
    target.mResumeWorking = Utils.findRequiredViewAsType(source, R.id.resume_working, "field 'mResumeWorking'", TextView.class);
    target.mResumePosition = Utils.findRequiredViewAsType(source, R.id.resume_position, "field 'mResumePosition'", TextView.class);
    target.mResumePositionSort = Utils.findRequiredViewAsType(source, R.id.resume_position_sort, "field 'mResumePositionSort'", TextView.class);
    target.mResumeLocation = Utils.findRequiredViewAsType(source, R.id.resume_location, "field 'mResumeLocation'", TextView.class);
    target.mResumeOffer = Utils.findRequiredViewAsType(source, R.id.resume_offer, "field 'mResumeOffer'", TextView.class);
    target.mSendResume = Utils.findRequiredViewAsType(source, R.id.send_resume, "field 'mSendResume'", TextView.class);
    target.mTakeResume = Utils.findRequiredViewAsType(source, R.id.take_resume, "field 'mTakeResume'", TextView.class);
    target.mRemove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'mRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeViewAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a later call hit the check above.
    this.target = null;

    target.mQiaqiaTime = null;
    target.mResumeName = null;
    target.mIconMan = null;
    target.mResumeWorking = null;
    target.mResumePosition = null;
    target.mResumePositionSort = null;
    target.mResumeLocation = null;
    target.mResumeOffer = null;
    target.mSendResume = null;
    target.mTakeResume = null;
    target.mRemove = null;
  }
}
