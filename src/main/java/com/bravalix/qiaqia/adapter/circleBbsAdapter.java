/*
 * Lists comments (Envaluate items) in an adapter-backed view, each row showing the commenter's
 * round head image, a badge and the comment text. Rows are reused through convertView, with their
 * ViewHolder kept in the view tag. Tapping the head opens the commenter's friend detail screen.
 * Item ids are simply positions.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

public class circleBbsAdapter extends BaseAdapter {
    Context context;
    List<CircleItemInfo.Envaluate> list;

    public circleBbsAdapter(Context context, List<CircleItemInfo.Envaluate> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, the row's top-level layout_ attributes are not applied, so the
            // list sizes the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_bbs, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries its holder in the tag set above, so the four findViewById
            // lookups run once per row view.
            holder = (ViewHolder) convertView.getTag();
        }
        final CircleItemInfo.Envaluate envaluate = list.get(position);
        // A null entry returns the recycled view unchanged, still showing whatever it showed
        // before.
        if (envaluate != null) {
            GlideUtils.loadCircleImage(App.getApplictionContext(), envaluate.getCustomHead(), holder.head, R.mipmap.default_topimage);
            // Official enterprise wins over VIP, so an entry that is both shows the company logo.
            // INVISIBLE, not GONE, keeps the badge's space in the layout.
            if (envaluate.isOfficialEnt()) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.mipmap.qiaqia_company_logo);
            } else if (envaluate.isVIP()) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }
            holder.content.setText(envaluate.getContent());
            holder.head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatStatus chatStatus = new ChatStatus();
                    chatStatus.setSearchContent(null);
                    chatStatus.setFriendIconUrl(envaluate.getCustomHead());
                    chatStatus.setFriendUserid(envaluate.getEnvaluateUserID());
                    chatStatus.setSearchContent("");
                    ActivityUtils.startChatFriednDetailActivity(context, chatStatus);
                }
            });
            // The divider is hidden only under the last row: with 5 comments, position 4 hides it
            // and positions 0 to 3 show it.
            if (position == list.size() - 1) {
                holder.line.setVisibility(View.INVISIBLE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView head;
        ImageView icon;
        TextView content;
        View line;

        public ViewHolder(View convertView) {
            head = convertView.findViewById(R.id.icon_user);
            icon = convertView.findViewById(R.id.user_level_icon);
            content = convertView.findViewById(R.id.tv_bbs_content);
            line = convertView.findViewById(R.id.line_view);
        }
    }
}
