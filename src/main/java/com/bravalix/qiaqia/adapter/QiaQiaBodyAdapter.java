/*
 * Shows help articles as a ListView of rows with a title and a thumbnail; tapping a row opens the
 * article's URL through ActivityUtils.startWebViewActivity. getView recycles rows through a
 * ViewHolder kept in the view tag. Each bind sets the title, loads the thumbnail with
 * qiaqia_item_default_icon as the fallback, and replaces the click listener with one bound to that
 * article.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.QiaQiaHelpData;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

/**
 * 网络获取帮助适配器
 */
public class QiaQiaBodyAdapter extends BaseAdapter {

    Context context;
    List<QiaQiaHelpData.NewsItemBean> list;

    public QiaQiaBodyAdapter(List<QiaQiaHelpData.NewsItemBean> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // list must not be null, because its size is read directly.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only this path creates a holder; recycled rows reuse the one in their tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_qiaqia_body_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{

            holder = (ViewHolder) convertView.getTag();
        }
        final QiaQiaHelpData.NewsItemBean newsItemBean = list.get(position);
        // A null entry skips all binding, so a recycled row keeps the title, image and listener it
        // last had.
        if(newsItemBean!=null){
            holder.title.setText(newsItemBean.getTitle());
            GlideUtils.loadImage(context, newsItemBean.getThumb_url(), holder.imageView, R.mipmap.qiaqia_item_default_icon);
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read when the row is tapped, not when it is bound. An empty
                    // string is passed as the page title.
                    String url = newsItemBean.getUrl();
                    ActivityUtils.startWebViewActivity(context, url, "");
                }
            });
        }
        return convertView;
    }

    class ViewHolder{
        ImageView imageView;
        TextView title;
        RelativeLayout rootLayout;

        /**
         * Looks up the three views once per row, so these ids must exist in
         * adapter_qiaqia_body_item.
         */
        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.qiaqia_body__item_title);
            imageView = (ImageView) view.findViewById(R.id.qiaqia_body__item_img);
            rootLayout = (RelativeLayout) view.findViewById(R.id.help_item_root_layout);
        }
    }
}
