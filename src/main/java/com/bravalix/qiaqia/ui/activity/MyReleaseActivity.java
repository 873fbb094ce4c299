/*
 * Shows one user's published posts in a paged, pull-to-refresh list, under a header with that
 * user's profile. initView reads the CircleItemInfo from the "DATA" extra and the "RELEASE_FROM"
 * flag, then wires up the list, the adapter and the refresh listener. initData fetches the profile
 * and the first page. The flag chooses which HttpPost list call both refreshData and loadMoreData
 * use, and whether the header arrow and noReleaseLayout take part. circleItems is the one list
 * shared by the adapter, both page observers and the delete flow, while currentPage carries the
 * next page number from refresh to load-more.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.CircleItemAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.QueryOtherCircle;
import com.bravalix.qiaqia.bean.WarpCircleItem;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.CircleTimeDelete;
import com.bravalix.qiaqia.widget.CommonPopWindow;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is given this activity as its delete listener, so delete taps on list rows arrive in
 * onDeleteClick with the row position.
 */
public class MyReleaseActivity extends TitleBaseActivity implements CircleTimeDelete.onDeleteClickLisenter {
    @BindView(R.id.release_back_img)
    ImageView backImg;
    @BindView(R.id.center_top_bg)
    ImageView centerTopBg;
    @BindView(R.id.center_user_name)
    TextView centerUserName;
    @BindView(R.id.center_user_content)
    TextView centerUserContent;
    @BindView(R.id.iv_center_user_portrait)
    ImageView ivCenterUserPortrait;
    @BindView(R.id.user_level_icon)
    ImageView userLevelIcon;
    @BindView(R.id.circle_user_publish)
    CustomRecycleView customRecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.icon5)
    ImageView icon5;
    @BindView(R.id.no_release_layout)
    LinearLayout noReleaseLayout;
    /**
     * Next page to request. refreshData resets it to 1 and each non-empty response adds one: a
     * refresh asks for page 1 and leaves 2, then a load-more asks for page 2 and leaves 3.
     */
    private int currentPage = 1;
    /**
     * Changed only in place (clear, addAll, remove), and each change is followed by
     * notifyDataSetChanged.
     */
    List<CircleItemInfo> circleItems = new ArrayList<>();
    private RecyclerView recyclerView;
    CircleItemAdapter circleItemAdapter;
    /**
     * Post passed in through the "DATA" extra. Its user id drives the profile request and every
     * page query, so the activity needs it present.
     */
    CircleItemInfo circleItemInfo;
    /**
     * Value of the "RELEASE_FROM" extra, 0 when absent. 1 selects MySupplyBuyingList, hides the
     * arrow and shows noReleaseLayout for an empty first page; any other value selects
     * SupplyBuyingByUserIDList.
     */
    private int intExtra;

    @Override
    public void initView() {
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        initStatusBar("#00000000");
        circleItemInfo = (CircleItemInfo) getIntent().getSerializableExtra("DATA");
        intExtra = getIntent().getIntExtra("RELEASE_FROM", 0);
        // For any flag other than 1, the arrow opens the friend detail screen, but only once
        // getUserDetail has filled userDetailDb; taps before that do nothing.
        if (intExtra == 1) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userDetailDb != null) {
                        HttpPost.setAccumulativeButtom("471");
                        // The name and avatar come from the fetched profile, while the id comes
                        // from the incoming post.
                        ChatStatus chatStatus = new ChatStatus();
                        chatStatus.setSearchContent(null);
                        chatStatus.setFriendName(userDetailDb.getUserName());
                        chatStatus.setFriendIconUrl(userDetailDb.getCustomHead());
                        chatStatus.setFriendUserid(circleItemInfo.getUserID());
                        // This later call replaces the null set above, so the chat status carries
                        // an empty string rather than null.
                        chatStatus.setSearchContent("");
                        ActivityUtils.startChatFriednDetailActivity(MyReleaseActivity.this, chatStatus);
                    }
                }
            });
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // The list sits inside CustomRecycleView, which also provides empty and network-error
        // states; taps on the error state retry through onErrorClickLisenter.
        recyclerView = customRecycleView.getRecyclerView();
        customRecycleView.setOnErrorClickLisenter(onErrorClickLisenter);
        // A one-span vertical staggered grid lays the posts out as a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Separates rows with a divider of size 20 in #f5f5f5.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20, Color.parseColor("#f5f5f5")));
        circleItemAdapter = new CircleItemAdapter(this, circleItems, true, this);
        recyclerView.setAdapter(circleItemAdapter);
        // Pull-down runs refreshData and pull-up runs loadMoreData; autoRefresh calls elsewhere
        // also end up in onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not hand its scroll to an enclosing scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Handles page 1. A null data wrapper only stops the spinner. An empty list shows the empty
     * state and leaves circleItems untouched. A non-empty list replaces circleItems and moves
     * currentPage from 1 to 2.
     */
    private BaseObserver onRefreshObserver = new BaseObserver<WarpData<WarpCircleItem>>() {
        @Override
        public void onSucess(WarpData<WarpCircleItem> warpCircleItemWarpData) {
            // Responses that arrive after the activity starts finishing are dropped before any
            // view is touched.
            if (MyReleaseActivity.this.isFinishing()) return;
            if (warpCircleItemWarpData.getData() == null) {
                refreshLayout.finishRefresh();
                return;
            }
            List<CircleItemInfo> circleItemInfos = warpCircleItemWarpData.getData().getResultList();
            // Empty first page: with flag 1 the whole list gives way to noReleaseLayout; otherwise
            // CustomRecycleView shows its own empty view.
            if (circleItemInfos.size() == 0) {
                if (intExtra == 1) {
                    customRecycleView.setVisibility(View.GONE);
                    noReleaseLayout.setVisibility(View.VISIBLE);
                } else {
                    customRecycleView.showEmptyView();
                }
            } else {
                // Shows the list again in case an earlier empty result or the last deletion hid
                // it.
                customRecycleView.setVisibility(View.VISIBLE);
                noReleaseLayout.setVisibility(View.GONE);
                currentPage++;
                loadSucess(circleItemInfos, 0);
                circleItemAdapter.notifyDataSetChanged();
                customRecycleView.showRecycleView();
            }
            refreshLayout.finishRefresh();
        }

        @Override
        public void onError(Exception e) {
            if (MyReleaseActivity.this.isFinishing()) return;
            customRecycleView.showNetErrorView();
            refreshLayout.finishRefresh();
        }
    };

    @Override
    public void initData() {
        // Sends two independent requests, one for the profile header and one for page 1 of the
        // posts. Either can answer first, and both stop the refresh spinner.
        getUserDetail();
        refreshData();
    }

    /**
     * Always restarts from page 1 with a page size of 15; onRefreshObserver then replaces the
     * list.
     */
    public final void refreshData() {
        currentPage = 1;
        QueryOtherCircle queryCircle = new QueryOtherCircle();
        queryCircle.setPageIndex(currentPage);
        queryCircle.setPageSize(15);
        queryCircle.setUserID(circleItemInfo.getUserID());
        if (intExtra == 1) {
            HttpPost.MySupplyBuyingList(queryCircle, onRefreshObserver);
        } else {
            HttpPost.SupplyBuyingByUserIDList(queryCircle, onRefreshObserver);
        }
    }


    /**
     * Handles later pages. A non-empty list is appended and currentPage advanced. An empty list
     * marks the layout as having no more data and shows a toast, leaving currentPage unchanged.
     */
    private BaseObserver onLoadMoreObserver = new BaseObserver<WarpData<WarpCircleItem>>() {
        @Override
        public void onSucess(WarpData<WarpCircleItem> warpCircleItemWarpData) {
            if (MyReleaseActivity.this.isFinishing()) return;
            if (warpCircleItemWarpData.getData() == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            List<CircleItemInfo> circleItemInfos = warpCircleItemWarpData.getData().getResultList();
            if (circleItemInfos.size() > 0) {
                currentPage++;
                loadSucess(circleItemInfos, 1);
                circleItemAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
            }
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(Exception e) {
            if (MyReleaseActivity.this.isFinishing()) return;
            ToastUtils.showToast(getResources().getString(R.string.load_more_data_fail));
            refreshLayout.finishLoadMore();
        }
    };

    /**
     * 加载更多的数据
     */
    public final void loadMoreData() {
        // Requests page currentPage, size 15, for the same user and flag as refreshData.
        // currentPage is already one past the last page received, for example 2 after a refresh.
        QueryOtherCircle queryAppCricle = new QueryOtherCircle();
        queryAppCricle.setPageIndex(currentPage);
        queryAppCricle.setPageSize(15);
        queryAppCricle.setUserID(circleItemInfo.getUserID());
        if (intExtra == 1) {
            HttpPost.MySupplyBuyingList(queryAppCricle, onLoadMoreObserver);
        } else {
            HttpPost.SupplyBuyingByUserIDList(queryAppCricle, onLoadMoreObserver);
        }
    }

    /**
     * A type of 0 replaces circleItems with the new page, and any other value appends it. The
     * caller must call notifyDataSetChanged afterwards.
     */
    public void loadSucess(List<CircleItemInfo> cicrlesList, int type) {
        if (type == 0) {
            circleItems.clear();
            circleItems.addAll(cicrlesList);
        } else {
            circleItems.addAll(cicrlesList);
        }
    }

    /**
     * Retries through autoRefresh rather than calling refreshData directly, so the spinner shows
     * while page 1 reloads.
     */
    private CustomRecycleView.OnErrorClickLisenter onErrorClickLisenter = new CustomRecycleView.OnErrorClickLisenter() {
        @Override
        public void onErrorClick() {
            refreshLayout.autoRefresh();
        }
    };

    /**
     * Profile of the listed user. It stays null until getUserDetail succeeds with a non-zero user
     * id, and the arrow click checks it before use.
     */
    UserDetailDb userDetailDb;

    /**
     * Fetches the profile for the post's user id. A response whose user id is 0 is ignored, which
     * leaves the header unfilled and userDetailDb null.
     */
    private void getUserDetail() {
        HttpPost.getfrienddetail(circleItemInfo.getUserID(), new BaseObserver<UserDetailDb>() {
            @Override
            public void onSucess(UserDetailDb userInfo) {
                if (MyReleaseActivity.this.isFinishing()) {
                    return;
                }
                // The list request also stops this spinner; whichever response comes first ends
                // it.
                refreshLayout.finishRefresh();
                if (userInfo.getUserID() != 0) {
                    showUi(userInfo);
                }
            }

            @Override
            public void onError(Exception e) {
                if (MyReleaseActivity.this.isFinishing()) {
                    return;
                }
                refreshLayout.finishRefresh();
                ToastUtils.showToast("网络异常，稍后重试!");
            }
        });
    }

    /**
     * Fills the header from the profile and keeps the profile in userDetailDb for the arrow click.
     */
    private void showUi(UserDetailDb userInfo) {
        userDetailDb = userInfo;
        if (userInfo != null) {
            // Both branches load into centerTopBg with my_top_background as the placeholder; only
            // the source passed differs.
            if (!TextUtils.isEmpty(userInfo.getHeadBackgroundImg())) {
                GlideUtils.loadImage(App.getApplictionContext(), userInfo.getHeadBackgroundImg(), centerTopBg, R.mipmap.my_top_background);

            } else {
                GlideUtils.loadImage(App.getApplictionContext(), "", centerTopBg, R.mipmap.my_top_background);
            }
            GlideUtils.loadRoundImageByBorder(App.getApplictionContext(), userInfo.getCustomHead(), ivCenterUserPortrait, R.mipmap.default_topimage);
            centerUserName.setText(userInfo.getShowName());
            centerUserContent.setText(userInfo.getCompanyName());
            // Official enterprise wins over VIP: it shows the company logo and a #FE0000 name even
            // when isVIP is also true. Every other profile gets a #333333 name.
            if (userInfo.isOfficialEnt()) {
                userLevelIcon.setVisibility(View.VISIBLE);
                userLevelIcon.setImageResource(R.mipmap.qiaqia_company_logo);
                centerUserName.setTextColor(Color.parseColor("#FE0000"));
            } else {
                if (userInfo.isVIP()) {
                    userLevelIcon.setVisibility(View.VISIBLE);
                    userLevelIcon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
                } else {
                    // INVISIBLE keeps the icon's space in the row, unlike the badges below, which
                    // use GONE.
                    userLevelIcon.setVisibility(View.INVISIBLE);
                }
                centerUserName.setTextColor(Color.parseColor("#333333"));
            }
            // Each of the five flags toggles its own badge on its own; a false flag removes the
            // icon from the layout.
            if (userInfo.isHonesty()) {
                icon1.setVisibility(View.VISIBLE);
            } else {
                icon1.setVisibility(View.GONE);
            }
            if (userInfo.isBCP()) {
                icon2.setVisibility(View.VISIBLE);
            } else {
                icon2.setVisibility(View.GONE);
            }
            if (userInfo.isISCP()) {
                icon3.setVisibility(View.VISIBLE);
            } else {
                icon3.setVisibility(View.GONE);
            }
            if (userInfo.isBrand()) {
                icon4.setVisibility(View.VISIBLE);
            } else {
                icon4.setVisibility(View.GONE);
            }
            if (userInfo.isQualitySupplier()) {
                icon5.setVisibility(View.VISIBLE);
            } else {
                icon5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter reports a row position, which is passed on as the index into circleItems.
     */
    @Override
    public void onDeleteClick(int position) {
        showDeleteDialog(position);
    }


    /**
     * Only the positive button starts postDeleteData; the negative button's listener is empty.
     */
    private void showDeleteDialog(final int circleId) {
        AlertDialog mAlertDialog = new AlertDialog(this).builder();
        mAlertDialog.setMsg("确认删除吗?", Gravity.CENTER);
        mAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mAlertDialog.setPositiveButton("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDeleteData(circleId);
            }
        });
        mAlertDialog.show();
    }

    /**
     * 用户发布删除接口
     */
    public void postDeleteData(final int circleId) {
        // circleId is an index into the list, not a post id; the server call uses the item's own
        // getID(). An index outside circleItems throws before any request is sent.
        final CircleItemInfo info = circleItems.get(circleId);
        if (info != null) {
            showLoadDialog();
            HttpPost.DelSupplyBuying(info.getID(), new BaseObserver<WarpData<Integer>>() {
                @Override
                public void onSucess(WarpData<Integer> integerWarpData) {
                    if (MyReleaseActivity.this.isFinishing()) {
                        return;
                    }
                    // Status 0 counts as success. Any other status leaves the list untouched but
                    // still closes the loading dialog.
                    if (integerWarpData.getStatus() == 0) {
                        // Removes the captured item by object, not by the position that was passed
                        // in.
                        circleItems.remove(info);
                        // Deleting the last item swaps to noReleaseLayout whatever the flag is.
                        if (circleItems.size() == 0) {
                            customRecycleView.setVisibility(View.GONE);
                            noReleaseLayout.setVisibility(View.VISIBLE);
                        }
                        circleItemAdapter.notifyDataSetChanged();
                    }
                    closeLoadDialog();
                }

                @Override
                public void onError(Exception e) {
                    if (MyReleaseActivity.this.isFinishing()) {
                        return;
                    }
                    // On failure only the loading dialog closes, and the item stays in the list.
                    closeLoadDialog();
                }
            });
        }
    }

    /**
     * Opens the release menu as a bottom popup over a background dimmed to alpha 0.5.
     */
    @OnClick({R.id.release_btn})
    public void onViewClicked() {
        final CommonPopWindow.Builder builder = CommonPopWindow.newBuilder()
                .setView(R.layout.view_qia_qia_release);
        final CommonPopWindow window = builder.setBackgroundAlpha(0.5f)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow view, View layoutResId, int layoutId) {
                        layoutResId.findViewById(R.id.lLayout_bg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builder.onDismiss();
                            }
                        });
                        layoutResId.findViewById(R.id.qia_qia_img_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtils.startQiaImgReleaseActivity(MyReleaseActivity.this);
                                builder.onDismiss();
                            }
                        });
                        layoutResId.findViewById(R.id.qia_qia_kucun_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtils.startPublishCircle(MyReleaseActivity.this, 1);
                                builder.onDismiss();
                            }
                        });
                        layoutResId.findViewById(R.id.qia_qia_buy_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtils.startPublishCircle(MyReleaseActivity.this, 2);
                                builder.onDismiss();
                            }
                        });
                    }
                })
                .setAnimationStyle(R.style.QiaQiaRelease)
                .setOutsideTouchable(true)
                .build(MyReleaseActivity.this);
        // Passes false for clipping, then shows the popup at the bottom, anchored on
        // refreshLayout.
        window.setClipping(this, false);
        window.showAsBottom(refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns result code 10000 triggers autoRefresh, which reloads page 1
        // through onRefresh. Other results leave the list as it is.
        if (resultCode == 10000) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_release;
    }
}
