/*
 * Reads the current user's saved search keywords from local storage and lays them out as wrapping
 * labels. loadSearchData wraps each keyword with its URI-encoded form, replaces searchList,
 * redraws contentLayout through addView, and sets the delete icon and events through
 * checkShowToolMenu. cleanSearche wipes two stores and the screen, then posts
 * GoodHistoryDeleteEvent followed by GoodSearchEvent for other listeners.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.GoodsHistoryAdapter;
import com.bravalix.qiaqia.bean.FindGoodsHistory;
import com.bravalix.qiaqia.db.GoodsSearchHelper;
import com.bravalix.qiaqia.db.HtmlGoodsSearchHelper;
import com.bravalix.qiaqia.event.GoodHistoryDeleteEvent;
import com.bravalix.qiaqia.event.GoodSearchEvent;
import com.bravalix.qiaqia.imsdk.net.HttpLogPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnSendLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the search history stored through GoodsSearchHelper. It reloads on every resume, and
 * the delete icon (shown while there is history) clears both storage and the displayed rows.
 */
public class GoodsHistorySearchFragment extends Fragment {
    View rootView;
    @BindView(R.id.goods_history_recycler)
    RecyclerView goodsHistoryRecycler;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_tool_item)
    LinearLayout llToolItem;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.search_title_tv)
    TextView title;
    /**
     * Read once in onCreateView and used for every load and delete afterwards, so a change of user
     * only takes effect after the view is recreated.
     */
    int userId;

    Unbinder unbinder;
    private GoodsHistoryAdapter goodsHistoryAdapter;
    /**
     * Shared by loadSearchData, cleanSearche and addView; it is cleared and refilled in place
     * rather than replaced.
     */
    private List<FindGoodsHistory> searchList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_history, container, false);
        // getUser() must not return null here, or the view is never created.
        userId = UserManager.getUser().getUserID();
        unbinder = ButterKnife.bind(this, rootView);
        // The icon stays hidden until the first load finds at least one keyword.
        ivDelete.setVisibility(View.GONE);
        // onDeleteClickLisenter is a field initializer, assigned when the fragment is constructed,
        // so it is already set by the time onCreateView runs.
        ivDelete.setOnClickListener(onDeleteClickLisenter);
        title.getPaint().setFakeBoldText(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSearchData();
    }


    private void initHistorySearchView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.BASELINE);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAutoMeasureEnabled(true);
        final FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.goods_line));
        goodsHistoryRecycler.setLayoutManager(layoutManager);
        goodsHistoryAdapter = new GoodsHistoryAdapter(searchList);
        goodsHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HttpLogPost.addKeywordSearchLog(UserManager.getUser().getUserID(),searchList.get(position).getKeyword());
                ActivityUtils.startSuperWebView(getActivity(),"https://m.shop.example/s/" + searchList.get(position).getKeywordEnCode());
                UmenEventUtils.eventClickGoodsHistorySearch();
            }
        });
        goodsHistoryRecycler.setAdapter(goodsHistoryAdapter);
    }

    private void addView() {

        // Usable row width is the screen width minus 40dp in pixels. At density 3.0 on a 1080 px
        // screen, that is 1080 - 120 = 960 px.
        int screenWidth = DisplayUtils.getScreenWidth(App.getApplictionContext())
                - DisplayUtils.dip2px(App.getApplictionContext(), 40.0F);
        ViewUtils.setChooseLayoutString(getActivity(), contentLayout, screenWidth, searchList, R.layout.item_goods_history,
                new OnSendLisenter() {
                    @Override
                    public void onSendMessage(String msg) {
                        // msg is appended without further encoding, so it must already be usable
                        // in the address path.
                        ActivityUtils.startSuperWebView(getActivity(),"https://m.shop.example/s/" + msg);
                        // Label taps in the drawn block are counted with the same analytics event
                        // as adapter item taps.
                        UmenEventUtils.eventClickGoodsHistorySearch();
                    }
                });
    }

    /**
     * 清空历史记录
     */
    private View.OnClickListener onDeleteClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cleanSearche();
        }
    };

    /**
     * 清空搜索记录
     */
    private void cleanSearche() {
        // Two stores are cleared: HtmlGoodsSearchHelper's history in full, and GoodsSearchHelper's
        // only for userId. Storage is wiped before the screen, so a later resume reloads nothing.
        HtmlGoodsSearchHelper.cleanHistoryAll();
        GoodsSearchHelper.helper.deleteSearchHistory(userId);
        searchList.clear();
        // Old labels are removed first, because addView draws into contentLayout without removing
        // existing children. It then runs on the now-empty list.
        contentLayout.removeAllViews();
        addView();
        // Subscribers receive GoodHistoryDeleteEvent first, then the GoodSearchEvent that
        // checkShowToolMenu posts.
        EventBus.getDefault().post(new GoodHistoryDeleteEvent());
        checkShowToolMenu();
    }

    private void checkShowToolMenu() {
        // An empty list hides the icon and a non-empty one shows it; after cleanSearche the list
        // is empty, so the icon always ends GONE.
        ivDelete.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
        // Posted on every load and every clear, whether or not the keywords changed.
        EventBus.getDefault().post(new GoodSearchEvent());
    }

    /**
     * 搜索数据
     */
    private void loadSearchData() {
        // The keywords FindGoodsActivity stores for this user, newest first.
        List<FindGoodsHistory> list = new ArrayList<>();
        for (String keyword : GoodsSearchHelper.helper.selectHistoryList(userId)) {
            // Uri.encode percent-escapes the keyword for the address path, so "red shoe" becomes
            // "red%20shoe", while the raw word is kept for display and logging.
            list.add(new FindGoodsHistory(keyword, Uri.encode(keyword)));
        }
        searchList.clear();
        searchList.addAll(list);
        // Without this removal, each resume would add a second copy of every label beneath the
        // previous one.
        contentLayout.removeAllViews();
        addView();
        checkShowToolMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. This fragment does not check them for null afterwards, so no
        // callback here should run after this point.
        unbinder.unbind();
    }
}
