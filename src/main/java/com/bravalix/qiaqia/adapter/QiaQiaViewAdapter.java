/*
 * ListView adapter for the QiaQia helper news feed, with one row per ResultListBean. Each bind
 * resets the recycled row, shows the date, and then chooses a layout by the number of news items.
 * One item gets the single-news layout with title and digest. More items get a header title plus a
 * nested MaxListView, filled by a QiaQiaBodyAdapter with the items after the first. The icon shows
 * the first item's thumbnail. Clicking it reports code "131", fires a UmenEventUtils event and
 * opens that item's URL in a web view.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.QiaQiaHelpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.MaxListView;

import java.util.ArrayList;
import java.util.List;

public class QiaQiaViewAdapter extends BaseAdapter {

    /**
     * Kept by reference from the constructor. getCount and getView read it directly.
     */
    List<QiaQiaHelpData.ResultListBean> list;
    Context context;
    /**
     * Replaced each time a multi-item row is bound, so it refers only to the most recent one.
     * Every nested list gets its own adapter.
     */
    QiaQiaBodyAdapter mBobyAdapter;
    /**
     * Built new for each multi-item row from all news items except the first.
     */
    List<QiaQiaHelpData.NewsItemBean> itemBeanList;//头部以外列表

    public QiaQiaViewAdapter(List<QiaQiaHelpData.ResultListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder stored
        // in its tag is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_qiaqia_helper_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        QiaQiaHelpData.ResultListBean bean = list.get(i);
        if (bean != null) {
            // update_time is in seconds. For example, 1000 becomes 1000000 ms before formatting as
            // month-day.
            long timeStamp = bean.getUpdate_time() * 1000L;
            String dateStr = TimeUtils.format(timeStamp, "MM-dd");
            holder.mDateView.setText(dateStr);
            // Recycled rows may still show the layout, icon and click handler of an earlier entry,
            // so all of them are reset before this entry is applied.
            holder.mTitleView.setVisibility(View.GONE);
            holder.mBobylist.setVisibility(View.GONE);
            holder.mOneNewsLayout.setVisibility(View.GONE);
            holder.mIconView.setImageResource(R.mipmap.qiaqia_helper_default_bg);
            holder.mIconView.setOnClickListener(null);
            QiaQiaHelpData.NewsConentItemsBean consent = bean.getContent();
            // A null content shows only the date.
            if (consent != null) {
                List<QiaQiaHelpData.NewsItemBean> new_items = consent.getNews_item();
                // With an empty news list only the date is shown. The other views stay in the
                // cleared state set above.
                if (new_items.size() > 0) {
                    // The first item feeds the icon and click target in both layouts.
                    final QiaQiaHelpData.NewsItemBean itemBean = new_items.get(0);
                    if (new_items.size() == 1) {//只有一则内容
                        holder.mTitleView.setVisibility(View.GONE);
                        holder.mBobylist.setVisibility(View.GONE);
                        holder.mOneNewsLayout.setVisibility(View.VISIBLE);//只有一则新闻布局
                        holder.mOneNewsTitle.setText(itemBean.getTitle());
                        holder.mOneNewsDes.setText(itemBean.getDigest());
                        GlideUtils.loadImage(context, itemBean.getThumb_url(), holder.mIconView, R.mipmap.qiaqia_helper_default_bg);
                    } else {
                        holder.mTitleView.setVisibility(View.VISIBLE);
                        holder.mBobylist.setVisibility(View.VISIBLE);
                        holder.mOneNewsLayout.setVisibility(View.GONE);
                        holder.mTitleView.setText(itemBean.getTitle());
                        GlideUtils.loadImage(context, itemBean.getThumb_url(), holder.mIconView, R.mipmap.qiaqia_helper_default_bg);
                        // The head item is removed only to copy the rest, then put back at index
                        // 0, so the bean's list keeps its order. For items [A, B, C], the header
                        // shows A, the body list gets [B, C], and the bean still holds [A, B, C].
                        // Without putting A back, each rebind of this row would drop another item.
                        new_items.remove(0);
                        itemBeanList = new ArrayList<QiaQiaHelpData.NewsItemBean>();
                        itemBeanList.clear();
                        itemBeanList.addAll(new_items);
                        new_items.add(0, itemBean);
                        mBobyAdapter = new QiaQiaBodyAdapter(itemBeanList, context);
                        holder.mBobylist.setAdapter(mBobyAdapter);
                    }
                    //跳网页
                    holder.mIconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //洽洽助手点击
                            HttpPost.setAccumulativeButtom("131");
                            UmenEventUtils.eventQiaHelperDetailClick();
                            ActivityUtils.startWebViewActivity(context, itemBean.getUrl(), "");
                        }
                    });
                }

            }
        }
        return view;
    }

    public class ViewHolder {
        TextView mDateView;
        LinearLayout mOneNewsLayout;
        TextView mOneNewsTitle;
        TextView mOneNewsDes;
        ImageView mIconView;
        TextView mTitleView;
        MaxListView mBobylist;

        /**
         * Looks up each view once per inflated row. getView then reuses these references through
         * the view tag.
         */
        public ViewHolder(View itemView) {
            mDateView = (TextView) itemView.findViewById(R.id.qiaqia_time);
            mOneNewsLayout = (LinearLayout) itemView.findViewById(R.id.one_news_layout);
            mOneNewsTitle = (TextView) itemView.findViewById(R.id.one_news_title_tv);
            mOneNewsDes = (TextView) itemView.findViewById(R.id.one_news_des_tv);
            mIconView = (ImageView) itemView.findViewById(R.id.title_icon);
            mTitleView = (TextView) itemView.findViewById(R.id.title_title);
            mBobylist = (MaxListView) itemView.findViewById(R.id.max_list);
        }
    }
}
