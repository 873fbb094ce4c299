/*
 * Lets the user set bids for several keywords and submit them as one batch. initView copies the
 * keyword list from the "DATA" intent extra, raises low prices to a floor and shows the list with
 * a swipe-to-remove menu. The submit button takes the stored pay password or asks for one, then
 * request turns every row into a single RequestBatchKeywordBidding and posts it. A reply with at
 * least one success saves the password when remembering is on. onPostRelust then counts per-item
 * results, shows a summary, posts them on EventBus and closes the screen. The datas list is shared
 * by the adapter, the remove menu and both request builders.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.BatchBidAadapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BatchKeywordBiddingRelust;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.RequestBatchKeywordBidding;
import com.bravalix.qiaqia.bean.RequestKeywordBidding;
import com.bravalix.qiaqia.bean.WarpDataKeywordBujiaInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.MD5Utils;
import com.bravalix.qiaqia.utils.RecycleViewUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.InputBiddingPassWordDialog;
import com.velnonex.inflaterauto.AutoUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 批量竞价
 */

public class BatchBidActivity extends TitleBaseActivity {
    /**
     * Keyword rows shown by the adapter and read by the request builders; the remove menu deletes
     * from it by adapter position, so list index and adapter position must stay aligned.
     */
    private List<BiddingKeywordInfo> datas = new ArrayList<>();
    /**
     * Read by savePayPassword; it stays true unless the password dialog returns isRemember false,
     * so the stored-password path saves the same value again after a success.
     */
    private boolean rememberPass = true;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.bt_push_price)
    Button btPushPrice;
    private BatchBidAadapter batchBidAadapter;
    @BindView(R.id.rootview)
    LinearLayout rootview;

    @Override
    public void initData() {

    }

    private BatchBidAadapter.OnDeleteCallBack onDeleteCallBack = new BatchBidAadapter.OnDeleteCallBack() {
        @Override
        public void delete(BiddingKeywordInfo biddingKeywordInfo) {


        }
    };
    /**
     * Handles taps on swipe menu items: for the right-side menu it asks for confirmation, then
     * drops the row at the tapped adapter position.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The open menu is closed before any dialog appears, so the row slides back whichever
            // button is chosen.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            final int adapterPosition = menuBridge.getAdapterPosition();
            menuBridge.getPosition();
            // Only the right menu gets a remove item from swipeMenuCreator, so taps reported with
            // any other direction are ignored.
            if (direction == RIGHT_DIRECTION) {
                AlertDialog alertDialog = new AlertDialog(BatchBidActivity.this).builder();
                alertDialog.setCancelable(false);

                alertDialog.setMsg("确认是否移除该关键词", Gravity.CENTER);
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                alertDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // adapterPosition was captured when the menu item was tapped; removing
                        // that index and then refreshing the whole adapter keeps the list and the
                        // display in step.
                        BatchBidActivity.this.datas.remove(adapterPosition);
                        batchBidAadapter.notifyDataSetChanged();
                        // With no keywords left there is nothing to bid on, so the screen closes.
                        if (datas.size()==0){
                            finish();
                        }

                    }
                });
                alertDialog.show();
            }

        }
    };

    @Override
    public int getRootViewId() {
        return R.layout.activity_batch_bid;
    }

    @Override
    public void initView() {
        setTextTitle("批量出价");
        setRelustEnable();
        // Precondition: the caller must put a parcelable list under "DATA"; without it this value
        // is null and addAll throws.
        List<BiddingKeywordInfo> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("DATA");
        this.datas.addAll(parcelableArrayListExtra);
        // Prices are corrected before the adapter is built, so the first rendering already shows
        // the floor values.
        fixBiddingItems();
        batchBidAadapter = new BatchBidAadapter(this.datas, onDeleteCallBack);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // Swiping a row fully out is disabled; rows leave only through the remove menu item.
        recyclerView.setItemViewSwipeEnabled(false);
        recyclerView.setAdapter(batchBidAadapter);
        RecycleViewUtils.setDefaultRecycleViewConfig(recyclerView, this);
        btPushPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logicAction();
            }
        });
    }

    /**
     * 把低于下限的出价修正为下限值
     */
    private void fixBiddingItems() {
        // Rows are changed in place. Example: an isDime row at 0.05 becomes 0.1, another row at
        // 0.3 becomes 0.5, and a row at 0.8 is left alone; because the test is <=, a price equal
        // to the floor is rewritten with the same value.
        for (int i = 0; i < datas.size(); i++) {
            BiddingKeywordInfo info = datas.get(i);
            if (info.isDime()) {
                if (info.getMyPrice() <= 0.1f) {
                    info.setMyPrice(0.1f);
                }
            } else {
                if (info.getMyPrice() <= 0.5f) {
                    info.setMyPrice(0.5f);
                }
            }
        }
    }



    /**
     * Value compared with SwipeMenuBridge.getDirection() to recognise a tap on the right-side
     * menu.
     */
    private static final int RIGHT_DIRECTION = -1;
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int type = position;
            // When the creator's third argument is 1 no menu item is added, so such rows get no
            // remove action; every other row gets exactly one.
            if (type == 1) {
                return;
            }
            // The width is 150 passed through AutoUtils' horizontal scaling, and the height fills
            // the row.
            int width = (int) AutoUtils.getValueHorizontal(150);
            SwipeMenuItem deleteItem = new SwipeMenuItem(BatchBidActivity.this)
                    .setBackground(R.drawable.selector_dark)
                    .setTextSize(16)
                    .setText("移除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);



        }
    };

    private void logicAction() {
        rootview.requestFocus();
        // A null or empty stored pay password leads to the input dialog; otherwise the stored
        // value goes through a confirmation dialog before being sent.
        String user = UserManager.getUser().getPayPassWord();
        if (TextUtils.isEmpty(user)) {
            showInputPassDialog();
        } else {
            showDialog(user);
        }
    }
    private void showInputPassDialog() {
        InputBiddingPassWordDialog ilogicDialog = new InputBiddingPassWordDialog(this).builder();
        ilogicDialog.setOnCallBack(new InputBiddingPassWordDialog.OnOkCallBack() {
            @Override
            public void callBack(boolean isRemember, String passStr) {
                // The remember choice is recorded before request runs, because savePayPassword
                // reads it only when the reply arrives.
                rememberPass = isRemember;
                request(passStr);
            }
        });
        ilogicDialog.show();
    }

    /**
     * 保存支付密码
     *
     * @param passStr
     */
    private void savePayPassword(String passStr) {
        // When remember is off nothing is written; otherwise the password is set on the current
        // user and persisted with save().
        if (!rememberPass) {
            return;
        }
        UserManager.getUser().setPayPassWord(passStr);
        UserManager.getUser().save();
    }

    /**
     * Asks once more before submitting with the stored password; cancelling sends nothing.
     */
    private void showDialog(final String finalUser) {
        AlertDialog alertDialog = new AlertDialog(this).builder();
        {
            alertDialog.setCancelable(false);
            alertDialog.setMsg("请再次确认是否批量出价", Gravity.CENTER);
            alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alertDialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request(finalUser);
                }
            });
        }
        ;
        alertDialog.show();
    }


    /**
     * Moves focus to the root layout and hides the soft keyboard.
     */
    public void doPost() {
        rootview.requestFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Builds one per-keyword request: the password is sent as its MD5 digest and the remember flag
     * is always 1.
     */
    private RequestKeywordBidding getRequestKeywordBidding(float price, String passs, int id) {
        RequestKeywordBidding request = new RequestKeywordBidding();
        request.setBiddingID(id);
        request.setPrice(price);
        request.setPassword(MD5Utils.encodeMD5(passs));
        request.setIsRememberPassword(1);
        return request;
    }

    private void request(final String passs) {
        // Per-item requests are built first, but only their rank, price and biddingID are copied
        // into the batch; the batch itself carries the password exactly as passed in, not its
        // digest.
        List<RequestKeywordBidding> requests = getRequestKeywordBidding(passs);
        RequestBatchKeywordBidding batchRequest = new RequestBatchKeywordBidding();
        batchRequest.setPassword(passs);
        batchRequest.setIsRememberPassword(true);
        List<RequestBatchKeywordBidding.KeywordPriceListBean> beans = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            RequestKeywordBidding request = requests.get(i);
            RequestBatchKeywordBidding.KeywordPriceListBean bean = new RequestBatchKeywordBidding.KeywordPriceListBean();
            // Rank is copied only when set, leaving the bean's default otherwise.
            if (request.getRank() != null) {
                bean.setRank(request.getRank());
            }

            // The float becomes a string by concatenation, so 0.5f is sent as "0.5".
            bean.setPrice(request.getPrice() + "");
            bean.setBiddingID(request.getBiddingID());
            beans.add(bean);
        }
        batchRequest.setKeywordPriceList(beans);

        HttpPost.BatchKeywordBidding(batchRequest, new BaseObserver<BatchKeywordBiddingRelust>() {
            @Override
            public void onSucess(BatchKeywordBiddingRelust batchKeywordBiddingRelust) {
                // A null reply, or one with zero successes, shows the reply's message or a generic
                // failure text and keeps the screen open without saving the password.
                if (null != batchKeywordBiddingRelust && batchKeywordBiddingRelust.getSuccessCount() > 0) {
                    savePayPassword(passs);
                    List<WarpDataKeywordBujiaInfo> infoList = new ArrayList<>();
                    List<BatchKeywordBiddingRelust.BatchBiddingItem> items = batchKeywordBiddingRelust.getBiddingResults();
                    // Each batch item is rewrapped as WarpDataKeywordBujiaInfo so onPostRelust
                    // handles it like a single-bid result; a null or empty item list gives
                    // onPostRelust an empty list, which ends in a 0/0 summary and closes the
                    // screen.
                    if (null != items && items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            BatchKeywordBiddingRelust.BatchBiddingItem itemData = items.get(i);
                            WarpDataKeywordBujiaInfo warpDataKeywordBujiaInfo = new WarpDataKeywordBujiaInfo();
                            warpDataKeywordBujiaInfo.setMsg(itemData.getMsg());
                            warpDataKeywordBujiaInfo.setStatus(itemData.getStatus());
                            warpDataKeywordBujiaInfo.setData(itemData.getData());
                            infoList.add(warpDataKeywordBujiaInfo);
                        }
                    }
                    onPostRelust(infoList, passs);
                } else {
                    ToastUtils.showToast(batchKeywordBiddingRelust == null || batchKeywordBiddingRelust.getMsg() == null ? "操作失败" : batchKeywordBiddingRelust.getMsg());
                }

            }

            @Override
            public void onError(Exception e) {
                // A transport failure shows a network error toast; nothing is saved and the screen
                // stays open.
                ToastUtils.showToast("网络错误");
            }
        });



    }

    /**
     * Builds one request per row in datas order, using each row's current price after
     * fixBiddingItems has applied the floors.
     */
    private List<RequestKeywordBidding> getRequestKeywordBidding(String passs) {
        List<RequestKeywordBidding> requestKeywordBiddings = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {

            BiddingKeywordInfo item = datas.get(i);
            RequestKeywordBidding request = getRequestKeywordBidding(item.getMyPrice(), passs, item.getBiddingID());
            requestKeywordBiddings.add(request);
        }
        return requestKeywordBiddings;
    }

    /**
     * Sends one KeywordBidding call per row instead of a batch. zip emits once every call has
     * emitted, and apply casts the results into a list in the same order as datas; the calls are
     * subscribed on the io scheduler and the list is handed to onPostRelust on the main thread.
     */
    private void requestOld(String pass) {
        List<Observable<WarpDataKeywordBujiaInfo>> tasks = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            BiddingKeywordInfo item = datas.get(i);
            RequestKeywordBidding request = getRequestKeywordBidding(item.getMyPrice(), pass, item.getBiddingID());
            Observable<WarpDataKeywordBujiaInfo> observable = HttpPost.KeywordBidding(request);
            tasks.add(observable);
        }

        Observable<List<WarpDataKeywordBujiaInfo>> observable = Observable.zip(tasks, new Function<Object[], List<WarpDataKeywordBujiaInfo>>() {
            @Override
            public List<WarpDataKeywordBujiaInfo> apply(Object[] objects) throws Exception {
                List<WarpDataKeywordBujiaInfo> warpDatas = new ArrayList<WarpDataKeywordBujiaInfo>();

                if (objects == null) {
                    return warpDatas;
                }
                for (int i = 0; i < objects.length; i++) {
                    warpDatas.add((WarpDataKeywordBujiaInfo) objects[i]);
                }
                return warpDatas;
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WarpDataKeywordBujiaInfo>>() {
                    @Override
                    public void accept(List<WarpDataKeywordBujiaInfo> warpDataKeywordBujiaInfos) throws Exception {
                        onPostRelust(warpDataKeywordBujiaInfos, pass);
                    }
                });
    }

    /**
     * Counts successes and failures, firing an analytics event per success. Example: three results
     * with one success show "成功1个，失败2个", post the list, save the password and finish; three
     * failures only toast the first message and stay open.
     */
    public void onPostRelust(List<WarpDataKeywordBujiaInfo> data, String pass) {
        int sucessCount = 0;
        int failCount = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSucess()) {
                sucessCount++;
                UmenEventUtils.eventOutOfferSucess();
            } else {
                failCount++;
            }
        }

        // Only the case where every result failed keeps the screen open; the failCount != 0 check
        // sends an empty list to the summary branch, so data.get(0) is never reached on an empty
        // list.
        if (data.size() == failCount && failCount != 0) {
            ToastUtils.showToast(data.get(0).getMsg());

        } else {
            ToastUtils.showToast(" 批量出价完成，成功" + sucessCount + "个，失败" + failCount + "个，待处理0个");
            // EventBus subscribers receive the same result list that was counted here.
            EventBus.getDefault().post(data);
            if (sucessCount > 0) {
                //支付密码验证成功以后，就保存起来
                savePayPassword(pass);
            }
            finish();
        }

    }
}
