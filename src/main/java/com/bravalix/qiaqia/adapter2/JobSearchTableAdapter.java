/*
 * Adapter over FindGoodsHotSearch items: each cell shows the item's word and reflects its select
 * flag. The adapter keeps the caller's list and never changes select itself. Toggling select on
 * the items and then calling notifyDataSetChanged redraws the highlight.
 */
package com.bravalix.qiaqia.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;

import java.util.List;

/**
 * Grid cells of a job filter (salary, experience, education); the selected cell is highlighted.
 */
public class JobSearchTableAdapter extends BaseAdapter {
    private Context context;
    private List<FindGoodsHotSearch> list;

    public JobSearchTableAdapter(Context context, List<FindGoodsHotSearch> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public FindGoodsHotSearch getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are rebound completely (text, selected state and colour), so no state
        // from a previous position remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_job_search_table, parent, false);
        }
        TextView tvTable = convertView.findViewById(R.id.tv_table);
        FindGoodsHotSearch item = list.get(position);
        tvTable.setText(item.getSeachWord());
        // The background drawable and the text colour both follow the selected state.
        tvTable.setSelected(item.isSelect());
        // Uses the same colour value as the keyword highlight in SearchPriceListAdapter for the
        // selected cell, and a dark grey otherwise.
        tvTable.setTextColor(item.isSelect() ? 0xFF297BCA : 0xFF333333);
        return convertView;
    }
}
