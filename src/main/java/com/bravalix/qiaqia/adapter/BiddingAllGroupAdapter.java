/*
 * Feeds a ListView-style widget from a list of keyword groups, showing each group's name as one
 * text row. The list is held by reference, so changes to it appear after the owner notifies the
 * adapter.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.KeywordsGroupDataBean;

import java.util.List;

public class BiddingAllGroupAdapter extends BaseAdapter {
    private List<KeywordsGroupDataBean> groupList = null;
    private Context context = null;
    private LayoutInflater inflater = null;

    public BiddingAllGroupAdapter(List<KeywordsGroupDataBean> list, Context context) {
        this.groupList = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id shifts when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call with no parent, so convertView is not reused.
        convertView = inflater.inflate(R.layout.item_bidding_all_group_layout, null);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_all_group_item);
        textView.setText(groupList.get(position).getGroupName());

        return convertView;
    }
}
