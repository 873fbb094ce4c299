/*
 * Lists job search results in a paged, pull-to-refresh RecyclerView, with three drop-down filters
 * for salary, experience and education. onAttach keeps the host as a JobSearchActivity;
 * onCreateView binds views, builds the filter option lists, sets up the adapter and tab bar, and
 * starts the first refresh. Every query passes keyWord, salary, certificate and experience to
 * HttpPost.getJobListEmptyRelustHotJob. onRefresh restarts at page 1 and hands the reply to
 * refreshObserver, while onLoadMore asks for pageIndex and hands the reply to loadMoreObserver.
 * Two generation counters let a load-more reply be dropped once a newer refresh has started.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.JobAdapter;
import com.bravalix.qiaqia.api.WarpListObserver;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.SearchJobItemListener;
import com.bravalix.qiaqia.ui.activity.JobSearchActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.FindGoodsTabbar;
import com.bravalix.qiaqia.widget.SearchJobPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JobSearchListFragment extends Fragment implements OnRefreshLoadMoreListener {


  /**
   * Next page to request: onRefresh resets it to 1, and each non-empty page increments it. For
   * example, a refresh that returns items makes it 2, and a load-more that then returns items
   * makes it 3.
   */
  public int pageIndex =1;
  /**
   * Incremented on each onRefresh; onLoadMore copies it into loadMoreGeneration, and
   * loadMoreObserver only appends when the two still match. Example: a refresh sets 1, a load-more
   * captures 1, and a filter change refreshes to 2; the late load-more reply then sees 1 != 2 and
   * is ignored.
   */
  private int refreshGeneration;
  private int loadMoreGeneration;
  public String keyWord="";
  /**
   * -1 means no filter chosen for salary, certificate or experience. A pop-up selection stores
   * that option's num instead, e.g. choosing "5K以上" sets salary to 5000.
   */
  public int salary=-1;
  public int certificate=-1;
  public int experience=-1;


  JobAdapter jobAdapter;

  /**
   * The adapter is built over this list. Refresh and load-more clear it or append to it in place
   * and then notify, and the click handler indexes into it by position.
   */
  List<JobInfo> jobInfos=new ArrayList<>();


  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.refreshlayout)
  SmartRefreshLayout refreshlayout;

  /**
   * Set in onAttach by casting the host, so hosting this fragment in any other activity throws
   * ClassCastException there.
   */
  JobSearchActivity jobSearchActivity;
  protected int userId;
  View headerView;
  View footView;
  View emptyView;

  Unbinder unbinder;

  /**
   * Replaces only the keyword and keeps the current salary, experience and education filters, then
   * restarts from page 1.
   */
  public void startSearch(String keyword) {
    this.keyWord = keyword;
    onRefresh();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.jobSearchActivity = (JobSearchActivity) activity;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_job_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // initTablerData runs before initTab so the option lists exist by the time a tab click builds
    // its pop-up.
    initTablerData();
    initView();
    initTab();
    return view;
  }

  @BindView(R.id.tabbar)
  FindGoodsTabbar tabbar;
  @BindView(R.id.tabbar_line)
  View tabberLine;

  private List<FindGoodsHotSearch> tab1List;
  private List<FindGoodsHotSearch> tab2List;
  private List<FindGoodsHotSearch> tab3List;

  /**
   * Builds the options for each pop-up, pairing a label with the num that becomes the filter
   * value. Salary uses amounts from 3000 to 10000, plus 0; experience uses years 1 to 5, plus 0;
   * education uses 5, 2, 1 and 0.
   */
  private void initTablerData() {
    //待遇
    tab1List = new ArrayList<>();
    FindGoodsHotSearch search1 = new FindGoodsHotSearch();
    search1.setSeachWord("3K以上");
    search1.setNum(3000);
    tab1List.add(search1);
    FindGoodsHotSearch search2 = new FindGoodsHotSearch();
    search2.setSeachWord("4K以上");
    search2.setNum(4000);
    tab1List.add(search2);

    FindGoodsHotSearch search3 = new FindGoodsHotSearch();
    search3.setSeachWord("5K以上");
    search3.setNum(5000);
    tab1List.add(search3);

    FindGoodsHotSearch search4 = new FindGoodsHotSearch();
    search4.setSeachWord("6K以上");
    search4.setNum(6000);
    tab1List.add(search4);


    FindGoodsHotSearch search5 = new FindGoodsHotSearch();
    search5.setSeachWord("10K以上");
    search5.setNum(10000);
    tab1List.add(search5);


    FindGoodsHotSearch search6 = new FindGoodsHotSearch();
    search6.setSeachWord("面议");
    search6.setNum(0);
    tab1List.add(search6);

    //经验
    tab2List = new ArrayList<>();
    FindGoodsHotSearch tab2New1 = new FindGoodsHotSearch();
    tab2New1.setSeachWord("1年以上");
    tab2New1.setNum(1);
    tab2List.add(tab2New1);

    FindGoodsHotSearch tab2New2 = new FindGoodsHotSearch();
    tab2New2.setSeachWord("2年以上");
    tab2New2.setNum(2);
    tab2List.add(tab2New2);

    FindGoodsHotSearch tab2New3 = new FindGoodsHotSearch();
    tab2New3.setSeachWord("3年以上");
    tab2New3.setNum(3);
    tab2List.add(tab2New3);

    FindGoodsHotSearch tab2New4 = new FindGoodsHotSearch();
    tab2New4.setSeachWord("5年以上");
    tab2New4.setNum(5);
    tab2List.add(tab2New4);


    FindGoodsHotSearch tab2New5 = new FindGoodsHotSearch();
    tab2New5.setSeachWord("经验不限");
    tab2New5.setNum(0);
    tab2List.add(tab2New5);

    //学历
    tab3List = new ArrayList<>();

    FindGoodsHotSearch tab3New1 = new FindGoodsHotSearch();
    tab3New1.setSeachWord("大专及以上");
    tab3New1.setNum(5);
    tab3List.add(tab3New1);


    FindGoodsHotSearch tab3New2 = new FindGoodsHotSearch();
    tab3New2.setSeachWord("高中");
    tab3New2.setNum(2);
    tab3List.add(tab3New2);


    FindGoodsHotSearch tab3New3 = new FindGoodsHotSearch();
    tab3New3.setSeachWord("初中");
    tab3New3.setNum(1);
    tab3List.add(tab3New3);

    FindGoodsHotSearch tab3New4 = new FindGoodsHotSearch();
    tab3New4.setSeachWord("学历不限");
    tab3New4.setNum(0);
    tab3List.add(tab3New4);

  }

  /**
   * The positions 0, 1 and 2 given here are the ones the change listener branches on, and each
   * branch only updates its own tab and filter.
   */
  private void initTab() {
    tabbar.addTabView2("待遇", 0);
    tabbar.addTabView2("经验", 1);
    tabbar.addTabView2("学历", 2);
    tabbar.addOnClickChanageLisenter(new FindGoodsTabbar.OnClickChanage() {
      @Override
      public void onChanage(int position, boolean isChecedk) {
        if (position == 0) {
          // Each pop-up is created on the first click of its tab and reused afterwards, so its
          // listener is attached only once.
          if (tab1Window == null) {
            tab1Window = new SearchJobPopWindow(getActivity(), tab1List, App.getHandler());
            tab1Window.setOnItemClickLlistener(new SearchJobItemListener() {
              @Override
              public void onItemClick(FindGoodsHotSearch searchResult, boolean isHide) {
                // isHide only resets the tab's closed state; the filter keeps its value and no new
                // query is sent.
                if (isHide) {
                  tabbar.setClose(0, false);
                  return;
                }
                // A null result resets the filter to -1 and unmarks the tab; otherwise the tab is
                // marked and the option's num becomes the filter. Either way the list refreshes
                // from page 1.
                if (searchResult != null) {
                  tabbar.setTabState(0, true);
                  salary = searchResult.getNum();
                } else {
                  salary = -1;
                  tabbar.setTabState(0, false);
                }
                tabbar.setClose(0, false);
                onRefresh();
              }
            });
          }
          tab1Window.showAsDropDown(tabberLine);
        } else if (position == 1) {
          if (tab2Window == null) {
            tab2Window = new SearchJobPopWindow(getActivity(), tab2List, App.getHandler());
            tab2Window.setOnItemClickLlistener(new SearchJobItemListener() {
              @Override
              public void onItemClick(FindGoodsHotSearch searchResult, boolean isHide) {
                if (isHide) {
                  tabbar.setClose(1, false);
                  return;
                }
                if (searchResult != null) {
                  tabbar.setTabState(1, true);
                  // Same flow as the salary tab, but the selection goes into experience.
                  experience = searchResult.getNum();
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
        } else if (position == 2) {
          if (tab3Window == null) {
            tab3Window = new SearchJobPopWindow(getActivity(), tab3List, App.getHandler());
            tab3Window.setOnItemClickLlistener(new SearchJobItemListener() {
              @Override
              public void onItemClick(FindGoodsHotSearch searchResult, boolean isHide) {
                if (isHide) {
                  tabbar.setClose(2, false);
                  return;
                }
                if (searchResult != null) {
                  tabbar.setTabState(2, true);
                  // Same flow again, with the education tab writing certificate.
                  certificate = searchResult.getNum();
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

  private SearchJobPopWindow tab1Window;
  private SearchJobPopWindow tab2Window;
  private SearchJobPopWindow tab3Window;

  private void initView() {
    refreshlayout.setOnRefreshLoadMoreListener(this);
    jobAdapter = new JobAdapter(jobInfos);
    LinearLayoutManager layoutManager= new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerview.setLayoutManager(layoutManager);
    // bindToRecyclerView gives the adapter this RecyclerView, which the layout-id form of
    // setEmptyView in refreshObserver.onEmpty inflates against.
    jobAdapter.bindToRecyclerView(recyclerview);
    recyclerview.setAdapter(jobAdapter);
    jobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When userId is 0 the item keeps its own user ID; otherwise userId is copied onto it
        // before the detail screen opens.
        if (userId != 0) {
          jobInfos.get(position).setUserID(userId);
        }
        ActivityUtils.startJobDetailActivity(getContext(),
            jobInfos.get(position));
        // The item is marked checked after the detail screen is launched, and the whole list is
        // redrawn so its look changes.
        jobInfos.get(position).setCheck(true);
        jobAdapter.notifyDataSetChanged();
      }
    });

    // onInitAdapter must run before onRefresh, because the refresh callbacks add or remove
    // headerView, emptyView and footView, which stay null until it inflates them.
    onInitAdapter(refreshlayout);
    onRefresh();
  }

  public void onInitAdapter(SmartRefreshLayout refreshlayout) {
    refreshlayout.setEnableLoadMore(true);
    // The three views take layout params from recyclerview's parent but are not attached; the
    // adapter attaches them later as headers or a footer.
    headerView = LayoutInflater.from(getContext()).inflate(R.layout.widget_hot_job_header, (ViewGroup) recyclerview.getParent(), false);
    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.widget_hot_job_empty, (ViewGroup) recyclerview.getParent(), false);
    footView = LayoutInflater.from(getContext()).inflate(R.layout.widget_hot_job_foot, (ViewGroup) recyclerview.getParent(), false);
    footView.setOnClickListener(view ->
        jobSearchActivity.onMoreClick()
    );
    recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
          case RecyclerView.SCROLL_STATE_IDLE:
            break;
          case RecyclerView.SCROLL_STATE_DRAGGING:
            // Only the start of a drag is reported to the activity; the idle and settling states
            // do nothing.
            jobSearchActivity.onJobsScollLisenter();
            break;
        }
      }
    });

  }

  /**
   * The getParent() checks keep a view from being added twice, since a view that already has a
   * parent can't be added again. emptyView is added before headerView, so when both are absent it
   * becomes the first header.
   */
  private void checkAndaddHeaderView() {
    if (emptyView.getParent() == null) {
      jobAdapter.addHeaderView(emptyView);
    }
    if (headerView.getParent() == null) {
      jobAdapter.addHeaderView(headerView);
    }
    if (footView.getParent() == null) {
      jobAdapter.addFooterView(footView);
    }
    jobAdapter.notifyDataSetChanged();
  }

  /**
   * Used when the first page fails: it clears the jobs, drops the header and footer, and leaves
   * emptyView as the only header.
   */
  private void onEmptyCallBack() {
    cleanData();
    if (headerView.getParent() != null) {
      jobAdapter.removeHeaderView(headerView);
    }
    if (footView.getParent() != null) {
      jobAdapter.removeFooterView(footView);
    }
    if (emptyView.getParent() == null) {
      jobAdapter.addHeaderView(emptyView);
    }
    jobAdapter.notifyDataSetChanged();
  }

  public void cleanData() {
    jobInfos.clear();
    jobAdapter.notifyDataSetChanged();
  }

  private void removeAllHeader() {
    // Removes all three views without checking their parents; refreshObserver calls this when
    // extra is 1.
    jobAdapter.removeHeaderView(headerView);
    jobAdapter.removeFooterView(footView);
    jobAdapter.removeHeaderView(emptyView);
  }


  /**
   * Starts a query from page 1; bumping the generation makes any load-more still in flight stale.
   * The loading dialog and keyboard hiding are skipped while the fragment has no activity.
   */
  private void onRefresh() {
    pageIndex = 1;
    refreshGeneration++;
    if(getActivity()!=null){
      ((JobSearchActivity)getActivity()).showLoadDialog();
      KeyboardUtils.hideSoftInput(getActivity());
    }
    requestRefresh(refreshObserver);
  }

  private void onLoadMore() {
    loadMoreGeneration = refreshGeneration;
    requestLoadMore(loadMoreObserver);

  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    onLoadMore();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    onRefresh();
  }


  public void requestRefresh(WarpListObserver<JobInfo> observer) {

    HttpPost.getJobListEmptyRelustHotJob(observer, keyWord,salary,certificate,experience, 1);
  }

  public void requestLoadMore(WarpListObserver<JobInfo> observer) {

    HttpPost.getJobListEmptyRelustHotJob(observer, keyWord,salary,certificate,experience, pageIndex);
  }

  private WarpListObserver refreshObserver = new WarpListObserver<JobInfo>() {

    @Override
    public void onSucess(WarpData<List<JobInfo>> bean) {
      // Replies that arrive after the activity is gone or finishing are dropped, so no view is
      // touched then.
      if (getActivity() != null) {
        if (!getActivity().isFinishing()) {
          ((JobSearchActivity) getActivity()).closeLoadDialog();
          // When extra is 1, the header, footer and empty views are removed; any other value makes
          // sure all three are present.
          if (bean.getExtra() == 1) {
            removeAllHeader();
          } else {
            checkAndaddHeaderView();
          }
          List<JobInfo> datas = bean.getData();
          // A null or empty page clears the list and leaves pageIndex alone.
          jobInfos.clear();
          if (datas != null && datas.size() != 0) {
            // pageIndex only moves past 1 when the first page has items, so the next load-more
            // asks for page 2.
            pageIndex++;
            jobInfos.addAll(datas);
          }
          jobAdapter.notifyDataSetChanged();
          refreshlayout.finishRefresh();
        }
      }
    }

    @Override
    public void onSucess(List<JobInfo> message) {
      if (getActivity() != null) {
        if (!getActivity().isFinishing()) {
          ((JobSearchActivity) getActivity()).closeLoadDialog();
        }
      }
    }

    @Override
    public void onError(Exception exception) {
      if (getActivity() != null) {
        if (!getActivity().isFinishing()) {
          ((JobSearchActivity) getActivity()).closeLoadDialog();
          // Only a failure on the first page swaps the list for the empty layout; otherwise the
          // existing items stay.
          if (pageIndex == 1) {
            onEmptyCallBack();
          }
          // finishRefresh runs on failure as well as success, so the pull indicator stops either
          // way.
          refreshlayout.finishRefresh();
        }
      }
    }

    @Override
    public void onEmpty() {
      if (getActivity() != null) {
        if (!getActivity().isFinishing()) {
          ((JobSearchActivity) getActivity()).closeLoadDialog();
          refreshlayout.finishRefresh();
          // Items already in the list are cleared and the empty layout is set.
          cleanData();
          jobAdapter.setEmptyView(R.layout.widget_empty_job);
        }
      }
    }
  };

  private WarpListObserver loadMoreObserver = new WarpListObserver<JobInfo>() {

    @Override
    public void onSucess(WarpData<List<JobInfo>> bean) {
      List<JobInfo> list = bean.getData();
      // A page is appended only when extra is 1 and no refresh has started since the load-more was
      // sent; otherwise the reply is dropped. With extra 1 and an empty list, the user is told
      // there is no more data and pageIndex stays put.
      if (bean.getExtra() == 1 && loadMoreGeneration == refreshGeneration) {
        if (list != null && list.size() != 0) {
          pageIndex++;
          jobInfos.addAll(list);
          jobAdapter.notifyDataSetChanged();
        } else {
          ToastUtils.showToast("没有更多数据了!");
        }
      }
      // finishLoadMore runs whatever the outcome, so the loading footer stops even when the reply
      // was dropped.
      refreshlayout.finishLoadMore();
    }

    @Override
    public void onSucess(List<JobInfo> list) {

    }

    @Override
    public void onEmpty() {
      refreshlayout.finishLoadMore();
    }

    @Override
    public void onError(Exception exception) {
      // pageIndex is unchanged on failure, so the next load-more asks for the same page again.
      ToastUtils.showToast("获取更多职位失败!");
      refreshlayout.finishLoadMore();
    }
  };


}
