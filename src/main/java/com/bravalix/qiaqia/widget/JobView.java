/*
 * Builds a vertical LinearLayout whose content comes from inflating R.layout.widget_job_view
 * directly into itself; every constructor chains to the three-argument one, which stores the
 * context and calls initView.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bravalix.qiaqia.R;

public class JobView extends LinearLayout{

    private Context mContext;

    public JobView(Context context) {
        this(context,null);
    }

    public JobView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public JobView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Passing this with attachToRoot true makes the layout's top-level views children of this
        // view.
        LayoutInflater.from(mContext).inflate(R.layout.widget_job_view,this,true);

    }
}
