/*
 * Feeds the inherited circle-publish list for another user: a contact header item goes first, with
 * that user's posts after it. On refresh, if the header has no phone number, the supply/buy header
 * info is fetched first to fill in icon, name and phone and to set the title, and the post list is
 * requested afterwards. If a number is already there, the post list is requested at once. The
 * header object lives in a field that getCircleUserTell returns, so the fetch callback and
 * loadSucess share the same object.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;

import com.bravalix.qiaqia.adapter.CircleUserPublicTellViewBinder;
import com.bravalix.qiaqia.adapter.CircleUserPublicViewBinder;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.CircleUserTell;
import com.bravalix.qiaqia.bean.QueryOtherCircle;
import com.bravalix.qiaqia.bean.SupplyBuyHeaderInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OtherPublishActivity extends CircleUserPublishActivity {

    CircleUserTell circleUserTell = new CircleUserTell();


    @Override
    public void refreshData(QueryOtherCircle querySupplyBuying, BaseObserver baseObserver) {
        // Takes the header from the parent's implementation on every refresh; the fetch callback
        // then writes into whatever object this field holds.
        circleUserTell =  super.getCircleUserTell();

        // An empty or null phone marks the header as incomplete, so it is completed before the
        // posts are loaded.
        if (TextUtils.isEmpty(circleUserTell.getTell())) {
            getSupplyBuyHeaderInfo(circleUserTell.getUserId(),querySupplyBuying,baseObserver);
        }else {
            HttpPost.SupplyBuyingByUserIDList(querySupplyBuying, baseObserver);
        }
    }

    /**
     * supplyBuyID receives the header's user id. Whether the fetch fails or succeeds, the post
     * list request still runs, so a header failure never blocks the posts.
     */
    private void getSupplyBuyHeaderInfo(int supplyBuyID,QueryOtherCircle querySupplyBuying, BaseObserver baseObserver) {
        HttpPost.GetSupplyBuyInfo(supplyBuyID,new BaseObserver<WarpData<SupplyBuyHeaderInfo>>() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                HttpPost.SupplyBuyingByUserIDList(querySupplyBuying, baseObserver);
            }

            @Override
            public void onSucess(WarpData<SupplyBuyHeaderInfo> supplyBuyHeaderInfoWarpData){
                SupplyBuyHeaderInfo supplyBuyHeaderInfo = supplyBuyHeaderInfoWarpData.getData();
                // Null data leaves the header unchanged, but the post list is still requested
                // below.
                if (supplyBuyHeaderInfo != null) {
                    circleUserTell.setIconUrl(supplyBuyHeaderInfo.getCustomHead());
                    circleUserTell.setName(supplyBuyHeaderInfo.getCompanyName());
                    circleUserTell.setTell(supplyBuyHeaderInfo.getTell());
                    setTextTitle(supplyBuyHeaderInfo.getCompanyName());
                }
                HttpPost.SupplyBuyingByUserIDList(querySupplyBuying, baseObserver);
            }
        });

    }

    @Override
    public void loadMoreData(QueryOtherCircle querySupplyBuying, BaseObserver baseObserver) {
        HttpPost.SupplyBuyingByUserIDList(querySupplyBuying, baseObserver);
    }

    @Override
    public void loadSucess(Items dataList, List<CircleItemInfo> items, int firstIndex) {
        // firstIndex 0 means a fresh first page, so the list is rebuilt with the header at
        // position 0. For example, 10 posts give 11 items. Later pages are appended with no
        // header.
        if (firstIndex == 0) {
            dataList.clear();
            dataList.add(getCircleUserTell());
            dataList.addAll(items);
        }else {
            dataList.addAll(items);
        }
    }

    @Override
    public CircleUserTell getCircleUserTell() {
        return circleUserTell;
    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(CircleItemInfo.class, new CircleUserPublicViewBinder());
        adapter.register(CircleUserTell.class, new CircleUserPublicTellViewBinder());
    }
}
