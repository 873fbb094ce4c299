/*
 * Builds the background from layout attributes: a corner radius (4dp by default) and three
 * colours. Each colour becomes a rounded GradientDrawable, and all three go into one
 * StateListDrawable for the disabled, pressed and default states. The text is white unless the
 * layout names a colour.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.bravalix.qiaqia.R;

/**
 * Button with a rounded background whose colour follows its state: pressed, disabled or normal.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        float radius = a.getDimension(R.styleable.StateButton_btnRadius, 4 * getResources().getDisplayMetrics().density);
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first state set that matches, in the order added. Disabled
        // therefore wins over pressed, and the empty set must come last as the catch-all, or it
        // would hide the other two.
        background.addState(new int[]{-android.R.attr.state_enabled},
                shape(a.getColor(R.styleable.StateButton_unableBackgroundColor, 0xFFB3B3B3), radius));
        background.addState(new int[]{android.R.attr.state_pressed},
                shape(a.getColor(R.styleable.StateButton_pressedBackgroundColor, 0xFF1565C0), radius));
        background.addState(new int[]{},
                shape(a.getColor(R.styleable.StateButton_normalBackgroundColor, 0xFF297BCA), radius));
        a.recycle();
        setBackground(background);
        // White text on the coloured background unless the layout names a text colour.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            // Only an android:textColor written on the tag itself is seen here, so a colour that
            // comes from a style is replaced by white.
            setTextColor(0xFFFFFFFF);
        }
    }

    /**
     * Each state gets its own drawable, so changing one colour cannot affect the others.
     */
    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
