package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ListItemCheckInfo;

import java.util.List;

/**
 * Check list rows (days for the rob-rank setting, groups for the group setting): the name, and a
 * check mark on the checked rows. The list is held by reference; call notifyDataSetChanged after
 * changing it.
 */
public class RobRankAdapter extends BaseAdapter {
    private Context context;
    private List<ListItemCheckInfo> infos;

    public RobRankAdapter(Context context, List<ListItemCheckInfo> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public ListItemCheckInfo getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rob_rank, parent, false);
        }
        ListItemCheckInfo info = infos.get(position);
        ((TextView) convertView.findViewById(R.id.tv_rob_rank_name)).setText(info.getName());
        ImageView check = convertView.findViewById(R.id.iv_rob_rank_check);
        check.setVisibility(info.isChecked() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
