package com.bravalix.qiaqia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * RecyclerView variant. Only three constructors, since no four-argument one is declared here.
 */
public class InfAutoRecyclerView extends RecyclerView {

    public InfAutoRecyclerView(Context context) {
        super(context);
    }

    public InfAutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The cast is needed because the superclass method is declared with the wider
        // ViewGroup.LayoutParams return type.
        LayoutParams layoutParams = (LayoutParams) super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }

}
