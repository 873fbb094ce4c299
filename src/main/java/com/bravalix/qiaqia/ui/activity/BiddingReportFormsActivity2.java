/*
 * Two-tab bidding report screen: two buttons switch between two BiddingReportFormsFragment
 * instances of type 1 and 2 that share fl_report_forms. Each tab keeps its own picked date in
 * dates, indexed 0 and 1. A fragment is created on its first show, tagged "1" or "2", and
 * afterwards only hidden or shown, so each keeps its state. currentIndex records the visible tab
 * and stops repeat switches, and onActivityResult stores a picked date for that tab and reloads
 * only its fragment. ButterKnife.bind in onCreate fills the view fields, so nothing may touch them
 * before it runs.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.BiddingReportFormsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BiddingReportFormsActivity2 extends BaseActivity {


    @BindView(R.id.rl_relust)
    RelativeLayout rlRelust;

    @BindView(R.id.v_mark)
    View vMark;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.btn_display)
    Button btnDisplay;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_bidding_report_forms_data)
    TextView tvBiddingReportFormsData;
    @BindView(R.id.iv_bidding_report_forms_calendar)
    ImageView ivBiddingReportFormsCalendar;
    @BindView(R.id.ll_bidding_report_forms_calendar)
    LinearLayout llBiddingReportFormsCalendar;
    @BindView(R.id.fl_report_forms)
    FrameLayout flReportForms;

    private BiddingReportFormsFragment reportFormsFragment1;
    private BiddingReportFormsFragment reportFormsFragment2;

    private String yesterday;
    /**
     * Slot 0 holds the date for the btn_all tab and slot 1 for the btn_display tab; both start at
     * yesterday.
     */
    String[] dates = new String[2];
    /**
     * -1 means no tab has been shown yet, so the first showFragment1(0) call in onCreate is not
     * skipped by its guard.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar("#297bca");
        setContentView(R.layout.activity_bidding_report_forms2);
        // Must follow setContentView, since the binding looks the views up in the inflated layout;
        // until then every @BindView field is null.
        ButterKnife.bind(this);
        rlRelust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        yesterday = new SimpleDateFormat("yyyy-MM-dd ").format(calendar.getTime());
        dates[0] = yesterday;
        dates[1] = yesterday;

        initView();
        tvBiddingReportFormsData.setText(yesterday);
        btnDisplay.setText("手机报表");
        btnAll.setText("竞价报表");

        // Starts in the same styling as the btn_all branch of onViewClicked, matching tab 0, which
        // onCreate shows first.
        btnAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_white_border));
        btnDisplay.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_nocolor_border));
        btnAll.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
        btnDisplay.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));

        // Set after ButterKnife.bind, this listener replaces the one the binding attached to the
        // same view, because a View keeps a single click listener; this one starts the picker with
        // request code 1.
        llBiddingReportFormsCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(BiddingReportFormsActivity2.this, CalendarPickerActivity1.class), 1);
            }
        });
        // A recreated screen takes back the fragments it restored instead of adding them again.
        if (savedInstanceState != null) {
            reportFormsFragment1 = (BiddingReportFormsFragment) getFragmentManager().findFragmentByTag("1");
            reportFormsFragment2 = (BiddingReportFormsFragment) getFragmentManager().findFragmentByTag("2");
        }
        // Every create opens on tab 0; after recreation currentIndex is back to -1, so the
        // restored first fragment is shown and the second hidden.
        showFragment1(0);
    }

    private void initView() {
        ivMore.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_all, R.id.btn_display, R.id.ll_bidding_report_forms_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                btnAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_white_border));
                btnDisplay.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_nocolor_border));
                btnAll.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
                btnDisplay.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));
                showFragment1(0);
                break;
            case R.id.btn_display:
                btnAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_nocolor_border));
                btnDisplay.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_white_border));
                btnAll.setTextColor(getResources().getColor(R.color.colorBiddingTopWhite));
                btnDisplay.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
                showFragment2(1);
                break;
        }
    }

    private BiddingReportFormsFragment createFragment(int type) {
        Bundle bundle = new Bundle();
        // Each new fragment starts at yesterday, and type 1 or 2 tells the two tabs apart.
        bundle.putString("data", yesterday);
        bundle.putInt("type", type);
        BiddingReportFormsFragment reportFormsFragment = new BiddingReportFormsFragment();
        reportFormsFragment.setArguments(bundle);
        return reportFormsFragment;
    }

    private void showFragment1(int index) {
        // Tapping the tab that is already visible does nothing, so no extra transaction is
        // committed.
        if (currentIndex == index) {
            return;
        }
        tvBiddingReportFormsData.setText(dates[0]);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (reportFormsFragment1 == null) {
            reportFormsFragment1 = createFragment(1);
            transaction.add(R.id.fl_report_forms, reportFormsFragment1, "1");
        } else {
            // Only reached when the first fragment exists; the second may not yet, hence the null
            // check before hiding it.
            if (reportFormsFragment2 != null) {
                transaction.hide(reportFormsFragment2);
            }
            transaction.show(reportFormsFragment1);
        }
        transaction.commit();
        currentIndex = index;
    }

    private void showFragment2(int index) {
        if (currentIndex == index) {
            return;
        }
        tvBiddingReportFormsData.setText(dates[1]);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (reportFormsFragment2 == null) {
            reportFormsFragment2 = createFragment(2);
            // A newly created second fragment is added over the same container, so the first must
            // be hidden in the same transaction to leave only one visible.
            if (reportFormsFragment1 != null) {
                transaction.hide(reportFormsFragment1);
            }
            transaction.add(R.id.fl_report_forms, reportFormsFragment2, "2");
        } else {
            if (reportFormsFragment1 != null) {
                transaction.hide(reportFormsFragment1);
            }
            transaction.show(reportFormsFragment2);
        }
        transaction.commit();
        currentIndex = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String selectData = data.getExtras().getString("data");
            tvBiddingReportFormsData.setText(selectData);

            // currentIndex is 0 or 1 once onCreate has run, so it indexes dates directly, e.g. a
            // date picked on the second tab goes to dates[1] and reappears when showFragment2 runs
            // again.
            dates[currentIndex] = selectData;
            if (currentIndex == 0) {
                reportFormsFragment1.reload(selectData);
            } else {
                reportFormsFragment2.reload(selectData);
            }
        }
    }
}
