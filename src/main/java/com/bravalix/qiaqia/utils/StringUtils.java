/*
 * Static string, number and display helpers that share no state and do not call one another. Each
 * call builds its own Pattern or formatter. isEmpty counts null, "null" and whitespace-only text
 * as empty. Most other methods use TextUtils.isEmpty, which only rejects null or zero length.
 */
package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bravalix.qiaqia.App;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 简单的字符串帮助类
 */
public class StringUtils {

    public static boolean isEmpty(String paramString) {
        /*
          判断字符串有没有内容,要求paramString值必须不为null,且不为"null"或为空或空格
         */
        if (paramString == null || paramString.length() == 0) {
            return true;
        }

        // The word "null" in any letter case counts as empty. " Null " with spaces around it does
        // not match, and it has non-whitespace characters, so the method returns false.
        if (paramString.equalsIgnoreCase("null")) {
            return true;
        }

        int l = paramString.length();

        // Returns false at the first non-whitespace character. Text made only of spaces, tabs or
        // newlines is empty.
        for (int i = 0; i < l; i++) {
            if (!Character.isWhitespace(paramString.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isContainChinese(String str) {
        // find() succeeds if any one character anywhere in the string falls in the class range.
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 判断2个字符串的内容是否相同,可以包括null值
     * @param first
     * @param second
     * @return
     */
    public static boolean equals(CharSequence first, CharSequence second) {
        return TextUtils.equals( first,  second);
    }

    /**
     * 判断字符串是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Scans backwards and stops at the first non-digit. An empty string never enters the loop
        // and so counts as numeric. A sign or a decimal point gives false, and null throws
        // NullPointerException.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * URL编码字符串
     *
     * @param s
     * @return
     */
    public static String encodeString(String s) {
        try {
            // Spaces become '+' and reserved characters become %XX UTF-8 escapes. If encoding
            // fails, the input is returned unchanged.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String decodeString(String s) {
        try {
            // A malformed % escape makes URLDecoder throw IllegalArgumentException, which this
            // method does not catch.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 转小写
     *
     * @param value
     * @return
     */
    public static String toLowerCase(String value) {
        return value.toLowerCase(Locale.getDefault());
    }

    /**
     * 转大写
     *
     * @param value
     * @return
     */
    public static String toUpperCase(String value) {
        return value.toUpperCase(Locale.getDefault());
    }

    /**
     * 格式化输出 2 位 小数
     *
     * @param sprice
     * @return
     */
    public static String decimalFormat2(String sprice) {
        if (TextUtils.isEmpty(sprice)) {
            return "";
        }
        try {
            // Unparseable text is logged and becomes "". The pattern keeps at least one integer
            // digit and exactly two decimals, so "3.14159" gives "3.14" and ".5" gives "0.50". The
            // separator follows the default locale.
            Double price = Double.parseDouble(sprice);
            DecimalFormat df = new DecimalFormat("######0.00");
            return df.format(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取以逗号分隔的第一个字符串
     *
     * @param mob
     * @return
     */

    public static String splitComma(String mob) {
        if (TextUtils.isEmpty(mob)) {
            return "";
        }
        String mobs[] = mob.split(",");
        return mobs[0];
    }

    /**
     * 获取以逗号分隔的字符串列表
     *
     * @param mob
     * @return
     */

    public static List<String> splitTells(String mob) {
        if (TextUtils.isEmpty(mob)) {
            return Collections.emptyList();
        }
        String mobs[] = mob.split(",");
        // Arrays.asList is fixed-size and emptyList is immutable, so callers cannot add or remove
        // entries.
        return Arrays.asList(mobs);
    }

    public static float addFloat(float value1, float value2) {
        // Float.toString passes each float's short decimal form to BigDecimal, so 0.1f and 0.2f
        // add as exactly 0.3 before one rounding back to float.
        BigDecimal b1 = new BigDecimal(Float.toString(value1));
        BigDecimal b2 = new BigDecimal(Float.toString(value2));
        return b1.add(b2).floatValue();
    }


    public static float subtractFloat(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(Float.toString(value1));
        BigDecimal b2 = new BigDecimal(Float.toString(value2));
        return b1.subtract(b2).floatValue();
    }

    public static String timetodate(String intime) {
        Calendar calendar = Calendar.getInstance();
        // intime must be epoch milliseconds in decimal digits, otherwise Long.valueOf throws
        // NumberFormatException. The output ends with a space.
        calendar.setTimeInMillis(Long.valueOf(intime));
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd ");
        String stime = sdf.format(calendar.getTime());
        return stime;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 将文字中第一次出现的匹配内容标红(不区分大小写)
     *
     * @param text
     * @param findTex
     * @return
     */
    public static SpannableStringBuilder highlightText(String text, String findTex) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(findTex)) {
            return new SpannableStringBuilder(text);
        }
        if (TextUtils.isEmpty(text)) {
            return style;
        }
        // Upper-casing both strings makes the match case-insensitive. Only the first match is
        // coloured.
        int start_ = text.toUpperCase().indexOf(findTex.toUpperCase());
        if (start_ != -1) {
            style.setSpan(new ForegroundColorSpan(Color.RED), start_, start_ + findTex.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    public final static String checkNull_(String str) {
        // Only null or zero-length input becomes "-". Whitespace and "null" pass through, unlike
        // isEmpty above.
        String value = "-";
        if (TextUtils.isEmpty(str)) {
            return value;
        } else {
            return str;
        }
    }

    public final static String checkNullC_(String str) {
        String value = "\uff0d";
        if (TextUtils.isEmpty(str)) {
            return value;
        } else {
            return str;
        }
    }

    public static String convertSalary(int num) {
        // 12500 gives "12.5". 12000 gives "12.0", which is trimmed to "12".
        float salary = num * 1.0f / 1000;
        DecimalFormat df = new DecimalFormat("0.0");
        String convertSalary = df.format(salary);
        if (convertSalary.endsWith(".0")) {
            return convertSalary.replace(".0", "");
        }
        return convertSalary;
    }


    /**
     * 获取当前的App的版本号
     *
     * @return
     */

    public static int getVersionCode() {
        int versionCode = 0;
        PackageManager pm = App.getApplictionContext().getPackageManager();

        try {
            versionCode = pm.getPackageInfo(App.getApplictionContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }
    /**
     * 给链接添加协议
     */
    public static String getUrlHttp(String url){
        String returnUrl = "";
        if(url!=null) {
            String regExp = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\\\/])+$";
            // Values that already match the http or https shape are kept. Anything else gets only
            // "http:" in front, so a value starting with "//" becomes a full http address.
            boolean found = url.matches(regExp);
            if (!found) {
                returnUrl = "http:"+url;
            } else {
                returnUrl = url;
            }
        }else{
            returnUrl = "";
        }
        return  returnUrl;
    }

}
