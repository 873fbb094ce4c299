/*
 * Runs the product search screen. Typing in the search box either requests keyword suggestions or
 * shows the saved history, in an overlay frame that sits above two tab fragments. A keyword is
 * submitted by the keyboard search action, by the "DATA" intent extra, or by a
 * GoodSearchHistoryItemClick arriving over EventBus; each route goes through onSeahchChanage. That
 * method saves the keyword to the user's history, writes it into the shared BodyHqewSearch
 * singleton and posts it as one event for each tab. A side drawer picks a category whose key value
 * goes into the same singleton. pendingAssociationKeyword is shared between the text callbacks and
 * the suggestion observer so that a late reply can be ignored.
 */
package com.bravalix.qiaqia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.GoodsChooesAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.api.WarpListObserver;
import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.GoodsAssociation;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.db.GoodsSearchHelper;
import com.bravalix.qiaqia.event.CloudQuoteEvent;
import com.bravalix.qiaqia.event.GoodHistoryDeleteEvent;
import com.bravalix.qiaqia.event.GoodSearchHistoryItemClick;
import com.bravalix.qiaqia.event.GoodsOnSearchEvent;
import com.bravalix.qiaqia.imsdk.net.HttpLogPost;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnDrawerFaceClickLisenter;
import com.bravalix.qiaqia.ui.fragment.CloudQuoteListFragment;
import com.bravalix.qiaqia.ui.fragment.FindGoodsSearchFragment;
import com.bravalix.qiaqia.ui.fragment.GoodsAssociationSearchFragment;
import com.bravalix.qiaqia.ui.fragment.GoodsHistorySearchFragment;
import com.bravalix.qiaqia.utils.GoodsFilterHelper;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.CDrawerLayout;
import com.bravalix.qiaqia.widget.Magicindicator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindGoodsActivity extends TitleBaseActivity {
    private static final String[] titles = new String[]{"找货", "云报价"};
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_opstion)
    TextView tvOpstion;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cdrawer_product)
    CDrawerLayout cdrawerProduct;
    @BindView(R.id.fragmen_tool)
    FrameLayout frameTool;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.magicindicator)
    Magicindicator magicindicator;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    private CloudQuoteListFragment cloudQuoteListFragment;
    private FindGoodsSearchFragment findGoodsSearchFragment;
    // Keyword of the latest suggestion request still wanted; null once the box is cleared or a
    // search is submitted.
    private String pendingAssociationKeyword;


    @Override
    public void initView() {
        //重置产品选项
        GoodsFilterHelper.resetOption();
        // After the reset, the default option's label is shown and its key value is written into
        // BodyHqewSearch, so the first search carries a category code even if the drawer is never
        // opened.
        setSelectOption(GoodsFilterHelper.getSelectedGoodsOption());
        setRelustEnable();
        BarUtils.transparentStatusBar(this);
        // Locked closed so a swipe cannot open the drawer; it only opens through the option row
        // click below, which also hides the keyboard first.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        llOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //主动收起键盘并打开
                KeyboardUtils.hideSoftInput(FindGoodsActivity.this);
                drawerlayout.openDrawer(Gravity.RIGHT);

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = etSearch.getText().toString();
                    // A keyword needs at least two characters: "a" only shows the toast, while
                    // "ab" starts a full search.
                    if (!TextUtils.isEmpty(keyWord) && keyWord.length() > 1) {
                        onSeahchChanage(new GoodSearchHistoryItemClick(keyWord));
                    } else {
                        ToastUtils.showToast("请输入至少2个字符");
                    }

                }
                // Returning false means the event is not consumed, so the editor still does its
                // default action handling.
                return false;
            }
        });

        cdrawerProduct.setOnItemClickListener(new OnDrawerFaceClickLisenter() {
            @Override
            public void onItemClick(IDrawerFace iDrawerFace, String clazz) {
                // Picking a category only updates the label and the category code in the shared
                // search body; it does not start a new search.
                setSelectOption(iDrawerFace);
            }
        });

        // The drawer lists the category options as chips that wrap into rows from left to right.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.BASELINE);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        cdrawerProduct.setUpWithDrawerLayout(drawerlayout);
        cdrawerProduct.setLayoutManager(manager);
        cdrawerProduct.setAdapter(new GoodsChooesAdapter(R.layout.item_goods_chooes_flex, GoodsFilterHelper.getGoodsOptions()));
        // The order of the titles must match onSelected below: position 0 shows the search
        // fragment and any other position shows the cloud quote fragment.
        magicindicator.addTitles("找货", "云报价");
        magicindicator.setOnSelectPostionLisenter(new Magicindicator.OnSelectPostionLisenter() {
            @Override
            public void onSelected(int postion) {
                if (postion == 0) {
                    showFindGoodsFragment();
                } else {
                    showCloudFragment();
                }

            }
        });
        //搜索界面
        // A recreated screen takes back the two fragments it restored instead of adding them again.
        Fragment restoredSearch = getSupportFragmentManager().findFragmentByTag(FindGoodsSearchFragment.class.getName());
        Fragment restoredCloud = getSupportFragmentManager().findFragmentByTag(CloudQuoteListFragment.class.getName());
        findGoodsSearchFragment = restoredSearch != null ? (FindGoodsSearchFragment) restoredSearch : new FindGoodsSearchFragment();
        //云报价界面
        cloudQuoteListFragment = restoredCloud != null ? (CloudQuoteListFragment) restoredCloud : new CloudQuoteListFragment();
        // Both fragments share one container. The search fragment is added visible and the cloud
        // quote fragment hidden (the last flag of FragmentUtils.add), so the first tab is shown on
        // a fresh start.
        if (restoredSearch == null) {
            FragmentUtils.add(getSupportFragmentManager(), findGoodsSearchFragment, R.id.fragmen_option, false);
            FragmentUtils.add(getSupportFragmentManager(), cloudQuoteListFragment, R.id.fragmen_option, true);
        }
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int i) {
                // A reported height of 0 means the keyboard has closed; this clears focus from the
                // box and hides the overlay.
                if (i == 0) {
                    onCloseKeyBoard();
                }
            }
        });
        // These listeners are added only here and in onSeahchChanage, which removes them around
        // its own setText so that filling the box in code does not start a suggestion request.
        addSearchLisenter();
        addFoucesChanagerLisenter();
        // With a keyword extra the search starts at once; without one, the history overlay is
        // shown only if the current user has history. Both are posted, so they run after initView
        // has returned.
        final String keyWord = getIntent().getStringExtra("DATA");
        if (TextUtils.isEmpty(keyWord)) {
            boolean hasHistory = GoodsSearchHelper.helper.hasHistory(UserManager.getUser().getUserID());
            if (hasHistory) {
                magicindicator.post(new Runnable() {
                    @Override
                    public void run() {
                        showHistoryFragment();
                    }
                });
            }
        } else {
            //主动发起搜索
            magicindicator.post(new Runnable() {
                @Override
                public void run() {
                    onSeahchChanage(new GoodSearchHistoryItemClick(keyWord));
                }
            });
        }
        // This watcher only toggles the clear icon; it stays attached even while onSeahchChanage
        // removes etTextWatcher.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires etTextWatcher, which goes to onSearchTextEmpty and shows
                // the history or hides the overlay.
                etSearch.setText("");
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The label shows the option's key name, and its key value becomes the first-level category
     * code of the shared search body.
     */
    private void setSelectOption(IDrawerFace iDrawerFace) {
        tvOpstion.setText(iDrawerFace.getKeyName());
        BodyHqewSearch.getInstance().setOneCateCode(iDrawerFace.getKeyValue());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 显示搜索的
     */
    private void showFindGoodsFragment() {
        // Shows the first fragment and hides the second; both stay added, so each keeps its state
        // across tab switches.
        FragmentUtils.showHide(findGoodsSearchFragment, cloudQuoteListFragment);
    }

    /**
     * 显示发云报价需求的
     */
    private void showCloudFragment() {
        FragmentUtils.showHide(cloudQuoteListFragment, findGoodsSearchFragment);
    }

    /**
     * 添加到搜索历史
     *
     * @param keyword 搜索关键字
     */
    private void addSearchHistory(String keyword) {
        // History is stored per user ID, and hasHistory is checked for that same ID.
        int userID = UserManager.getUser().getUserID();
        GoodsSearchHelper.helper.addSearchHistory(keyword, userID);
    }

    /**
     * 关闭键盘的回调
     */
    private void onCloseKeyBoard() {
        // Losing focus does not re-trigger anything, because etFocusChanageLisenter only acts when
        // the box gains focus.
        etSearch.clearFocus();
        hideToolFragment();
    }

    /**
     * 搜索文字为空时将要处理
     */
    private void onSearchTextEmpty() {
        // Dropping the pending keyword makes onSucess ignore any suggestion reply that arrives
        // after the box was emptied.
        pendingAssociationKeyword = null;
        boolean hasHistory = GoodsSearchHelper.helper.hasHistory(UserManager.getUser().getUserID());
        if (hasHistory) {
            showHistoryFragment();
        } else {
            hideToolFragment();
        }
    }

    /**
     * 搜索文字不为空时处理
     */
    private void onSearchTextHas(String searchKeyWord) {
        startAssociation(searchKeyWord);
    }

    /**
     * 搜索文字变化回调
     */
    private void onSearchTextChanage(String searchKeyword) {
        if (TextUtils.isEmpty(searchKeyword)) {
            onSearchTextEmpty();
        } else {
            onSearchTextHas(searchKeyword);
        }

    }

    /**
     * 隐藏工具栏
     */
    private void hideToolFragment() {
        frameTool.setVisibility(View.GONE);
    }

    /**
     * 显示历史栏
     */
    private void showHistoryFragment() {
        frameTool.setVisibility(View.VISIBLE);
        // A new history fragment replaces whatever the overlay holds, including a suggestion list.
        FragmentUtils.replace(getSupportFragmentManager(), new GoodsHistorySearchFragment(), R.id.fragmen_tool);
    }

    /**
     * 显示关联栏
     */
    private void showAssociationFragment(List<GoodsAssociation> goodsAssociations, String keyword) {
        frameTool.setVisibility(View.VISIBLE);
        // The list and the keyword are handed over through newFragment; the fragment again
        // replaces the overlay's current content.
        FragmentUtils.replace(getSupportFragmentManager(), GoodsAssociationSearchFragment.newFragment(goodsAssociations, keyword), R.id.fragmen_tool);
    }

    /**
     * 添加搜索监听
     */
    private void addSearchLisenter() {
        etSearch.addTextChangedListener(etTextWatcher);
    }

    /**
     * 移除搜索监听
     */
    private void removeSearchLisenter() {
        // Removal only works with the same instance that was added, which is why the watcher is
        // held in a field.
        etSearch.removeTextChangedListener(etTextWatcher);
    }

    /**
     * 添加焦点变化监听
     */
    private void addFoucesChanagerLisenter() {
        etSearch.setOnFocusChangeListener(etFocusChanageLisenter);
    }

    /**
     * 移除焦点变化的监听
     */
    private void removeFoucesChanagerLisenter() {
        // Clearing the listener lets onSeahchChanage change focus and text without firing
        // onSearchTextChanage.
        etSearch.setOnFocusChangeListener(null);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 开始关联搜索
     *
     * @param searchKeyWord 主动发起的搜索关联
     */
    private void startAssociation(String searchKeyWord) {
        // The keyword is recorded before the request. onSucess shows a reply only while the box
        // text still equals this value, so a reply that comes back after a clear or a submit (both
        // set it to null) is dropped.
        pendingAssociationKeyword = searchKeyWord;
        // bindUntilEvent(DESTROY) ends the request stream when the activity is destroyed, so the
        // observer is not called after that.
        HttpPost.getHqewAssociateKeywordList(searchKeyWord, warpListObserver, bindUntilEvent(ActivityEvent.DESTROY));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryDelete(GoodHistoryDeleteEvent goodHistoryDeleteEvent) {
        //隐藏历史记录界面
        hideToolFragment();
    }

    /**
     * Runs on the main thread for both EventBus posts and direct calls, because initView also
     * calls it with a new GoodSearchHistoryItemClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeahchChanage(GoodSearchHistoryItemClick keyword) {
        //有新的关键字搜索开始搜索,发布通知
        GoodsFilterHelper.resetOptionOther();
        pendingAssociationKeyword = null;
        // The listeners are removed before setText, so the submitted keyword does not start a
        // suggestion request or reopen the history overlay.
        removeFoucesChanagerLisenter();
        removeSearchLisenter();
        etSearch.setText(keyword.getKeyWord());
        // Places the cursor after the last character of the submitted keyword.
        etSearch.setSelection(keyword.getKeyWord().length());
        addSearchHistory(keyword.getKeyWord());
        KeyboardUtils.hideSoftInput(this);
        // Clears focus and hides the overlay directly, because the keyboard may already have been
        // closed and then no height-0 callback would come.
        onCloseKeyBoard();
        // The keyword goes into the shared search body before the two events are posted, so the
        // body already holds it when the tab fragments receive their events.
        BodyHqewSearch.getInstance().setSearchKeyword(keyword.getKeyWord());
        HttpLogPost.addKeywordSearchLogPost(keyword.getKeyWord());
        EventBus.getDefault().post(new GoodsOnSearchEvent(keyword.getKeyWord()));
        EventBus.getDefault().post(new CloudQuoteEvent(keyword.getKeyWord()));
        // The listeners are re-added only after focus was cleared and the text was set, so neither
        // fires for this submit.
        addFoucesChanagerLisenter();
        addSearchLisenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate and is paired with unregister in onDestroy;
        // onHistoryDelete and onSeahchChanage receive events only in between.
        EventBus.getDefault().register(this);
    }

    TextWatcher etTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = editable.toString();
            // Every edit, deletions included, goes through onSearchTextChanage: an empty result
            // shows history or hides the overlay, and any other text requests suggestions.
            onSearchTextChanage(s);
        }
    };
    View.OnFocusChangeListener etFocusChanageLisenter = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // Only gaining focus counts. Tapping back into the box shows the history again for
            // empty text, or requests suggestions again for existing text.
            if (b) {
                String s = etSearch.getText().toString();
                onSearchTextChanage(s);
            }
        }
    };
    private BaseObserver warpListObserver = new WarpListObserver<GoodsAssociation>() {
        @Override
        public void onEmpty() {
            // No suggestions at all hides the overlay instead of showing an empty list.
            hideToolFragment();
        }

        @Override
        public void onSucess(List<GoodsAssociation> list) {
            String searchKeyWord = etSearch.getText().toString();
            // For example, "ab" typed and then submitted leaves pending as null while the box
            // holds "ab", so this reply is ignored.
            if (!searchKeyWord.equals(pendingAssociationKeyword)) {
                return;
            }
            showAssociationFragment(list, searchKeyWord);
        }

        @Override
        public void onError(Exception e) {
            // A failed request hides the overlay and shows no message.
            hideToolFragment();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the keyboard listener that was registered in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_find_goods;
    }
}
