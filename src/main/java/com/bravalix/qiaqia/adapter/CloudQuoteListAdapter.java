/*
 * Shows a list of cloud quotes in a RecyclerView. Each row holder binds its views and owns a small
 * grid adapter for the price tiers. On every bind the holder copies one CloudQuoteInfo into the
 * title, remark, brand/package/batch line, time, price grid, company row and call widget. It keeps
 * the last bound quote, so the company row's click listener, set once in the constructor, always
 * acts on the quote currently shown. Tapping the company opens the chat-friend detail screen for
 * the company's user, unless that user is the logged-in one.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.bean.CloudQuotePriceInfo;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.CloudCallView;
import com.bravalix.qiaqia.widget.HistoryGridView;

import java.util.ArrayList;
import java.util.List;

public class CloudQuoteListAdapter extends RecyclerView.Adapter<CloudQuoteListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, as the constructor assigns the caller's list directly. Changes the caller
     * makes to it appear once the adapter is notified.
     */
    private List<CloudQuoteInfo> cloudQuotes;

    private String keyWord;

    public CloudQuoteListAdapter(Context context, List<CloudQuoteInfo> cloudQuotes) {
        mContext = context;
        this.cloudQuotes = cloudQuotes;
        this.keyWord = keyWord;
    }

    @Override
    public CloudQuoteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cloud_quote_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CloudQuoteListAdapter.ViewHolder holder, int position) {
        // position must be within cloudQuotes. When the list is null, getItemCount reports 0, so
        // no bind happens.
        holder.setData(cloudQuotes.get(position));
    }

    @Override
    public int getItemCount() {
        return cloudQuotes == null ? 0 : cloudQuotes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gridview)
        HistoryGridView gridview;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.rl_company)
        View rlCompany;
        @BindView(R.id.cloudcallview)
        CloudCallView cloudcallview;

        private GridViewAdapter gridViewAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One grid adapter per holder, kept for the holder's lifetime. setData refills it on
            // each bind instead of creating a new one.
            gridViewAdapter = new GridViewAdapter(itemView.getContext());
            gridview.setAdapter(gridViewAdapter);
            rlCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event fires on every tap, before the company info is checked.
                    UmenEventUtils.eventSelectPriceLookCompany();
                    // A null quote, null company info or a company user id of 0 all count as no
                    // company and show the toast.
                    if (cloudQuoteInfo != null && cloudQuoteInfo.getCompanyInfo() != null && cloudQuoteInfo.getCompanyInfo().getHqewUserID() != 0) {
                        // Tapping your own company does nothing: it opens no detail screen and
                        // shows no toast.
                        if (cloudQuoteInfo.getCompanyInfo().getHqewUserID() != UserManager.getUser().getUserID()) {
                            // 进入个人详情
                            ChatStatus chatStatus = new ChatStatus();
                            chatStatus.setFriendUserid(cloudQuoteInfo.getCompanyInfo().getHqewUserID());
                            ActivityUtils.startChatFriednDetailActivity(v.getContext(), chatStatus);
                        }
                    } else {
                        ToastUtils.showToast("未获取到公司信息!");
                    }
                }
            });
        }

        /**
         * The last quote passed to setData. It is null until the first bind, which is why the
         * click listener checks it.
         */
        CloudQuoteInfo cloudQuoteInfo;

        public void setData(CloudQuoteInfo cloudQuoteInfo) {
            this.cloudQuoteInfo = cloudQuoteInfo;
            tvTitle.setText(cloudQuoteInfo.getModelNo());
            if (TextUtils.isEmpty(cloudQuoteInfo.getRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(cloudQuoteInfo.getRemark());
            }
            String content = String.format("品牌:%s , 封装:%s , 批号:%s", fixShowContent(cloudQuoteInfo.getBrand()), fixShowContent(cloudQuoteInfo.getPackage()), fixShowContent(cloudQuoteInfo.getBatch()));

            // Builds the detail line from only the non-empty fields, adding the " , " separator
            // before a field only when something already precedes it. For example, an empty brand,
            // package "SOP8" and batch "B12" give "封装:SOP8 , 批号:B12".
            StringBuffer sb = new StringBuffer();

            if (!TextUtils.isEmpty(cloudQuoteInfo.getBrand())) {
                sb.append("品牌:" + cloudQuoteInfo.getBrand());
            }
            if (!TextUtils.isEmpty(cloudQuoteInfo.getPackage())) {
                if (sb.length() == 0) {
                    sb.append("封装:" + cloudQuoteInfo.getPackage());
                } else {
                    sb.append(" , 封装:" + cloudQuoteInfo.getPackage());
                }
            }
            if (!TextUtils.isEmpty(cloudQuoteInfo.getBatch())) {
                if (sb.length() == 0) {
                    sb.append("批号:" + cloudQuoteInfo.getBatch());
                } else {
                    sb.append(" , 批号:" + cloudQuoteInfo.getBatch());
                }
            }

            // When all three fields are empty the line is hidden rather than shown blank.
            if (sb.length() == 0) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(sb.toString());
            }
            tvTime.setText(cloudQuoteInfo.getQuoteTimeStr());
            // getPriceList must not return null, because setDataAndNotify passes it straight to
            // ArrayList.addAll, which throws on null.
            gridViewAdapter.setDataAndNotify(cloudQuoteInfo.getPriceList());
            // Without company info the whole company row is hidden. The click listener also guards
            // against this case on its own.
            if (cloudQuoteInfo.getCompanyInfo() == null) {
                rlCompany.setVisibility(View.GONE);
            } else {
                rlCompany.setVisibility(View.VISIBLE);
                tvCompany.setText(cloudQuoteInfo.getCompanyInfo().getCompanyName());
            }
            cloudcallview.setCloudQuoteInfo(cloudQuoteInfo);
        }

        private String fixShowContent(String s) {
            if (TextUtils.isEmpty(s)) return "无";
            return s;
        }
    }

    /**
     * Feeds the per-quote price grid. It keeps its own list and copies entries into it, so the
     * grid reflects the caller's list only as of the last setDataAndNotify.
     */
    private static class GridViewAdapter extends BaseAdapter {


        private List<CloudQuotePriceInfo> items = new ArrayList<>();

        private Context mContext;

        public GridViewAdapter(Context context) {
            mContext = context;
        }

        public void setDataAndNotify(List<CloudQuotePriceInfo> list) {
            // Clearing before addAll replaces the contents. On a recycled row this keeps the
            // previous quote's prices from accumulating.
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the price entry. Callers needing the entry cannot
            // get it through getItem.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            CloudQuotePriceInfo cu = items.get(position);
            GridViewHolder gridViewHolder;
            // Standard convertView reuse: a row is inflated, and its TextView cached in the tag,
            // only when no view is offered. The red text colour is set once here and stays across
            // reuse.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_select_price_keyword, viewGroup, false);
                gridViewHolder = new GridViewHolder();
                gridViewHolder.textView = (TextView) view.findViewById(R.id.tv_history_content);
                gridViewHolder.textView.setTextColor(Color.RED);
                view.setTag(gridViewHolder);
            } else {
                gridViewHolder = (GridViewHolder) view.getTag();
            }

            // A count of exactly 1 shows only the price, or the placeholder when the price is
            // empty. Any other count shows "count+ , price": count 100 with price "0.5" gives
            // "100+ , 0.5". In that branch an empty price is not replaced.
            if (cu.getCount() == 1) {
                String asd;
                if (TextUtils.isEmpty(cu.getPriceStr())) {
                    asd = String.format("%s", "无");
                } else {
                    asd = String.format("%s", cu.getPriceStr());
                }
                gridViewHolder.textView.setText(asd);
            } else {
                String asd = String.format("%d+ , %s", cu.getCount(), cu.getPriceStr());
                gridViewHolder.textView.setText(asd);
            }
            return view;
        }
    }

    private static class GridViewHolder {
        TextView textView;
    }
}
