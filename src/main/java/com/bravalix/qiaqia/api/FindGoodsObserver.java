/*
 * Unwraps a goods search reply. Status 0 with at least one item reaches onSucess(WarpHqewSearch),
 * status 0 with no items reaches onEmpty, and any other status reaches onError with code -101.
 */
package com.bravalix.qiaqia.api;

import com.bravalix.qiaqia.bean.FindGoodsSearchItem;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WarpHqewSearch;
import com.bravalix.qiaqia.custom.exceptions.CustomExcption;

import java.util.List;

/**
 * Function：用于处理FindGoods后的回调
 */
public abstract class FindGoodsObserver extends BaseObserver<WarpData<WarpHqewSearch>> {

    @Override
    public final void onSucess(WarpData<WarpHqewSearch> data) {
        if(data.getStatus()==0){
            WarpHqewSearch warpHqewSearch=data.getData();
            if(warpHqewSearch==null || warpHqewSearch.getData()==null || warpHqewSearch.getData().size()==0){
                onEmpty();
            }else{
                // Before the callback, each item is given the reply's shared display value, so
                // onSucess receives items that already carry it.
                List<FindGoodsSearchItem> findGoodsSearchItems=warpHqewSearch.getData();
                for(int i=0;i<findGoodsSearchItems.size();i++){
                    findGoodsSearchItems.get(i).setDisplay(warpHqewSearch.getDisplay());
                }
                onSucess(warpHqewSearch);
            }
        }else{
            onError(new CustomExcption("其他异常",-101));
        }
    }

    public abstract void onSucess(WarpHqewSearch data);

    public abstract void onEmpty();

}
