/*
 * Connects LootActivity's view fields to the views in its layout and routes clicks on four of them
 * to onViewClicked; unbind undoes all of it. The constructor runs the base class binding first.
 * unbind clears this class's references before calling the base unbind. The four view fields keep
 * the clicked views so their listeners can be removed later.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class LootActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private LootActivity target;

  private View view2131296413;

  private View view2131296418;

  private View view2131297154;

  private View view2131296810;

  @UiThread
  public LootActivity_ViewBinding(LootActivity target) {
    // Without an explicit source view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LootActivity_ViewBinding(final LootActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent, and
    // castView checks the view's type. Each listener is a debouncing listener, which suppresses
    // rapid repeated taps before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onViewClicked'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", Button.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_display, "field 'btn_display' and method 'onViewClicked'");
    target.btn_display = Utils.castView(view, R.id.btn_display, "field 'btn_display'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relust2, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.rl_relust2, "field 'back'", RelativeLayout.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'moreImg' and method 'onViewClicked'");
    target.moreImg = Utils.castView(view, R.id.iv_more, "field 'moreImg'", ImageView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LootActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_all = null;
    target.btn_display = null;
    target.back = null;
    target.moreImg = null;

    // Detaching the listeners stops these views from keeping a reference back to the activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;

    super.unbind();
  }
}
