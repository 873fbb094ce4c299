/*
 * Shows a paged, filterable list of inventory entries that the user can select in bulk and send on
 * to an upload screen. One request object, mUpDataStock, carries the filter (published flag and
 * type codes) and the page index. The radio group edits that object and calls refreshData, which
 * resets paging and reloads the list; loadMoreData appends the next page. The header-tab request
 * shows the optional filter buttons and then starts a refresh. The refreshSeq counter lets the
 * code drop responses from a refresh that a newer one has replaced.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.InvetortyAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BeanStocktype;
import com.bravalix.qiaqia.bean.Beanstockinsidepagelist;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.eventbean.EventShowUi;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存图上传
 */
public class InventoryDrawingUploadActivity extends TitleBaseActivity {
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.flex_add)
    RadioGroup mFlexAdd;
    @BindView(R.id.IsPublish)
    RadioButton mIsPublish;
    @BindView(R.id.IsRecomme)
    RadioButton mIsRecomme;
    @BindView(R.id.IsHot)
    RadioButton mIsHot;
    @BindView(R.id.IsBrand)
    RadioButton mIsBrand;
    @BindView(R.id.IsBCPNew)
    RadioButton mIsBCPNew;
    @BindView(R.id.IsISCP)
    RadioButton mIsISCP;
    @BindView(R.id.IsAuthentic)
    RadioButton mIsAuthentic;
    @BindView(R.id.custom_list)
    CustomListView mCustomList;
    @BindView(R.id.picture)
    TextView mPicture;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.data)
    TextView mData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.IsOrdinary)
    RadioButton mIsOrdinary;
    @BindView(R.id.Isunpublished)
    RadioButton mIsunpublished;
    @BindView(R.id.but_upload)
    TextView mButUpload;

    /**
     * Backing list shared with the adapter. It is cleared on each refresh and appended to for each
     * page, so the adapter must be notified after every change.
     */
    private List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> datas = new ArrayList<>();
    private List<RadioButton> HeaderList = new ArrayList<>();

    /**
     * Next page to request. It is reset to 1 by refreshData and raised only after a non-empty page
     * arrives, so a failed load leaves the same page to request again.
     */
    private int pageIndex = 1;
    private int pageSize = 50;
    /**
     * Raised by each refreshData call. Callbacks capture its value and ignore their result if it
     * has changed since; for example, a response captured at 2 is dropped once a filter change has
     * moved the counter to 3.
     */
    private int refreshSeq = 0;
    private InvetortyAdapter mInvetortyAdapter;
    /**
     * Request parameters reused by every list call; the filter listener and the paging code both
     * change it in place.
     */
    private Beanstockinsidepagelist.upDataStock mUpDataStock;
    private Beanstockinsidepagelist.inventoryUpload mData1;
    /**
     * Select-all state toggled by the checkbox; refreshData resets it to false.
     */
    private Boolean mBoolean = false;//列表中的全选
    private List<Boolean> booleanList = new ArrayList<>();
    private List<Integer> idList = new ArrayList<>();
    private BeanStocktype mDataStocktype;
    /**
     * Starts at 4 and rises by one for each optional tab made visible. Once it exceeds 5, which
     * takes two or more extra tabs, the radio group gets extra padding.
     */
    private int tabIndex = 4;

    @Override
    public int getRootViewId() {
        return R.layout.activity_upload_inventory;
    }


    @Override
    public void initView() {
        setTextTitle("库存图上传");
        setRelustEnable();
        getHeaderTab();
        // This registration is paired with the unregister in onDestroy. While registered, an
        // EventShowUi with id 1 reloads the list.
        EventBus.getDefault().register(this);
        // Each change first resets the published flag to 1 and then maps the checked button to its
        // type-code array. Only the unpublished button sets the flag to 2; it uses an empty code
        // array, the same as the all-published button.
        mFlexAdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("check", i + "");
                mUpDataStock.setIsPublished(1);
                HttpPost.setAccumulativeButtom("0251");
                switch (i) {
                    case R.id.IsPublish:
                        mUpDataStock.setProductExtType(new int[]{});
                        break;
                    case R.id.IsRecomme:
                        mUpDataStock.setProductExtType(new int[]{4});
                        break;
                    case R.id.IsHot:
                        mUpDataStock.setProductExtType(new int[]{1});
                        break;
                    case R.id.IsBrand:
                        mUpDataStock.setProductExtType(new int[]{2, 7});
                        break;
                    case R.id.IsBCPNew:
                        mUpDataStock.setProductExtType(new int[]{3});
                        break;
                    case R.id.IsISCP:
                        mUpDataStock.setProductExtType(new int[]{5, 6});
                        break;
                    case R.id.IsAuthentic:
                        mUpDataStock.setProductExtType(new int[]{8});
                        break;
                    case R.id.IsOrdinary:
                        mUpDataStock.setProductExtType(new int[]{0});
                        break;
                    case R.id.Isunpublished:
                        mUpDataStock.setIsPublished(2);
                        mUpDataStock.setProductExtType(new int[]{});
                        break;
                }
                // Reloading after every change restarts from page 1 with the new filter.
                refreshData();
            }
        });
    }

    /**
     * 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventShowUi event) {
        if (event.getUiId() == 1) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // Builds the shared request with an empty type-code array and the current page index and
        // size, before the list or the filters use it.
        mUpDataStock = new Beanstockinsidepagelist.upDataStock(new int[]{}, 1, 0, 0, pageIndex, pageSize);
        ListView listView = mCustomList.getListView();
        mInvetortyAdapter = new InvetortyAdapter(datas, this);
        listView.setAdapter(mInvetortyAdapter);
        smartRefreshView();
        // If the group listener is already attached, checking this button fires it, which sets the
        // filter and calls refreshData.
        mIsPublish.setChecked(true);
        mCustomList.setOnErrorClickLisenter(onErrorClickLisenter);
        mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpPost.setAccumulativeButtom("0252");
                if (mBoolean == true) {
                    mBoolean = false;
                    hideBut();
                } else {
                    if (datas.size() != 0) {
                        showBut();
                    }
                    mBoolean = true;
                }
                mInvetortyAdapter.allsetChecked(mBoolean);
            }
        });

        mButUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the id of every row whose shouw flag is set, and a ends as the index of
                // the last such row.
                int a = 0;
                HttpPost.setAccumulativeButtom("0255");
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getShouw()) {
                        idList.add(datas.get(i).getStockICInsideID());
                        LogUtils.d("8888888", "index:" + i);
                        a = i;
                    }
                }
                int[] arr = new int[idList.size()];
                for (int i = 0; i < idList.size(); i++) {
                    arr[i] = idList.get(i);
                }
                // Clearing idList after copying it to arr keeps repeated taps from carrying old
                // ids forward.
                idList.clear();
                // The row at index a is tagged with 100 and passed to the upload screen together
                // with the selected ids.
                datas.get(a).setIsShouwId(100);
                ActivityUtils.startInventoryUploadActivity(InventoryDrawingUploadActivity.this, arr, datas.get(a));
            }
        });
    }

    public void hideBut() {
        mButUpload.setEnabled(false);
    }

    public void showBut() {
        mButUpload.setEnabled(true);
    }

    /**
     * Empties the rows and their selection flags and redraws, so no rows from the previous filter
     * remain on screen.
     */
    private void cleanData() {
        booleanList.clear();
        datas.clear();
        mInvetortyAdapter.notifyDataSetChanged();
    }

    /**
     * Routes pull-to-refresh to refreshData and pull-up to loadMoreData. It then starts a refresh
     * after a 100 ms delay, which shows the header and fires onRefresh.
     */
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        refreshLayout.autoRefresh(100);
    }

    /**
     * Retry from the list's error view takes the same path as a pull-to-refresh.
     */
    private CustomListView.OnErrorClickLisenter onErrorClickLisenter = new CustomListView.OnErrorClickLisenter() {
        @Override
        public void onErrorClick() {
            refreshLayout.autoRefresh();
        }
    };

    /**
     * Requests whatever page mUpDataStock currently holds.
     */
    private void loadMoreData() {
        final int seq = refreshSeq;
        HttpPost.getGetstockinsidepagelist(mUpDataStock, new BaseObserver<WarpData<Beanstockinsidepagelist.inventoryUpload>>() {
            @Override
            public void onSucess(WarpData<Beanstockinsidepagelist.inventoryUpload> infoModelList) {
                if (isFinishing())
                    return;
                // The load-more spinner is stopped before the staleness check, so it does not stay
                // spinning when a newer refresh has replaced this call.
                refreshLayout.finishLoadMore();
                if (seq != refreshSeq)
                    return;
                mData1 = infoModelList.getData();
                // A missing body or an empty page marks the end of the data.
                if (mData1 == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                    return;
                }

                final List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> resultList = mData1.getResultList();

                if (resultList != null && resultList.size() > 0) {
                    // The page index advances only after a non-empty page; for example, after page
                    // 2 arrives, the request holds 3 for the next pull.
                    pageIndex++;
                    mUpDataStock.setPageIndex(pageIndex);
                    addAndNotify(resultList);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                }
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing())
                    return;
                refreshLayout.finishLoadMore();
                ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
            }
        });
    }

    /**
     * Returns true while the select-all checkbox is unchecked.
     */
    public boolean getCheock() {


        return !mCheckbox.isChecked();
    }

    /**
     * Resets paging, clears the rows and selection, and disables upload. It then raises refreshSeq
     * and captures the new value, so later callbacks can tell whether they are stale.
     */
    private void refreshData() {
        pageIndex = 1;
        mUpDataStock.setPageIndex(pageIndex);
        cleanData();
        hideBut();

        mCheckbox.setChecked(false);
        mBoolean = false;
        refreshSeq++;
        final int seq = refreshSeq;
        HttpPost.getGetstockinsidepagelist(mUpDataStock, new BaseObserver<WarpData<Beanstockinsidepagelist.inventoryUpload>>() {
            @Override
            public void onSucess(WarpData<Beanstockinsidepagelist.inventoryUpload> infoModelList) {
                if (infoModelList.getData() != null) {
                    Log.e("refreshData", infoModelList.getData().getTotalCount() + "");
                }
                // Stale or finishing responses return before finishRefresh; the newer refresh is
                // left to close the header.
                if (isFinishing() || seq != refreshSeq)
                    return;
                refreshLayout.finishRefresh();
                mData1 = infoModelList.getData();
                if (mData1 == null) {
                    mCustomList.showEmptyView();

                    return;
                }

                final List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> resultList = mData1.getResultList();


                // A non-empty first page shows the list and moves the request to page 2. An empty
                // or missing page shows the empty view.
                if (resultList != null && resultList.size() > 0) {
                    mCustomList.showListView();
                    pageIndex++;
                    mUpDataStock.setPageIndex(pageIndex);
                    addAndNotify(resultList);
                } else {
                    mCustomList.showEmptyView();
                }
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing() || seq != refreshSeq)
                    return;
                mCustomList.showNetErrorView();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Appends each bean to the end with its selection flag cleared, notifying the adapter after
     * each item.
     */
    private void addAndNotify(List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> list) {
        if (list.size() != 0) {
            for (Beanstockinsidepagelist.inventoryUpload.ResultListBean bean : list) {
                bean.setShouw(false);
                datas.add(datas.size(), bean);

                mInvetortyAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Fetches which optional filter tabs apply. Only a status of 0 shows them and triggers
     * refreshData; on error nothing happens.
     */
    private void getHeaderTab() {
        HttpPost.getHeaderTabData(new BaseObserver<WarpData<BeanStocktype>>() {
            @Override
            public void onSucess(WarpData<BeanStocktype> beanStocktypeWarpData) {
                if (beanStocktypeWarpData.getStatus() == 0) {
                    mDataStocktype = beanStocktypeWarpData.getData();
                    setHeaderShow();
                    refreshData();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Makes visible each of the five optional tabs whose flag equals 1, counting each one through
     * setVisi.
     */
    private void setHeaderShow() {
        pageIndex = 1;
        if (mDataStocktype.getIsHot() == 1) {
            setVisi(mIsHot);
        }
        if (mDataStocktype.getIsBrand() == 1) {
            setVisi(mIsBrand);
        }
        if (mDataStocktype.getIsBCPNew() == 1) {
            setVisi(mIsBCPNew);
        }
        if (mDataStocktype.getIsISCP() == 1) {
            setVisi(mIsISCP);
        }
        if (mDataStocktype.getIsAuthentic() == 1) {
            setVisi(mIsAuthentic);
        }
        if (tabIndex > 5) {
            mFlexAdd.setPadding(100, 50, 0, 50);
        }
    }

    /**
     * Shows one tab and counts it toward the padding threshold checked in setHeaderShow.
     */
    private void setVisi(RadioButton radioButton) {
        radioButton.setVisibility(View.VISIBLE);
        tabIndex++;

    }
}
