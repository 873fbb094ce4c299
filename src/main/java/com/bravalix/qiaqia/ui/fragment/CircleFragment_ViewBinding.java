/*
 * Binds views from an inflated layout to the fields of a CircleFragment and routes clicks on three
 * of them to its onViewClicked handler. The constructor looks up and type-checks each view. It
 * keeps the three clickable views in its own fields so their listeners can still be removed after
 * the fragment's fields are cleared. unbind reverses the work and may run only once per binding,
 * after the constructor.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.recyclerview.CustomViewPage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private CircleFragment target;

  /**
   * Held here rather than read back from the fragment, because unbind nulls the fragment's fields
   * before it removes the listeners.
   */
  private View view2131296934;

  private View view2131296768;

  private View view2131296822;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
	    target.tabBiddingTitle = Utils.findRequiredViewAsType(source, R.id.tab_bidding_title, "field 'tabBiddingTitle'", TabLayout.class);
	target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", CustomViewPage.class);
	target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
	// Butter Knife's findRequiredView throws if no view has this id, with this description in the
	// message. The text names both the field and the method, so a failure shows which binding
	// broke.
	view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
	// castView checks that the found view is a LinearLayout before it is assigned.
	target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
	view2131296934 = view;
	// The debouncing listener drops further clicks until its re-enable step runs on the main
	// thread, so a fast double tap reaches onViewClicked once.
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View v) {
			// All three listeners call the same handler, which has to tell the views apart by the
			// id of v.
			target.onViewClicked(v);
		}
	});
	view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
	target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
	view2131296768 = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View v) {
			target.onViewClicked(v);
		}
	});
	view = Utils.findRequiredView(source, R.id.iv_show_main, "field 'ivShowMain' and method 'onViewClicked'");
	target.ivShowMain = Utils.castView(view, R.id.iv_show_main, "field 'ivShowMain'", ImageView.class);
	view2131296822 = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View v) {
			target.onViewClicked(v);
		}
	});
	target.deleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteImg'", ImageView.class);
	target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
	target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
	// Bound as a plain View with no cast, so any view type with this id is accepted.
	target.actionBarView = Utils.findRequiredView(source, R.id.actionBar_view, "field 'actionBarView'");
	target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
	target.wantBuyRed = Utils.findRequiredView(source, R.id.want_buy_red, "field 'wantBuyRed'");
	target.wantBuyLayout = Utils.findRequiredViewAsType(source, R.id.want_buy_layout, "field 'wantBuyLayout'", RelativeLayout.class);
	target.bbsTv = Utils.findRequiredViewAsType(source, R.id.bbs_tv, "field 'bbsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
   // Reads the target into a local and then clears the field, so a second unbind call hits the
   // exception instead of repeating the work.
   CircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
	// Dropping these references stops the fragment from holding views after its view hierarchy is
	// gone.
	target.tabBiddingTitle = null;
	target.vpData = null;
	target.refreshLayout = null;
	target.llSearch = null;
	target.ivBackTop = null;
	target.ivShowMain = null;
	target.deleteImg = null;
	target.etSearch = null;
	target.tvTitle = null;
	target.actionBarView = null;
	target.tvRightTitle = null;
	target.wantBuyRed = null;
	target.wantBuyLayout = null;
	target.bbsTv = null;
	
    // Removing each listener drops the anonymous listener and, through it, its reference to the
    // fragment.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
	view2131296768.setOnClickListener(null);
    view2131296768 = null;
	view2131296822.setOnClickListener(null);
    view2131296822 = null;
  }
}
