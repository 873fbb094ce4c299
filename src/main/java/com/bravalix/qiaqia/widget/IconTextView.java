package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * Text put together piece by piece: plain text, icon flags such as "[cyt]" shown as small
 * coloured tags, and a search keyword shown in red. Nothing shows until showText().
 */
public class IconTextView extends AppCompatTextView {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private String keyWord;

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cleanText() {
        builder.clear();
        builder.clearSpans();
        keyWord = null;
    }

    public void addText(String text) {
        builder.append(text);
    }

    /**
     * Blank flags add nothing. The tag shows the flag's code without brackets, e.g. " CYT ".
     */
    public void addIconFlag(String flag) {
        String code = flag == null ? "" : flag.replace("[", "").replace("]", "").trim();
        if (code.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(' ').append(code.toUpperCase()).append(' ');
        builder.setSpan(new BackgroundColorSpan(0xFFFF7200), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFFFFFFFF), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Every occurrence of the keyword, ignoring case, is coloured red.
     */
    public void showText() {
        SpannableStringBuilder text = new SpannableStringBuilder(builder);
        if (!TextUtils.isEmpty(keyWord)) {
            String lower = text.toString().toLowerCase();
            String key = keyWord.toLowerCase();
            for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
                text.setSpan(new ForegroundColorSpan(0xFFFE0500), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
