/*
 * Connects a TakeBioActivity to its inflated layout. The two-argument constructor first lets the
 * superclass bind, then finds each required view by id under source, checks its type, and stores
 * it in the matching activity field. Four of those views also get a debouncing click listener that
 * forwards to target.onViewClicked. unbind undoes this in a fixed order: it drops the target,
 * nulls every field, detaches the four listeners, and finally calls the superclass unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.view.LineTextView;

/**
 * Extends the title-bar binding, so the superclass handles its own part of binding and unbinding
 * while this class binds every field TakeBioActivity declares.
 */
public class TakeBioActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind. unbind uses a null value here to detect a
   * second call.
   */
  private TakeBioActivity target;

  /**
   * The four clickable views are kept in their own fields so unbind can still reach them to detach
   * listeners after the activity's fields have been nulled.
   */
  private View textView8Click;

  private View textView41Click;

  private View textView43Click;

  private View imageViewClick;

  @UiThread
  public TakeBioActivity_ViewBinding(TakeBioActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeBioActivity_ViewBinding(final TakeBioActivity target, View source) {
    // The superclass constructor runs before any field in this class is assigned, as Java
    // requires.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted description names the field in that error.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mRlRelust = Utils.findRequiredViewAsType(source, R.id.rl_relust, "field 'mRlRelust'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'mIvRightImg'", ImageView.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mTextView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'mTextView49'", TextView.class);
    target.mTextView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'mTextView48'", TextView.class);
    target.mTextView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'mTextView46'", TextView.class);
    target.mTextView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'mTextView47'", TextView.class);
    target.mTextView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'mTextView44'", TextView.class);
    target.mTextView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'mTextView32'", TextView.class);
    target.mTextView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'mTextView31'", TextView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    // Fields declared as plain View need no type check, so only the lookup that throws on a
    // missing view is used.
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTextView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mTextView11'", TextView.class);
    target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
    target.mTextView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'mTextView13'", TextView.class);
    target.mTextView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'mTextView14'", TextView.class);
    target.mTextView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'mTextView15'", TextView.class);
    target.mTextView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'mTextView16'", TextView.class);
    target.mTextView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'mTextView17'", TextView.class);
    target.mTextView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'mTextView18'", TextView.class);
    target.mTextView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'mTextView19'", TextView.class);
    target.mTextView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'mTextView20'", TextView.class);
    target.mTextView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'mTextView21'", TextView.class);
    target.mTextView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'mTextView22'", TextView.class);
    target.mTextView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'mTextView23'", TextView.class);
    target.mTextView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'mTextView24'", TextView.class);
    target.mTextView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'mTextView25'", TextView.class);
    target.mTextView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'mTextView26'", TextView.class);
    target.mTextView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'mTextView27'", TextView.class);
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mImageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'mImageView4'", ImageView.class);
    target.mTextView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'mTextView28'", TextView.class);
    target.mTextView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'mTextView29'", TextView.class);
    target.mTextView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'mTextView30'", TextView.class);
    target.mTextView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'mTextView33'", TextView.class);
    // textView34 must be a LineTextView to match the field type, so a plain TextView with that id
    // in the layout makes binding fail.
    target.mTextView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'mTextView34'", LineTextView.class);
    target.mTextView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'mTextView35'", TextView.class);
    target.mTextView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'mTextView36'", TextView.class);
    target.mImageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'mImageView5'", ImageView.class);
    target.mTextView37 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'mTextView37'", TextView.class);
    // Same check for editText: despite its id, the view must be a LineTextView, not an EditText.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", LineTextView.class);
    target.mImageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'mImageView7'", ImageView.class);
    // Clickable views follow a four-step pattern: find the view, cast it into the field, remember
    // it for unbind, and attach the listener. The description names both the field and the method
    // so a missing view is reported for both uses.
    view = Utils.findRequiredView(source, R.id.textView8, "field 'mTextView8' and method 'onViewClicked'");
    target.mTextView8 = Utils.castView(view, R.id.textView8, "field 'mTextView8'", TextView.class);
    textView8Click = view;
    // DebouncingOnClickListener collapses rapid repeated taps so they do not start several calls
    // or copies at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself so onViewClicked can choose its action by view id.
        target.onViewClicked(p0);
      }
    });
    target.mTextView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'mTextView38'", TextView.class);
    target.mTextView39 = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'mTextView39'", TextView.class);
    target.mTextView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'mTextView40'", TextView.class);
    // The QQ text is bound the same way and shares the same handler method as the QQ icon bound
    // further down.
    view = Utils.findRequiredView(source, R.id.textView41, "field 'mTextView41' and method 'onViewClicked'");
    target.mTextView41 = Utils.castView(view, R.id.textView41, "field 'mTextView41'", TextView.class);
    textView41Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView42 = Utils.findRequiredViewAsType(source, R.id.textView42, "field 'mTextView42'", TextView.class);
    // This view's taps are handled by onViewClicked as a call to the landline number.
    view = Utils.findRequiredView(source, R.id.textView43, "field 'mTextView43' and method 'onViewClicked'");
    target.mTextView43 = Utils.castView(view, R.id.textView43, "field 'mTextView43'", TextView.class);
    textView43Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mView6 = Utils.findRequiredView(source, R.id.view6, "field 'mView6'");
    target.mTextView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'mTextView45'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    // The icon is bound last. Its listener routes to the same copy branch as textView41.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = Utils.castView(view, R.id.imageView, "field 'mImageView'", ImageView.class);
    imageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeBioActivity target = this.target;
    // A second call to unbind, or a call after the target was cleared, fails fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding stops holding the activity even
    // if a later step throws.
    this.target = null;

    // After this, every bound field on the activity is null. Code that touches them later sees
    // null instead of views from the old layout.
    target.mBackImg = null;
    target.mRlRelust = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvRightImg = null;
    target.mRlRight = null;
    target.mTitleView = null;
    target.mTextView49 = null;
    target.mTextView48 = null;
    target.mTextView46 = null;
    target.mTextView47 = null;
    target.mTextView44 = null;
    target.mTextView32 = null;
    target.mTextView31 = null;
    target.mImageView2 = null;
    target.mTextView4 = null;
    target.mTextView5 = null;
    target.mView2 = null;
    target.mImageView3 = null;
    target.mTextView9 = null;
    target.mTextView10 = null;
    target.mTextView11 = null;
    target.mTextView12 = null;
    target.mTextView13 = null;
    target.mTextView14 = null;
    target.mTextView15 = null;
    target.mTextView16 = null;
    target.mTextView17 = null;
    target.mTextView18 = null;
    target.mTextView19 = null;
    target.mTextView20 = null;
    target.mTextView21 = null;
    target.mTextView22 = null;
    target.mTextView23 = null;
    target.mTextView24 = null;
    target.mTextView25 = null;
    target.mTextView26 = null;
    target.mTextView27 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mImageView4 = null;
    target.mTextView28 = null;
    target.mTextView29 = null;
    target.mTextView30 = null;
    target.mTextView33 = null;
    target.mTextView34 = null;
    target.mTextView35 = null;
    target.mTextView36 = null;
    target.mImageView5 = null;
    target.mTextView37 = null;
    target.mEditText = null;
    target.mImageView7 = null;
    target.mTextView8 = null;
    target.mTextView38 = null;
    target.mTextView39 = null;
    target.mTextView40 = null;
    target.mTextView41 = null;
    target.mTextView42 = null;
    target.mTextView43 = null;
    target.mView6 = null;
    target.mTextView45 = null;
    target.mTextView2 = null;
    target.mTextView3 = null;
    target.mImageView = null;

    // Listeners are removed through the saved click-view references because the activity fields
    // pointing at the same views were nulled above.
    textView8Click.setOnClickListener(null);
    textView8Click = null;
    textView41Click.setOnClickListener(null);
    textView41Click = null;
    textView43Click.setOnClickListener(null);
    textView43Click = null;
    imageViewClick.setOnClickListener(null);
    imageViewClick = null;

    // The superclass unbind runs last, after this class has released everything it bound.
    super.unbind();
  }
}
