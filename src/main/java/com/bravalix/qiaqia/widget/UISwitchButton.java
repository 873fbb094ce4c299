package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * On/off switch. setCheckedNoCallLisenter changes the state without telling the listener, for
 * showing a stored value or undoing a change the server refused.
 */
public class UISwitchButton extends SwitchCompat {
    private OnCheckedChangeListener lisenter;

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.lisenter = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoCallLisenter(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(lisenter);
    }
}
