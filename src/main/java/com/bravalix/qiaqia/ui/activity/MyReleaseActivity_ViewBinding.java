/*
 * Binds MyReleaseActivity's view fields and its release-button click, and clears them again in
 * unbind. The constructors look up each id in the source view, cast the view to the field's type
 * and store it in the target. unbind reverses this, then hands off to the parent binding, which
 * handles the fields inherited from TitleBaseActivity. A binding can be unbound once only.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReleaseActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private MyReleaseActivity target;

  /**
   * Release button kept so that unbind can detach its click listener.
   */
  private View view2131297117;

  @UiThread
  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    // The parent binding runs first, so the inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.release_back_img, "field 'backImg'", ImageView.class);
    target.centerTopBg = Utils.findRequiredViewAsType(source, R.id.center_top_bg, "field 'centerTopBg'", ImageView.class);
    target.centerUserName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'centerUserName'", TextView.class);
    target.centerUserContent = Utils.findRequiredViewAsType(source, R.id.center_user_content, "field 'centerUserContent'", TextView.class);
    target.ivCenterUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_center_user_portrait, "field 'ivCenterUserPortrait'", ImageView.class);
    target.userLevelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'userLevelIcon'", ImageView.class);
    target.customRecycleView = Utils.findRequiredViewAsType(source, R.id.circle_user_publish, "field 'customRecycleView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
    target.noReleaseLayout = Utils.findRequiredViewAsType(source, R.id.no_release_layout, "field 'noReleaseLayout'", LinearLayout.class);
    view2131297117 = Utils.findRequiredView(source, R.id.release_btn, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so one
    // double tap does not open two popups.
    view2131297117.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyReleaseActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.centerTopBg = null;
    target.centerUserName = null;
    target.centerUserContent = null;
    target.ivCenterUserPortrait = null;
    target.userLevelIcon = null;
    target.customRecycleView = null;
    target.refreshLayout = null;
    target.rightArrow = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.icon5 = null;
    target.noReleaseLayout = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    view2131297117.setOnClickListener(null);
    view2131297117 = null;

    // The parent's fields are cleared last.
    super.unbind();
  }
}
