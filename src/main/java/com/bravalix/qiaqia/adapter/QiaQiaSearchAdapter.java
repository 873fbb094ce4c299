/*
 * ListView adapter for search suggestions that marks the current query inside each keyword. The
 * constructor keeps the caller's list, and setData refills that same list in place. changeText
 * stores the query and redraws every row. getView then wraps the first occurrence of the query in
 * a red font tag and renders it with Html.fromHtml.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.LikeSearchResult;

import java.util.List;

public class QiaQiaSearchAdapter extends BaseAdapter {

    private List<LikeSearchResult> mlistdatas;
    private LayoutInflater mInflater;
    /**
     * Text to mark in each keyword. It is replaced by changeText.
     */
    private String changeStr = "";

    public QiaQiaSearchAdapter(Context context, List<LikeSearchResult> mlistdatas) {
        this.mlistdatas = mlistdatas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mlistdatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mlistdatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A fresh row is inflated on every call and the recycled view is ignored, so no state from
        // an earlier row carries over.
        View v = mInflater.inflate(R.layout.search_layout_item, null);
        TextView name = (TextView) v.findViewById(R.id.text_name);
        int index = 0;

        LikeSearchResult searchResult = mlistdatas.get(i);
        // A null entry leaves the row with the text from its layout.
        if (searchResult != null) {
            // Only the first match is marked. For keyword "capacitor" and query "cap", index is 0
            // and len is 3, giving "<font color=#ff0000>cap</font>acitor".
            if (searchResult.getKeyword().contains(changeStr)) {
                index = searchResult.getKeyword().indexOf(changeStr);
                int len = changeStr.length();
                name.setText(Html.fromHtml(searchResult.getKeyword().substring(0, index)
                        + "<font color=#ff0000>"
                        + searchResult.getKeyword().substring(index, index + len)
                        + "</font>"
                        + searchResult.getKeyword().substring(index + len, searchResult.getKeyword().length())));
            } else {
                name.setText(searchResult.getKeyword());
            }
        }
        return v;
    }

    /**
     * The list is changed in place but the adapter is not notified here. Rows refresh on the next
     * notifyDataSetChanged, such as the one in changeText.
     */
    public void setData(List<LikeSearchResult> list) {
        mlistdatas.clear();
        mlistdatas.addAll(list);
    }

    public void changeText(String changeStr) {
        // 获得新字符串
        this.changeStr = changeStr;
        // 通知适配器数据更新了
        notifyDataSetChanged();
    }
}
