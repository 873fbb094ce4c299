/*
 * Searches the local database as the user types and shows the matches in a list. It searches
 * either friends or chat history, by a mode read once from the launching intent. Each query runs
 * through RxJava on an io thread, and its results are appended to a shared Items list on the main
 * thread. Every keystroke disposes the running query and empties the list; for a non-empty term it
 * then starts a new query. onDestroy disposes any query that is still live.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.SearchChatViewBinder;
import com.bravalix.qiaqia.adapter.SearchContactsViewBinder;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.SearchChatContentInfo;
import com.bravalix.qiaqia.bean.SearchLoadMoreInfo;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchChildActivity extends BaseActivity {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.rl_search_list)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    Unbinder unbinder;
    /**
     * Parcelable passed by the caller; when present it supplies the mode and the term for an
     * initial search.
     */
    SearchLoadMoreInfo searchLoadMoreInfo;

    /**
     * Backing list handed to the adapter; it is cleared and refilled only on the main thread.
     */
    private Items mItems = new Items();
    private MultiTypeAdapter adapter;
    /**
     * 0 searches friends and any other value searches chat history; only onCreate assigns it,
     * before the first query starts.
     */
    private int searchMode = 0;
    /**
     * Handle of the latest query, kept so that a newer keystroke or onDestroy can cancel it before
     * stale results reach the list.
     */
    private Disposable searchDisposable;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar("#297bca");
        setContentView(R.layout.activity_search);

        // Binding and initView must come before the initial search and the text listener, because
        // both use the bound views and the adapter.
        unbinder = ButterKnife.bind(this);
        initView();

        searchLoadMoreInfo = getIntent().getParcelableExtra("SEARCH_LOAD_MORE_INFO");

        if (searchLoadMoreInfo != null) {
            searchMode = searchLoadMoreInfo.getMode();
            rxSearchAll(searchLoadMoreInfo.getSearchContent());
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence searchContent, final int i, final int i1, final int i2) {
                // Cancelling first stops results for an older term from being appended after the
                // list is cleared; typing "ab" after "a" drops the "a" query and starts one for
                // "ab".
                if (searchDisposable != null) {
                    searchDisposable.dispose();
                }
                mItems.clear();
                adapter.notifyDataSetChanged();

                final String search = searchContent.toString();
                // An empty box, such as after deleting the last character, leaves the list empty
                // and starts no query.
                if (!TextUtils.isEmpty(search)) {
                    rxSearchAll(search);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Maps the term to a result list off the main thread, then appends it to mItems and refreshes
     * the adapter on the main thread. Results are added to the list rather than replacing it, so
     * the list must be cleared before a new search.
     */
    public void rxSearchAll(final String search) {
        Observable.just(search).subscribeOn(Schedulers.io()).map(
                new Function<String, List<Object>>() {
                    @Override
                    public List<Object> apply(String searchContent) throws Exception {
                        //查询好友和聊天记录
                        if (searchMode == 0) {
                            return searchFriend(searchContent);
                        } else {
                            return SearchChildActivity.this.searchChat(search);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Stored at subscribe time, so the handle is available before any result arrives.
                searchDisposable = disposable;
            }
        }).subscribe(new BaseObserver<List<Object>>() {
            @Override
            public void onSucess(List<Object> o) {
                mItems.addAll(o);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 查询聊天记录
     */
    private List<Object> searchChat(String search) {
        List<SearchChatContentInfo> searchChatContentInfos = CustomerHelper.INSTANCE().selectHistoryFiter(search, Integer.MAX_VALUE);
        // Records the term through a static setter, so the same term is shared by every
        // SearchChatContentInfo item.
        SearchChatContentInfo.setSearchContent(search);
        List<Object> objects = new ArrayList<>();
        objects.addAll(searchChatContentInfos);
        return objects;
    }

    /**
     * 查询好友
     */
    private List<Object> searchFriend(String search) {
        List<Object> friend = new ArrayList<>();
        List<FriendDb> list = CustomerHelper.INSTANCE().selectFriendFiter(search, Integer.MAX_VALUE);
        friend.addAll(list);
        return friend;
    }

    /**
     * Registers one item binder per result type, chat-history rows and friend rows, so the mixed
     * List<Object> from either query can be rendered.
     */
    private void initView() {
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1, Color.parseColor("#00000333")));

        adapter = new MultiTypeAdapter();
        adapter.register(SearchChatContentInfo.class, new SearchChatViewBinder(this, etSearch));
        adapter.register(FriendDb.class, new SearchContactsViewBinder(this));

        recyclerView.setAdapter(adapter);
        adapter.setItems(mItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        // Disposing first stops a pending query from delivering results after the activity is
        // destroyed.
        unbinder.unbind();
    }

}
