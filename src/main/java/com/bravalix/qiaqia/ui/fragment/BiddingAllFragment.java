/*
 * Drives the bidding keyword screen: a pager of four child list pages (all, already bid, out, not
 * bid) that cannot be swiped, with tabs, pull-to-refresh, a group and keyword search, a
 * quick-price switch and a countdown to the end of bidding that follows the server time. Refresh,
 * load-more, search and selection all go to the child page at currentPage. The bulk-action menu
 * works on that page's checked keywords: it opens another screen, deletes keywords through the
 * server, or builds a batch grab-first bid after a cost confirmation and a payment password. Bid
 * results reach the current page directly or as EventBus lists. The countdown is an RxJava
 * interval that is restarted on refresh and disposed at zero and in onDestroyView, where EventBus
 * is also unregistered.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BiddingAllChildAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BatchKeywordBiddingRelust;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.KeywordsGroupData;
import com.bravalix.qiaqia.bean.KeywordsGroupDataBean;
import com.bravalix.qiaqia.bean.NotifyBiddingMenu;
import com.bravalix.qiaqia.bean.RequestBatchDeleteBiddingKeyword;
import com.bravalix.qiaqia.bean.RequestBatchKeywordBidding;
import com.bravalix.qiaqia.bean.RequestKeywordBidding;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WarpDataKeywordBujiaInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.SpannableStringUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.BiddingAllGroupPopupWindow;
import com.bravalix.qiaqia.widget.InputBiddingPassWordDialog;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;
import com.bravalix.qiaqia.widget.recyclerview.CustomViewPage;
import com.bravalix.qiaqia.widget.recyclerview.ViewPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Owns the child pages through the ViewPagerAdapter and reaches them only by casting adapter items
 * to BiddingAllChildFragment, so every page added to that adapter must be of that type.
 */
public class BiddingAllFragment extends Fragment {


