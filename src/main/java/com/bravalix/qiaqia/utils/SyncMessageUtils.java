/*
 * Syncs the current user's read times with the server, then requests offline notifications. Two
 * requests carry the locally stored last read times. zip waits for both replies. Each reply with
 * status 0 is written to the database, and then getUserOffNotify runs. Work runs on the io
 * scheduler with no subscriber callbacks, so syncMessage returns at once.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.bean.LastReadMsg;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 同步历史消息帮助类
 */

public class SyncMessageUtils {

    private SyncMessageUtils() {
    }

    /**
     * 同步历史消息
     */
    public synchronized static void syncMessage() {
        // synchronized only serialises starting the chain. The network work of two calls can still
        // overlap.
        getLastReadMsgTime();
    }

    /**
     * 获取最后一条消息已读时间
     */
    private static void getLastReadMsgTime() {
        long time = SQHelper.INSTACE().getLastReadTimeByUserId(UserManager.getUser().getUserID());
        long timeMyself = SQHelper.INSTACE().getLastSelfReadTimeByUserId(UserManager.getUser().getUserID());
        // If either request fails, zip errors before the combiner runs, so nothing is saved.
        // onErrorReturn then turns the failure into false.
        Observable.zip(HttpPost.getMsgLastReadTimeListObserver(time), HttpPost.getSyncMsgLastReadTimeList(timeMyself), new BiFunction<WarpData<List<LastReadMsg>>, WarpData<List<LastReadMsg>>, Boolean>() {
            @Override
            public Boolean apply(WarpData<List<LastReadMsg>> lastReadMsgWarpData, WarpData<List<LastReadMsg>> lastReadMyselfMsgWarpData) throws Exception {
                if (lastReadMsgWarpData != null) {
                    if (lastReadMsgWarpData.getStatus() == 0) {
                        SQHelper.INSTACE().updateMsgReadTime(lastReadMsgWarpData.getData(), UserManager.getUser().getUserID());
                    }
                }
                if (lastReadMyselfMsgWarpData != null) {
                    if (lastReadMyselfMsgWarpData.getStatus() == 0) {
                        SQHelper.INSTACE().updateMySelfMsgReadTime(lastReadMyselfMsgWarpData.getData(), UserManager.getUser().getUserID());
                    }
                }
                return true;
            }
        }).onErrorReturn(new Function<Throwable, Boolean>() {
            @Override
            public Boolean apply(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                return false;
            }
        }).flatMap(new Function<Boolean, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Boolean aBoolean) throws Exception {
                // Runs on both the success and the failure path, so offline notifications are
                // always requested.
                HttpPost.getUserOffNotify();
                return Observable.just(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

    }
}
