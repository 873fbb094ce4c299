/*
 * Assigns the photo screen's counter, pager and send button to the activity's fields after the
 * base class has bound the title bar views. unbind clears these fields first and then the base
 * ones. Clicks on the send button go through a debouncing listener to onViewClicked.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class TakePhotoActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private TakePhotoActivity target;

  private View butSengView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleNumber = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'mTitleNumber'", TextView.class);
    target.mViewpa = Utils.findRequiredViewAsType(source, R.id.viewpa, "field 'mViewpa'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.but_seng, "field 'mButSeng' and method 'onViewClicked'");
    target.mButSeng = Utils.castView(view, R.id.but_seng, "field 'mButSeng'", Button.class);
    // Keeps the button so unbind can still detach its click listener after the activity's field
    // has been cleared.
    butSengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNumber = null;
    target.mViewpa = null;
    target.mButSeng = null;

    butSengView.setOnClickListener(null);
    butSengView = null;

    // This class clears its own fields first, then the base class clears the title bar fields.
    super.unbind();
  }
}
