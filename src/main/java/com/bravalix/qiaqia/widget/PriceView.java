/*
 * Shows one price string in two stacked text views from an inflated layout; only the front view
 * takes a text color and a background tint. setText() writes the same text to both views.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

public class PriceView extends FrameLayout {

    private Context mContext;
    private View rootView;
    private TextView textBack;
    private TextView textContent;
    public PriceView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.custom_text_view, null, false);
        textBack = (TextView) rootView.findViewById(R.id.tv_content2);
        textContent = (TextView)rootView.findViewById(R.id.tv_content);
        addView(rootView);
    }

    /**
     * Recolors the front text view's background drawable rather than this frame's own background.
     * The layout must give that view a GradientDrawable background, or the cast throws
     * ClassCastException.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color){
        Drawable drawable = textContent.getBackground();
        GradientDrawable myGrad = (GradientDrawable) drawable;
        myGrad.setColor(color);
    }

    public void setTextColor(@ColorInt int color){
        textContent.setTextColor(color);
    }
    public void setText(String text){
        textBack.setText(text);
        textContent.setText(text);
    }
}
