package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bravalix.qiaqia.widget.RecycleViewDivider;

/**
 * RecyclerView 的常用配置: 纵向列表加分割线
 */
public class RecycleViewUtils {

    private RecycleViewUtils() {
    }

    public static LinearLayoutManager getDefaultLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Vertical list with a divider of dividerHeight pixels in dividerColor under each row.
     */
    public static void setRecycleViewConfig(RecyclerView recyclerView, Context context, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(getDefaultLinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, dividerHeight, dividerColor));
    }

    /**
     * 列表: 1px 浅灰分割线
     */
    public static void setDefaultRecycleViewConfig(RecyclerView recyclerView, Context context) {
        setRecycleViewConfig(recyclerView, context, 1, Color.parseColor("#ececec"));
    }

    /**
     * 卡片列表: 10dp 底色间隔
     */
    public static void setDefaultRecycleViewConfig1(RecyclerView recyclerView, Context context) {
        setRecycleViewConfig(recyclerView, context, DisplayUtils.dip2px(context, 10), Color.parseColor("#f5f5f5"));
    }
}
