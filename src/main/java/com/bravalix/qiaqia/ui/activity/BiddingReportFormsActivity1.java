/*
 * Shows a bidding report for one day by hosting a BiddingReportFormsFragment in fl_report_forms
 * and passing it the date string under the key "data". initView shows yesterday's date and adds a
 * fragment for it only if none is already attached to the container. The calendar row starts
 * CalendarPickerActivity1 with request code 1. When that returns an Intent, its "data" string is
 * shown and a new fragment for that date replaces the old one.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.BiddingReportFormsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BiddingReportFormsActivity1 extends TitleBaseActivity{

    private TextView  tv_bidding_report_forms_data;
    private LinearLayout ll_bidding_report_forms_calendar;

    private FrameLayout fl_report_forms;
    private String yesterday;

    private BiddingReportFormsFragment reportFormsFragment;

    @Override
    public int getRootViewId() {
        return R.layout.activity_bidding_report_forms1;
    }
    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("竞价报表");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // The pattern ends in a space, so both the label and the fragment argument carry that
        // trailing space.
        yesterday = new SimpleDateFormat("yyyy-MM-dd ").format(calendar.getTime());
        tv_bidding_report_forms_data=findViewById(R.id.tv_bidding_report_forms_data);
        tv_bidding_report_forms_data.setText(yesterday);
        ll_bidding_report_forms_calendar =findViewById(R.id.ll_bidding_report_forms_calendar);
        ll_bidding_report_forms_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(BiddingReportFormsActivity1.this, CalendarPickerActivity1.class),1);
            }
        });
        fl_report_forms=findViewById(R.id.fl_report_forms);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Nothing is restored on a fresh start, so the first fragment is built with yesterday's
        // date.
        reportFormsFragment = (BiddingReportFormsFragment) fragmentManager.findFragmentById(R.id.fl_report_forms);
        // After recreation the system has already restored a fragment into the container, and
        // findFragmentById returns it; adding another here would place two in the same frame.
        if (reportFormsFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("data", yesterday);
            reportFormsFragment = new BiddingReportFormsFragment();
            reportFormsFragment.setArguments(bundle);
            transaction.add(R.id.fl_report_forms, reportFormsFragment);
        }
        // Committed even when nothing was added, in which case the transaction is empty.
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned Intent with extras is read as a picked date, whatever the request or result
        // code.
        if (data != null) {
            String selectData = data.getExtras().getString("data");
            tv_bidding_report_forms_data.setText(selectData);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("data", selectData);
            // Each pick builds a fresh fragment instead of updating the current one; replace
            // removes the previous fragment, so reportFormsFragment always refers to the one
            // shown.
            reportFormsFragment = new BiddingReportFormsFragment();
            reportFormsFragment.setArguments(bundle);
            transaction.replace(R.id.fl_report_forms, reportFormsFragment);
            transaction.commit();
        }
    }
}
