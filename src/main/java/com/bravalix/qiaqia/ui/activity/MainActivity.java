/*
 * Shows the bidding screen with two top tabs, one for the full bidding list and one for the
 * display list, each in its own fragment inside main_frame_layout. The intent extra type chooses
 * which tab opens first. The tab buttons then switch between them by restyling both buttons and
 * running a fragment transaction. Each fragment is created and added on first use, and every
 * switch hides whichever fragments exist before showing the chosen one. The more icon opens a
 * drop-down popup below the top bar.
 */
package com.bravalix.qiaqia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.BiddingAllFragment;
import com.bravalix.qiaqia.ui.fragment.BiddingDisplayFragment;
import com.bravalix.qiaqia.utils.GuideDialogUtils;
import com.bravalix.qiaqia.widget.recyclerview.BiddingMorePopupWindow;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_all, btn_display;
	private FrameLayout main_frame_layout;

	/**
	 * Both fragments stay null until their tab is first shown; hideFragment relies on that null
	 * check.
	 */
	private BiddingAllFragment allFragment;
	private BiddingDisplayFragment displayFragment;
	private BiddingMorePopupWindow morePopupWindow;


	private ImageView iv_more;
	private RelativeLayout rl_back;

	private View v_top;

	/**
	 * 1 显示全部竞价列表
     * 其他值 显示展示列表
     */
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initStatusBar("#297bca");
		// This is read before init, which branches on it. A missing extra defaults to 1, so the
		// full list opens first.
		type = getIntent().getIntExtra("type", 1);
		setContentView(R.layout.activity_main);
		init();
		GuideDialogUtils.checkBiddingGuide(MainActivity.this);
	}
	
	private void init(){
		v_top = this.findViewById(R.id.v_top);
		rl_back = (RelativeLayout) v_top.findViewById(R.id.rl_relust);
		rl_back.setOnClickListener(this);
		btn_all = (Button) v_top.findViewById(R.id.btn_all);
		btn_all.setOnClickListener(this);
		btn_display = (Button) v_top.findViewById(R.id.btn_display);
		btn_display.setOnClickListener(this);

		iv_more = (ImageView) v_top.findViewById(R.id.iv_more);
		iv_more.setOnClickListener(this);

		main_frame_layout = (FrameLayout) findViewById(R.id.main_frame_layout);

		// The chosen tab's button gets the white drawable with blue text and the other gets the
		// no-colour drawable with white text, matching what the click handler sets.
		if (type == 1){
			initFragment1();
			btn_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_white_border));
			btn_all.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));

			btn_display.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_nocolor_border));
			btn_display.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));
		}else {
			initFragment2();
			btn_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_nocolor_border));
			btn_all.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));

			btn_display.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_white_border));
			btn_display.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// There is no check for the current tab here, so tapping the active tab restyles it again
		// and commits another hide and show of the same fragment.
		case R.id.btn_all:
			btn_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_white_border));
			btn_display.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_nocolor_border));

			btn_all.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
			btn_display.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));

			initFragment1();
			break;
		case R.id.btn_display:
			btn_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_nocolor_border));
			btn_display.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_white_border));

			btn_all.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));
			btn_display.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));

			initFragment2();
			break;
		case R.id.rl_relust:
			finish();
			break;

		case R.id.iv_more:
			// A new popup is built on every tap. It is anchored to the whole top bar rather than
			// to the icon, with the given offsets and gravity.
			morePopupWindow = new BiddingMorePopupWindow(this);
			morePopupWindow.showAsDropDown(findViewById(R.id.v_top), -28, 0, Gravity.BOTTOM | Gravity.RIGHT);

			break;
		}
	}

	private void initFragment1(){
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (allFragment == null) {
			allFragment = new BiddingAllFragment();
			transaction.add(R.id.main_frame_layout, allFragment);
		}
		// Hiding runs after the add and before the show. Because the operations apply in order,
		// the chosen fragment ends up visible while the other stays hidden.
		hideFragment(transaction);
		transaction.show(allFragment);
		transaction.commit();
	}

	private void initFragment2(){
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (displayFragment == null) {
			displayFragment = new BiddingDisplayFragment();
			transaction.add(R.id.main_frame_layout, displayFragment);
		}
		hideFragment(transaction);
		transaction.show(displayFragment);
		transaction.commit();
	}

	/**
	 * Hides every fragment created so far. When neither exists yet, the transaction only adds and
	 * shows.
	 */
	private void hideFragment(FragmentTransaction ft) {
		if (allFragment != null) {
			ft.hide(allFragment);
		}
		if (displayFragment != null) {
			ft.hide(displayFragment);
		}
	}

	/**
	 * Only delegates to the base class.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
