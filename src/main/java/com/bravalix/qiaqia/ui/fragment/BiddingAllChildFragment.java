/*
 * Shows one tab of the user's bid keywords as a paged list, filtered by a status read from the
 * fragment arguments and by optional group and keyword filters. requestData sends a page request
 * and passes the newest reply to either the refresh observer, which replaces the rows, or the
 * load-more observer, which appends them. Both fill biddingKeywordInfos, the single list shared
 * with the adapter. Row actions come back from the adapter through two listeners. The bid and
 * top-up flows show dialogs, send the MD5 of the pay password, and then patch or remove the
 * matching row by biddingID. initView must run before initData, because initData uses the views it
 * finds.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BiddingAllChildAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BatchKeywordBiddingRelust;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.KeywordBujiaInfo;
import com.bravalix.qiaqia.bean.NotifyBiddingMenu;
import com.bravalix.qiaqia.bean.RequestBatchDeleteBiddingKeyword;
import com.bravalix.qiaqia.bean.RequestBatchKeywordBidding;
import com.bravalix.qiaqia.bean.RequestBiddingKeywordPageList;
import com.bravalix.qiaqia.bean.RequestBujia;
import com.bravalix.qiaqia.bean.RequestKeywordBidding;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WarpDataKeywordBujiaInfo;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnBiddingActionLisenter;
import com.bravalix.qiaqia.lisenter.OnBiddingQuickActionLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.MD5Utils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.InputBiddingDialog;
import com.bravalix.qiaqia.widget.InputBujiaDialog;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.bravalix.qiaqia.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazy-loading tab fragment; the parent can also drive it through the public methods for reload,
 * load more, selection mode and batch updates.
 */
public class BiddingAllChildFragment extends BaseLazyFragment {
    /**
     * Key of the int in the arguments bundle that initData reads into mStatus; the DATA_ constants
     * are the values sent as the request status, and DATA_ALL also selects the
     * update-rather-than-remove path after a top-up.
     */
    public static String DATA_STATUS = "STATUS";
    public static int DATA_ALL = 0;
    public static int DATA_ALREADY_BID = 1;
    public static int DATA_NOT_BID = 2;
    public static int DATA_OUT_OF_OFFICE = 9;

    /**
     * Page index of the next request. It is reset to 1 by refreshFragment and advanced only when a
     * reply brings rows, so a load more after an empty or failed page asks for the same page
     * again.
     */
    private int mCurrentPage = 1;
    private RecyclerView xRecyclerView;
    private BiddingAllChildAdapter mAdapter;
    /**
     * Tab status from the arguments; also compared with the main icon's tag in setShoudShowIcon.
     */
    private int mStatus = 0;
    private String mGroupID = "";
    private String keyWord = "";
    /**
     * Selection mode flag; addData copies it onto rows that arrive while the mode is on.
     */
    private boolean isShowCheckBox = false;
    private CheckBox cbAllSelect;
    /**
     * Mirrors the select-all checkbox, so rows from later pages arrive already checked when it is
     * on.
     */
    private boolean checkState = false;
    /**
     * Set once at the start of initData and never cleared.
     */
    private boolean isViewInited = false;
    private LoadingDialog loadingDialog;
    private ImageView mainIcon;

