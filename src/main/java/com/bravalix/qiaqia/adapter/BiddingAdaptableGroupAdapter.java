/*
 * Feeds a list of AdaptableGroupDataBean to a list-style view, showing each entry's group name in
 * a single text view inflated from item_bidding_adaptable_group_layout.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.AdaptableGroupDataBean;

import java.util.List;

public class BiddingAdaptableGroupAdapter extends BaseAdapter {

    private List<AdaptableGroupDataBean> adaptableGroupList = null;
    private Context context = null;
    private LayoutInflater inflater = null;

    public BiddingAdaptableGroupAdapter(List<AdaptableGroupDataBean> adaptableGroupList,Context context){
        this.adaptableGroupList = adaptableGroupList;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The list must be non-null, because size() is called directly with no null guard.
        return this.adaptableGroupList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.adaptableGroupList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflated with a null parent, so a new row is created on each call and the layout params
        // from the parent are not applied to it.
        View itemView = this.inflater.inflate(R.layout.item_bidding_adaptable_group_layout,null);
        TextView tvItem = (TextView) itemView.findViewById(R.id.tv_adaptable_group_item);
        AdaptableGroupDataBean groupData = this.adaptableGroupList.get(i);
        tvItem.setText(groupData.getGroupName());
        return itemView;
    }
}
