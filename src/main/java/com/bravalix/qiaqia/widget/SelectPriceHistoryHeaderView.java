/*
 * Shows past search keywords in a grid, collapsed to four entries until the user taps 'more'.
 * setData copies the records into the nested GridViewAdapter and switches the delete icon, the
 * empty text and the 'more' text between their states. openHistory lifts the four-item cap.
 * Tapping a keyword opens the cloud quote list for it through ActivityUtils, while clearing the
 * history is left to the listener passed to setOnDeleteLisenter.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.UserSearchRecordInfo;
import com.bravalix.qiaqia.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SelectPriceHistoryHeaderView extends RelativeLayout {
    private Context mContext;

    private HistoryGridView gridView;
    private ImageView ivDelete;
    private List<UserSearchRecordInfo> recordInfos;
    TextView tvSearchMore;
    TextView tvSearchEmpty;
    GridViewAdapter adapter;

    public SelectPriceHistoryHeaderView(Context context) {
        this(context, null);
    }

    public SelectPriceHistoryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here, so initView runs exactly once
     * whichever constructor creates the view.
     */
    public SelectPriceHistoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();

    }

    /**
     * 初始化view布局
     */
    private void initView() {
        // Inflating with attachToRoot true makes this RelativeLayout the parent of the layout, so
        // the findViewById calls below search the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.item_select_header_history, this, true);
        adapter = new GridViewAdapter(mContext);

        gridView = (HistoryGridView) findViewById(R.id.gridview);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        tvSearchEmpty = findViewById(R.id.tv_search_empty);
        tvSearchMore = findViewById(R.id.tv_search_more);

        gridView.setAdapter(adapter);

        tvSearchMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openHistory();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's count never exceeds datas.size(), so this position always indexes an
                // existing record.
                UserSearchRecordInfo selectedData = adapter.getUserSearchByPostion(position);
                //点搜索历史，直接跳转
                ActivityUtils.startCloudQuoteListActivity(view.getContext(), selectedData.getKeyWord());
            }
        });
    }

    /**
     * 设置清除历史记录监听。
     */
    public void setOnDeleteLisenter(OnClickListener onClickListener) {
        ivDelete.setOnClickListener(onClickListener);
    }

    public void setData(List<UserSearchRecordInfo> datas) {
        // Keeps the caller's list itself, while the adapter copies its elements. getHistoryIsEmpty
        // reads this reference, so later changes by the caller show up there but not in the grid
        // until setData runs again.
        this.recordInfos = datas;
        // null and an empty list are treated alike: the grid is cleared, the empty text is shown,
        // and the delete icon and 'more' are hidden.
        if (datas == null || datas.size() == 0) {
            adapter.setEmptyData();
            hideMore();
            showSearchEmpty();
            hideDeleteIcon();
        } else {
            adapter.setData(datas);
            showDeleteIcon();
            hideSearchEmpty();

            // 'more' appears only when there are more records than the four shown collapsed: 4
            // records hide it and 5 show it. adapter.setData has already reset the grid to
            // collapsed.
            if (datas.size() <= 4) {
                hideMore();
            } else {
                showMore();
            }
        }
    }

    public boolean getHistoryIsEmpty() {
        return recordInfos == null || recordInfos.size() == 0;
    }

    public void openHistory() {
        // The adapter then reports every record, and 'more' stays hidden until a later setData
        // with over four records shows it again.
        hideMore();
        adapter.setShowAll(true);
    }

    public void hideDeleteIcon() {
        ivDelete.setVisibility(View.GONE);
    }

    public void showDeleteIcon() {
        ivDelete.setVisibility(View.VISIBLE);
    }

    private void hideMore() {
        tvSearchMore.setVisibility(View.GONE);
    }

    private void showMore() {
        tvSearchMore.setVisibility(View.VISIBLE);
    }

    private void showSearchEmpty() {
        tvSearchEmpty.setVisibility(View.VISIBLE);
    }

    private void hideSearchEmpty() {
        tvSearchEmpty.setVisibility(View.GONE);
    }


    /**
     * GridView 的适配器
     */
    private static class GridViewAdapter extends BaseAdapter {
        /**
         * Adapter-owned copy, filled by setData and cleared by setEmptyData.
         */
        List<UserSearchRecordInfo> datas = new ArrayList<>();
        private Context mContext;
        /**
         * false caps getCount at four. setData resets it to false; setEmptyData leaves it
         * unchanged.
         */
        private boolean isShowAll = false;

        public GridViewAdapter(Context context) {
            this.mContext = context;
        }

        public void setShowAll(boolean showAll) {
            isShowAll = showAll;
            notifyDataSetChanged();
        }

        public void setData(List<UserSearchRecordInfo> data) {
            isShowAll = false;
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();//更新数据，不要忘记在代码中调用这个notifyDataSetChanged方法来初始化或者更新(数据改变后，界面上的内容也应该同步更改)
        }

        public void setEmptyData() {
            datas.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // logic 控制最大条目
            if (isShowAll) {
                return datas.size();
            } else {
                // For example, 6 records give 4 rows and 3 records give 3.
                return datas.size() < 4 ? datas.size() : 4;
            }
        }

        public UserSearchRecordInfo getUserSearchByPostion(int position) {
            return datas.get(position);
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the record; the item click handler uses
            // getUserSearchByPostion to get the record.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final UserSearchRecordInfo userSearchRecord = datas.get(position);
            ViewHolder holder;
            // The text is set in both branches, so a recycled row never keeps the keyword of its
            // previous position.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_select_price_keyword, parent, false);
                holder.title = (TextView) view.findViewById(R.id.tv_history_content);
                holder.title.setText(userSearchRecord.getKeyWord());
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
                holder.title.setText(userSearchRecord.getKeyWord());
            }
            return view;
        }
    }

    private static class ViewHolder {
        TextView title;
    }


}
