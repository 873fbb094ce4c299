package com.bravalix.qiaqia.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 分段设置样式的富文本构建
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder().append(text);
    }

    /**
     * Each style call applies to the text of the last append only.
     */
    public static class Builder {
        private final SpannableStringBuilder ssb = new SpannableStringBuilder();
        private int start;

        public Builder append(CharSequence text) {
            start = ssb.length();
            ssb.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            return ssb;
        }
    }
}
