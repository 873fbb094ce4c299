/*
 * Stock search screen seeded with the query from the "inventory" extra. The "Ishousekeeper" extra
 * picks one of two result modes. In housekeeper mode a RecyclerView shows a single 15-item page
 * from getBottomHouserk. Otherwise a pull-to-refresh list inside CustomListView pages through
 * getBottomInventory ten rows at a time. Both modes share the stockBeanSvae request object and
 * reject queries shorter than two characters. Rows whose model matches the query get the last
 * price looked up through CustomerHelper.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.QueryInvetortyActivityAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ButtomSheetInventoryBean;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.stockUserListBean;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.fadapter.BottomSheetAdapter;
import com.bravalix.qiaqia.utils.RegexUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryDianActivity extends TitleBaseActivity {
    @BindView(R.id.sos)
    EditText mSos;
    @BindView(R.id.custom_list)
    CustomListView mCustomList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.but_seng)
    LinearLayout mSengView;
    @BindView(R.id.iv_delete)
    ImageView mImageView;
    @BindView(R.id.res)
    RecyclerView mres;
    /**
     * Holds the current query. The text watcher overwrites it on every edit, so refresh and
     * load-more use whatever is typed, even without pressing search.
     */
    private String mInventory;
    private boolean mIshousekeeper;
    private QueryInvetortyActivityAdapter mQueryInvetortyActivityAdapter;
    private BottomSheetAdapter mBottomSheetAdapter;
    /**
     * The last-price lookup for the query. It is refreshed by initData, the search button and
     * refreshData.
     */
    private String mLastPrice;
    /**
     * listInventory backs the paged list adapter and listAdapter backs the housekeeper adapter.
     * showEmptyViewDian clears both.
     */
    List<ButtomSheetInventoryBean.ResultListBean> listInventory = new ArrayList<>();
    List<stockUserListBean.DataBean> listAdapter = new ArrayList<>();

    @Override
    public void initView() {
        Intent intent = getIntent();
        mInventory = intent.getStringExtra("inventory");
        mIshousekeeper = intent.getBooleanExtra("Ishousekeeper", false);
        if (mIshousekeeper) {
            setTextTitle("云平台库管家");
        } else {
            setTextTitle("库存查询");
        }
        setRelustEnable();
    }

    @Override
    public int getRootViewId() {
        return R.layout.inventory_dian_activity;
    }

    public void showLoading() {
        showLoadDialog();
    }

    public void dismisLoading() {
        closeLoadDialog();
    }

    @Override
    public void initData() {
        // The text watcher is registered further down, so this setText does not trigger it.
        mSos.setText(mInventory);
        mLastPrice = CustomerHelper.INSTANCE().selectFriendFiter(mInventory);
        if (mIshousekeeper) {
            refreshLayout.setVisibility(View.GONE);
            mres.setLayoutManager(new LinearLayoutManager(this));
            mBottomSheetAdapter = new BottomSheetAdapter(listAdapter, this);
            mres.setAdapter(mBottomSheetAdapter);
            // Housekeeper mode fetches at once. The other mode starts through autoRefresh in
            // smartRefreshView.
            refreshHousekeeperData();
        } else {
            ListView listView = mCustomList.getListView();
            mres.setVisibility(View.GONE);
            // Tapping CustomListView's error view retries through refreshData.
            mCustomList.setOnErrorClickLisenter(new CustomListView.OnErrorClickLisenter() {
                @Override
                public void onErrorClick() {
                    refreshData();
                }
            });
            mQueryInvetortyActivityAdapter = new QueryInvetortyActivityAdapter(listInventory, this);
            listView.setAdapter(mQueryInvetortyActivityAdapter);
            smartRefreshView();
        }
        /*点击查询*/
        mSengView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query is trimmed here. A one-character query such as "a" shows the empty
                // view and a toast instead of sending a request.
                mInventory = mSos.getText().toString().trim();
                mLastPrice = CustomerHelper.INSTANCE().selectFriendFiter(mInventory);
                /*如果输入长度小于2*/
                if (mInventory.length() < 2) {
                    /*显示空试图*/
                    showEmptyViewDian();
                } else {
                    if (mIshousekeeper) {
                        refreshHousekeeperData();
                    } else {
                        refreshData();
                    }
                }
            }
        });
        /*editText 改变监听*/
        mSos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This value is not trimmed, unlike the one taken by the search button.
                mInventory = editable.toString();
                if(editable.length()>0){
                    mImageView.setVisibility(View.VISIBLE);
                }else {
                    mImageView.setVisibility(View.GONE);
                }
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires afterTextChanged synchronously. That sets mInventory to an empty
                // string and hides the icon, and the next line hides it as well.
                mSos.setText("");
                mImageView.setVisibility(View.GONE);
            }
        });
    }


    /*编辑框查询匹配*/
    public HashMap getStartEnd(String productModel) {
        // end is the query length alone, whatever start is. For query "AB" the map holds end 2,
        // while getStringStartEnd would hold start + 2.
        int start = RegexUtils.mutation(productModel, mInventory);
        HashMap start2 = new HashMap();
        start2.put("start", start);
        start2.put("end", mInventory.length());
        return start2;
    }

    /**
     * Both lists are cleared and whichever adapters exist are notified. Both refresh states are
     * finished so no spinner is left running.
     */
    private void showEmptyViewDian() {
        /*清除原有数据*/
        listInventory.clear();
        listAdapter.clear();
        if (mQueryInvetortyActivityAdapter != null) {
            mQueryInvetortyActivityAdapter.notifyDataSetChanged();
        }
        if (mBottomSheetAdapter != null) {
            mBottomSheetAdapter.notifyDataSetChanged();
        }
        mCustomList.showEmptyView();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.showToast("搜索长度必须大于2位");
    }

    /*添加刷新*/
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                /*刷新数据*/
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMoreData();
            }
        });
        // Starts a refresh after a 100 ms delay, which calls onRefresh and so refreshData.
        refreshLayout.autoRefresh(100);
    }

    private void refreshHousekeeperData() {
        // Housekeeper mode always requests page 1 with 15 rows. It has no load-more, and pageIndex
        // is left untouched.
        stockBeanSvae.setKeyword(mInventory);
        stockBeanSvae.setPageIndex(1);
        stockBeanSvae.setPageSize(15);
        // The list is cleared before the length check, so a short query also empties the list.
        listAdapter.clear();
        if (mInventory.length() < 2) {
            /*显示空试图*/
            showEmptyViewDian();
        } else {
            showLoading();
            HttpPost.getBottomHouserk(stockBeanSvae, new BaseObserver<stockUserListBean>() {
                @Override
                public void onSucess(stockUserListBean stockUserList) {
                    dismisLoading();
                    addListHouston(stockUserList.getData());
                }

                @Override
                public void onError(Exception e) {
                    dismisLoading();
                    // On error the adapter redraws the list that was already cleared, leaving it
                    // empty.
                    mBottomSheetAdapter.notifyDataSetChanged();
                    ToastUtils.showToast("网络错误");
                }
            });
        }
    }

    private void addListHouston(List<stockUserListBean.DataBean> data) {
        for (stockUserListBean.DataBean dataBean : data) {
            listAdapter.add(dataBean);
        }
        mBottomSheetAdapter.notifyDataSetChanged();
    }


    /**
     * pageIndex is the next page to request. After each non-empty page it is increased and written
     * into stockBeanSvae. A refresh fetches page 1 and sets 2, then a load-more fetches 2 and sets
     * 3.
     */
    private int pageIndex = 1;
    stockUserListBean.stockBeanSvae stockBeanSvae = new stockUserListBean.stockBeanSvae();

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // The length check reads the current mInventory. The request reuses the keyword and page
        // size that refreshData last wrote into stockBeanSvae.
        if (mInventory.length() < 2) {
            /*显示空试图*/
            showEmptyViewDian();
        } else {
            showLoading();
            HttpPost.getBottomInventory(stockBeanSvae, new BaseObserver<WarpData<ButtomSheetInventoryBean>>() {
                @Override
                public void onSucess(WarpData<ButtomSheetInventoryBean> buttomSheetInventoryBeanWarpData) {
                    dismisLoading();
                    // When the activity is closing, the result is dropped and no views are
                    // touched.
                    if (isFinishing()) {
                        return;
                    }
                    refreshLayout.finishLoadMore();
                    // A missing data object or an empty page both stop further load-more and show
                    // the no-more-data toast. pageIndex is left unchanged.
                    if (buttomSheetInventoryBeanWarpData.getData() == null) {
                        /*没有更多*/
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                    } else {
                        List<ButtomSheetInventoryBean.ResultListBean> resultList = buttomSheetInventoryBeanWarpData.getData().getResultList();
                        if ((resultList != null)&&(resultList.size()>0)) {
                            pageIndex++;
                            stockBeanSvae.setPageIndex(pageIndex);
                            addList(buttomSheetInventoryBeanWarpData);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                        }
                    }

                }

                @Override
                public void onError(Exception e) {
                    if (isFinishing()) {
                        return;
                    }
                    refreshLayout.finishLoadMore();
                    dismisLoading();
                    // pageIndex is not advanced on failure, so the next pull asks for the same
                    // page again.
                    ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                }
            });
        }
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // A refresh resets the keyword, the last price and page 1 with 10 rows. It clears the list
        // before the request, so results replace old rows instead of being appended.
        stockBeanSvae.setKeyword(mInventory);
        mLastPrice = CustomerHelper.INSTANCE().selectFriendFiter(mInventory);
        pageIndex = 1;
        stockBeanSvae.setPageIndex(pageIndex);
        stockBeanSvae.setPageSize(10);
        listInventory.clear();
        if (mInventory.length() < 2) {
            /*显示空试图*/
            showEmptyViewDian();
        } else {
            showLoading();
            HttpPost.getBottomInventory(stockBeanSvae, new BaseObserver<WarpData<ButtomSheetInventoryBean>>() {
                @Override
                public void onSucess(WarpData<ButtomSheetInventoryBean> buttomSheetInventoryBeanWarpData) {
                    dismisLoading();
                    if (isFinishing()) {
                        return;
                    }
                    refreshLayout.finishRefresh();/*刷新完成*/
                    if (buttomSheetInventoryBeanWarpData.getData() == null) {
                        // The list was cleared before the request, so an empty response shows the
                        // empty view over no rows.
                        mCustomList.showEmptyView();/*数据为空*/
                    } else {
                        List<ButtomSheetInventoryBean.ResultListBean> resultList = buttomSheetInventoryBeanWarpData.getData().getResultList();
                        if ((resultList != null)&&(resultList.size()>0)) {
                            /*下一页*/
                            pageIndex++;
                            stockBeanSvae.setPageIndex(pageIndex);
                            mCustomList.showListView();
                            addList(buttomSheetInventoryBeanWarpData);
                        } else {
                            mCustomList.showEmptyView();//数据为空
                        }
                    }

                }

                @Override
                public void onError(Exception e) {
                    if (isFinishing()) {
                        return;
                    }
                    dismisLoading();
                    // This view's click listener, set in initData, calls refreshData again.
                    mCustomList.showNetErrorView();/*网络错误*/
                    refreshLayout.finishRefresh();/*刷新完成*/
                }
            });
        }
    }

    private void addList(WarpData<ButtomSheetInventoryBean> buttomSheetInventoryBeanWarpData) {
        // A row gets mLastPrice only when the upper-cased query equals its model exactly; every
        // other row gets "-". For query "abc", model "ABC" gets the price but "ABC1" gets "-".
        List<ButtomSheetInventoryBean.ResultListBean> resultList = buttomSheetInventoryBeanWarpData.getData().getResultList();
        for (ButtomSheetInventoryBean.ResultListBean resultListBean : resultList) {
            /*获取上次报价  如果型号相同 显示 如果没有就显示 '-'*/
            if (mLastPrice != null) {
                /*如果型号大写后相同*/
                if (mInventory.toUpperCase().equals(resultListBean.getPModel())) {
                    resultListBean.setPLastPrice(mLastPrice);
                } else {
                    resultListBean.setPLastPrice("-");
                }
            } else {
                resultListBean.setPLastPrice("-");
            }
            listInventory.add(resultListBean);
        }
        // The adapter is notified once, after all rows have been added.
        mQueryInvetortyActivityAdapter.notifyDataSetChanged();
    }

    /*编辑框查询匹配*/
    public HashMap getStringStartEnd(String productModel) {
        // For a start of 2 and query "LM", the map holds start 2 and end 4.
        int start = RegexUtils.mutation(productModel, mInventory);
        HashMap start2 = new HashMap();
        start2.put("start", start);
        start2.put("end", start + mInventory.length());
        return start2;
    }
}
