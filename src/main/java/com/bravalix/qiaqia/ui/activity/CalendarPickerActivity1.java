/*
 * Embedded date picker that lets the user choose a day from three months ago up to yesterday and
 * returns it to the caller. initView finds the frames and the confirm button, and initData builds
 * the picker inside the second frame and shows it. Each wheel change stores the chosen day as a
 * yyyy-MM-dd string in userSelectedTime. The confirm button sends that string back under the extra
 * "data" with result code 1. Taps outside the picker and the back key do not dismiss it.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bravalix.qiaqia.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarPickerActivity1 extends TitleBaseActivity implements View.OnClickListener {

    private TimePickerView pvTime2;
    private FrameLayout mFrameLayout;
    /**
     * Always holds a yyyy-MM-dd string. It starts at yesterday, so confirming without moving the
     * wheels returns yesterday.
     */
    private String userSelectedTime;
    private FrameLayout mFrameLayout2;
    private Button button;

    @Override
    public void initView() {
        mFrameLayout = (FrameLayout) findViewById(R.id.fragmen_fragment1);
        mFrameLayout2 = (FrameLayout) findViewById(R.id.fragmen_fragment2);
        button = (Button) findViewById(R.id.btn_confirm_data);
        button.setOnClickListener(this);
        setTextTitle("时间选择");
        setRelustEnable();
    }



    @Override
    public int getRootViewId() {
        return R.layout.activity_calendar_picker_new;
    }

    @Override
    public void initData() {
        createTimePickerView();
        pvTime2.show();
    }


    /**
     * Needs mFrameLayout2 to be found already, because the picker is attached to it as its decor
     * view.
     */
    private void createTimePickerView() {
        Calendar nowTime = Calendar.getInstance();
        // Yesterday is both the default and the upper bound, so today cannot be picked. The lower
        // bound is three months back from now.
        nowTime.add(Calendar.DATE, -1);
        userSelectedTime = calendarToStringDate(nowTime);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -3);
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {


            }

        }).setDate(nowTime)
                .setRangDate(lastMonth, nowTime)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);

                        tvTitle.setVisibility(View.GONE);
                    }
                })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                        // Each scroll updates the pending result at once, before confirm is
                        // pressed.
                        userSelectedTime = dateToStringDate(date);
                        Calendar time = Calendar.getInstance();
                        time.setTime(date);
                    }
                })

                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setDecorView(mFrameLayout2)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setBackgroundId(0)
                .setOutSideCancelable(false)
                .setBgColor(-1)
                .build();
        pvTime2.setKeyBackCancelable(false);
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        intent.putExtra("data", userSelectedTime);

        // Callers read the date from the "data" extra under result code 1.
        setResult(1, intent);
        finish();
    }

    private String calendarToStringDate(Calendar calendar) {
        // The pattern is formatted with the default locale and time zone, as in dateToStringDate
        // below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(calendar.getTime());
    }

    private String dateToStringDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }
}
