/*
 * Builds the circle screen once per view. It sizes the status-bar spacer, puts three
 * CircleChildFragment pages under the tabs, and wires search, refresh, publish, my-posts and
 * want-to-buy controls. Refresh, load-more, back-to-top and every reload act on the current page,
 * found by its ViewPager index in childFragments. A search keyword goes to every child, but only
 * the shown one reloads. Views exist only between onCreateView and onDestroyView; upData and the
 * want-to-buy callback check for that before touching them.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.UserBuyerBean;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.widget.CommonPopWindow;
import com.bravalix.qiaqia.widget.recyclerview.CustomViewPage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 洽洽圈: the supply/buy posts of HomeActivity, in the tabs all / supply / buy (CircleChildFragment
 * item types 0, 1, 2), with a keyword search, the publish menu, my posts and the want-to-buy entry
 * with its dot for unseen purchase requests.
 */
public class CircleFragment extends BaseFragment {
    /**
     * A title's index is also the type its child page is created with and its position in
     * childFragments: 0 all, 1 supply, 2 buy.
     */
    private static final String[] TAB_TITLES = {"全部", "供应", "求购"};
    /**
     * Set by the publish screens; the shown tab reloads when this fragment resumes.
     */
    private static boolean shouldRefreshUi;

    @BindView(R.id.tab_bidding_title)
    TabLayout tabBiddingTitle;
    @BindView(R.id.vp_data)
    CustomViewPage vpData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_show_main)
    ImageView ivShowMain;
    @BindView(R.id.iv_delete)
    ImageView deleteImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.actionBar_view)
    View actionBarView;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.want_buy_red)
    View wantBuyRed;
    @BindView(R.id.want_buy_layout)
    RelativeLayout wantBuyLayout;
    @BindView(R.id.bbs_tv)
    TextView bbsTv;
    /**
     * Non-null only while the view exists; upData relies on this to skip work when there is no
     * view.
     */
    Unbinder unbinder;
    /**
     * Outlives the view, so index and page position keep matching across view re-creation.
     */
    private final List<CircleChildFragment> childFragments = new ArrayList<>();

    public static void setShouldRefreshUi() {
        shouldRefreshUi = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circle, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The cast requires the spacer's parent to be a LinearLayout; its height becomes the
        // status bar height so the content starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionBarView.getLayoutParams();
        layoutParams.height = ViewUtils.getStatusHeight(getActivity());
        actionBarView.setLayoutParams(layoutParams);
        // Made once: a view made again finds the same pages in the child fragment manager.
        for (int type = childFragments.size(); type < TAB_TITLES.length; type++) {
            childFragments.add((CircleChildFragment) CircleChildFragment.newFragment(type, this));
        }
        // A limit of 2 with three pages keeps every page alive whichever one is shown.
        vpData.setOffscreenPageLimit(TAB_TITLES.length - 1);
        // FragmentPagerAdapter asks getItem only for pages its manager does not already hold, so
        // the same three instances serve every view.
        vpData.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        tabBiddingTitle.setupWithViewPager(vpData);
        // A newly shown page hides the back-top button and reloads, provided it has loaded before.
        vpData.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hideBackTop();
                reloadCurrent();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The current child refreshes and gets a callback that ends the shared layout's
                // refresh state; load-more works the same way with finishLoadMore.
                currentChild().onRefresh(() -> refreshLayout.finishRefresh());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                currentChild().onLoadMore(() -> refreshLayout.finishLoadMore());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text.
                deleteImg.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Only the keyboard's search action searches and is consumed; any other action falls
        // through to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Clearing the box also searches at once with the now empty keyword.
        deleteImg.setOnClickListener(v -> {
            etSearch.setText("");
            search();
        });
        // My posts is opened with a CircleItemInfo that carries only the current user's ID.
        tvRightTitle.setOnClickListener(v -> {
            CircleItemInfo info = new CircleItemInfo();
            info.setUserID(UserManager.getUser().getUserID());
            ActivityUtils.startCircleMyPublish(getActivity(), info);
        });
        // The dot hides at once on tap, before the want-to-buy screen opens.
        wantBuyLayout.setOnClickListener(v -> {
            wantBuyRed.setVisibility(View.GONE);
            ActivityUtils.startWantBuyActivity(getActivity());
        });
        // The dot is fetched each time the view is made.
        getWantBuyNotViewCount();
        return rootView;
    }

    private CircleChildFragment currentChild() {
        return childFragments.get(vpData.getCurrentItem());
    }

    /**
     * Reloads the shown tab; a tab not yet shown loads by itself when it is.
     */
    private void reloadCurrent() {
        // A page that has never loaded is skipped; the null callback means no refresh layout state
        // needs ending.
        if (currentChild().isInited()) {
            currentChild().onRefresh(null);
        }
    }

    private void search() {
        // The keyword is trimmed and stored in every child, so a tab not yet shown uses it when it
        // first loads.
        String keyWord = etSearch.getText().toString().trim();
        for (CircleChildFragment child : childFragments) {
            child.setKeyWord(keyWord);
        }
        reloadCurrent();
    }

    @OnClick({R.id.ll_search, R.id.iv_back_top, R.id.iv_show_main})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                search();
                break;
            case R.id.iv_back_top:
                CircleChildFragment child = currentChild();
                // The child's list is null until that page has a view; its tracked scroll offset
                // is reset anyway, and the button hidden.
                if (child.recyclerView != null) {
                    child.recyclerView.scrollToPosition(0);
                }
                child.mmRvScrollY = 0;
                hideBackTop();
                break;
            case R.id.iv_show_main:
                showPublishMenu();
                break;
        }
    }

    /**
     * The publish choices: picture post, supply (1) or buy (2) post.
     */
    private void showPublishMenu() {
        // The builder is kept because each choice's handler dismisses the window through it.
        final CommonPopWindow.Builder builder = CommonPopWindow.newBuilder()
                .setView(R.layout.view_qia_qia_release);
        CommonPopWindow window = builder.setBackgroundAlpha(0.5f)
                .setViewOnClickListener((popupWindow, view, layoutId) -> {
                    // A tap on the dimmed background closes the menu without opening anything.
                    view.findViewById(R.id.lLayout_bg).setOnClickListener(v -> builder.onDismiss());
                    view.findViewById(R.id.qia_qia_img_layout).setOnClickListener(v -> {
                        ActivityUtils.startQiaImgReleaseActivity(getActivity());
                        builder.onDismiss();
                    });
                    view.findViewById(R.id.qia_qia_kucun_layout).setOnClickListener(v -> {
                        ActivityUtils.startPublishCircle(getActivity(), 1);
                        builder.onDismiss();
                    });
                    view.findViewById(R.id.qia_qia_buy_layout).setOnClickListener(v -> {
                        ActivityUtils.startPublishCircle(getActivity(), 2);
                        builder.onDismiss();
                    });
                })
                .setAnimationStyle(R.style.QiaQiaRelease)
                .setOutsideTouchable(true)
                .build(getActivity());
        // The menu is shown anchored at the bottom of refreshLayout, with clipping turned off.
        window.setClipping(getActivity(), false);
        window.showAsBottom(refreshLayout);
    }

    /**
     * The dot on the want-to-buy entry shows while there are purchase requests not seen yet.
     */
    private void getWantBuyNotViewCount() {
        HttpPost.GetUserBuyerPurchaseNotViewCount(new BaseObserver<WarpData<UserBuyerBean>>() {
            @Override
            public void onSucess(WarpData<UserBuyerBean> data) {
                // The response can arrive after onDestroyView has unbound the views, so a null dot
                // skips the update, as does a missing payload. A count of 0 hides the dot; 3 shows
                // it.
                if (wantBuyRed != null && data != null && data.getData() != null) {
                    wantBuyRed.setVisibility(data.getData().getNotViewCount() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void showBackTop() {
        ivBackTop.setVisibility(View.VISIBLE);
    }

    public void hideBackTop() {
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * HomeActivity shows the tab again: its posts and the want-to-buy dot are fetched anew.
     */
    public void upData() {
        // Does nothing while there is no view.
        if (unbinder != null) {
            reloadCurrent();
            getWantBuyNotViewCount();
        }
    }

    public void clearFocus() {
        if (etSearch != null) {
            etSearch.clearFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so one publish triggers one reload.
        if (shouldRefreshUi) {
            shouldRefreshUi = false;
            reloadCurrent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and clearing unbinder marks the view as gone for
        // upData.
        unbinder.unbind();
        unbinder = null;
    }
}
