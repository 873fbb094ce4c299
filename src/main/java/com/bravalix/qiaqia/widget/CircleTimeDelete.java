/*
 * Compound view that shows a friendly relative time and an optional delete label for one circle
 * item. Construction inflates the layout into this FrameLayout and binds both labels, with delete
 * hidden. Callers then set the time, the id via setCircleId and a listener, and toggle delete with
 * shouldShowDelete. A tap on the delete label reports the stored id to the listener; taps on the
 * time label are received but ignored.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.TimeUtils;

import java.util.Date;

//时间，删除布局
public class CircleTimeDelete extends FrameLayout {
    @BindView(R.id.tv_show_time)
    TextView tvShowTime;
    @BindView(R.id.tv_show_delete)
    TextView tvShowDelete;
    /**
     * The id handed back by the delete callback; it stays 0 until setCircleId is called.
     */
    private int circleId;
    onDeleteClickLisenter deleteLisenter;

    public CircleTimeDelete(Context context) {
        this(context,null);
    }

    public CircleTimeDelete(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleTimeDelete(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this view makes the inflated children its own, which ButterKnife.bind(this)
        // needs in order to find the ids on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.item_carcle_time_delete,this,true);
        ButterKnife.bind(this);
        tvShowDelete.setVisibility(GONE);
    }
    public void setTime(long time){
        // time is epoch milliseconds, turned into a Date and then into TimeUtils' friendly text.
        String s = TimeUtils.friendlyTime(new Date(time));
        tvShowTime.setText(s);
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }
    public void shouldShowDelete(boolean b){
        if (b){
            tvShowDelete.setVisibility(VISIBLE);
        }else {
            tvShowDelete.setVisibility(GONE);
        }
    }
    public void setDeleteTvColor(int colorId){
        // The value goes straight to setTextColor, which takes a resolved color int.
        tvShowDelete.setTextColor(colorId);
    }

    public void setTimeTvColor(int colorId) {
        tvShowTime.setTextColor(colorId);
    }
    public void setTimeTvSize(float size){
        // TextView.setTextSize(float) reads the value in scaled pixels.
        tvShowTime.setTextSize(size);
    }

    public void setTimeStr(String str){
        tvShowTime.setText(str);
    }

    public void setOnDeleteClickLisenter(onDeleteClickLisenter lisenter){
        this.deleteLisenter = lisenter;
    }
    @OnClick({R.id.tv_show_time, R.id.tv_show_delete})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_show_delete){
            if (deleteLisenter!=null){
                // The stored circle id is passed as the listener's type argument.
                deleteLisenter.onDeleteClick(circleId);
            }
        }
    }
    public interface onDeleteClickLisenter{
        void onDeleteClick(int type);
    }
}
