/*
 * Hosts a ListView alongside a state panel that either lists data or shows an empty or
 * network-error message with a matching icon. The three show methods toggle visibility between the
 * list and the panel and set the shared tips text. showState records the last state so that
 * showListView can skip redundant work. A click anywhere on the panel is forwarded to the
 * registered OnErrorClickLisenter, whichever message it shows.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

public class CustomListView extends FrameLayout {

    /**
     * State codes stored in showState. showState starts at -1, so the first showListView call is
     * never skipped.
     */
    private static final int SHOW_STATE_RECYCLE = 0;
    private static final int SHOW_STATE_EMPTY = 1;
    private static final int SHOW_STATE_NET_ERROR = 2;


    private Context mContext;
    private ListView listView;
    private View stateView;
    private TextView tipsView;
    private View emptyView;
    private View netErrorView;
    private OnErrorClickLisenter lisenter;

    private RelativeLayout net_tip_layout;
    private int showState = -1;

    public CustomListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public CustomListView(@NonNull Context context) {
        this(context,null);
    }

    public CustomListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.widget_listview,this,true);
        listView = (ListView) findViewById(R.id.listView);
        // net_tip_layout and stateView both resolve to R.id.empty_view, so they are the same panel
        // and toggling either one shows or hides it.
        net_tip_layout = (RelativeLayout) findViewById(R.id.empty_view);
        stateView = findViewById(R.id.empty_view);
        emptyView = findViewById(R.id.iv_icon_empty);
        netErrorView = findViewById(R.id.iv_icon_error);

        tipsView = (TextView) findViewById(R.id.tv_show_text);
        listView.setVisibility(VISIBLE);
        // The click listener is attached to the whole panel, so it fires in both the empty and the
        // error state; with no listener set, the click is ignored.
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisenter != null){
                    lisenter.onErrorClick();
                }
            }
        });
    }

    /**
     * Unlike showListView, this is not guarded by showState, so every call reapplies text and
     * visibility. Only the empty icon is shown; the error icon is hidden.
     */
    public void showEmptyView() {
        showState = SHOW_STATE_EMPTY;
        net_tip_layout.setVisibility(View.VISIBLE);
        tipsView.setText("数据空空的哦");
        emptyView.setVisibility(VISIBLE);
        stateView.setVisibility(VISIBLE);
        listView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
    }

    /**
     * Mirror of showEmptyView: shows the error icon and hides the empty icon, so only one icon is
     * ever visible at a time.
     */
    public void showNetErrorView() {
        showState = SHOW_STATE_NET_ERROR;
        net_tip_layout.setVisibility(View.VISIBLE);
        tipsView.setText("网络异常");
        netErrorView.setVisibility(VISIBLE);
        stateView.setVisibility(VISIBLE);
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }

    /**
     * Returns early once already in list state. For example, after showEmptyView (showState 1) it
     * proceeds and hides the panel; a second call does nothing. The icons keep their visibility
     * but are hidden with their panel.
     */
    public void showListView() {
        if (showState == SHOW_STATE_RECYCLE)
            return;
        showState = SHOW_STATE_RECYCLE;
        stateView.setVisibility(View.GONE);
        net_tip_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnErrorClickLisenter(OnErrorClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface OnErrorClickLisenter {
        void onErrorClick();
    }
}