    /**
     * 菜单按钮是否显示
     */
    public static boolean shouldShowMainIcon = true;
    /**
     * 默认显示第几个 fragment
     */
    public static int SHOW_FRAGMENT_INDEX = 0;
    /**
     * Indexed by pager position, so its order must match the order in which onCreateView adds the
     * four pages. The entry for the shown page is stored as the tag on the menu icon.
     */
    private final static int[] ChildFragmentStatus = {BiddingAllChildFragment.DATA_ALL, BiddingAllChildFragment.DATA_ALREADY_BID, BiddingAllChildFragment.DATA_OUT_OF_OFFICE, BiddingAllChildFragment.DATA_NOT_BID};
    /**
     * Loading dialog shown while the batch bid and batch delete requests run, and dismissed in
     * both their success and error callbacks.
     */
    LoadingDialog dialog;
    @BindView(R.id.ui_button)
    UISwitchButton uiButton;
    Unbinder unbinder;
    @BindView(R.id.et_search_bidding)
    EditText etSearchBidding;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_all_group)
    TextView tvAllGroup;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    /**
     * Looked up by id rather than bound, because it is used inside the listener set in
     * onCreateView before ButterKnife.bind runs.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Subscription of the running countdown. It is null when no countdown is active, and
     * killTimerTask is the only place that disposes it.
     */
    Disposable timeTasker;
    @BindView(R.id.tv_delete_bidding)
    TextView tvDeleteBidding;
    @BindView(R.id.tv_rob_rank_setting)
    TextView tvRobRankSetting;
    @BindView(R.id.tv_group_setting)
    TextView tvGroupSetting;
    @BindView(R.id.tv_strategy)
    TextView tvStrategy;
    private LinearLayout mainMenu;
    private View rootView;
    private ImageView showMain;
    private CustomViewPage vp_data;
    /**
     * Index of the page that actions, refresh and load-more target. It is updated in
     * onPageSelected only after the old page's checkbox state has been reset.
     */
    private int currentPage = 0;
    private TabLayout tab_bidding_title;

    /**
     * Remaining seconds until bidding ends, as received from the server. The running timer counts
     * down from its own copy, so later changes here do not affect it.
     */
    private long timeCount = 0L;
    /**
     * Group list returned by the server. It is cleared before each fill, so a repeated request
     * replaces the list instead of appending to it.
     */
    private List<KeywordsGroupDataBean> groupDatas = new ArrayList<>();
    /**
     * Group picked from the popup. It is null until a pick is made, and a null group leaves each
     * page's group id unchanged during a search.
     */
    KeywordsGroupDataBean keywordsGroup = null;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Applies a group picked in the popup: stores it for later keyword searches, shows its name on
     * the group label and reloads the pages with an empty keyword.
     */
    BiddingAllGroupPopupWindow.OnPopwindowItemClickLisenter popwindowItemClickLisenter = new BiddingAllGroupPopupWindow.OnPopwindowItemClickLisenter() {
        @Override
        public void onItemClickLisenter(KeywordsGroupDataBean item) {
            keywordsGroup = item;
            tvAllGroup.setText(item.getGroupName());
            onGroupSerach(item, "");
        }
    };


    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each switch to a page makes it reload its data, so returning to a tab always fetches
            // again.
            BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(position);
            fragment.reloadData();
            if (shouldShowMainIcon) {
                showMain.setVisibility(fragment.getShoudShowIcon() ? View.VISIBLE : View.GONE);
            }

            // Runs before currentPage is reassigned so that it hides the menu and checkboxes of
            // the page being left, not the one just selected.
            resetFragementCheckState(currentPage);
            showMain.setTag(ChildFragmentStatus[position]);
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Toggles selection mode on the current page: if its checkboxes are showing they are hidden
     * along with the bulk-action menu, otherwise both are shown.
     */
    private View.OnClickListener MainMenuClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(currentPage);

            if (fragment.getIsShowCheckBox()) {
                fragment.hideSelectChekbox();
                mainMenu.setVisibility(View.GONE);
            } else {
                fragment.showSelectChekbox();
                mainMenu.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here, after onCreateView has built the views, because the event handlers
        // below touch mainMenu and refreshLayout. Unregistration happens in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyMainMenu(NotifyBiddingMenu menu) {

        // Lets a child page show or hide the bulk-action menu by posting a NotifyBiddingMenu
        // event.
        if (menu.isShow()) {
            mainMenu.setVisibility(View.VISIBLE);
        } else mainMenu.setVisibility(View.GONE);
    }


    /**
     * Load-more is started here but finished only when a CloseBiddingLoadMore event arrives, so
     * the child page must post one when its load completes, or the footer keeps spinning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colseLoadMore(CloseBiddingLoadMore more) {
        refreshLayout.finishLoadMore();
    }

    /**
     * EventBus matches subscribers by the event's class, so any List posted while this fragment is
     * registered arrives here and is treated as bid results for the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefleshItem(List<WarpDataKeywordBujiaInfo> infos) {
        notifyItemFragment(infos);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = new LoadingDialog(getActivity());
        // Fixes the starting page before the icon tag and the pager are set up, since both read
        // currentPage.
        currentPage = SHOW_FRAGMENT_INDEX;
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frame_all_layout, container, false);
        mainMenu = (LinearLayout) rootView.findViewById(R.id.main_menu);
        showMain = (ImageView) rootView.findViewById(R.id.iv_show_main);
        // showMain is assigned before getChildFragment runs below, because each child page is
        // handed this icon when it is created.
        showMain.setOnClickListener(MainMenuClickLisenter);
        showMain.setVisibility(View.GONE);
        showMain.setTag(ChildFragmentStatus[currentPage]);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        // Load-more is handed straight to the current page. Refresh kills the countdown, fetches
        // the server time again (passing the layout so the spinner is finished), hides the menu
        // and refreshes the current page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                BiddingAllChildFragment childFragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(currentPage);
                childFragment.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                killTimerTask();
                getSystemTime(refreshlayout);
                hideIconMenu();
                BiddingAllChildFragment childFragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(currentPage);
                childFragment.refreshFragment();
            }
        });
        vp_data = (CustomViewPage) rootView.findViewById(R.id.vp_data);
        // Turns off swiping between pages, so pages change through the tabs or setCurrentItem
        // only.
        vp_data.setScanScroll(false);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of these four calls sets each page's position and must stay in step with
        // ChildFragmentStatus.
        viewPagerAdapter.addFragment(getChildFragment(BiddingAllChildFragment.DATA_ALL), "全部");
        viewPagerAdapter.addFragment(getChildFragment(BiddingAllChildFragment.DATA_ALREADY_BID), "已出价");
        viewPagerAdapter.addFragment(getChildFragment(BiddingAllChildFragment.DATA_OUT_OF_OFFICE), "已出局");
        viewPagerAdapter.addFragment(getChildFragment(BiddingAllChildFragment.DATA_NOT_BID), "未出价");
        vp_data.setAdapter(viewPagerAdapter);
        vp_data.setOnPageChangeListener(onPageChangeListener);
        tab_bidding_title = (TabLayout) rootView.findViewById(R.id.tab_bidding_title);
        tab_bidding_title.setupWithViewPager(vp_data);
        reflex(tab_bidding_title);
        // Bound after the manual lookups. Every @BindView field, including uiButton and tvSearch
        // used just below, is null before this call.
        unbinder = ButterKnife.bind(this, rootView);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyWord = etSearchBidding.getText().toString();
                // Searches within the last picked group. If no group was picked, keywordsGroup is
                // null and only the keyword filter changes.
                onGroupSerach(keywordsGroup, keyWord);
            }
        });
        // The switch is set from the saved user state before its listener is attached, and the
        // adapter's static flag gets the same value so rows draw in the matching mode.
        uiButton.setCheckedNoCallLisenter(UserManager.getUser().isQuickPriceOpneState());
        BiddingAllChildAdapter.isQuickPrice = UserManager.getUser().isQuickPriceOpneState();
        uiButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UmenEventUtils.eventQuickOutPrice();
                quickPrice(isChecked);

            }
        });
        initData();
        // Selecting the starting page is delayed by 100 ms after the view is returned, and the
        // layout is then requested again. Position 0 needs no page change.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                vp_data.setCurrentItem(currentPage);
                rootView.requestLayout();
            }
        }, 100);
        return rootView;
    }

    /**
     * Narrows each tab's indicator to its text. It reads each tab view's private mTextView field
     * through reflection, measures the text and sets equal side margins. For a tab 200 px wide
     * with 80 px of text and dp10 equal to 10 px, each margin becomes (200 - 80) / 2 - 10 = 50 px.
     */
    public void reflex(final TabLayout tabLayout) {
        //线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Holds five dp converted to pixels. It is subtracted from each margin so the
                    // indicator is a little wider than the text.
                    int dp10 = DensityUtil.dp2px(5);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用reflex
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared first so that the margins alone decide the indicator
                        // width.
                        tabView.setPadding(0, 0, 0, 0);

                        //mTextView.getWidth()在还没有显示出来之前获取值是0
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, so the text reports the
                            // width it would need for a single line.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        int mWidth = tabView.getMeasuredWidth();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.leftMargin = (mWidth - width) / 2 - dp10;
                        params.rightMargin = params.leftMargin;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Called from the switch listener. Turning the switch on for the first time (first-open flag
     * 0) shows a confirmation first. Any other change is saved at once.
     */
    private void quickPrice(boolean state) {
        // Clears the current page's selection mode before the row mode changes.
        resetFragementCheckState(currentPage);
        if (state) {
            if (UserManager.getUser().getFirstOpenQuickPrice() == 0) {
                showOpenQuickPrice();
            } else saveQuickOpenState(state);
        } else saveQuickOpenState(state);
    }

    /**
     * Saves the new state to the user record, mirrors it in the adapter's static flag and redraws
     * every page so prices follow the new mode.
     */
    private void saveQuickOpenState(boolean state) {
        if (state) {
            UmenEventUtils.eventQuickOfferOpen();
        } else UmenEventUtils.eventQuickOfferColse();
        UserManager.getUser().setQuickPriceOpneState(state);
        UserManager.getUser().save();
        BiddingAllChildAdapter.isQuickPrice = state;
        allNotifyDataSetChanged();
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be used. Cancel turns the
     * switch back off without firing its listener. Confirm saves the open state and sets the
     * first-open flag to 1, so later toggles skip this dialog.
     */
    private void showOpenQuickPrice() {
        AlertDialog dialog = new AlertDialog(getActivity()).builder();
        dialog.setTitle("快速出价");
        dialog.setCancelable(false);
        dialog.setMsg("开通快速出价后点击价格即可比该排名的价格多出0.1元,是否确认开通", Gravity.CENTER_VERTICAL | Gravity.LEFT);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiButton.setCheckedNoCallLisenter(false);
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQuickOpenState(true);
                UserManager.getUser().setFirstOpenQuickPrice(1);
                UserManager.getUser().save();

            }
        });
        dialog.show();
    }

    /**
     * Walks all pages, not just the visible one, because the quick-price flag changes how rows
     * draw on every tab.
     */
    private void allNotifyDataSetChanged() {
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(i);
            fragment.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the keyword groups into groupDatas. On error the list is left as it was.
     */
    private void requestGroup() {
        HttpPost.getBiddingKeywordGroupList(new BaseObserver<KeywordsGroupData<KeywordsGroupDataBean>>() {
            @Override
            public void onSucess(KeywordsGroupData<KeywordsGroupDataBean> data) {
                groupDatas.clear();
                if (data != null && data.getData() != null)
                    groupDatas.addAll(data.getData());
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();

            }
        });
    }

    private void initData() {
        // Starts the countdown with no refresh layout, so no refresh spinner is finished for this
        // first call.
        getSystemTime(null);
        requestGroup();
        tvAllGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the group popup opens from the top of the activity's
                // top bar view.
                SystemUtils.hideKeyboard(getActivity());
                BiddingAllGroupPopupWindow popupWindow = new BiddingAllGroupPopupWindow(getActivity());
                popupWindow.setOnItemClickLisenter(popwindowItemClickLisenter);
                popupWindow.showAtLocation((View) getActivity().findViewById(R.id.bidprice_topbar), Gravity.TOP, 0, 0);
            }
        });
    }

    /**
     * 获取服务器时间
     * 设置倒计时
     */
    private void getSystemTime(final RefreshLayout refreshlayout) {
        // Status 0 means the data is the remaining time to the end in milliseconds, which is
        // converted to seconds and counted down. Status 3 shows that bidding has not started.
        // Other statuses leave the label unchanged. For example, data 3725000 gives timeCount
        // 3725.
        HttpPost.GetNowTime(new BaseObserver<WarpData<Long>>() {
            @Override
            public void onSucess(WarpData<Long> data) {
                // Returns when the fragment has no view any more, because the label and timer
                // below need live views.
                if (getView() == null) return;
                if (data.getStatus() == 0) {
                    long lastEndTime = data.getData();
                    timeCount = lastEndTime / 1000;

                    startTimerTask(timeCount);

                } else if (data.getStatus() == 3) {
                    tvTimeShow.setText("今日竞价未开始");
                }
                // A refresh-triggered call finishes the spinner as success whenever the call
                // returns, whatever the status.
                if (refreshlayout != null) {
                    refreshlayout.finishRefresh(true);
                }

            }

            @Override
            public void onError(Exception e) {
                if (refreshlayout != null) {
                    refreshlayout.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Any earlier countdown is disposed first, so repeated refreshes never leave two timers
     * updating the label.
     */
    private void startTimerTask(long totalTamp) {
        killTimerTask();
        // interval first emits 0 after one second, then 1, 2 and so on, so the label first appears
        // one second after the start and shows totalTamp, then one less each second. Emissions are
        // moved to the main thread because showTime updates views.
        timeTasker = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long timeNow = totalTamp - aLong;
                        showTime(timeNow);
                    }
                });
    }

    /**
     * Splits the remaining seconds into hours, minutes and seconds. For 3725 seconds: hour = 1,
     * minutes = (3725 % 3600) / 60 = 2, second = 125 % 60 = 5, shown as 01, 02 and 05 with red
     * digits between grey text.
     */
    private void showTime(long timeCount) {
        if (timeCount > 0) {
            // While time remains, the static flag lets page changes show the menu icon again.
            shouldShowMainIcon = true;
            int hour = (int) (timeCount / (60 * 60));
            int minutes = (int) ((timeCount % (60 * 60)) / 60);
            int second = (int) ((timeCount % (60 * 60)) % 60);
            SpannableStringBuilder ssb = SpannableStringUtils.getBuilder("")
                    .append("竞价结束还有")
                    .setForegroundColor(Color.DKGRAY)
                    .append(addZero(hour)).setForegroundColor(Color.RED)
                    .append("时")
                    .setForegroundColor(Color.DKGRAY)
                    .append(addZero(minutes)).setForegroundColor(Color.RED)
                    .append("分")
                    .setForegroundColor(Color.DKGRAY)
                    .append(addZero(second)).setForegroundColor(Color.RED)
                    .append("秒")
                    .setForegroundColor(Color.DKGRAY)
                    .create();

            tvTimeShow.setText(ssb);
        } else {
            // At zero or below, hides the menu icon, blocks it for later page changes, shows that
            // bidding has ended and stops the timer.
            showMain.setVisibility(View.GONE);
            shouldShowMainIcon = false;
            tvTimeShow.setText("今日竞价已结束");
            killTimerTask();
        }
    }

    private void killTimerTask() {
        if (timeTasker != null) {
            timeTasker.dispose();
            timeTasker = null;
        }
    }


    /**
     * Left-pads one-digit values to two characters, so 5 gives "05" and 12 stays "12".
     */
    private String addZero(int time) {
        return time < 10 ? "0" + time : "" + time;
    }

    /**
     * Creates a page from the shared BiddingAllChildFragment factory, passing its status in the
     * arguments bundle and handing it the shared menu icon, which must already be assigned.
     */
    private Fragment getChildFragment(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(BiddingAllChildFragment.DATA_STATUS, status);
        Fragment fragment = BiddingAllChildFragment.newInstance(BiddingAllChildFragment.class, bundle);
        ((BiddingAllChildFragment) fragment).setMainIcon(showMain);
        return fragment;
    }

    /**
     * Applies a group and keyword to every page. The visible page refreshes now. Other pages whose
     * views exist are marked to reload later, and pages without a view get only the new filters.
     */
    private void onGroupSerach(KeywordsGroupDataBean dataBean, String content) {

        int totalCount = viewPagerAdapter.getCount();
        for (int i = 0; i < totalCount; i++) {
            BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(i);
            if (fragment.getIsViewInited())
                fragment.hideSelectChekbox();
            // A null group leaves each page's earlier group id unchanged.
            if (dataBean != null)
                fragment.setGroupID(dataBean.getGroupID() + "");
            fragment.setKeyWord(content);
            if (i == currentPage) {
                fragment.refreshFragment();
            } else {
                if (fragment.getIsViewInited()) {
                    fragment.setShouldreload(true);
                }
            }
        }

    }

    /**
     * Public entry points that show or hide both the icon and the bulk-action menu together.
     */
    public void showIconMenu() {
        showMain.setVisibility(View.VISIBLE);
        mainMenu.setVisibility(View.VISIBLE);
    }

    public void hideIconMenu() {
        mainMenu.setVisibility(View.GONE);
        showMain.setVisibility(View.GONE);
    }

    /**
     * Hides only the bulk-action menu and leaves the icon as it is.
     */
    private void hideMainIcon() {
        mainMenu.setVisibility(View.GONE);
    }

    /**
     * 重置状态
     */
    private void resetFragementCheckState(int adapterIndex) {
        // Always hides the menu, but hides the checkboxes only on a page whose view exists, since
        // pages not yet created have nothing to hide.
        mainMenu.setVisibility(View.GONE);
        BiddingAllChildFragment currentFragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(adapterIndex);
        if (currentFragment.getIsViewInited())
            currentFragment.hideSelectChekbox();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds views, stops the countdown and unregisters from EventBus, so no timer tick or
        // event reaches views that no longer exist.
        unbinder.unbind();
        killTimerTask();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event. Posting it finishes the load-more started on the refresh layout.
     */
    public static class CloseBiddingLoadMore {

    }

    /**
     * ButterKnife routes the six bulk-action buttons to this method, which dispatches on the view
     * id.
     */
    @OnClick({R.id.tv_delete_bidding, R.id.tv_to_one, R.id.tv_rob_rank_setting, R.id.tv_group_setting, R.id.tv_strategy, R.id.tv_plcj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_bidding:
                batchDeleteBiddingKeyword();
                break;
            case R.id.tv_to_one:
                grabTheFirst();
                break;
            case R.id.tv_rob_rank_setting:
                startRobRankSetting();
                break;
            case R.id.tv_group_setting:
                startGroupSetting();
                break;
            case R.id.tv_strategy:
                startStrategySetting();
                break;
            case R.id.tv_plcj:
                startBatchBid();
                break;

        }
    }

    /**
     * Keeps only keywords whose current rank is not 1, since those already in first place need no
     * bid.
     */
    private List<BiddingKeywordInfo> getNotFirst(List<BiddingKeywordInfo> checkedBidding) {
        List<BiddingKeywordInfo> result = new ArrayList<>();
        for (int i = 0; i < checkedBidding.size(); i++) {
            BiddingKeywordInfo info = checkedBidding.get(i);
            if (info.getMyRank() != 1) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * 抢第一
     */
    private void grabTheFirst() {
        RequestBatchDeleteBiddingKeyword batchDeleteBiddingKeyword = new RequestBatchDeleteBiddingKeyword();
        // Selection is read from the page currently shown. Nothing is sent if nothing is checked.
        ArrayList<BiddingKeywordInfo> checkedBidding = getCheckedList(currentPage);
        if (checkedBidding.size() == 0) {
            ToastUtils.showToast("请勾选关键词!");
            return;
        }
        List<BiddingKeywordInfo> filter = getNotFirst(checkedBidding);
        // If every checked keyword is already first, the menu and checkboxes are cleared and a
        // notice is shown instead of a dialog.
        if (filter.size() == 0) {
            hideMainIcon();
            resetFragementCheckState(currentPage);
            ToastUtils.showToast("选中关键词已都是第一!");
        } else calcGrabTheFirst(filter, checkedBidding.size());
    }

    /**
     * 计算抢第一
     */
    private void calcGrabTheFirst(List<BiddingKeywordInfo> filter, int totalSize) {
        // Builds one bid per keyword and sums the extra charge. With no first-place price, the bid
        // is 0.1 when isDime() is true and 0.5 otherwise, and the full bid is added to the total.
        // Otherwise the bid is the first price plus 0.1, and only the gap is added: first price
        // 2.0 and own price 1.5 give a bid of 2.1 and add 0.6.
        List<RequestKeywordBidding> results = new ArrayList<>();

        float totalPrice = 0F;
        for (int i = 0; i < filter.size(); i++) {
            BiddingKeywordInfo info = filter.get(i);
            float price = 0F;
            if (info.getRank1Price() == 0f) {
                price = info.isDime() ? 0.1f : 0.5f;
                totalPrice = StringUtils.addFloat(totalPrice, price);
            } else {
                price = StringUtils.addFloat(info.getRank1Price(), 0.1f);
                float first = StringUtils.subtractFloat(info.getRank1Price(), info.getMyPrice());
                totalPrice = StringUtils.addFloat(totalPrice, StringUtils.addFloat(first, 0.1f));
            }
            RequestKeywordBidding requestBody = new RequestKeywordBidding();
            requestBody.setBiddingID(info.getBiddingID());
            requestBody.setPrice(price);
            // Each request carries the stored pay password, but request() builds a new batch body
            // and sends only the password it is given.
            requestBody.setPassword(UserManager.getUser().getPayPassWord());
            requestBody.setIsRememberPassword(1);
            results.add(requestBody);
        }
        // The group label text is captured before the selection is cleared and is shown in
        // brackets in the confirmation.
        String currentGroupName = tvAllGroup.getText().toString();
        hideMainIcon();
        resetFragementCheckState(currentPage);
        showToOneDialog(currentGroupName, totalSize, totalPrice, results);
    }

    /**
     * The dialog cannot be cancelled. Confirm sends at once with the stored password and marks it
     * to be remembered, or asks for a password when none is stored.
     */
    private void showToOneDialog(String currentGroupName, int totalSize, float totalPrice, final List<RequestKeywordBidding> requestKeywordBiddings) {
        AlertDialog dialog = new AlertDialog(getActivity()).builder();
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("")
                .append("您正在操作")
                .setForegroundColor(Color.DKGRAY)
                .append("【" + currentGroupName + "】")
                .setForegroundColor(Color.RED)
                .append("共")
                .setForegroundColor(Color.DKGRAY)
                .append("" + totalSize)
                .setForegroundColor(Color.RED)
                .append("个关键词抢第一，需扣除")
                .setForegroundColor(Color.DKGRAY)
                .append(totalPrice + "元")
                .setForegroundColor(Color.RED)
                .append("竞价款，是否确认支付？")
                .setForegroundColor(Color.DKGRAY)
                .create();
        dialog.setCancelable(false);
        dialog.setMsg(spannableStringBuilder);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = UserManager.getUser().getPayPassWord();
                if (TextUtils.isEmpty(password))
                    showInputPassDialog(requestKeywordBiddings);
                else {
                    request(requestKeywordBiddings, true, password);
                }
            }
        });
        dialog.show();
    }


    /**
     * The password dialog's callback supplies both the remember choice and the password, and the
     * send goes through request().
     */
    private void showInputPassDialog(final List<RequestKeywordBidding> requestKeywordBiddings) {
        InputBiddingPassWordDialog passWordDialog = new InputBiddingPassWordDialog(getActivity()).builder();
        passWordDialog.setOnCallBack(new InputBiddingPassWordDialog.OnOkCallBack() {
            @Override
            public void callBack(boolean isRememberPassBool, final String passWord) {
                request(requestKeywordBiddings, isRememberPassBool, passWord);
            }
        });
        passWordDialog.show();
    }

    /**
     * Converts each single bid into a batch entry. The rank is copied only when it is set, the
     * price is sent as text and the biddingID is kept. The whole list then goes in one batch call
     * with the given password.
     */
    private void request(final List<RequestKeywordBidding> requestKeywordBiddings, final boolean isRememberPassBool, final String passWord) {
        final RequestBatchKeywordBidding requestBody = new RequestBatchKeywordBidding();
        requestBody.setPassword(passWord);
        requestBody.setIsRememberPassword(isRememberPassBool);
        List<RequestBatchKeywordBidding.KeywordPriceListBean> keywordPriceList = new ArrayList<>();
        for (int i = 0; i < requestKeywordBiddings.size(); i++) {
            RequestKeywordBidding info = requestKeywordBiddings.get(i);
            RequestBatchKeywordBidding.KeywordPriceListBean bean = new RequestBatchKeywordBidding.KeywordPriceListBean();
            if (info.getRank() != null)
                bean.setRank(info.getRank());
            bean.setPrice(info.getPrice() + "");
            bean.setBiddingID(info.getBiddingID());
            keywordPriceList.add(bean);
        }
        requestBody.setKeywordPriceList(keywordPriceList);
        dialog.show();
        HttpPost.BatchKeywordBidding(requestBody, new BaseObserver<BatchKeywordBiddingRelust>() {
            @Override
            public void onSucess(BatchKeywordBiddingRelust relust) {
                //关闭对话框
                dialog.dismiss();
                // Results are applied only when at least one bid succeeded. Otherwise the server's
                // message is shown, or a generic failure text when there is none.
                if (relust != null && relust.getSuccessCount() > 0) {
                    //投标成功后将密码进行保存
                    if (isRememberPassBool) {
                        UserManager.getUser().setPayPassWord(passWord);
                        UserManager.getUser().save();
                    }
                    // Copies each result item into the same wrapper type used by the EventBus
                    // path, so the current page updates its rows in one way.
                    List<WarpDataKeywordBujiaInfo> wrapData = new ArrayList<>();

                    List<BatchKeywordBiddingRelust.BatchBiddingItem> data = relust.getBiddingResults();
                    if (data != null && data.size() > 0) {
                        for (int i1 = 0; i1 < data.size(); i1++) {
                            BatchKeywordBiddingRelust.BatchBiddingItem item = data.get(i1);
                            WarpDataKeywordBujiaInfo info = new WarpDataKeywordBujiaInfo();
                            info.setMsg(item.getMsg());
                            info.setStatus(item.getStatus());
                            info.setData(item.getData());
                            wrapData.add(info);
                        }
                    }
                    notifyItem(wrapData);
                    ToastUtils.showToast(" 抢第一完成，成功" + relust.getSuccessCount() + "个，失败" + relust.getFailCount() + "个");
                } else {
                    ToastUtils.showToast(relust == null || relust.getMsg() == null ? "操作失败" : relust.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("网络错误");
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends each bid as its own request and zips the responses. The zip emits once every request
     * has answered, and the casts assume each response is a WarpDataKeywordBujiaInfo.
     */
    private void requestOld(List<RequestKeywordBidding> requestKeywordBiddings, final boolean isRememberPassBool, final String passWord) {
        dialog.show();
        List<Observable<WarpDataKeywordBujiaInfo>> observables = new ArrayList<>();
        for (int i = 0; i < requestKeywordBiddings.size(); i++) {
            requestKeywordBiddings.get(i).setIsRememberPassword(1);
            requestKeywordBiddings.get(i).setPassword(passWord);
            observables.add(HttpPost.KeywordBidding(requestKeywordBiddings.get(i)));
        }
        Observable.zip(observables, new Function<Object[], List<WarpDataKeywordBujiaInfo>>() {
            @Override
            public List<WarpDataKeywordBujiaInfo> apply(Object[] objects) throws Exception {
                List<WarpDataKeywordBujiaInfo> warpDataKeywordBujiaInfo = new ArrayList<>();
                if (objects == null) return warpDataKeywordBujiaInfo;
                for (int i = 0; i < objects.length; i++) {
                    warpDataKeywordBujiaInfo.add((WarpDataKeywordBujiaInfo) objects[i]);
                }
                return warpDataKeywordBujiaInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WarpDataKeywordBujiaInfo>>() {
                    @Override
                    public void accept(List<WarpDataKeywordBujiaInfo> list) throws Exception {
                        dialog.dismiss();
                        onPostRelust(list, isRememberPassBool, passWord);
                    }
                });
    }


    /**
     * Counts successes and failures per item. If every item failed and there was at least one, the
     * first item's message is shown. Otherwise a summary with both counts is shown.
     */
    public void onPostRelust(List<WarpDataKeywordBujiaInfo> data, boolean isRememberPassBool, String passWord) {

        List<WarpDataKeywordBujiaInfo> wrapData = new ArrayList<>();
        int failCount = 0;
        int successCount = 0;
        for (int i = 0; i < data.size(); i++) {
            WarpDataKeywordBujiaInfo item = data.get(i);
            if (item.isSucess()) {
                successCount++;
                wrapData.add(item);
                UmenEventUtils.eventOutOfferSucess();
            } else failCount++;
        }
        if (data.size() == failCount && failCount != 0) {
            ToastUtils.showToast(data.get(0).getMsg());
        } else
            ToastUtils.showToast(" 抢第一完成，成功" + successCount + "个，失败" + failCount + "个，待处理0个");
        // Saves the password and updates the current page only when something succeeded, and
        // passes the full result list, failures included.
        if (successCount > 0) {
            //投标成功后将密码进行保存
            if (isRememberPassBool) {
                UserManager.getUser().setPayPassWord(passWord);
                UserManager.getUser().save();
            }

            notifyItem(data);
        }
    }

    private void notifyItem(List<WarpDataKeywordBujiaInfo> data) {
        notifyItemFragment(data);
    }

    /**
     * Opens the batch-bid screen with the checked keywords, then clears the menu and checkboxes.
     */
    private void startBatchBid() {
        RequestBatchDeleteBiddingKeyword batchDeleteBiddingKeyword = new RequestBatchDeleteBiddingKeyword();
        ArrayList<BiddingKeywordInfo> checkedBidding = getCheckedList(currentPage);
        if (checkedBidding.size() == 0) {
            ToastUtils.showToast("请勾选关键词!");
            return;
        }
        ActivityUtils.startBatchBidActivity(getActivity(), checkedBidding);
        hideMainIcon();

        resetFragementCheckState(currentPage);
    }

    /**
     * 批量删除出价关键词
     */
    private void batchDeleteBiddingKeyword() {
        // Only keywords whose isAbleDelete() is true are sent. If none qualify, a notice is shown
        // and nothing is sent.
        RequestBatchDeleteBiddingKeyword batchDeleteBiddingKeyword = new RequestBatchDeleteBiddingKeyword();
        List<Integer> ids = new ArrayList<>();
        ArrayList<BiddingKeywordInfo> checkedBidding = getCheckedList(currentPage);
        if (checkedBidding.size() == 0) {
            ToastUtils.showToast("请勾选关键词!");
            return;
        }
        ArrayList<BiddingKeywordInfo> filter = new ArrayList<>();
        for (int i = 0; i < checkedBidding.size(); i++) {
            BiddingKeywordInfo info = checkedBidding.get(i);
            if (info.isAbleDelete() == true) {
                filter.add(info);
            }
        }
        if (checkedBidding.size() != 0 && filter.size() == 0) {
            ToastUtils.showToast("所选关键词不能删除!");
            return;
        }
        if (filter.size() == 0) {
            ToastUtils.showToast("所选关键词不能删除!");
            return;
        }
        for (int i = 0; i < filter.size(); i++) {
            ids.add(filter.get(i).getBiddingID());
        }
        // The totals are captured for the success message, which reports how many were checked
        // against how many were deleted.
        final int totalSize = checkedBidding.size();
        final int deleteSize = ids.size();
        batchDeleteBiddingKeyword.setBiddingIDs(ids);
        // The selection UI is cleared before the request, so the menu is already gone while the
        // loading dialog shows.
        hideMainIcon();
        resetFragementCheckState(currentPage);
        dialog.show();
        HttpPost.BatchDeleteBiddingKeyword(batchDeleteBiddingKeyword, new BaseObserver<WarpData<Integer>>() {
            @Override
            public void onSucess(WarpData<Integer> data) {
                // Any status other than 0 counts as failure, and no rows are removed.
                if (data == null || data.getStatus() != 0) {
                    ToastUtils.showToast("删除关键词失败");
                    dialog.dismiss();
                    return;
                }
                // Removes the deleted rows from the page current when the response arrives, not
                // from the page on which they were checked.
                BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(currentPage);
                fragment.deleteItem(filter);
                ToastUtils.showToast("选中" + totalSize + "关键词,共删除" + deleteSize + "关键词");
                //关闭对话框
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("删除关键词失败");
                dialog.dismiss();
            }
        });
    }

    /**
     * Refuses when every checked keyword has isDime() true. Otherwise it opens group settings with
     * those items filtered out.
     */
    private void startGroupSetting() {
        ArrayList<BiddingKeywordInfo> checkedBidding = getCheckedList(currentPage);
        if (checkedBidding.size() == 0) {
            ToastUtils.showToast("请勾选关键词");
            return;
        }
        //分离当前选中的关键词中是否是系统关键词，如果检测到系统关键词不允许出现在分组里面
        if (isAllSystemGroup(checkedBidding)) {
            ToastUtils.showToast("系统关键词,不可以进行分组");
            return;
        }
        hideMainIcon();
        ActivityUtils.startGroupSettingActivity(getActivity(), filterSystemGroup(checkedBidding));
        resetFragementCheckState(currentPage);

    }

    /**
     * Returns a new list with only the items whose isDime() is false. The input list is not
     * changed.
     */
    public ArrayList<BiddingKeywordInfo> filterSystemGroup(ArrayList<BiddingKeywordInfo> input) {
        ArrayList<BiddingKeywordInfo> result = new ArrayList<>();
        for (int i = 0; i < input.size(); i++) {
            BiddingKeywordInfo info = input.get(i);
            if (info.isDime() == false) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * ANDs isDime() across the list, so one false item makes the result false. An empty list gives
     * true, but the callers check for emptiness first.
     */
    private boolean isAllSystemGroup(ArrayList<BiddingKeywordInfo> checkedBidding) {
        boolean isAllSYstem = true;
        for (int i = 0; i < checkedBidding.size(); i++) {
            BiddingKeywordInfo info = checkedBidding.get(i);
            isAllSYstem &= info.isDime();
        }
        return isAllSYstem;
    }


    /**
     * Opens strategy settings with every checked keyword, with no filtering, then clears the
     * selection.
     */
    private void startStrategySetting() {
        ArrayList<BiddingKeywordInfo> checkedBidding = getCheckedList(currentPage);
        if (checkedBidding.size() == 0) {
            ToastUtils.showToast("请勾选关键词");
            return;
        }
        hideMainIcon();
        ActivityUtils.startStrategySettingActivity(getActivity(), checkedBidding);
        resetFragementCheckState(currentPage);

    }


    /**
     * Opens rank-grab settings with every checked keyword, then clears the selection.
     */
    private void startRobRankSetting() {
        ArrayList<BiddingKeywordInfo> checkedBidding = getCheckedList(currentPage);
        if (checkedBidding.size() == 0) {
            ToastUtils.showToast("请勾选关键词");
            return;
        }
        hideMainIcon();

        ActivityUtils.startRobRankSettingActivity(getActivity(), checkedBidding);
        resetFragementCheckState(currentPage);

    }

    /**
     * Returns the page's own checked list. Callers only read it or pass it on.
     */
    private ArrayList<BiddingKeywordInfo> getCheckedList(int pos) {
        BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(pos);
        return fragment.getCheckedBidding();
    }

    /**
     * Only the page shown now receives the update, so the other pages stay as they are until they
     * reload.
     */
    private void notifyItemFragment(List<WarpDataKeywordBujiaInfo> data) {

        BiddingAllChildFragment fragment = (BiddingAllChildFragment) viewPagerAdapter.getItem(currentPage);
        fragment.updateItems(data);
    }

}
