/*
 * Text view that, when tapped with non-empty text, hands its whole text to CallPhoneTools as the
 * number to call.
 */
package com.bravalix.qiaqia.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bravalix.qiaqia.utils.CallPhoneTools;

/**
 * 包含拨打电话功能的TextView控件
 */

public class CallTextView extends AppCompatTextView {
    public CallTextView(Context context) {
        this(context,null);
    }

    public CallTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CallTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEvent();
    }

    private void initEvent() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // The cast requires the view's context to be an Activity; a view inflated with
                    // another context type throws ClassCastException on tap.
                    CallPhoneTools.startCallPhone((Activity) v.getContext(),text);
                }
            }
        });

    }
}
