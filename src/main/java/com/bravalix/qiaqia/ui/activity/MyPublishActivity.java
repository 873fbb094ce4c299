/*
 * Lists posts fetched through HttpPost.MySupplyBuyingList, reusing the list screen of
 * CircleUserPublishActivity and supplying the endpoint, row binder and merge rule. Refresh and
 * load-more call the same endpoint, and loadSucess decides from the offset whether to replace or
 * append. The row binder reports edit and delete taps back here. Edits open the editor only inside
 * a time and state window, and deletes go through a confirm dialog, a server call and a local
 * removal. A return carrying the reload result code triggers a full refresh.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.bravalix.qiaqia.adapter.CircleMyPublicViewBinder;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.QueryOtherCircle;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.CircleTimeDelete;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的发帖列表
 */

public class MyPublishActivity extends CircleUserPublishActivity implements CircleTimeDelete.onDeleteClickLisenter
        , CircleMyPublicViewBinder.OnEditeItemClickLisenter {


    /**
     * A result code, not a request code, that onActivityResult checks before reloading the list.
     */
    public static final int SHOULD_RELOAD_DADA = 10000;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshData(QueryOtherCircle query, BaseObserver observer) {
        HttpPost.MySupplyBuyingList(query, observer);
    }

    @Override
    public void loadMoreData(QueryOtherCircle query, BaseObserver observer) {
        HttpPost.MySupplyBuyingList(query, observer);
    }

    @Override
    public void loadSucess(Items items, List<CircleItemInfo> beans, int offset) {
        // Offset 0 marks a refresh, so old items are dropped first. With 20 items shown, a refresh
        // returning 10 leaves 10, while a load-more returning 10 leaves 30.
        if (offset == 0) {
            items.clear();
            items.addAll(beans);
        } else {
            items.addAll(beans);
        }
    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        CircleMyPublicViewBinder viewBinder = new CircleMyPublicViewBinder(this, this);
        adapter.register(CircleItemInfo.class, viewBinder);
    }

    @Override
    public void onEditLisenter(CircleItemInfo circleItemInfo) {

        long currentTimeMillis = System.currentTimeMillis();
        // 可修改次数 10 分钟 修改发布的供需  除去 拒绝的供需
        long netYesTime = currentTimeMillis - circleItemInfo.getTime();
        // The editor opens only for a post with edit count 0, less than 600000 ms old and with
        // check status other than 3. A post made 300000 ms ago with count 0 opens it; at 600000 ms
        // or later nothing happens and no message is shown. The age is meaningful only if getTime
        // holds epoch milliseconds.
        if (circleItemInfo.getEditNumber() == 0 && netYesTime < 600000L && circleItemInfo.getCheckStatus() != 3) {
            ActivityUtils.startPublishCircleEdit(this, circleItemInfo);
        }
    }

    @Override
    public void onDeleteClick(final int id) {
        showDeleteDialog(id);
    }

    private void showDeleteDialog(final int id) {
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setMsg("确认删除吗?", Gravity.CENTER);
        // The cancel listener is empty; only the delete button calls postDeleteData.
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dialog.setPositiveButton("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDeleteData(id);
            }
        });
        dialog.show();

    }

    public void postDeleteData(final int id) {
        showLoadDialog();
        // The row is removed locally only when the wrapper status is 0. Any other status, or an
        // error, leaves the list unchanged, and the loading dialog is closed on every path.
        HttpPost.DelSupplyBuying(id, new BaseObserver<WarpData<Integer>>() {
            @Override
            public void onSucess(WarpData<Integer> warpData) {
                if (warpData.getStatus() == 0) {
                    onDeleteSucess(id);
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception t) {
                t.printStackTrace();
                closeLoadDialog();
            }
        });

    }

    public void onDeleteSucess(int id) {

        // Scans the shown items for the first CircleItemInfo whose ID matches and skips items of
        // other types. If nothing matches, the list and adapter are left untouched.
        Items items = getItems();
        int beanIndex = -1;
        for (int i = 0, itemsSize = items.size(); i < itemsSize; i++) {
            Object object = items.get(i);
            if (object instanceof CircleItemInfo) {
                if (((CircleItemInfo) object).getID() == id) {
                    beanIndex = i;
                    break;
                }
            }
        }
        if (beanIndex != -1) {
            items.remove(beanIndex);
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is ignored, so any screen that finishes with SHOULD_RELOAD_DADA causes
        // autoRefresh.
        if (resultCode == SHOULD_RELOAD_DADA) {
            autoRefresh();
        }

    }
}
