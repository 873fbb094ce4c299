/*
 * Routes a list reply by its status and contents: a non-empty list goes to onSucess(List), a null
 * or empty one to onEmpty, and a non-zero status to onError.
 */
package com.bravalix.qiaqia.api;

import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.custom.exceptions.CustomExcption;

import java.util.List;

public abstract class WarpListObserver<T> extends BaseObserver<WarpData<List<T>>> {

    @Override
    public void onSucess(WarpData<List<T>> data) {
        if(data.getStatus()==0){
            List<T> list=data.getData();
            if(list==null || list.size()==0){
                onEmpty();
            }else{
                onSucess(list);
            }
        }else{
            // The server status becomes the error code; for example, status 3 gives a
            // CustomExcption with code 3.
            onError(new CustomExcption("获取数据错误",data.getStatus()));
        }
    }

    public abstract void onSucess(List<T> list);

    public abstract void onEmpty();

}
