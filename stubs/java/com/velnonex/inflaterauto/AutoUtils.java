// Stand-in for InflaterAuto (com.velnonex.inflaterauto): scales sizes given in design pixels (the
// design screen set by InflaterAuto.init) to this screen. From layouts, only values written in px
// (directly or through a px dimen) are scaled; dp and sp values are left as they are. Written from
// this app's callers.
package com.velnonex.inflaterauto;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    static float scaleHorizontal = 1f;
    static float scaleVertical = 1f;
    static AutoBaseOn baseOn = AutoBaseOn.Both;

    /** A width-like design value on this screen. */
    public static float getValueHorizontal(float value) {
        return value * (baseOn == AutoBaseOn.Vertical ? scaleVertical : scaleHorizontal);
    }

    /** A height-like design value on this screen. */
    public static float getValueVertical(float value) {
        return value * (baseOn == AutoBaseOn.Horizontal ? scaleHorizontal : scaleVertical);
    }

    private static int h(int value) {
        return Math.round(getValueHorizontal(value));
    }

    private static int v(int value) {
        return Math.round(getValueVertical(value));
    }

    /**
     * Scales a view's padding and its layout size, unless the view was already scaled (views
     * inflated through InflaterAuto are).
     */
    public static void autoView(View view) {
        if (view.getTag(R.id.auto_inflater) != null) {
            return;
        }
        view.setTag(R.id.auto_inflater, Boolean.TRUE);
        view.setPadding(h(view.getPaddingLeft()), v(view.getPaddingTop()), h(view.getPaddingRight()), v(view.getPaddingBottom()));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = h(params.width);
            }
            if (params.height > 0) {
                params.height = v(params.height);
            }
            view.setLayoutParams(params);
        }
    }

    /** Scales the px sizes and margins that attrs gave these layout params. */
    public static void autoLayout(ViewGroup.LayoutParams params, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        if (params.width > 0 && isPx(context, attrs, "layout_width")) {
            params.width = h(params.width);
        }
        if (params.height > 0 && isPx(context, attrs, "layout_height")) {
            params.height = v(params.height);
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            boolean all = isPx(context, attrs, "layout_margin");
            if (all || isPx(context, attrs, "layout_marginLeft")) {
                margins.leftMargin = h(margins.leftMargin);
            }
            if (all || isPx(context, attrs, "layout_marginRight")) {
                margins.rightMargin = h(margins.rightMargin);
            }
            if (all || isPx(context, attrs, "layout_marginTop")) {
                margins.topMargin = v(margins.topMargin);
            }
            if (all || isPx(context, attrs, "layout_marginBottom")) {
                margins.bottomMargin = v(margins.bottomMargin);
            }
        }
    }

    /** Scales the px padding and text size that attrs gave a newly inflated view, and marks it scaled. */
    static void autoAttrs(View view, Context context, AttributeSet attrs) {
        view.setTag(R.id.auto_inflater, Boolean.TRUE);
        boolean all = isPx(context, attrs, "padding");
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        if (all || isPx(context, attrs, "paddingLeft")) {
            left = h(left);
        }
        if (all || isPx(context, attrs, "paddingRight")) {
            right = h(right);
        }
        if (all || isPx(context, attrs, "paddingTop")) {
            top = v(top);
        }
        if (all || isPx(context, attrs, "paddingBottom")) {
            bottom = v(bottom);
        }
        view.setPadding(left, top, right, bottom);
        if (view instanceof TextView && isPx(context, attrs, "textSize")) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getValueHorizontal(textView.getTextSize()));
        }
    }

    /** Whether the android: attribute is a dimension in px, written directly or as a dimen reference. */
    private static boolean isPx(Context context, AttributeSet attrs, String name) {
        String value = attrs.getAttributeValue(ANDROID, name);
        if (value == null) {
            return false;
        }
        if (value.startsWith("@")) {
            try {
                TypedValue typedValue = new TypedValue();
                context.getResources().getValue(Integer.parseInt(value.substring(1)), typedValue, true);
                return typedValue.type == TypedValue.TYPE_DIMENSION
                        && typedValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX;
            } catch (RuntimeException e) {
                return false;
            }
        }
        return value.endsWith("px");
    }
}
