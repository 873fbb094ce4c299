/*
 * Builds the message-center summary for the current customer with an RxJava chain, and delivers it
 * to the given consumer on the main thread. The summary covers unread totals and the last message.
 * Without a current customer, nothing is delivered.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.adapter.HistoryMsgItem;
import com.bravalix.qiaqia.bean.HistoryCountMsgWarp;
import com.bravalix.qiaqia.db.CustomerDb;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.factory.SingleThread;
import com.bravalix.qiaqia.flatmaps.history.FunToHistoryMsg;
import com.bravalix.qiaqia.flatmaps.history.FunTotalMessage;
import com.bravalix.qiaqia.flatmaps.history.FunZipObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * @Description: 消息中心的历史消息工具类
 */

public class HistoryMsgHelper {

    private HistoryMsgHelper() {
    }

    public static void getHistoryMessage(Consumer<HistoryCountMsgWarp> consumer) {
        final CustomerDb custom = CustomerHelper.INSTANCE().getCustom();
        // With no current customer, the method returns without ever calling the consumer.
        if (custom == null) {
            return;
        }
        // The work runs on the SingleThread_MSG scheduler. FunZipObserver yields an Observable of
        // item lists, which the flatMap subscribes to and flattens, so FunTotalMessage and the
        // consumer run once for each list it emits.
        Observable.just(custom)
                //获取包括用户的历史消息实体类
                .map(new FunToHistoryMsg())
                // 处理其中的未读消息
                .map(new FunZipObserver())
                //将总的消息列表展开成单个的实体类
                .flatMap(new Function<Observable<List<HistoryMsgItem>>, ObservableSource<List<HistoryMsgItem>>>() {
                    @Override
                    public ObservableSource<List<HistoryMsgItem>> apply(Observable<List<HistoryMsgItem>> historyMsgItemObservable) throws Exception {
                        return historyMsgItemObservable;
                    }
                })
                //计算所有未读消息和最后一条消息的实体类
                .map(new FunTotalMessage())
                .subscribeOn(SingleThread.SingleThread_MSG).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, HistoryCountMsgWarp>() {
                    @Override
                    public HistoryCountMsgWarp apply(Throwable throwable) throws Exception {
                        // Any error upstream is replaced by HistoryCountMsgWarp.EMPTY, so the
                        // consumer receives an empty summary instead of an error, and the stream
                        // then ends.
                        return HistoryCountMsgWarp.EMPTY;
                    }
                })
                .subscribe(consumer);
    }


}
