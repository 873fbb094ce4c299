/*
 * Wraps an OnFinishLoadData callback as a BaseObserver for circle data: success and error both
 * call onFinish, the loaded data is not passed on, and a null callback is skipped.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpCircleItem;
import com.bravalix.qiaqia.bean.WarpData;

public class CircleBaseObserver extends BaseObserver<WarpData<WarpCircleItem>> {

private OnFinishLoadData onFinishLoadData;


    public CircleBaseObserver(OnFinishLoadData onFinishLoadData) {
        this.onFinishLoadData = onFinishLoadData;
    }

    @Override
    public void onSucess(WarpData<WarpCircleItem> data) {
        if (onFinishLoadData!=null){
            onFinishLoadData.onFinish();
        }
    }

    @Override
    public void onError(Exception e) {
        if (onFinishLoadData!=null){
            onFinishLoadData.onFinish();
        }
    }
}
