/*
 * Behaves as BiddingPriceView except in generateLayoutParams, which the framework calls for each
 * child inflated from XML. The superclass builds the RelativeLayout params from the attributes,
 * AutoUtils.autoLayout then receives those params with the context and the same attributes, and
 * that same object is returned. The constructors only forward.
 */
package com.bravalix.qiaqia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bravalix.qiaqia.widget.BiddingPriceView;
import com.velnonex.inflaterauto.AutoUtils;

/**
 * Wraps BiddingPriceView so params created from XML attributes for its children also pass
 * through AutoUtils.
 */
public class InfAutoBiddingPriceView extends BiddingPriceView {

    public InfAutoBiddingPriceView(Context context) {
        super(context);
    }

    public InfAutoBiddingPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoBiddingPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        RelativeLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
