/*
 * Search screen with two modes chosen by the intent extra "type". With type 1, the keyword goes to
 * a remote user search: a keyword containing Chinese characters is sent as a company name, and any
 * other keyword as a user name. With any other type, the local database is searched on an IO
 * thread for contacts and chat history, and the results are built into section titles, rows and
 * load-more entries. All results go into the shared mItems list that backs a MultiTypeAdapter,
 * which picks a view binder by each item's class. A keyword passed under SEARCH_CHAT is searched
 * as soon as the screen opens.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.SearchChatViewBinder;
import com.bravalix.qiaqia.adapter.SearchContactsUserAdpter;
import com.bravalix.qiaqia.adapter.SearchContactsViewBinder;
import com.bravalix.qiaqia.adapter.SearchItemTopViewBinder;
import com.bravalix.qiaqia.adapter.SearchLoadMoreViewBinder;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.SearchChatContentInfo;
import com.bravalix.qiaqia.bean.SearchLoadMoreInfo;
import com.bravalix.qiaqia.bean.SearchTitleInfo;
import com.bravalix.qiaqia.bean.SearchUser;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.title_view)
    RelativeLayout      titleView;
    Unbinder          unbinder;
    @BindView(R.id.et_search)
    EditText           etSearch;
    @BindView(R.id.iv_delete)
    ImageView          deleteImg;
    @BindView(R.id.cancel_tv)
    TextView           cancelTv;
    @BindView(R.id.rl_find_jobs)
    LinearLayout       rlFindJobs;
    @BindView(R.id.rl_find_goods)
    LinearLayout       rlFindGoods;
    @BindView(R.id.rl_search_list)
    RecyclerView       recyclerView;
    @BindView(R.id.ll_search)
    LinearLayout       llSearch;
    @BindView(R.id.search_menu)
    RelativeLayout     searchMenu;
    private MultiTypeAdapter adapter;
    /**
     * The single list every search mode clears and refills; the adapter is given this list in
     * initView, and each change is followed by notifyDataSetChanged.
     */
    private Items            mItems = new Items();
    public final static String SEARCH_CHAT="searchChat";
    /**
     * For a message whose what is 0, it re-reads the trimmed keyword and either searches it and
     * shows the clear icon, or hides the clear icon; returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler mHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
                if(msg.what==0){
                    String kw=etSearch.getText().toString().trim();
                        adapter.notifyDataSetChanged();
                    if(!TextUtils.isEmpty(kw)){
                        deleteImg.setVisibility(View.VISIBLE);
                        rxSearchAll(kw);
                        hideSearchIcons();
                    }else {
                        deleteImg.setVisibility(View.INVISIBLE);
                        showSearchIcons();
                    }
                }
            return false;
        }
    });
    LoadingDialog loadingDialog;
   /**
    * Read from the intent before any search runs; 1 selects the remote user search in rxSearchAll.
    */
   private int type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initStatusBar("#297bca");
            setContentView(R.layout.activity_search);
            Intent intent=getIntent();
            // Views must be bound before initView and the listeners below use them, and initView
            // must build the adapter before the editor action can call notifyDataSetChanged on it.
            unbinder= ButterKnife.bind(this);
            initView();
            loadingDialog = new LoadingDialog(this);
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action with a non-blank keyword is consumed and
                    // returns true; anything else returns false so the default editor handling
                    // still applies.
                    if(actionId== EditorInfo.IME_ACTION_SEARCH){
                        if(!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                            String kw=etSearch.getText().toString().trim();
                            adapter.notifyDataSetChanged();
                            if(!TextUtils.isEmpty(kw)){
                                deleteImg.setVisibility(View.VISIBLE);
                                rxSearchAll(kw);
                                hideSearchIcons();
                            }else {
                                deleteImg.setVisibility(View.INVISIBLE);
                                showSearchIcons();
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
            rlFindGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startFindGoodsHomeActivity(SearchActivity.this);
                }
            });
            rlFindJobs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     ActivityUtils.startJobSearchActivity(SearchActivity.this,"");
                }
            });
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Clearing the field also empties the results list at once, without waiting for a new
            // search.
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearch.setText("");
                    mItems.clear();
                    adapter.notifyDataSetChanged();
                    deleteImg.setVisibility(View.INVISIBLE);
                }
            });
            // type is assigned before the simulated search action below, so a prefilled keyword is
            // searched in the correct mode.
            if(intent!=null){
                type=intent.getIntExtra("type",0);
                String chat=intent.getStringExtra(SEARCH_CHAT);
                if(chat!=null&&chat.length()>0){
                    etSearch.setText(chat);
                    // Sending the search action directly runs the editor listener above, so the
                    // SEARCH_CHAT keyword is searched without a key press.
                    etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                }
            }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down, the keyboard is hidden and the field loses focus when ViewUtils decides
        // the touch is outside the input, and then normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ViewUtils.isShouldHideInput(this.getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    SystemUtils.hideKeyboard(this);
                    etSearch.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the Activity's default path: the window handles the event first,
        // and onTouchEvent gets it only if nothing consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public void rxSearchAll(String kw) {
        if(type==1){
            Map<String,Object>map=new HashMap<>();
            // For example, the keyword "abc" is sent under "UserName", and any keyword containing
            // a Chinese character is sent under "CompanyName".
            if(StringUtils.isContainChinese(kw)){
                map.put("CompanyName",kw);
            }else {
                map.put("UserName",kw);
            }
            loadingDialog.show();
            // The old results are cleared before the request, so a failed or empty search leaves
            // the list blank.
            mItems.clear();

            HttpPost.getUserSearch(map, new BaseObserver<WarpData<List<SearchUser>>>() {
                @Override
                public void onSucess(WarpData<List<SearchUser>> listWarpData) {
                    loadingDialog.dismiss();
                    List<SearchUser>users=listWarpData.getData();
                    if(users!=null&&users.size()>0){
                        mItems.addAll(users);
                    }else {
                        ToastUtils.showToast("未找到匹配商友");
                    }
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onError(Exception e) {
                    loadingDialog.dismiss();
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast("网络异常");
                }
            },bindUntilEvent(ActivityEvent.DESTROY));
        }else {
            // startSearch runs on an IO thread, and mItems is replaced only on the main thread, so
            // the adapter never sees a half-built list.
            Observable.just(kw)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, List<Object>>() {
                        @Override
                        public List<Object> apply(String s) throws Exception {
                            return startSearch(s);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Object>>() {
                @Override
                public void onSucess(List<Object> objects) {
                    mItems.clear();
                    mItems.addAll(objects);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Runs off the main thread and asks each database query with the number 4. When exactly four
     * rows come back, the fourth is dropped and a load-more row is added that carries the keyword
     * and a section code: 0 for contacts and 1 for chat records. A section is left out entirely
     * when its query returns null or nothing.
     */
    private List<Object> startSearch(String s) {
        List<Object> result = new ArrayList<>();
        List<FriendDb> friendDbs = CustomerHelper.INSTANCE().selectFriendFiter(s, 4);
        if (friendDbs != null && friendDbs.size() != 0) {
            result.add(new SearchTitleInfo("联系人"));
            if(friendDbs.size()==4){
                friendDbs.remove(3);
                result.addAll(friendDbs);
                result.add(new SearchLoadMoreInfo("更多联系人",0,s));
            }else {
                result.addAll(friendDbs);
            }
        }
        List<SearchChatContentInfo> searchChatContentInfos = CustomerHelper.INSTANCE().selectHistoryFiter(s, 4);
        if (searchChatContentInfos != null && searchChatContentInfos.size() != 0) {
            result.add(new SearchTitleInfo("聊天记录"));
            // The keyword is stored statically on SearchChatContentInfo before its rows are added
            // to the results.
            SearchChatContentInfo.setSearchContent(s);
            if(searchChatContentInfos.size()==4){
                searchChatContentInfos.remove(3);
                result.addAll(searchChatContentInfos);
                result.add(new SearchLoadMoreInfo("更多聊天记录",1,s));
            }else {
                result.addAll(searchChatContentInfos);
            }
        }
        return result;
    }

    private void initView() {
        // Registers one view binder per item class; an item whose class is not registered here
        // cannot be shown by this adapter.
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#00000333")));
        adapter = new MultiTypeAdapter();
        // The chat binder is given the search field as well as the context.
        adapter.register(SearchChatContentInfo.class, new SearchChatViewBinder(this,etSearch));
        adapter.register(FriendDb.class, new SearchContactsViewBinder(this));
        adapter.register(SearchTitleInfo.class, new SearchItemTopViewBinder());
        adapter.register(SearchLoadMoreInfo.class, new SearchLoadMoreViewBinder(this));
        adapter.register(SearchUser.class, new SearchContactsUserAdpter(this));
        recyclerView.setAdapter(adapter);
        adapter.setItems(mItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so it is not left attached to a destroyed
        // window, and the views are unbound last.
        loadingDialog.dismiss();
        super.onDestroy();
        unbinder.unbind();
    }

   /**
    * Returns the current trimmed text of the search field, which may differ from the last keyword
    * searched.
    */
   public String getSearchChat(){
        return etSearch.getText().toString().trim();
   }
    private void hideSearchIcons(){
    }
    private void showSearchIcons(){
    }

}
