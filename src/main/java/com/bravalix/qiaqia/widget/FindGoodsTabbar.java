package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of filter tabs of equal width, each with an arrow. A tap opens its tab (closing any other)
 * or closes it when it is open, and reports the change. A tab is blue while open or while its
 * filter is set (setTabState).
 */
public class FindGoodsTabbar extends LinearLayout implements View.OnClickListener {
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFF297BCA;
    private final List<Tab> tabs = new ArrayList<>();
    private int openId = -1;
    private OnClickChanage lisenter;

    public FindGoodsTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTabView(String name, int id) {
        addTab(name, id);
    }

    /**
     * Same as addTabView, with a thin divider between this tab and the one before.
     */
    public void addTabView2(String name, int id) {
        if (!tabs.isEmpty()) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0xFFDDDDDD);
            LayoutParams params = new LayoutParams(1, LayoutParams.MATCH_PARENT);
            params.setMargins(0, 12, 0, 12);
            addView(divider, params);
        }
        addTab(name, id);
    }

    private void addTab(String name, int id) {
        Tab tab = new Tab(id, name, new TextView(getContext()));
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.view.setOnClickListener(this);
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        refresh();
    }

    public void addOnClickChanageLisenter(OnClickChanage lisenter) {
        this.lisenter = lisenter;
    }

    /**
     * Marks whether the tab's filter is set.
     */
    public void setTabState(int id, boolean selected) {
        for (Tab tab : tabs) {
            if (tab.id == id) {
                tab.selected = selected;
            }
        }
        refresh();
    }

    /**
     * Closes the open tab, if any, and reports it.
     */
    public void setClose() {
        if (openId != -1) {
            setClose(openId, true);
        }
    }

    /**
     * Closes tab id if it is open; the change is reported only when notify is true.
     */
    public void setClose(int id, boolean notify) {
        if (openId != id) {
            return;
        }
        openId = -1;
        refresh();
        if (notify && lisenter != null) {
            lisenter.onChanage(id, false);
        }
    }

    @Override
    public void onClick(View v) {
        for (Tab tab : tabs) {
            if (tab.view == v) {
                if (openId == tab.id) {
                    setClose(tab.id, true);
                } else {
                    openId = tab.id;
                    refresh();
                    if (lisenter != null) {
                        lisenter.onChanage(tab.id, true);
                    }
                }
                return;
            }
        }
    }

    private void refresh() {
        for (Tab tab : tabs) {
            boolean open = tab.id == openId;
            tab.view.setText(tab.name + (open ? " ▲" : " ▼"));
            tab.view.setTextColor(open || tab.selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private static class Tab {
        final int id;
        final String name;
        final TextView view;
        boolean selected;

        Tab(int id, String name, TextView view) {
            this.id = id;
            this.name = name;
            this.view = view;
        }
    }

    public interface OnClickChanage {
        /**
         * open is true when the tab id was opened, false when it was closed.
         */
        void onChanage(int id, boolean open);
    }
}
