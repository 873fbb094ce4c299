/*
 * Extends the title-bar binding to attach the switch, seven price views and two buttons of
 * StrategySettingActivity, and routes both button clicks to onViewClicked. The base constructor
 * runs first, so the inherited fields are bound before these. References to the two clickable
 * views are kept so that unbind can detach their listeners. unbind clears this class's fields and
 * listeners, then hands over to the base unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.AmountView;
import com.bravalix.qiaqia.widget.UISwitchButton;

public class StrategySettingActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private StrategySettingActivity target;

  private View btPasswordCancelView;
  private View btPasswordConfirmView;

  @UiThread
  public StrategySettingActivity_ViewBinding(StrategySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategySettingActivity_ViewBinding(final StrategySettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.uiButton = Utils.findRequiredViewAsType(source, R.id.ui_button, "field 'uiButton'", UISwitchButton.class);
    View view;
    // The button is first looked up as a plain View because the same view also receives the click
    // listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_password_cancel, "field 'btPasswordCancel' and method 'onViewClicked'");
    target.btPasswordCancel = Utils.castView(view, R.id.bt_password_cancel, "field 'btPasswordCancel'", Button.class);
    btPasswordCancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
    // previous one has been handled and the main thread has moved on, so a quick double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_password_confirm, "field 'btPasswordConfirm' and method 'onViewClicked'");
    target.btPasswordConfirm = Utils.castView(view, R.id.bt_password_confirm, "field 'btPasswordConfirm'", Button.class);
    btPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.avDay7 = Utils.findRequiredViewAsType(source, R.id.av_day7, "field 'avDay7'", AmountView.class);
    target.avDay1 = Utils.findRequiredViewAsType(source, R.id.av_day1, "field 'avDay1'", AmountView.class);
    target.avDay2 = Utils.findRequiredViewAsType(source, R.id.av_day2, "field 'avDay2'", AmountView.class);
    target.avDay3 = Utils.findRequiredViewAsType(source, R.id.av_day3, "field 'avDay3'", AmountView.class);
    target.avDay4 = Utils.findRequiredViewAsType(source, R.id.av_day4, "field 'avDay4'", AmountView.class);
    target.avDay5 = Utils.findRequiredViewAsType(source, R.id.av_day5, "field 'avDay5'", AmountView.class);
    target.avDay6 = Utils.findRequiredViewAsType(source, R.id.av_day6, "field 'avDay6'", AmountView.class);
  }

  @Override
  public void unbind() {
    StrategySettingActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uiButton = null;
    target.btPasswordCancel = null;
    target.btPasswordConfirm = null;
    target.avDay7 = null;
    target.avDay1 = null;
    target.avDay2 = null;
    target.avDay3 = null;
    target.avDay4 = null;
    target.avDay5 = null;
    target.avDay6 = null;

    // The listeners are detached so the views no longer hold a reference back to the activity.
    btPasswordCancelView.setOnClickListener(null);
    btPasswordCancelView = null;
    btPasswordConfirmView.setOnClickListener(null);
    btPasswordConfirmView = null;

    // The base unbind runs last, after this class's own state has been cleared.
    super.unbind();
  }
}
