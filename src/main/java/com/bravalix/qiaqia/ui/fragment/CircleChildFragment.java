/*
 * A page listing one category of circle posts, chosen by the ITEM_TYPE argument, in a paged list.
 * When initData runs, it first shows the list stored in that category's cache file and then asks
 * the server for page 1. A successful refresh replaces the list and rewrites the cache, and
 * onLoadMore appends the next page. Both requests go through getCircleData, which opens the
 * loading dialog that each observer closes. A scroll listener sums the vertical offset and tells
 * the parent circle fragment to show or hide its back-to-top control.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.CircleItemAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.QueyCircleKeyWord;
import com.bravalix.qiaqia.bean.WarpCircleItem;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.CircleBaseObserver;
import com.bravalix.qiaqia.lisenter.OnFinishLoadData;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CircleChildFragment extends BaseLazyFragment {
    /**
     * The type goes into the arguments Bundle so onAttach can read it back. The parent reference
     * is set only on the instance, so it is not carried into a recreated fragment.
     */
    public static Fragment newFragment(int type, CircleFragment circleFragment) {
        CircleChildFragment fragment = new CircleChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ITEM_TYPE", type);
        fragment.setArguments(bundle);
        fragment.mCircleFragment = circleFragment;
        return fragment;
    }

    CustomRecycleView customRecycleView;
    RecyclerView recyclerView;
    CircleItemAdapter circleItemAdapter;
    private Context mContent;
    /**
     * Next page to request. A successful refresh sets it to 2, and each successful load-more
     * advances it by one.
     */
    private int mPageIndex = 0;
    private boolean isInited = false;
    private List<CircleItemInfo> circleItems = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String keyWord = "";
    private int itemType;// 0为全部 1为供应 2为求购
    /**
     * itemType is used directly as the index, so it must be 0, 1 or 2. Any other value throws
     * ArrayIndexOutOfBoundsException in getCacheDataName.
     */
    private static final String CACHE_DATA_NAME[] = {"CIRCLE_ALL_DATA.CACHE", "CIRCLE_PROVIDE_DATA.CACHE",
            "CIRCLE_NEED_DATA.CACHE"};//itemType为下标

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContent = context;
        // Read here, before any cache access or request, because both depend on itemType.
        itemType = getArguments().getInt("ITEM_TYPE");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
    }


    @Override
    protected void initPrepare() {
    }

    @Override
    protected void initData() {
        isInited = true;
        // Cached items fill the list while the page-1 request is in flight. This relies on
        // circleItemAdapter already existing, since addCircleItem notifies it.
        addCircleItem(loadCacheData());
        onRefresh(null);
    }

    public boolean isInited() {
        return isInited;
    }

    private void showLoadDialog() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    private void closeLoadDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Any failure yields an empty list instead of an exception. Examples are a missing file on
     * first run or a stored object that no longer deserializes.
     */
    private List<CircleItemInfo> loadCacheData() {
        List<CircleItemInfo> infoList = new ArrayList<>();
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(getCacheFile()));
            List<CircleItemInfo> cacheData = (List<CircleItemInfo>) objectInputStream.readObject();

            infoList.addAll(cacheData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoList;
    }

    /**
     * Only called with a refresh's page-1 result, so the file holds at most one page of 15 items.
     */
    private void writeCacheData(List<CircleItemInfo> circleItemInfos) {
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(getCacheFile()));
            objectOutputStream.writeObject(circleItemInfos);
            objectOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File getCacheFile() {
        return FileUtils.getCacheFile(mContent, getCacheDataName());
    }

    private String getCacheDataName() {
        return CACHE_DATA_NAME[itemType];
    }


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getRootView(inflater, container, savedInstanceState);
    }

    private View getRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        customRecycleView = new CustomRecycleView(getActivity());
        recyclerView = customRecycleView.getRecyclerView();
        customRecycleView.setOnErrorClickLisenter(onErrorClickLisenter);
        // A page restored by the system was not made by newFragment: its parent is the circle.
        mCircleFragment = (CircleFragment) getParentFragment();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Running total of dy over all scroll events. For example, scrolling down 1000
                // three times gives 3000, which is over 2400 and shows back-to-top. Scrolling up
                // 700 then gives 2300 and hides it again.
                mmRvScrollY += dy;

                if (mmRvScrollY > 2400) {
                    mCircleFragment.showBackTop();
                } else {
                    mCircleFragment.hideBackTop();
                }
            }
        });
        // One span in vertical orientation, so this lays items out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_f5f5f5)));
        // The adapter is given circleItems itself, so later edits to that list appear after
        // notifyDataSetChanged. Its click listener reruns the refresh.
        circleItemAdapter = new CircleItemAdapter(getContext(), circleItems, false, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh(null);
            }
        });
        recyclerView.setAdapter(circleItemAdapter);
        showRecycleView();
        return customRecycleView;
    }

    private CustomRecycleView.OnErrorClickLisenter onErrorClickLisenter = new CustomRecycleView.OnErrorClickLisenter() {
        @Override
        public void onErrorClick() {
            onRefresh(null);
        }
    };
    public int mmRvScrollY = 0;


    public void onLoadMore(final OnFinishLoadData onFinishLoadData) {
        // Requests mPageIndex, which only advances on a non-empty successful page. An empty or
        // failed page is therefore asked for again with the same index on the next call.
        getCircleData(mPageIndex, keyWord, new CircleBaseObserver(onFinishLoadData) {
            @Override
            public void onSucess(WarpData<WarpCircleItem> o) {
                super.onSucess(o);
                closeLoadDialog();
                WarpCircleItem data = o.getData();
                // Status 0 with a non-empty result list is the only case treated as data to
                // append.
                if (o.getStatus() == 0 && data != null && data.getResultList() != null && data.getResultList().size() > 0) {
                    mPageIndex++;
                    addCircleItem(data.getResultList());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                ToastUtils.showToast("网络异常!");
                closeLoadDialog();

            }
        });
    }


    public void onLoadMore() {
    }

    public void onRefresh(final OnFinishLoadData onFinishLoadData) {
        // Restarts at page 1 and jumps to the top before the request. The old items stay visible
        // until a response replaces them.
        mPageIndex = 1;
        recyclerView.scrollToPosition(0);

        getCircleData(mPageIndex, keyWord, new CircleBaseObserver(onFinishLoadData) {
            @Override
            public void onSucess(WarpData<WarpCircleItem> o) {
                super.onSucess(o);
                closeLoadDialog();
                WarpCircleItem data = o.getData();
                if (o.getStatus() == 0 && data != null && data.getResultList() != null && data.getResultList().size() > 0) {
                    // cleanCircleItem does not notify the adapter, but addCircleItem right after
                    // it does. The displayed list therefore changes once, from old items straight
                    // to the new page.
                    cleanCircleItem();
                    mPageIndex++;
                    writeCacheData(data.getResultList());
                    addCircleItem(data.getResultList());
                    customRecycleView.showRecycleView();
                } else if (!TextUtils.isEmpty(keyWord)) {
                    showEmpty();
                } else if (circleItems.size() == 0) {
                    showEmpty();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                ToastUtils.showToast("网络异常!");
                // Errors follow the same rule as empty results. A search always shows the error
                // view, while an unfiltered list shows it only when it has nothing to display.
                if (!TextUtils.isEmpty(keyWord)) {
                    customRecycleView.showNetErrorView();
                } else if (circleItems.size() == 0) {
                    customRecycleView.showNetErrorView();
                }
                closeLoadDialog();
            }
        });

    }

    public CircleFragment mCircleFragment;

    /**
     * Every request asks for 15 items of this page's category and opens the loading dialog. The
     * observer passed in must dismiss the dialog on both success and error.
     */
    private void getCircleData(int pageIndex, String keyword, BaseObserver observer) {
        QueyCircleKeyWord queyCircleKeyWord = new QueyCircleKeyWord();
        queyCircleKeyWord.setKeyword(keyword);
        queyCircleKeyWord.setPageSize(15);
        queyCircleKeyWord.setType(itemType);
        queyCircleKeyWord.setPageIndex(pageIndex);
        showLoadDialog();
        HttpPost.SupplyBuyingList(queyCircleKeyWord, observer);
    }

    /**
     * Appends rather than replaces; refreshes clear the list first.
     */
    private void addCircleItem(List<CircleItemInfo> items) {
        circleItems.addAll(items);
        circleItemAdapter.notifyDataSetChanged();
    }

    private void cleanCircleItem() {
        circleItems.clear();
    }

    private void showRecycleView() {
        customRecycleView.showRecycleView();
    }

    private void showNetError() {
        circleItems.clear();
        circleItemAdapter.notifyDataSetChanged();
        customRecycleView.showNetErrorView();
    }

    /**
     * Clears the shared list and notifies the adapter so no stale rows remain behind the empty
     * view.
     */
    private void showEmpty() {
        circleItems.clear();
        circleItemAdapter.notifyDataSetChanged();
        customRecycleView.showEmptyView();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a dialog that may still be open from an unfinished request, so it does not
        // stay on screen after the view is gone.
        closeLoadDialog();
    }


}
