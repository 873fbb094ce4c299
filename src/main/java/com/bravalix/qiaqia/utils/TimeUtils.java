/*
 * Time helpers built around a corrected clock. fixSystemTime records an offset from a reference
 * time and geturrentTime applies it. The format methods pass that corrected time to
 * formatTimeByNow, which classes a timestamp as today, yesterday, this year or older, and the
 * class picks the pattern. All methods use the default time zone.
 */
package com.bravalix.qiaqia.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class TimeUtils {

    /**
     * Device time minus reference time. It starts at 0, so until fixSystemTime runs the corrected
     * clock is the device clock.
     */
    private static long diffTime;

    //今日
    private static final int TIME_TODAY = 0;
    //昨日
    private static final int TIME_YESTERDAY = 1;
    //今年
    private static final int TIME_TO_YEAR = 2;
    //其他
    private static final int TIME_OTHER = 3;

    public static long geturrentTime() {
        // If the device read 1,000,500 ms while the reference said 1,000,000, the offset is 500. A
        // later reading of 1,002,000 then yields 1,001,500.
        return System.currentTimeMillis() - diffTime;
    }

    public static void fixSystemTime(long times) {
        diffTime = System.currentTimeMillis() - times;
    }

    public static long getDiffTime() {
        return diffTime;
    }


    public static long dateToStamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text yields 0, not an exception.
            return 0;
        }
        long ts = date.getTime();
        return ts;
    }


    public static String formatJobTime(long times) {
        int dayType = formatTimeByNow(geturrentTime(), times);
        String timeFormator = "HH:mm";
        if (dayType != TIME_TODAY) {
            timeFormator = "yyyy-MM-dd";
        }
        // The long is boxed to a Long, which DateFormat.format(Object) reads as epoch
        // milliseconds.
        return new SimpleDateFormat(timeFormator).format(times);
    }

    public static String format(long times, String format) {
        return new SimpleDateFormat(format).format(new Date(times));
    }

    public static String formatTime(long times) {
        int dayType = formatTimeByNow(geturrentTime(), times);
        String timeFormator = "";

        switch (dayType) {
            case TIME_TODAY:
                timeFormator = "HH:mm";

                break;
            case TIME_YESTERDAY:
                timeFormator = "HH:mm";
                break;
            case TIME_TO_YEAR:
                timeFormator = "MM-dd HH:mm";
                break;
            case TIME_OTHER:
                timeFormator = "yyyy-MM-dd HH:mm";
                break;
        }
        String msgTime = new SimpleDateFormat(timeFormator).format(times);
        // Yesterday keeps the HH:mm pattern and gets the 昨天 prefix with no space, as in 昨天09:30.
        if (dayType == TIME_YESTERDAY) {
            return "昨天" + msgTime;
        } else {
            return msgTime;
        }
    }

    public static String formatTimeCircle(long times) {
        int dayType = formatTimeByNow(geturrentTime(), times);
        String timeFormator = "";
        switch (dayType) {
            case TIME_TODAY:
                timeFormator = "HH:mm";
                break;
            case TIME_YESTERDAY:
                timeFormator = "MM-dd HH:mm";
                break;
            case TIME_TO_YEAR:
                timeFormator = "MM-dd HH:mm";
                break;
            case TIME_OTHER:
                timeFormator = "yyyy-MM-dd HH:mm";
                break;
        }
        return new SimpleDateFormat(timeFormator).format(times);
    }

    /**
     * Builds local midnight of nowTime's day and tests timesT against open ranges. The tests are
     * strict, so a time exactly at today's midnight matches neither range and is classed by year
     * alone.
     */
    public static int formatTimeByNow(long nowTime, long timesT) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowTime);
        int nowY = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, while Joda expects 1 to 12.
        int nowM = calendar.get(Calendar.MONTH) + 1;
        int nowD = calendar.get(Calendar.DATE);


        DateTime timeObjectT = new DateTime(timesT);
        DateTime nowDayTime = new DateTime(nowY, nowM, nowD, 0, 0, 0);
        DateTime toDayTime = nowDayTime.plusDays(1);
        DateTime yesDayTime = nowDayTime.minusDays(1);
        if (timeObjectT.isAfter(nowDayTime) && timeObjectT.isBefore(toDayTime)) {
            return TIME_TODAY;
        } else if (timeObjectT.isAfter(yesDayTime) && timeObjectT.isBefore(nowDayTime)) {
            return TIME_YESTERDAY;
        } else {
            if (nowDayTime.getYear() - timeObjectT.getYear() == 0) {
                return TIME_TO_YEAR;
            } else {
                return TIME_OTHER;
            }
        }
    }

    /**
     * 转化询价时间
     *
     * @param times
     * @return
     */
    public static String formatInquiryTime(String times) {
        if (TextUtils.isEmpty(times)) {
            return "";
        }
        try {
            DateFormat formatterSource = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            DateFormat formatterDest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = formatterDest.format(formatterSource.parse(times));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * * 转换成友好的显示
     *
     * @param time
     * @return
     */
    public static String friendlyTime(Date time) {
        // Zero or negative elapsed seconds, as for a future time, read as 刚刚.
        int ct = (int) ((System.currentTimeMillis() -
                time.getTime()) / 1000);
        if (ct <= 0) return "刚刚";
        if (ct > 0 && ct < 60) {
            return (ct) + "秒前";
        }
        if (ct >= 60 && ct < 60 * 60) {
            return Math.max(ct / 60, 1) + "分钟前";
        }

        if (ct >= 60 * 60 && ct < 60 * 60 * 24) {
            return ct / 60 / 60 + "小时前";
        }

        // A month counts as 30 days and a year as 360 days. For example, 90,000 seconds is 25
        // hours and gives 1天前, and 40 days gives 1月前.
        if (ct >= 60 * 60 * 24 && ct < 60 * 60 * 24 * 30) {
            return ct / 60 / 60 / 24 + "天前";
        }

        if (ct >= 60 * 60 * 24 * 30 && ct < 60 * 60 * 24 * 30 * 12) {
            return ct / 60 / 60 / 24 / 30 + "月前";
        }

        return ct / 60 / 60 / 24 / 30 / 12 + "年前";
    }


    /**
     * 判断是否同一天
     *
     * @param nowTime
     * @param timesT
     * @return
     */
    public static boolean isToDay(long nowTime, long timesT) {
        java.util.Date date1 = new java.util.Date(nowTime);
        java.util.Date date2 = new java.util.Date(timesT);
        return isToDay(date1, date2);
    }


    /**
     * 判断是否同一天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isToDay(java.util.Date date1, java.util.Date date2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        Calendar other = Calendar.getInstance();
        other.setTime(date2);
        // Despite the name, this tests whether the two dates share year, month and day.
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                &&
                calendar.get(Calendar.MONTH) == other.get(Calendar.MONTH)
                &&
                calendar.get(Calendar.DATE) == other.get(Calendar.DATE);
    }


    /**
     * 年-月-日 时：分
     */
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * 年-月-日
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 月-日
     */
    public static final String MM_DD = "MM-dd";

}
