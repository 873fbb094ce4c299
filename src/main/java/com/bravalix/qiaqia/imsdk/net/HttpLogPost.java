/*
 * Sends usage logs to a log server through Retrofit and RxJava: keyword searches, user card
 * entries and page views of search results. The public methods build the log bodies from the
 * current UserManager user and the given data, then hand them to private senders that subscribe on
 * the io scheduler. Every sender ignores both the response and any error, so callers get no result
 * and a failed post is lost. All members are static and share one Retrofit service.
 */
package com.bravalix.qiaqia.imsdk.net;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.FindGoodsSearchItem;
import com.bravalix.qiaqia.bean.logbody.KeywordSearchLog;
import com.bravalix.qiaqia.bean.logbody.PageLog;
import com.bravalix.qiaqia.bean.logbody.UserCardLog;
import com.bravalix.qiaqia.imsdk.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpLogPost {
    private final static String LOG_URL = "http://logapi.example/";
    /**
     * One static Retrofit instance serves all calls. Relative paths in LogApiService resolve
     * against LOG_URL (on the server setting's host when one is stored, see HttpPost.serverUrl),
     * which Retrofit requires to end with "/".
     */
    private final static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(HttpPost.serverUrl(LOG_URL))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * The service is created once when the class loads. Each call on it returns a cold Observable
     * that sends nothing until it is subscribed.
     */
    private final static LogApiService logApiService = retrofit.create(LogApiService.class);

    /**
     * Posts a batch to the AddFromApp endpoint. Both consumers do nothing: a failed log is
     * dropped.
     */
    private static void addKeywordSearchLog(List<KeywordSearchLog> logList) {
        // The request runs on io and its result comes back on the main thread, where the empty
        // consumer discards it.
        logApiService.KeywordSearchLog(logList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, throwable -> { });
    }

    /**
     * Posts one log to the Add endpoint instead of a list to AddFromApp, using the id passed in
     * rather than the UserManager user; for example, userId 42 is sent as "42". Both BaseObserver
     * callbacks are empty, and observing on io keeps even them off the main thread.
     */
    public static void addKeywordSearchLog(int userId, String keyword) {
        logApiService.AddKeywordSearchLog(new KeywordSearchLog(keyword, "" + userId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSucess(Object o) {

                    }
                });
    }

    /**
     * Wraps one log in a list for the batch endpoint. UserManager.getUser() must return a user
     * here, because its id is read directly.
     */
    public static void addKeywordSearchLogPost(String keyword) {
        List<KeywordSearchLog> keywordSearchLogList = new ArrayList<>();
        keywordSearchLogList.add(new KeywordSearchLog(keyword, UserManager.getUser().getUserID() + ""));
        addKeywordSearchLog(keywordSearchLogList);
    }

    /**
     * Batch post to UserCard/AddFromApp; the response and any error are dropped, as in the keyword
     * batch.
     */
    private static void AddUserCard(List<UserCardLog> list) {
        logApiService.AddUserCard(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, throwable -> { });
    }

    /**
     * Builds a single card log with the current user as sender and the keyword. It copies
     * getPmodel into PModel, getS3 into PPackage and getS1 into PProductor.
     */
    public static void addUserCardPost(FindGoodsSearchItem findGoodsSearchItem, String keyword) {
        List<UserCardLog> userCardLogList = new ArrayList<>();
        UserCardLog userCardLog = new UserCardLog();
        userCardLog.setFromUserID(UserManager.getUser().getUserID() + "");
        userCardLog.setKeyword(keyword);
        userCardLog.setPModel(findGoodsSearchItem.getPmodel());
        userCardLog.setPPackage(findGoodsSearchItem.getS3());
        userCardLog.setPProductor(findGoodsSearchItem.getS1());
        userCardLogList.add(userCardLog);
        AddUserCard(userCardLogList);

    }

    /**
     * 统计页面访问
     */
    private static void addPageLog(PageLog pageLog) {
        // This call passes a full @Url instead of a path, so the request goes to its own address
        // (also passed through HttpPost.serverUrl) rather than to LOG_URL.
        logApiService.AddPageLog(HttpPost.serverUrl("http://pagelog.example/pageshowlog.ajax"), pageLog)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, throwable -> { });
    }

    /**
     * Does nothing for a null or empty list. Otherwise it sends one PageLog, version 1, with one
     * entry per item in list order. fromNewType gives each entry type 1, otherwise type 2; for
     * example, three items with fromNewType false give three entries of type 2.
     */
    public static void addPageLogPost(List<FindGoodsSearchItem> list, String keyWord, boolean fromNewType) {
        if (list != null && list.size() > 0) {
            PageLog pageLog = new PageLog();
            pageLog.setHqewVisitor(UserManager.getUser().getUserID() + "");
            pageLog.setVersion(1);
            pageLog.setKeyword(keyWord);
            List<PageLog.ListBean> pageLogBeanList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                PageLog.ListBean pageLogBean = new PageLog.ListBean();
                pageLogBean.setFindGoodsSearchItem(list.get(i));
                if (fromNewType) {
                    pageLogBean.setType(1);
                } else {
                    pageLogBean.setType(2);
                }
                pageLogBeanList.add(pageLogBean);
            }
            pageLog.setList(pageLogBeanList);
            addPageLog(pageLog);
        }
    }
}
