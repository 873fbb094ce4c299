/*
 * Shows a paged list of cloud quotes with pull-to-refresh and load-more, and reloads from the
 * first page whenever a CloudQuoteEvent brings a new keyword. A refresh resets pageIndex to 1 and
 * answers through refreshObserver, which replaces the list. A load-more answers through
 * loadMoreObserver, which appends to it. pageIndex advances only after a non-empty page arrives.
 * cloudQuotes is the one list shared by the adapter and the item click handler. A LoadService
 * overlays empty or network-error states on the list, and its reload button starts a refresh.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.SupplierQuotationAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.bean.SearchKeyWord;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.callback.EmptyCallback;
import com.bravalix.qiaqia.callback.NetErrorCallBack;
import com.bravalix.qiaqia.event.CloudQuoteEvent;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.RecycleViewUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudQuoteListFragment extends BaseFindGoodsSearchFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    LoadService loadService;


    /**
     * The adapter's backing list, changed only in place and followed by notifyDataSetChanged so
     * the adapter always shows its current contents.
     */
    List<CloudQuoteInfo> cloudQuotes = new ArrayList<>();
    private SupplierQuotationAdapter supplierQuotationAdapter;
    /**
     * Next page to request, for example: refresh sets 1 and success moves it to 2, so the next
     * load-more asks for 2 and then moves it to 3. An empty page leaves it unchanged, so the next
     * load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Null until the first search event arrives, and sent in the request as it stands.
     */
    private String keyWord;

    Unbinder unbinder;


    @Override
    public View getCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_cloud_quote, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        RecycleViewUtils.setDefaultRecycleViewConfig1(recyclerview, getContext());
        supplierQuotationAdapter = new SupplierQuotationAdapter(cloudQuotes);
        recyclerview.setAdapter(supplierQuotationAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The load service wraps the RecyclerView so that status views can replace it. Reload
        // calls autoRefresh, which reaches onRefresh through the listener set just above.
        loadService = LoadSir.getDefault().register(recyclerview, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshLayout.autoRefresh();
            }
        });
        // Starts with the list content visible rather than a status view.
        loadService.showSuccess();


        supplierQuotationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes cloudQuotes directly, which is valid because the adapter shows
                // this same list.
                ActivityUtils.startCloudProductDetailActivity(getContext(),cloudQuotes.get(position));
            }
        });


        return view;
    }

    /**
     * Runs on the main thread because it triggers a UI refresh. The keyword is stored first so the
     * request that follows uses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(CloudQuoteEvent event) {
        keyWord = event.getKeyWord();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the observers check refreshLayout for null
        // before finishing.
        unbinder.unbind();
    }


    private void getColudQuote(BaseObserver listObserver) {
        SearchKeyWord searchKeyWord = new SearchKeyWord();
        // Fixed page size of 20 items.
        searchKeyWord.setPageSize(20);
        searchKeyWord.setPageIndex(pageIndex);
        searchKeyWord.setKeyWord(keyWord);
        HttpPost.GetCloudQuoteListPage(searchKeyWord, listObserver);
    }


    private BaseObserver refreshObserver = new BaseObserver<WarpData<PageWarpData<CloudQuoteInfo>>>() {
        @Override
        public void onSucess(WarpData<PageWarpData<CloudQuoteInfo>> o) {
            // Clears the list before the status is checked, so an error status or an empty page
            // leaves no stale items behind.
            cleanData();
            if (o.getStatus() == 0) {
                List<CloudQuoteInfo> list = o.getData().getResultList();
                if (list.size() != 0) {
                    addData(list);
                    pageIndex++;
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            } else {
                loadService.showCallback(EmptyCallback.class);
            }
            // A response can arrive after onDestroyView has nulled refreshLayout, so the call is
            // skipped then.
            if (refreshLayout != null) refreshLayout.finishRefresh();
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            cleanData();
            loadService.showCallback(NetErrorCallBack.class);
            if (refreshLayout != null) refreshLayout.finishRefresh();
        }
    };

    private BaseObserver loadMoreObserver = new BaseObserver<WarpData<PageWarpData<CloudQuoteInfo>>>() {
        @Override
        public void onSucess(WarpData<PageWarpData<CloudQuoteInfo>> o) {
            // A non-zero status or an empty page leaves both the list and pageIndex unchanged, but
            // the load-more indicator is still stopped.
            if (o.getStatus() == 0) {
                List<CloudQuoteInfo> list = o.getData().getResultList();
                if (list.size() != 0) {
                    addData(list);
                    pageIndex++;
                }
            }
            if (refreshLayout != null) refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            // A failed load-more keeps the items already shown and shows no error state.
            if (refreshLayout != null) refreshLayout.finishLoadMore();
        }
    };


    private void cleanData() {
        cloudQuotes.clear();
        supplierQuotationAdapter.notifyDataSetChanged();

    }

    private void addData(List<CloudQuoteInfo> list) {
        // A null or empty page is ignored, so no needless change notification is sent.
        if (list == null || list.size() == 0) {
            return;
        }
        cloudQuotes.addAll(list);
        supplierQuotationAdapter.notifyDataSetChanged();

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getColudQuote(loadMoreObserver);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets before the request is built, so the refresh always fetches the first page.
        pageIndex = 1;
        getColudQuote(refreshObserver);
    }
}
