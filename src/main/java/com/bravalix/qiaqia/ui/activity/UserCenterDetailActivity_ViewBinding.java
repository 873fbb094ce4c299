/*
 * Binds UserCenterDetailActivity's annotated fields to their views and routes clicks on the
 * clickable rows to onViewClicked. The constructor looks up each view in the source hierarchy and
 * keeps every view that got a listener in its own field. unbind later uses those fields to detach
 * the listeners and clear every target field, and the base class binding is set up first and
 * released last.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class UserCenterDetailActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private UserCenterDetailActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener.
   */
  private View view2131297685;

  private View view2131296455;

  private View view2131296454;

  private View view2131296452;

  private View view2131296453;

  private View view2131296460;

  private View view2131296500;

  private View view2131297169;

  @UiThread
  public UserCenterDetailActivity_ViewBinding(UserCenterDetailActivity target) {
    // With no source given, the activity window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterDetailActivity_ViewBinding(final UserCenterDetailActivity target, View source) {
    // The base binding runs first, so fields declared on TitleBaseActivity are filled before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent or the view has the wrong type. A
    // layout missing any of these views fails here, not later.
    target.centerUserPortrait = Utils.findRequiredViewAsType(source, R.id.center_user_portrait, "field 'centerUserPortrait'", ImageView.class);
    // Each clickable row is looked up once, cast into its field, kept for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.user_detail_change_portrait, "field 'userDetailChangePortrait' and method 'onViewClicked'");
    target.userDetailChangePortrait = Utils.castView(view, R.id.user_detail_change_portrait, "field 'userDetailChangePortrait'", RelativeLayout.class);
    view2131297685 = view;
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_user_nick, "field 'centerUserNick' and method 'onViewClicked'");
    target.centerUserNick = Utils.castView(view, R.id.center_user_nick, "field 'centerUserNick'", RelativeLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_user_name, "field 'centerUserName' and method 'onViewClicked'");
    target.centerUserName = Utils.castView(view, R.id.center_user_name, "field 'centerUserName'", RelativeLayout.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserJob = Utils.findRequiredViewAsType(source, R.id.tv_user_job, "field 'tvUserJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_user_job, "field 'centerUserJob' and method 'onViewClicked'");
    target.centerUserJob = Utils.castView(view, R.id.center_user_job, "field 'centerUserJob'", RelativeLayout.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_user_mobile, "field 'centerUserMobile' and method 'onViewClicked'");
    target.centerUserMobile = Utils.castView(view, R.id.center_user_mobile, "field 'centerUserMobile'", RelativeLayout.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserTele = Utils.findRequiredViewAsType(source, R.id.tv_user_tele, "field 'tvUserTele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_user_tele, "field 'centerUserTele' and method 'onViewClicked'");
    target.centerUserTele = Utils.castView(view, R.id.center_user_tele, "field 'centerUserTele'", RelativeLayout.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_msg, "field 'companyMsg' and method 'onViewClicked'");
    target.companyMsg = Utils.castView(view, R.id.company_msg, "field 'companyMsg'", RelativeLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The root layout is bound and routed to onViewClicked like the rows; its id falls to the
    // default branch there.
    view = Utils.findRequiredView(source, R.id.root_view_user_detail, "field 'rootViewUserDetail' and method 'onViewClicked'");
    target.rootViewUserDetail = Utils.castView(view, R.id.root_view_user_detail, "field 'rootViewUserDetail'", LinearLayout.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to the views it no longer owns.
    target.centerUserPortrait = null;
    target.userDetailChangePortrait = null;
    target.tvUserNick = null;
    target.centerUserNick = null;
    target.tvUserName = null;
    target.centerUserName = null;
    target.tvUserJob = null;
    target.centerUserJob = null;
    target.tvUserMobile = null;
    target.centerUserMobile = null;
    target.tvUserTele = null;
    target.centerUserTele = null;
    target.companyMsg = null;
    target.tvCompanyName = null;
    target.rootViewUserDetail = null;

    // Listeners are detached so the views stop calling into the activity once it is unbound.
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;

    // Released last, mirroring the constructor, where the base binding was set up first.
    super.unbind();
  }
}