    /**
     * One request object reused for every page request; requestData overwrites all five of its
     * fields each time.
     */
    RequestBiddingKeywordPageList page;
    /**
     * The same list instance is handed to the adapter and is only ever mutated in place, so every
     * change must be followed by notifyDataSetChanged to show up.
     */
    private List<BiddingKeywordInfo> biddingKeywordInfos = new ArrayList<>();
    /**
     * Quick bid from a row: it bids StringUtils.addFloat(price, 0.1F) at the given rank, so it is
     * meant to outbid the shown price by one step.
     */
    private OnBiddingQuickActionLisenter quickActionLisenter = new OnBiddingQuickActionLisenter() {
        @Override
        public void action(final float price, final int rank, final BiddingKeywordInfo info) {
            String password = UserManager.getUser().getPayPassWord();
            // With no saved pay password, ask for one with "remember" unchecked. Otherwise bid at
            // once with remember true, so a success stores the same password again.
            if (TextUtils.isEmpty(password)) {
                new InputBujiaDialog(BiddingAllChildFragment.this.getActivity()).
                        builder()
                        .setPayPassWord(password)
                        .setRemeberChecked(false)
                        .setOnConfirmClickLisenter(new InputBujiaDialog.OnConfirmClickLisenter() {
                            @Override
                            public void onClick(boolean isRember, String password) {
                                hookRequestKeyWordBidding(StringUtils.addFloat(price, 0.1F), isRember, password, info.getBiddingID(), rank);
                            }
                        })
                        .show();
            } else {
                hookRequestKeyWordBidding(StringUtils.addFloat(price, 0.1F), true, password, info.getBiddingID(), rank);
            }
        }
    };
    /**
     * Maps the adapter's action codes: 1 edit, 2 pin to top, 3 unpin, 4 delete, 5 bid dialog, 6
     * top-up dialog. Any other code is ignored.
     */
    private OnBiddingActionLisenter onBiddingActionLisenter = new OnBiddingActionLisenter() {

        @Override
        public void action(int action, BiddingKeywordInfo info) {
            switch (action) {
                case 1:

                    ActivityUtils.startEditKeyWordActivity(getContext(), info);
                    break;
                case 2:
                    requestSetKeywordTop(true, info);
                    break;
                case 3:
                    requestSetKeywordTop(false, info);
                    break;
                case 4:
                    showDeleteKeyWord(info);
                    break;
                case 5:
                    showChujiaDialog(info);
                    break;
                case 6:
                    showBujiaDialog(info);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Tapping the empty page reloads from page 1.
     */
    View.OnClickListener emptyViewOnclickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refreshFragment();
        }
    };

    /**
     * The icon is only toggled when its tag is an Integer equal to this tab's mStatus; the cast in
     * setShoudShowIcon fails on a null or non-Integer tag.
     */
    public void setMainIcon(ImageView mainIcon) {
        this.mainIcon = mainIcon;
    }

    /**
     * Top-up flow. The dialog is pre-filled with the saved password, and its remember box starts
     * checked only when a password is saved.
     */
    private void showBujiaDialog(final BiddingKeywordInfo info) {
        //友盟统计事件
        UmenEventUtils.eventOpenBootDialog();
        final String password = UserManager.getUser().getPayPassWord();
        boolean reMember = true;
        if (TextUtils.isEmpty(password)) {
            reMember = false;
        }
        new InputBujiaDialog(getActivity()).
                builder()
                .setPayPassWord(password)
                .setRemeberChecked(reMember)
                .setOnConfirmClickLisenter(new InputBujiaDialog.OnConfirmClickLisenter() {
                    @Override
                    public void onClick(boolean remember, String password) {
                        requestKeywordBujia(info, remember, password);
                    }
                })
                .show();
    }

    /**
     * Sends the MD5 of the entered password. When remember is off, the saved password is cleared
     * before the request goes out, not after the reply. Status 0 refreshes the row in the all tab
     * and removes it in the other tabs. 101 clears the saved password, 102 offers a recharge, and
     * any other status only shows the server message. A network error just closes the loading
     * dialog without a toast.
     */
    private void requestKeywordBujia(BiddingKeywordInfo info, boolean isRember, final String password) {
        RequestBujia requestBujia = new RequestBujia();
        requestBujia.setBiddingID(info.getBiddingID());
        requestBujia.setIsRememberPassword(isRember ? 1 : 0);
        requestBujia.setPassword(MD5Utils.encodeMD5(password));
        if (!isRember) {
            savePayPassword("");
        }
        loadingDialog.show();
        // Copied into a final local so the anonymous observer can read it.
        final boolean isRemember = isRember;
        HttpPost.KeywordBujia(requestBujia, new BaseObserver<WarpData<KeywordBujiaInfo>>() {
            @Override
            public void onSucess(WarpData<KeywordBujiaInfo> warpData) {
                loadingDialog.dismiss();
                if (warpData.getStatus() == 0) {
                    ToastUtils.showToastGravity(warpData.getMsg());
                    //友盟统计事件
                    UmenEventUtils.eventOutOfferSucess();
                    if (mStatus == DATA_ALL) {
                        updateItemInfo(warpData.getData());
                    } else {
                        removeItemInfo(warpData.getData());
                    }
                    if (isRemember) {
                        savePayPassword(password);
                    }

                } else if (warpData.getStatus() == 101) {
                    savePayPassword("");
                    ToastUtils.showToastGravity(warpData.getMsg());
                } else if (warpData.getStatus() == 102) {
                    showPayDialog();
                } else {
                    ToastUtils.showToastGravity(warpData.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Insufficient-balance prompt: cancel does nothing, and confirm opens the recharge screen.
     */
    private void showPayDialog() {
        AlertDialog dialog = new AlertDialog(getActivity()).builder();
        dialog.setMsg("余额不足,请充值", Gravity.CENTER);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.setPositiveButton("去充值", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startAdvanceChargeActivity(getActivity());
            }
        });
        dialog.show();
    }

    /**
     * Manual bid. The remember box always starts checked, and rank is passed as null, so the
     * request carries no rank.
     */
    private void showChujiaDialog(final BiddingKeywordInfo info) {
        //友盟统计事件
        UmenEventUtils.eventOpenOfferDialog();
        new InputBiddingDialog(getActivity())
                .builder()
                .setBiddingKeywordInfo(info)
                .setPassWord(UserManager.getUser().getPayPassWord())
                .setRemeberChecked(true)
                .setLisenter(new InputBiddingDialog.OnConfirmClickLisenter() {
                    @Override
                    public void onClick(float price, boolean isRember, String password) {
                        hookRequestKeyWordBidding(price, isRember, password, info.getBiddingID(), null);
                    }
                }).show();
    }

    /**
     * 保存用户的支付密码
     *
     * @param password
     */
    private void savePayPassword(String password) {
        //统计事件
        if (!TextUtils.isEmpty(password)) {
            // The analytics event fires only when a real password is stored, not when it is
            // cleared with an empty string.
            UmenEventUtils.eventRemeberPayPassword();
        }
        // Saves on the shared user object, so every later dialog pre-fills with this value; an
        // empty string is how the other methods forget the password.
        UserManager.getUser().setPayPassWord(password);
        UserManager.getUser().save();
    }

    /**
     * Gate before any single bid: a price of 100 or more needs an extra confirmation (99.9 goes
     * straight through, 100.0 asks), and cancelling drops the bid. A null rank passes through
     * untouched.
     */
    private void hookRequestKeyWordBidding(final float price, final boolean isRember, final String payPassWord, final int biddingID, final Integer rank) {
        if (price >= 100) {
            AlertDialog dialog = new AlertDialog(getActivity()).builder();
            dialog.setTitle("确认出价");
            dialog.setMsg("出价超过100是否确认出价", Gravity.CENTER);
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestKeywordBiddingPost(price, isRember, payPassWord, biddingID, rank);
                }
            });
            dialog.show();
        } else {
            requestKeywordBiddingPost(price, isRember, payPassWord, biddingID, rank);
        }

    }

    /**
     * Rank is set only when given, so manual bids leave it unset. Status 100 means the prices
     * moved, and the returned prices are offered for a new bid. 101 clears the saved password, 102
     * offers a recharge, and 0 patches the row and, if remember is on, stores the plain password.
     * Any other status shows the server message.
     */
    private void requestKeywordBiddingPost(final float price, final boolean isRember, final String payPassWord, final int biddingID, final Integer rank) {
        loadingDialog.show();
        RequestKeywordBidding requestKeywordBidding = new RequestKeywordBidding();
        requestKeywordBidding.setBiddingID(biddingID);
        requestKeywordBidding.setPrice(price);
        requestKeywordBidding.setPassword(MD5Utils.encodeMD5(payPassWord));
        requestKeywordBidding.setIsRememberPassword(isRember ? 1 : 0);
        if (rank != null) {
            requestKeywordBidding.setRank(rank);
        }
        if (!isRember) {
            savePayPassword("");
        }
        HttpPost.KeywordBidding(requestKeywordBidding, new BaseObserver<WarpData<KeywordBujiaInfo>>() {
            @Override
            public void onSucess(WarpData<KeywordBujiaInfo> keywordBujiaInfo) {
                loadingDialog.dismiss();
                if (keywordBujiaInfo.getStatus() == 101) {
                    ToastUtils.showToastGravity(keywordBujiaInfo.getMsg());
                    savePayPassword("");
                } else if (keywordBujiaInfo.getStatus() == 100) {
                    showUpdatePriceDialog(rank, keywordBujiaInfo.getData());
                } else if (keywordBujiaInfo.getStatus() == 102) {
                    showPayDialog();
                } else if (keywordBujiaInfo.getStatus() == 0) {
                    ToastUtils.showToastGravity(keywordBujiaInfo.getMsg());
                    //友盟统计事件
                    UmenEventUtils.eventOutOfferSucess();
                    updateItemInfo(keywordBujiaInfo.getData());
                    if (isRember) {
                        savePayPassword(payPassWord);
                    }
                } else {
                    ToastUtils.showToastGravity(keywordBujiaInfo.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("网络错误");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 出价
     *
     * @param requestKeywordBidding
     * @param rank
     */
    public void singleBidding(final RequestKeywordBidding requestKeywordBidding, final Integer rank, final boolean isRember, final String payPassWord) {
        // 统一使用批量出价
        RequestBatchKeywordBidding requestBatchKeywordBidding = new RequestBatchKeywordBidding();
        // The int flag becomes a boolean (1 means true), and the password is copied as it already
        // is in the single request, with no hashing here.
        requestBatchKeywordBidding.setIsRememberPassword(requestKeywordBidding.getIsRememberPassword() == 1);
        requestBatchKeywordBidding.setPassword(requestKeywordBidding.getPassword());
        List<RequestBatchKeywordBidding.KeywordPriceListBean> beans = new ArrayList<>();
        RequestBatchKeywordBidding.KeywordPriceListBean bean = new RequestBatchKeywordBidding.KeywordPriceListBean();
        bean.setBiddingID(requestKeywordBidding.getBiddingID());
        // String concatenation uses Java's float text form, for example 12.5f becomes "12.5".
        bean.setPrice("" + requestKeywordBidding.getPrice());
        bean.setRank(requestKeywordBidding.getRank());
        beans.add(bean);
        requestBatchKeywordBidding.setKeywordPriceList(beans);
        // Sends a one-item batch and reads only the first result, using the same status codes as
        // requestKeywordBiddingPost. An empty or null result list shows a generic failure toast.
        HttpPost.BatchKeywordBidding(requestBatchKeywordBidding, new BaseObserver<BatchKeywordBiddingRelust>() {
            @Override
            public void onSucess(BatchKeywordBiddingRelust relust) {
                loadingDialog.dismiss();
                List<BatchKeywordBiddingRelust.BatchBiddingItem> list = relust.getBiddingResults();
                if (list != null && list.size() > 0) {
                    BatchKeywordBiddingRelust.BatchBiddingItem item = list.get(0);
                    if (item.getStatus() == 101) {
                        ToastUtils.showToastGravity(item.getMsg());
                        savePayPassword("");
                    } else if (item.getStatus() == 100) {

                        showUpdatePriceDialog(rank, item.getData());
                    } else if (item.getStatus() == 102) {
                        showPayDialog();
                    } else if (item.getStatus() == 0) {
                        ToastUtils.showToastGravity(item.getMsg());
                        //友盟统计事件
                        UmenEventUtils.eventOutOfferSucess();
                        updateItemInfo(item.getData());
                        if (isRember) {
                            savePayPassword(payPassWord);
                        }
                    } else {
                        ToastUtils.showToastGravity(item.getMsg());
                    }
                } else {

                    ToastUtils.showToastGravity("出价失败");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("网络错误");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Removes only the first row with the returned biddingID; breaking right after the remove
     * keeps the cached length from being used past the shortened list. With no match the list is
     * unchanged but still redrawn.
     */
    private void removeItemInfo(KeywordBujiaInfo data) {
        int length = biddingKeywordInfos.size();
        int biddingID = data.getBiddingID();
        for (int i = 0; i < length; i++) {
            BiddingKeywordInfo bkinfo = biddingKeywordInfos.get(i);
            if (bkinfo.getBiddingID() == biddingID) {
                biddingKeywordInfos.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Patches the first row with the matching biddingID through updateKeyWordInfo, then redraws
     * the whole list.
     */
    private void updateItemInfo(KeywordBujiaInfo data) {
        int length = biddingKeywordInfos.size();
        int biddingID = data.getBiddingID();
        for (int i = 0; i < length; i++) {
            BiddingKeywordInfo info = biddingKeywordInfos.get(i);
            if (info.getBiddingID() == biddingID) {
                info.updateKeyWordInfo(data);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * @param oldRank
     * @param keywordBujiaInfo
     */
    private void showUpdatePriceDialog(final Integer oldRank, final KeywordBujiaInfo keywordBujiaInfo) {
        // The message always quotes the rank-1 price. A null oldRank is printed as "null" by
        // String.format.
        String msg = String.format("第%d价格已经更新至%s，是否继续补价?", oldRank, keywordBujiaInfo.getRank1Price());
        // Read when the dialog is built, so a password cleared later is not seen by the confirm
        // button.
        final String password = UserManager.getUser().getPayPassWord();
        AlertDialog alertDialog = new AlertDialog(getActivity()).builder();
        alertDialog.setTitle("价格更新");
        float oldPrice = 0;
        // A null rank counts as rank 1, and a rank outside 1 to 5 leaves oldPrice at 0. For
        // example, rank 3 bids StringUtils.addFloat(rank3Price, 0.1F) at rank 3, and that bid
        // passes through the 100 check again with remember true.
        switch (oldRank == null ? 1 : oldRank) {
            case 1:
                oldPrice = keywordBujiaInfo.getRank1Price();
                break;
            case 2:
                oldPrice = keywordBujiaInfo.getRank2Price();
                break;
            case 3:
                oldPrice = keywordBujiaInfo.getRank3Price();
                break;
            case 4:
                oldPrice = keywordBujiaInfo.getRank4Price();
                break;
            case 5:
                oldPrice = keywordBujiaInfo.getRank5Price();
                break;
        }
        alertDialog.setMsg(msg, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        final float price = oldPrice;
        alertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hookRequestKeyWordBidding(StringUtils.addFloat(price, 0.1F), true, password, keywordBujiaInfo.getBiddingID(), oldRank);
            }
        });
        alertDialog.show();
    }

    /**
     * Confirmation before deleting a single keyword; cancel does nothing.
     */
    private void showDeleteKeyWord(final BiddingKeywordInfo info) {
        AlertDialog dialog = new AlertDialog(getActivity()).builder();
        dialog.setMsg("确认删除所选关键词", Gravity.CENTER);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDeleteKeyWord(info);
            }
        });
        dialog.show();
    }

    /**
     * Uses the batch delete call with a one-element ID list. The server message is shown whatever
     * the status, and only status 0 removes the row, matched by equals on the captured object.
     */
    private void requestDeleteKeyWord(final BiddingKeywordInfo info) {
        loadingDialog.show();
        RequestBatchDeleteBiddingKeyword requestBatchDeleteBiddingKeyword = new RequestBatchDeleteBiddingKeyword();
        List<Integer> list = new ArrayList<>();
        list.add(info.getBiddingID());
        requestBatchDeleteBiddingKeyword.setBiddingIDs(list);
        HttpPost.BatchDeleteBiddingKeyword(requestBatchDeleteBiddingKeyword, new BaseObserver<WarpData<Integer>>() {
            @Override
            public void onSucess(WarpData<Integer> integerWarpData) {
                loadingDialog.dismiss();
                ToastUtils.showToastGravity(integerWarpData.getMsg());
                if (integerWarpData.getStatus() == 0) {
                    biddingKeywordInfos.remove(info);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("网络错误");
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Any reply, whatever its status, triggers a full reload so the pinned order comes from the
     * server. Errors are ignored.
     */
    private void requestSetKeywordTop(boolean isTop, final BiddingKeywordInfo info) {
        HttpPost.SetKeywordTop(isTop, info.getBiddingID(), new BaseObserver<WarpData<Boolean>>() {
            @Override
            public void onSucess(WarpData<Boolean> booleanWarpData) {
                refreshFragment();
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }


    /**
     * Stored only; it takes effect on the next refresh or load more.
     */
    public void setGroupID(String groupID) {
        mGroupID = groupID;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * One-shot reload flag: setShouldreload arms it, and reloadData refreshes once and disarms it.
     */
    private boolean shouldLoad = false;

    public void reloadData() {
        if (shouldLoad) {
            shouldLoad = false;
            refreshFragment();
        }
    }

    public void setShouldreload(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
    }

    /**
     * Starts over from page 1. It posts NotifyBiddingMenu(false), leaves selection mode, and lets
     * the refresh observer clear the old rows when the reply arrives.
     */
    public void refreshFragment() {
        mCurrentPage = 1;
        EventBus.getDefault().post(new NotifyBiddingMenu(false));
        hideSelectChekbox();
        requestData(mCurrentPage, mStatus, mGroupID, keyWord, onRefreshObserver);
    }

    /**
     * Asks for mCurrentPage and appends the rows through the load-more observer.
     */
    public void loadMore() {
        requestData(mCurrentPage, mStatus, mGroupID, keyWord, onLoadMoreObserver);
    }

    /**
     * Needs initView to have run, since xRecyclerView comes from there, and needs non-null
     * arguments; a missing STATUS key reads as 0, which is DATA_ALL.
     */
    @Override
    protected void initData() {
        isViewInited = true;
        loadingDialog = new LoadingDialog(getContext());
        Bundle bundle = getArguments();
        mStatus = bundle.getInt(DATA_STATUS);

        page = new RequestBiddingKeywordPageList();
        mAdapter = new BiddingAllChildAdapter(getContext(), biddingKeywordInfos, onBiddingActionLisenter, quickActionLisenter);
        xRecyclerView.setAdapter(mAdapter);

        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        // Adds a 10-unit divider in colour #f5f5f5 between rows.
        xRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 10, Color.parseColor("#f5f5f5")));
        requestData(mCurrentPage, mStatus, mGroupID, keyWord, onRefreshObserver);


        mRootView.requestLayout();
    }

    /**
     * 获取所有自己的竞价关键词列表
     *
     * @param pageIndex
     * @param status
     * @param groupID
     * @param keyword
     * @param observer  //观察者
     */
    private void requestData(int pageIndex, int status, final String groupID, final String keyword, final BaseObserver observer) {
        // Page size is fixed at 10. The loading dialog shown here is closed by the forwarded
        // observer.
        page.setPageIndex(pageIndex);
        page.setPageSize(10);
        page.setStatus(status);
        page.setGroupID(groupID);
        page.setBiddingKeyword(keyword);
        loadingDialog.show();
        // Only the newest request's reply reaches the list; an older one is dropped.
        final int generation = ++requestGeneration;
        HttpPost.GetBiddingKeywordPageList(new BaseObserver<WarpData<PageWarpData<BiddingKeywordInfo>>>() {
            @Override
            public void onSucess(WarpData<PageWarpData<BiddingKeywordInfo>> data) {
                if (generation == requestGeneration) {
                    observer.onSucess(data);
                }
            }

            @Override
            public void onError(Exception e) {
                if (generation == requestGeneration) {
                    observer.onError(e);
                }
            }
        }, page);
    }

    /**
     * Bumped only in requestData; a reply is forwarded only while it still equals the generation
     * that reply captured.
     */
    private int requestGeneration = 0;

    //刷新
    private BaseObserver<WarpData<PageWarpData<BiddingKeywordInfo>>> onRefreshObserver = new BaseObserver<WarpData<PageWarpData<BiddingKeywordInfo>>>() {

        // The rows are cleared before the status is checked, so a failed refresh also leaves an
        // empty list. A non-empty page moves mCurrentPage to 2. The main icon is shown only when
        // BiddingAllFragment allows it, and it is hidden when the list is empty.
        @Override
        public void onSucess(WarpData<PageWarpData<BiddingKeywordInfo>> warpDataListWarpData) {
            cleanData();
            PageWarpData<BiddingKeywordInfo> data = warpDataListWarpData.getData();
            if (warpDataListWarpData.getStatus() == 0 && data.getResultList() != null) {
                final List<BiddingKeywordInfo> biddingKeywordInfos = data.getResultList();
                if (biddingKeywordInfos == null || biddingKeywordInfos.size() == 0) {
                    showEmptyPage();
                    setShoudShowIcon(false);
                } else {
                    if (BiddingAllFragment.shouldShowMainIcon) {
                        setShoudShowIcon(true);
                    }
                    mCurrentPage++;
                    hideEmptyPage();
                    addData(biddingKeywordInfos);
                }

            } else {
                showEmptyPage();
            }
            loadingDialog.dismiss();
        }

        @Override
        public void onError(Exception e) {
            // On a network error the old rows are not cleared; they stay in the adapter behind the
            // empty page.
            showEmptyPage();

            loadingDialog.dismiss();
        }
    };
    /**
     * 加载更多
     */
    private BaseObserver<WarpData<PageWarpData<BiddingKeywordInfo>>> onLoadMoreObserver = new BaseObserver<WarpData<PageWarpData<BiddingKeywordInfo>>>() {
        // Appends the next page and advances the page index only when rows come back; an empty
        // page shows a "no more data" toast. Both success and error post CloseBiddingLoadMore so
        // the parent's load-more state ends either way.
        @Override
        public void onSucess(WarpData<PageWarpData<BiddingKeywordInfo>> warpDataListWarpData) {
            if (warpDataListWarpData.getStatus() == 0) {
                PageWarpData<BiddingKeywordInfo> data = warpDataListWarpData.getData();
                List<BiddingKeywordInfo> biddingKeywordInfos = data.getResultList();
                // 设置此刻的选择状态到下一页
                if (checkState && biddingKeywordInfos != null) {
                    for (int i = 0; i < biddingKeywordInfos.size(); i++) {
                        biddingKeywordInfos.get(i).setChecked(checkState);
                    }

                }
                if (biddingKeywordInfos == null || biddingKeywordInfos.size() == 0) {

                    ToastUtils.showToast("没有更多数据了");
                } else {
                    mCurrentPage++;
                    addData(biddingKeywordInfos);
                }
            } else {
                ToastUtils.showToast(warpDataListWarpData.getMsg());
            }
            loadingDialog.dismiss();
            EventBus.getDefault().post(new BiddingAllFragment.CloseBiddingLoadMore());

        }

        @Override
        public void onError(Exception e) {

            EventBus.getDefault().post(new BiddingAllFragment.CloseBiddingLoadMore());

            loadingDialog.dismiss();
        }
    };
    private View emptyView;
    private View contentview;


    /**
     * Hides the list and shows the tappable empty page.
     */
    private void showEmptyPage() {
        contentview.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyPage() {
        contentview.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Rows that arrive during selection mode get their checkbox shown; the list must not be null,
     * since addAll would throw.
     */
    private void addData(List<BiddingKeywordInfo> biddingKeywordInfos) {
        if (isShowCheckBox && biddingKeywordInfos != null && biddingKeywordInfos.size() > 0) {
            for (BiddingKeywordInfo keywordInfo : biddingKeywordInfos) {
                keywordInfo.setShowCheckBox(true);
            }
        }
        this.biddingKeywordInfos.addAll(biddingKeywordInfos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place rather than replacing it, so the adapter keeps the same
     * instance.
     */
    private void cleanData() {
        biddingKeywordInfos.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is done when the tab becomes hidden.
     */
    @Override
    protected void onInvisible() {
    }

    /**
     * No preparation before loading; all setup is in initView and initData.
     */
    @Override
    protected void initPrepare() {
    }

    /**
     * Only finds and wires views; data and the adapter are set up later in initData.
     */
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_biddingall_chid, container, false);
        cbAllSelect = (CheckBox) view.findViewById(R.id.cb_all_select);
        // Starts from the checkbox state defined in the layout.
        checkState = cbAllSelect.isChecked();
        contentview = view.findViewById(R.id.contentview);
        xRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        emptyView = view.findViewById(R.id.empty_view);
        // 拦截空页面上的滑动事件
        emptyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        emptyView.setOnClickListener(emptyViewOnclickLisenter);

        // Toggling select-all updates checkState and every loaded row; hideSelectChekbox's
        // setChecked(false) also lands here when the box was checked.
        cbAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkState = isChecked;
                setCheckState(isChecked);
            }
        });
        return view;
    }

    /**
     * Applies one checked value to every loaded row and redraws.
     */
    private void setCheckState(boolean isChecked) {
        for (int i = 0; i < biddingKeywordInfos.size(); i++) {
            biddingKeywordInfos.get(i).setChecked(isChecked);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Enters selection mode with every row unchecked and its checkbox shown; addData keeps new
     * rows consistent afterwards.
     */
    public void showSelectChekbox() {
        isShowCheckBox = true;
        cbAllSelect.setVisibility(View.VISIBLE);
        for (int i = 0; i < biddingKeywordInfos.size(); i++) {
            biddingKeywordInfos.get(i).setChecked(false);
            biddingKeywordInfos.get(i).setShowCheckBox(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves selection mode and unchecks everything. The adapter check lets this run from
     * refreshFragment before initData has created the adapter.
     */
    public void hideSelectChekbox() {
        isShowCheckBox = false;
        cbAllSelect.setChecked(false);
        cbAllSelect.setVisibility(View.GONE);
        for (int i = 0; i < biddingKeywordInfos.size(); i++) {
            biddingKeywordInfos.get(i).setChecked(false);
            biddingKeywordInfos.get(i).setShowCheckBox(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Does nothing until initData has created the adapter.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Lets the parent know whether selection mode is on.
     */
    public boolean getIsShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * 如果有数据
     *
     * @return
     */
    public boolean getShoudShowIcon() {
        // True when at least one row is loaded.
        return biddingKeywordInfos.size() != 0;
    }

    /**
     * 设置主Icon是否显示
     *
     * @param isShow
     */
    private void setShoudShowIcon(boolean isShow) {
        // Only the tab whose status matches the icon's tag may change it, so several tabs can
        // share one icon.
        if (mainIcon != null && ((int) mainIcon.getTag() == mStatus)) {
            if (isShow) {
                mainIcon.setVisibility(View.VISIBLE);
            } else {
                mainIcon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds a new list of checked rows in display order; the row objects are shared, not copied.
     */
    public ArrayList<BiddingKeywordInfo> getCheckedBidding() {
        ArrayList<BiddingKeywordInfo> infos = new ArrayList<>();
        for (int i = 0; i < biddingKeywordInfos.size(); i++) {
            BiddingKeywordInfo bkinfo = biddingKeywordInfos.get(i);
            if (bkinfo.isChecked()) {
                infos.add(bkinfo);
            }
        }
        return infos;
    }


    // 更新补价结果
    public void updateItems(List<WarpDataKeywordBujiaInfo> datasInfos) {
        // Entries with null data are skipped, and the list is redrawn once after all updates.
        for (int i = 0; i < datasInfos.size(); i++) {
            KeywordBujiaInfo data = datasInfos.get(i).getData();
            if (data != null) {
                updateItem(data);
            }

        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Copies the returned fields one by one and does not stop at the first match, so every row
     * with that biddingID is updated. It does not redraw; updateItems does that.
     */
    private void updateItem(KeywordBujiaInfo data) {
        int length = biddingKeywordInfos.size();
        int biddingID = data.getBiddingID();
        for (int i = 0; i < length; i++) {
            BiddingKeywordInfo info = biddingKeywordInfos.get(i);
            if (info.getBiddingID() == biddingID) {
                info.setMyRank(data.getMyRank());
                info.setMyPrice(data.getMyPrice());
                info.setRank1Price(data.getRank1Price());
                info.setRank2Price(data.getRank2Price());
                info.setRank3Price(data.getRank3Price());
                info.setRank4Price(data.getRank4Price());
                info.setRank5Price(data.getRank5Price());
                info.setTop(data.isIsTop());
                info.setCanBuJia(data.isIsCanBuJia());
                info.setCanBid(data.isIsCanBid());
                info.setAbleDelete(data.isIsAbleDelete());
                info.setStartingPrice(data.getStartingPrice());

                info.setStatus(data.getStatus());
            }


        }
    }

    /**
     * removeAll matches by equals, so every loaded copy of each given row is removed.
     */
    public void deleteItem(ArrayList<BiddingKeywordInfo> infos) {

        biddingKeywordInfos.removeAll(infos);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * True once initData has run, which the parent can check before calling methods that need the
     * views and adapter.
     */
    public boolean getIsViewInited() {
        return isViewInited;
    }

}
