package com.bravalix.qiaqia.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    private static final Pattern MAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

    private RegexUtils() {
    }

    /**
     * Where key first occurs in text, ignoring case; -1 when it does not occur or either is empty.
     * "LM358DR" with "358" gives 2.
     */
    public static int mutation(String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return -1;
        }
        return text.toUpperCase(Locale.ROOT).indexOf(key.toUpperCase(Locale.ROOT));
    }

    public static boolean isMail(String text) {
        return text != null && MAIL.matcher(text).matches();
    }

    /**
     * A bidding price may have at most one decimal place: 0.6 and 2 pass, 0.65 does not.
     */
    public static boolean isRightBiddingPrice(float price) {
        return Pattern.matches("^\\d+(\\.\\d)?$", String.valueOf(price));
    }
}
