/*
 * Connects ChatSettingActivity's annotated fields to views in its layout and routes clicks on the
 * report, search and clean-message rows to onViewClicked. The constructor looks up each id under
 * the given root and fails with the quoted description if one is absent. unbind may run once: it
 * clears the fields and click listeners, then the parent's bindings, and a second call throws.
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
import com.bravalix.qiaqia.widget.UISwitchButton;

public class ChatSettingActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private ChatSettingActivity target;

  /**
   * Click views are kept so that unbind can detach their listeners.
   */
  private View rlReportView;

  private View rlSelectChatView;

  private View rlCleanMsgView;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_report, "field 'rl_report' and method 'onViewClicked'");
    target.rl_report = Utils.castView(view, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    rlReportView = view;
    // The debouncing listener ignores quick repeated taps, so one burst of clicks triggers a
    // single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerUserPortrait = Utils.findRequiredViewAsType(source, R.id.center_user_portrait, "field 'centerUserPortrait'", ImageView.class);
    target.tvUserNickTop = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_top, "field 'tvUserNickTop'", TextView.class);
    target.centerUserCompany = Utils.findRequiredViewAsType(source, R.id.center_user_company, "field 'centerUserCompany'", TextView.class);
    target.centerUserCompany1 = Utils.findRequiredViewAsType(source, R.id.center_user_company1, "field 'centerUserCompany1'", TextView.class);
    target.userDetailChangePortrait = Utils.findRequiredViewAsType(source, R.id.user_detail_change_portrait, "field 'userDetailChangePortrait'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_chat, "field 'rlSelectChat' and method 'onViewClicked'");
    target.rlSelectChat = Utils.castView(view, R.id.rl_select_chat, "field 'rlSelectChat'", RelativeLayout.class);
    rlSelectChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uiButton = Utils.findRequiredViewAsType(source, R.id.ui_button, "field 'uiButton'", UISwitchButton.class);
    target.linearLayoutIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'linearLayoutIcon'", LinearLayout.class);
    // Only a listener is bound for this row; the activity has no field for it, so rlCleanMsgView
    // is the only reference.
    view = Utils.findRequiredView(source, R.id.rl_clean_msg, "method 'onViewClicked'");
    rlCleanMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    // target doubles as the bound flag: it is nulled straight after this check, so a second unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_report = null;
    target.centerUserPortrait = null;
    target.tvUserNickTop = null;
    target.centerUserCompany = null;
    target.centerUserCompany1 = null;
    target.userDetailChangePortrait = null;
    target.rlSelectChat = null;
    target.uiButton = null;
    target.linearLayoutIcon = null;

    rlReportView.setOnClickListener(null);
    rlReportView = null;
    rlSelectChatView.setOnClickListener(null);
    rlSelectChatView = null;
    rlCleanMsgView.setOnClickListener(null);
    rlCleanMsgView = null;

    // The parent binding clears its own views after this class's fields and listeners.
    super.unbind();
  }
}
