/*
 * Connects the eight views of an inventory row to the fields of InvetortyAdapter.ViewHolder, and
 * releases them again in unbind, which may be called only once.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class InvetortyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvetortyAdapter.ViewHolder target;

  @UiThread
  public InvetortyAdapter$ViewHolder_ViewBinding(InvetortyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'mCheckBox1'", CheckBox.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    // mView5 is declared as a plain View, so it is fetched without a type check.
    target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    // The field name and the id differ here: mImageView1 is bound to image_informl.
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.image_informl, "field 'mImageView1'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvetortyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.mCheckBox1 = null;
    target.mTextView2 = null;
    target.mTextView3 = null;
    target.mImageView = null;
    target.mView5 = null;
    target.mTextView6 = null;
    target.mImageView1 = null;
    target.imageView6 = null;
  }
}
