/*
 * Shows a pull-to-refresh, paged list of job postings with three drop-down filters (salary,
 * experience, education) and a row of quick search words, leaving the actual network requests to
 * subclasses through requestRefresh and requestLoadMore. onCreateView builds the filter data,
 * wires the list and starts the first refresh, so setViewType must be called before the view is
 * created. Refresh and load-more results come back through two shared observers that update
 * jobInfos, pageIndex and the refresh layout, then call overridable hooks. Filter choices are
 * stored in public fields and every change reloads from page 1.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.JobAdapter;
import com.bravalix.qiaqia.api.WarpListObserver;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.SearchJobItemListener;
import com.bravalix.qiaqia.ui.activity.TitleBaseActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.FindGoodsTabbar;
import com.bravalix.qiaqia.widget.SearchJobPopWindow;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseJobListFragment extends Fragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerview)
    CustomRecycleView customRecycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;

    @BindView(R.id.tabbar)
    FindGoodsTabbar tabbar;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.tabbar_line)
    View tabberLine;

    @BindView(R.id.bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.head_table_layout)
    LinearLayout tableLayout;

    @BindView(R.id.search_word_layout)
    LinearLayout searchWordLayout;

    /**
     * Labels for the quick search row, filled in initTablerData, which must run before
     * initSearchWordView iterates them.
     */
    private List<String> searchWords;

    /**
     * Subclasses start the first-page request here and report the outcome to the given observer.
     */
    public abstract void requestRefresh(WarpListObserver<JobInfo> wapListObservable);

    /**
     * Subclasses start the next-page request here; pageIndex already holds the page to fetch.
     */
    public abstract void requestLoadMore(WarpListObserver<JobInfo> wapListObservable);

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    Unbinder unbinder;

    JobAdapter jobAdapter;

    /**
     * Next page to request: reset to 1 by each reload, set to 2 once page 1 arrives, and raised by
     * one after each non-empty load-more.
     */
    public int pageIndex = 1;


    /**
     * Filter values kept public so the request methods can read them; -1 marks an unset filter and
     * 0 is the value of each tab's "unlimited" or "negotiable" option.
     */
    public String keyWord = "";
    public int salary = -1;
    public int certificate = -1;
    public int experience = -1;

    /**
     * Backing list shared with jobAdapter, so it is changed in place and the adapter notified
     * rather than replaced.
     */
    List<JobInfo> jobInfos = new ArrayList<>();
    private RecyclerView recyclerview;
    private List<FindGoodsHotSearch> tab1List;
    private SearchJobPopWindow tab1Window;
    private List<FindGoodsHotSearch> tab2List;
    private SearchJobPopWindow tab2Window;
    private SearchJobPopWindow tab3Window;
    private List<FindGoodsHotSearch> tab3List;
    /**
     * When non-zero, copied onto a job before its detail screen is opened.
     */
    protected int userId;
    /**
     * 0 shows the app bar and hides the header table until a refresh succeeds; 1 hides the app bar
     * and turns pull-to-refresh off.
     */
    private int type = 0;
    private int screenWidth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_list, container, false);
        // Binding has to come first because every init step below touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        screenWidth = DisplayUtils.getScreenWidth(App.getApplictionContext());
        // Runs before initSearchWordView, which needs searchWords, and before initTab, whose
        // pop-ups use the tab lists.
        initTablerData();
        initView();
        initSearchWordView();
        initTab();
        return view;
    }

    /**
     * 初始化搜索词汇
     */
    private void initSearchWordView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int dip2px = DisplayUtils.dip2px(getActivity(), 5);
        int dip = DisplayUtils.dip2px(getActivity(), 5);
        int dip2px1 = DisplayUtils.dip2px(getActivity(), 70);
        params.setMargins(dip2px, dip, dip2px, dip);
        // Fits about six and a half words across the screen after a 70dp allowance; for example,
        // on a 1080-pixel screen where 70dp is 210 pixels, each word gets (1080 - 210) / 6.5 =
        // 133.8, cast to 133 pixels.
        params.width = (int) ((screenWidth - dip2px1) / 6.5);

        for (String searchWord :
                searchWords) {
            // The same params object is applied to every word view, so all of them get the same
            // size and margins.
            TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.view_job_search_word, null);
            textView.setText(searchWord);
            textView.setLayoutParams(params);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpPost.setAccumulativeButtom("273");
                    // Opens the job search screen already filled in with the tapped word.
                    ActivityUtils.startJobSearchActivity(getContext(), searchWord);
                }
            });
            searchWordLayout.addView(textView);
        }


    }


    /**
     * 设置显示的类型
     */
    public void setViewType(int type) {
        // initView reads this only once, during onCreateView, though onRefreshSucess reads it on
        // every refresh.
        this.type = type;
    }

    private void initView() {
        if (type == 0) {
            tableLayout.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            // Type 1 keeps the list's load-more but turns off pull-to-refresh.
            refreshlayout.setEnableRefresh(false);
            appBarLayout.setVisibility(View.GONE);
        }
        refreshlayout.setOnRefreshLoadMoreListener(this);

        jobAdapter = new JobAdapter(jobInfos);

        recyclerview = customRecycleView.getRecyclerView();
        customRecycleView.setOnErrorClickLisenter(onErrorClickLisenter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is bound to the list before setAdapter, and it exists before onRefresh
        // below, so results that come back can be shown.
        jobAdapter.bindToRecyclerView(recyclerview);
        recyclerview.setAdapter(jobAdapter);
        jobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HttpPost.setAccumulativeButtom("274");
                if (userId != 0) {
                    // The position indexes jobInfos directly because the adapter was built on that
                    // same list.
                    jobInfos.get(position).setUserID(userId);
                }
                ActivityUtils.startJobDetailActivity(getContext(), jobInfos.get(position));
                // Marks the job as viewed after opening it, and the full notify redraws the list
                // so the mark shows.
                jobInfos.get(position).setCheck(true);
                jobAdapter.notifyDataSetChanged();
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpPost.setAccumulativeButtom("271");
                ActivityUtils.startJobSearchActivity(getContext(), "");
            }
        });
        // Starts the first page load as soon as the view is built, with the activity's loading
        // dialog shown on top.
        onRefresh();
        ((TitleBaseActivity) getActivity()).showLoadDialog();
    }


    /**
     * Retry from the error view goes through the listener overload of onRefresh, which ignores its
     * argument, and shows the loading dialog again.
     */
    private CustomRecycleView.OnErrorClickLisenter onErrorClickLisenter = new CustomRecycleView.OnErrorClickLisenter() {
        @Override
        public void onErrorClick() {
            onRefresh(null);
            ((TitleBaseActivity) getActivity()).showLoadDialog();
        }
    };

    /**
     * Builds the options for the three filter pop-ups; each option's num is the value written into
     * salary, experience or certificate when it is picked.
     */
    private void initTablerData() {
        tab1List = new ArrayList<>();
        FindGoodsHotSearch findGoodsHotSearche0 = new FindGoodsHotSearch();
        // Salary options carry their lower bound in yuan (3000 to 10000), and "面议" (negotiable)
        // carries 0.
        findGoodsHotSearche0.setSeachWord("3K以上");
        findGoodsHotSearche0.setNum(3000);
        tab1List.add(findGoodsHotSearche0);
        FindGoodsHotSearch findGoodsHotSearche1 = new FindGoodsHotSearch();
        findGoodsHotSearche1.setSeachWord("4K以上");
        findGoodsHotSearche1.setNum(4000);
        tab1List.add(findGoodsHotSearche1);
        FindGoodsHotSearch findGoodsHotSearche2 = new FindGoodsHotSearch();
        findGoodsHotSearche2.setSeachWord("5K以上");
        findGoodsHotSearche2.setNum(5000);
        tab1List.add(findGoodsHotSearche2);
        FindGoodsHotSearch findGoodsHotSearche3 = new FindGoodsHotSearch();
        findGoodsHotSearche3.setSeachWord("6K以上");
        findGoodsHotSearche3.setNum(6000);
        tab1List.add(findGoodsHotSearche3);
        FindGoodsHotSearch findGoodsHotSearche4 = new FindGoodsHotSearch();
        findGoodsHotSearche4.setSeachWord("10K以上");
        findGoodsHotSearche4.setNum(10000);
        tab1List.add(findGoodsHotSearche4);
        FindGoodsHotSearch findGoodsHotSearche5 = new FindGoodsHotSearch();
        findGoodsHotSearche5.setSeachWord("面议");
        findGoodsHotSearche5.setNum(0);
        tab1List.add(findGoodsHotSearche5);


        tab2List = new ArrayList<>();
        FindGoodsHotSearch findGoodsHotSearche = new FindGoodsHotSearch();
        // Experience options carry 1 to 4, and "经验不限" (no requirement) carries 0.
        findGoodsHotSearche.setSeachWord("1年以上");
        findGoodsHotSearche.setNum(1);
        tab2List.add(findGoodsHotSearche);
        FindGoodsHotSearch findGoodsHotSearche10 = new FindGoodsHotSearch();
        findGoodsHotSearche10.setSeachWord("2年以上");
        findGoodsHotSearche10.setNum(2);
        tab2List.add(findGoodsHotSearche10);
        FindGoodsHotSearch findGoodsHotSearche11 = new FindGoodsHotSearch();
        findGoodsHotSearche11.setSeachWord("3年以上");
        findGoodsHotSearche11.setNum(3);
        tab2List.add(findGoodsHotSearche11);
        FindGoodsHotSearch findGoodsHotSearche12 = new FindGoodsHotSearch();
        findGoodsHotSearche12.setSeachWord("5年以上");
        findGoodsHotSearche12.setNum(4);
        tab2List.add(findGoodsHotSearche12);
        FindGoodsHotSearch findGoodsHotSearche13 = new FindGoodsHotSearch();
        findGoodsHotSearche13.setSeachWord("经验不限");
        findGoodsHotSearche13.setNum(0);
        tab2List.add(findGoodsHotSearche13);


        tab3List = new ArrayList<>();
        FindGoodsHotSearch findGoodsHotSearche6 = new FindGoodsHotSearch();
        // Education options carry 5, 2 and 1, and "学历不限" (any level) carries 0.
        findGoodsHotSearche6.setSeachWord("大专及以上");
        findGoodsHotSearche6.setNum(5);
        tab3List.add(findGoodsHotSearche6);

        FindGoodsHotSearch findGoodsHotSearche7 = new FindGoodsHotSearch();
        findGoodsHotSearche7.setSeachWord("高中");
        findGoodsHotSearche7.setNum(2);
        tab3List.add(findGoodsHotSearche7);

        FindGoodsHotSearch findGoodsHotSearche8 = new FindGoodsHotSearch();
        findGoodsHotSearche8.setSeachWord("初中");
        findGoodsHotSearche8.setNum(1);
        tab3List.add(findGoodsHotSearche8);


        FindGoodsHotSearch findGoodsHotSearche9 = new FindGoodsHotSearch();
        findGoodsHotSearche9.setSeachWord("学历不限");
        findGoodsHotSearche9.setNum(0);
        tab3List.add(findGoodsHotSearche9);


        searchWords = new ArrayList<>();
        searchWords.add("销售");
        searchWords.add("采购");
        searchWords.add("运营");
        searchWords.add("文员");
        searchWords.add("财务");
        searchWords.add("外贸");
        searchWords.add("配送");
        searchWords.add("美工");
        searchWords.add("其他");
    }

    private void initTab() {
        // The second argument is the tab ID that onChanage receives, so 0, 1 and 2 map to salary,
        // experience and education.
        tabbar.addTabView2("待遇", 0);
        tabbar.addTabView2("经验", 1);
        tabbar.addTabView2("学历", 2);
        tabbar.addOnClickChanageLisenter(new FindGoodsTabbar.OnClickChanage() {
            @Override
            public void onChanage(int ID, boolean isCheck) {
                if (ID == 0) {
                    // Each pop-up is created on first tap and then reused, so its listener is
                    // attached only once.
                    if (tab1Window == null) {
                        tab1Window = new SearchJobPopWindow(getActivity(), tab1List, App.getHandler());
                        tab1Window.setOnItemClickLlistener(new SearchJobItemListener() {
                            @Override
                            public void onItemClick(FindGoodsHotSearch searchModel, boolean isBack) {
                                HttpPost.setAccumulativeButtom("272");
                                // A back action only closes the tab, with no change to the filter
                                // and no reload.
                                if (isBack) {
                                    tabbar.setClose(0, false);
                                    return;
                                }
                                // A null selection clears the filter to -1 and un-highlights the
                                // tab; otherwise the picked option's num becomes the filter.
                                if (searchModel != null) {
                                    tabbar.setTabState(0, true);
                                    salary = searchModel.getNum();
                                } else {
                                    salary = -1;
                                    tabbar.setTabState(0, false);
                                }
                                tabbar.setClose(0, false);
                                // Each filter change reloads from page 1 with the new value.
                                onRefresh();
                            }
                        });
                    }
                    tab1Window.showAsDropDown(tabberLine);
                } else if (ID == 1) {
                    if (tab2Window == null) {
                        tab2Window = new SearchJobPopWindow(getActivity(), tab2List, App.getHandler());
                        tab2Window.setOnItemClickLlistener(new SearchJobItemListener() {
                            @Override
                            public void onItemClick(FindGoodsHotSearch searchModel, boolean isBack) {
                                if (isBack) {
                                    tabbar.setClose(1, false);
                                    return;
                                }
                                if (searchModel != null) {
                                    tabbar.setTabState(1, true);
                                    experience = searchModel.getNum();
                                } else {
                                    experience = -1;
                                    tabbar.setTabState(1, false);
                                }
                                tabbar.setClose(1, false);
                                onRefresh();

                            }
                        });
                    }
                    tab2Window.showAsDropDown(tabberLine);
                } else if (ID == 2) {
                    if (tab3Window == null) {
                        tab3Window = new SearchJobPopWindow(getActivity(), tab3List, App.getHandler());
                        tab3Window.setOnItemClickLlistener(new SearchJobItemListener() {
                            @Override
                            public void onItemClick(FindGoodsHotSearch searchModel, boolean isBack) {
                                if (isBack) {
                                    tabbar.setClose(2, false);
                                    return;
                                }
                                if (searchModel != null) {
                                    tabbar.setTabState(2, true);
                                    certificate = searchModel.getNum();
                                } else {
                                    certificate = -1;
                                    tabbar.setTabState(2, false);
                                }
                                tabbar.setClose(2, false);
                                onRefresh();
                            }
                        });
                    }
                    tab3Window.showAsDropDown(tabberLine);
                }
            }
        });
    }


    /**
     * Hook called after each load-more success; it does nothing here.
     */
    public void onLoadMoreSucess() {
    }

    /**
     * Type 0 keeps the header table hidden until the first successful refresh.
     */
    public void onRefreshSucess() {
        if (type == 0) {
            tableLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onRefreshEmpty() {
        customRecycleView.showEmptyView();
    }

    public void onRefreshError() {
        customRecycleView.showNetErrorView();
    }

    /**
     * 重新加载
     */
    private void onRefresh() {
        // Resets paging before the request so a reload always starts from page 1.
        pageIndex = 1;
        requestRefresh(getRefreshObserver());
    }


    private void onLoadMore() {
        requestLoadMore(getLoadMoreObserver());
    }

    WarpListObserver refreshObserver = new WarpListObserver<JobInfo>() {
        @Override
        public void onSucess(List<JobInfo> jobInfoList) {
            // Results can arrive after the activity has gone, so the activity check comes first;
            // the dialog is closed before the view check because onDestroyView nulls refreshlayout
            // but the dialog belongs to the activity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((TitleBaseActivity) getActivity()).closeLoadDialog();
                if (refreshlayout == null) return;
                // A null or empty list leaves the current items and pageIndex untouched, though
                // the refresh still finishes and onRefreshSucess still runs.
                if (jobInfoList != null && jobInfoList.size() != 0) {
                    jobInfos.clear();
                    // Page 1 is now loaded, so the next load-more asks for page 2.
                    pageIndex = 2;
                    jobInfos.addAll(jobInfoList);
                    jobAdapter.notifyDataSetChanged();
                    customRecycleView.showRecycleView();
                }
                refreshlayout.finishRefresh();
                onRefreshSucess();
            }
        }

        @Override
        public void onEmpty() {
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((TitleBaseActivity) getActivity()).closeLoadDialog();
                if (refreshlayout == null) return;
                refreshlayout.finishRefresh();
                onRefreshEmpty();
            }
        }

        @Override
        public void onError(Exception e) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((TitleBaseActivity) getActivity()).closeLoadDialog();
                if (refreshlayout == null) return;
                refreshlayout.finishRefresh();
                onRefreshError();
            }
        }
    };

    WarpListObserver loadMoreObserver = new WarpListObserver<JobInfo>() {
        @Override
        public void onSucess(List<JobInfo> jobInfoList) {
            // The view check returns early once onDestroyView has nulled the bound fields.
            if (getActivity() != null && !getActivity().isFinishing() && refreshlayout != null) {
                if (jobInfoList == null || jobInfoList.size() == 0) {
                    // An empty page marks the end of data so the layout stops offering load-more;
                    // pageIndex is not advanced.
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showToast("没有更多数据了!");
                } else {
                    // For example, after a refresh pageIndex is 2; a non-empty page 2 makes it 3.
                    pageIndex++;
                    jobInfos.addAll(jobInfoList);
                    jobAdapter.notifyDataSetChanged();
                }
                refreshlayout.finishLoadMore();
                onLoadMoreSucess();
            }
        }

        @Override
        public void onEmpty() {
            if (getActivity() != null && !getActivity().isFinishing() && refreshlayout != null) {
                refreshlayout.finishLoadMoreWithNoMoreData();
                ToastUtils.showToast("没有更多数据了!");
            }
        }

        @Override
        public void onError(Exception e) {
            // On failure pageIndex is left as it is, so the next load-more asks for the same page
            // again.
            if (getActivity() != null && !getActivity().isFinishing() && refreshlayout != null) {
                ToastUtils.showToast("获取更多职位失败!");
                refreshlayout.finishLoadMore();
            }
        }
    };

    /**
     * Returns the same observer on every call, so all refresh requests share its callbacks.
     */
    public WarpListObserver getRefreshObserver() {
        return refreshObserver;
    }


    public WarpListObserver getLoadMoreObserver() {
        return loadMoreObserver;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 清空数据
     */
    public final void cleanData() {
        jobInfos.clear();
        jobAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}
