/*
 * Frame that inflates a RecyclerView together with a shared status panel and switches between
 * three modes: the list, an empty message with its icon, or a network-error message with its icon.
 * Callers fetch the inner RecyclerView to attach an adapter, then call the show methods as data
 * arrives or fails. showState remembers the last mode. Taps on the status panel are forwarded to
 * the registered OnErrorClickLisenter, if one is set.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

public class CustomRecycleView extends FrameLayout {
    private RecyclerView recyclerView;
    private View stateView;
    private View emptyView;
    private View netErrorView;
    private TextView tipsView;
    private OnErrorClickLisenter lisenter;
    private RelativeLayout net_tip_layout;
    private Context mContext;
    private static final int SHOW_STATE_RECYCLE = 0;
    private static final int SHOW_STATE_EMPTY = 1;
    private static final int SHOW_STATE_NET_ERROR = 2;
    /**
     * Starts at -1, which matches no mode, so the first showRecycleView call always applies its
     * visibility changes.
     */
    private int showState = -1;

    public CustomRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.widget_recycleview, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        // net_tip_layout and stateView both resolve to the same empty_view panel, so their
        // visibility calls act on one view.
        net_tip_layout = (RelativeLayout) findViewById(R.id.empty_view);
        stateView = findViewById(R.id.empty_view);
        emptyView = findViewById(R.id.iv_icon_empty);
        netErrorView = findViewById(R.id.iv_icon_error);
        tipsView = ((TextView) findViewById(R.id.tv_show_text));
        // The click fires in both empty and error modes; with no listener set it does nothing.
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenter != null) {
                    lisenter.onErrorClick();
                }
            }
        });

    }

    public void showEmptyView() {
        showState = SHOW_STATE_EMPTY;
        net_tip_layout.setVisibility(VISIBLE);
        // Each show method resets the shared text and both icons, because one panel serves both
        // the empty and the error modes.
        tipsView.setText("数据空空的哦");
        emptyView.setVisibility(VISIBLE);
        stateView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        netErrorView.setVisibility(GONE);
    }

    public void showNetErrorView() {
        showState = SHOW_STATE_NET_ERROR;
        net_tip_layout.setVisibility(VISIBLE);
        tipsView.setText("网络异常");
        netErrorView.setVisibility(VISIBLE);
        stateView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);

    }

    public void showRecycleView() {
        // Skips the work when the list is already showing; the empty and error methods have no
        // such check and always reapply their changes.
        if (showState != SHOW_STATE_RECYCLE) {
            showState = SHOW_STATE_RECYCLE;
            net_tip_layout.setVisibility(GONE);
            stateView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnErrorClickLisenter(OnErrorClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface OnErrorClickLisenter {
        void onErrorClick();
    }

}
