/*
 * Shows a full-screen drop-down grid of hot-search tags from the caller's list, where the user can
 * pick one tag or clear the pick. A tap on a grid item runs upDataState to flip the selection
 * flags in that shared list. It then reports the picked item, or null, to the listener with false,
 * and dismisses after 300 ms through the supplied Handler. Taps on root_view, touches released
 * above it and every dismissal report null with true instead. setOnItemClickLlistener must be
 * called before the user taps an item, because the item path calls the listener directly.
 */
package com.bravalix.qiaqia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.JobSearchTableAdapter;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;
import com.bravalix.qiaqia.lisenter.SearchJobItemListener;
import com.bravalix.qiaqia.utils.ViewUtils;

import java.util.List;

public class SearchJobPopWindow extends PopupWindow implements View.OnClickListener {

    private Context                 mContext;
    private View                    mPopView;
    private JobSearchTableAdapter   searchTableAdapter;
    /**
     * The caller's list itself, not a copy: upDataState writes selection flags straight into these
     * items, so the caller sees the change.
     */
    List<FindGoodsHotSearch>        list;
    SearchJobItemListener           llistener;
    /**
     * Used only to delay the dismissal that follows an item tap.
     */
    Handler                         handler;

    public SearchJobPopWindow(Context mContext, List<FindGoodsHotSearch> list, Handler mHandler) {
        this.mContext = mContext;
        this.list = list;
        this.handler = mHandler;
        init(mContext);
    }

    private void init(Context mContext) {
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.view_job_search_table, null);

        GridView recyclerView = mPopView.findViewById(R.id.job_table_search_recycler);
        mPopView.findViewById(R.id.root_view).setOnClickListener(this);
        searchTableAdapter = new JobSearchTableAdapter(mContext, list);
        recyclerView.setAdapter(searchTableAdapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is updated first so that item.isSelect() below reflects the tap:
                // tapping an unselected item makes it true and sends the item; tapping the already
                // selected one makes it false and sends null.
                upDataState(position);
                FindGoodsHotSearch item = list.get(position);
                if (item.isSelect()) {
                    llistener.onItemClick(item, false);
                } else {
                    llistener.onItemClick(null, false);
                }
                // Dismissal is deferred 300 ms, so the refreshed grid stays on screen that long;
                // dismiss then fires the OnDismissListener, which also reports null with true.
                handler.postDelayed(() -> dismiss(), 300);
            }
        });
        setPopupWindow();
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {

        // Both sizes start as MATCH_PARENT; showAsDropDown replaces the height on API 24 and
        // above.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_animation);
        this.setBackgroundDrawable(null);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // With clipping off, the window may be laid out beyond the screen bounds.
        this.setClippingEnabled(false);
        this.setContentView(mPopView);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (llistener != null) {
                    llistener.onItemClick(null, true);
                }
            }
        });
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release whose y lies above root_view's top counts as a tap on the empty strip:
                // with a top of 200, y 150 dismisses and y 250 does not.
                int height = mPopView.findViewById(R.id.root_view).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        if (llistener != null) {
                            llistener.onItemClick(null, true);
                        }
                        dismiss();
                    }
                }
                // Returning true for every event, ACTION_DOWN included, keeps the gesture coming
                // to this listener, so the ACTION_UP arrives.
                return true;
            }
        });
    }

    /**
     * 更新状态
     */
    final void upDataState(int position) {//将点击的修改成选中
        // Single-select toggle: the tapped item flips and every other item is cleared. With items
        // 0..2 and item 1 selected, tapping 1 leaves none selected, while tapping 2 leaves only 2
        // selected.
        for (int i = 0; i < list.size(); i++) {
            FindGoodsHotSearch itemEntry = list.get(i);
            if (i == position && !itemEntry.isSelect()) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        searchTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View view) {
        // On API 24 and above the height is set explicitly instead of MATCH_PARENT. It is the
        // screen height minus the anchor's on-screen bottom plus ViewUtils.getBottomStatusHeight,
        // e.g. 1920 - 400 + 0 = 1520 pixels, so the window spans from under the anchor to the
        // screen bottom.
        if (Build.VERSION.SDK_INT >= 24) {
            int bottomStatusHeight = ViewUtils.getBottomStatusHeight(mContext);
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);

            int height = view.getResources().getDisplayMetrics()
                    .heightPixels - visibleFrame.bottom + bottomStatusHeight;
            setHeight(height);
        }
        super.showAsDropDown(view);
    }

    public void setOnItemClickLlistener(SearchJobItemListener listener) {
        this.llistener = listener;
    }

    @Override
    public void onClick(View v) {
        // A tap on the root_view background counts as a cancel: the listener gets a null item with
        // true, then the window closes.
        if (v.getId() == R.id.root_view) {
            if (llistener != null) {
                llistener.onItemClick(null, true);
            }
            dismiss();
        }
    }
}
