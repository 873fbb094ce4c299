/*
 * Pulls friend records from the server incrementally from the last stored fetch time, saves them
 * through CustomerHelper and hands results to the caller on the Android main thread. getFriends
 * first sends a one-row probe to learn the total count. It turns that count into one request per
 * 100-row page and merges those requests; for each page that arrives it inserts the rows, advances
 * the stored time and emits that page's list. getFriendAccounts instead walks pages one after
 * another in getFriendsFromNet on an IO thread, inserts the whole batch, updates the stored time
 * and then returns every friend in the database, falling back to the database list on error. Both
 * methods read the stored last-fetch time before any request and write it afterwards.
 */
package com.bravalix.qiaqia.imsdk.friend;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.RequestCallback;
import com.bravalix.qiaqia.imsdk.friend.model.FriendRelust;
import com.bravalix.qiaqia.imsdk.friend.model.ReadFriend;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.OnFriendLisenter;
import com.bravalix.qiaqia.utils.QLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FriendServiceImp implements FriendService {

    private static final String UPDATD_FRIEND = "UPDATA_FRIEND";
    /**
     * Also the divisor for the page count in getFriends, and it matches ReadFriend's default page
     * size.
     */
    private static final int FRIEND_MAX_COUNT = 100;//每次最大查询100条数据

    @Override
    public void getFriends(OnFriendLisenter lisenter) {
        // Captured once, so every page request in this run uses the same start time even if the
        // stored time advances while pages are merging.
        final long time = CustomerHelper.INSTANCE().selectLastGetFriendTime();
        ReadFriend readFriend = new ReadFriend();
        readFriend.setPageIndex(1);
        // Only the total count of this probe response is used; its single row is never inserted.
        readFriend.setPageSize(1);
        readFriend.setTime(time);
        Observable.just(readFriend)
                .subscribeOn(Schedulers.io())//IO执行网络请求线程池
                .flatMap(new Function<ReadFriend, ObservableSource<FriendRelust>>() {
                    @Override
                    public ObservableSource<FriendRelust> apply(ReadFriend readFriend) throws Exception {
                        return HttpPost.getFriendNew(readFriend);
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Function<FriendRelust, List<Observable<FriendRelust>>>() { //获取总页数
                    @Override
                    public List<Observable<FriendRelust>> apply(FriendRelust friendRelust) throws Exception {
                        List<Observable<FriendRelust>> arrayList = new ArrayList<>();
                        if (friendRelust.getData() != null) {
                            FriendRelust.FriendContent data = friendRelust.getData();
                            if (data.getTotalCount() != 0) {
                                int totalPageNetData = data.getTotalCount();
                                int totalCountITem = totalPageNetData / FRIEND_MAX_COUNT;
                                if (totalPageNetData % FRIEND_MAX_COUNT != 0) {
                                    totalCountITem = totalCountITem + 1;
                                }
                                for (int i = 0; i < totalCountITem; i++) {
                                    ReadFriend readFriend = new ReadFriend();
                                    readFriend.setPageIndex(i + 1);
                                    readFriend.setPageSize(FRIEND_MAX_COUNT);
                                    readFriend.setTime(time);
                                    arrayList.add(HttpPost.getFriendNew(readFriend));
                                }
                            }
                        }
                        return arrayList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<Observable<FriendRelust>>, Observable<FriendRelust>>() {
                    @Override
                    public Observable<FriendRelust> apply(List<Observable<FriendRelust>> observables) throws Exception {
                        // Merge subscribes to every page request and interleaves their results, so
                        // pages can arrive in any order. An empty list completes without emitting,
                        // and then the listener is never called.
                        return Observable.merge(observables);
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<FriendRelust, ObservableSource<List<FriendDb>>>() {
                    @Override
                    public ObservableSource<List<FriendDb>> apply(FriendRelust friendRelust) throws Exception {
                        List<FriendDb> joinFriendDblist = new ArrayList<>();
                        if (friendRelust != null) {
                            FriendRelust.FriendContent netData = friendRelust.getData();
                            if (netData != null) {
                                List<FriendDb> friendDbList = netData.getResultList();
                                if (friendDbList != null && friendDbList.size() > 0) {
                                    // Runs once per arriving page, so rows are stored page by page
                                    // rather than after the whole fetch.
                                    CustomerHelper.INSTANCE().insertFriend(friendDbList);
                                    joinFriendDblist.addAll(friendDbList);
                                    long lastTime = getFriendByLastTime(friendDbList);
                                    // Compares against the stored time re-read on each page,
                                    // because out-of-order pages must not move it backwards.
                                    if (lastTime > 0 && lastTime > CustomerHelper.INSTANCE().selectLastGetFriendTime()) {
                                        CustomerHelper.INSTANCE().updateLastGetFriendTime(lastTime);//更新最后获取时间
                                    }
                                }
                            }
                        }
                        // Emits one list per page, not the combined result, so the listener may be
                        // invoked several times.
                        return Observable.just(joinFriendDblist);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FriendDb>>() {
                    @Override
                    public void onSucess(List<FriendDb> friendDbs) {
                        lisenter.onFriendLoadSucess(friendDbs);
                    }

                    @Override
                    public void onError(Exception ex) {

                    }
                });
    }

    /**
     * 获取好友列表
     *
     * @param callback 回调
     */
    @Override
    public void getFriendAccounts(final RequestCallback<List<FriendDb>> callback) {
        // Observable.just evaluates its argument immediately on the calling thread, so this
        // database read happens before the IO scheduler takes over.
        Observable.just(CustomerHelper.INSTANCE().selectLastGetFriendTime()) // 取出最后更新时间
                .subscribeOn(Schedulers.io()) // 异步获取网络数据 写入数据库
                .flatMap(new Function<Long, ObservableSource<List<FriendDb>>>() {
                    @Override
                    public ObservableSource<List<FriendDb>> apply(Long time) throws Exception {
                        // Blocks this IO thread until all pages are fetched; an exception thrown
                        // here ends the stream with an error and leads to the fallback below.
                        List<FriendDb> friends = getFriendsFromNet(time); // 根据最后更新拉取增量数据
                        CustomerHelper.INSTANCE().insertFriend(friends); // 写入数据库
                        long lastTime = getFriendByLastTime(friends);  //取完数据后 更新时间
                        // Unlike getFriends, there is no comparison with the stored time here: the
                        // batch maximum is written whenever it is non-zero. An empty batch leaves
                        // the stored time unchanged.
                        if (lastTime != 0)
                            CustomerHelper.INSTANCE().updateLastGetFriendTime(lastTime);

                        // Returns the whole stored table, not just the rows fetched in this call.
                        return Observable.just(CustomerHelper.INSTANCE().selectFriends()); // 查询数据库 返回
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程回调
                .subscribe(new BaseObserver<List<FriendDb>>() {
                    @Override
                    public void onSucess(List<FriendDb> friends) {
                        callback.onSuccess(friends);
                    }

                    @Override
                    public void onError(Exception e) {
                        QLog.e("QIAQIA", "onError: 拉取好友出错了 从数据中获取-" + e);
                        // Errors are still reported through onSuccess, carrying whatever the
                        // database already holds.
                        callback.onSuccess(CustomerHelper.INSTANCE().selectFriends());
                    }
                });
    }

    /**
     * 从网络获取
     *
     * @param time 最新更新时间 获取好友时传入 从而获取增量好友
     * @return 好友
     */
    private List<FriendDb> getFriendsFromNet(long time) {
        final List<FriendDb> entities = new ArrayList<>();
        ReadFriend readFriend = new ReadFriend();
        // i holds the last requested page index; totalPage comes from the latest response.
        int i = 0, totalPage = 0;
        // Runs at least once; for example, with totalPage 3 it requests pages 1, 2 and 3 and stops
        // when i reaches 3. The page size is never set, so ReadFriend's default applies.
        do {
            readFriend.setPageIndex(++i);
            readFriend.setTime(time);
            FriendRelust.FriendContent friendContent = HttpPost.getFriends(readFriend);
            if (friendContent != null) {
                QLog.d("QIAQIA", "run: " + friendContent.toString());
                List<FriendDb> users1 = friendContent.getResultList();
                entities.addAll(users1);
                totalPage = friendContent.getTotalPage();  //设置总页数
            } else {
                // A null response ends the loop, and the rows gathered from earlier pages are
                // kept.
                totalPage = 0;
            }
        } while (
                i < totalPage //分页 取到结束
        );
        return entities;
    }

    /**
     * 获取好友 出入List<Friend> 取出更新最后一条数据的时间
     *
     * @param friends 好友
     * @return 最后更新时间
     */
    private long getFriendByLastTime(List<FriendDb> friends) {
        // Returns the largest time in the list. The result is 0 for a null or empty list, and
        // negative times never win because the search starts at 0. For example, times 5, 9 and 7
        // give 9.
        if (friends == null) return 0;
        long time = 0;
        for (int i = 0; i < friends.size(); i++) {
            long lastTime = friends.get(i).getTime();
            if (time < lastTime) time = lastTime;
        }
        return time;
    }
}
