/*
 * Fetches a list of popular search words from the server and shows them as a wrapping block of
 * tappable labels. onCreateView inflates the layout shared with the history screen, binds views,
 * and hides both the title and the delete icon. Each onResume calls loadSearchData, which requests
 * the list over HTTP. A successful reply replaces searchList and redraws contentLayout through
 * addView. The title becomes visible only when a non-null list arrives while the views are still
 * bound, and tapping a label opens the search web page for the string the label callback returns.
 */
package com.bravalix.qiaqia.ui.fragment;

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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.GoodsHotSearchAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpLogPost;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnSendLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodHotSearchFragment extends Fragment {
    View rootView;
    @BindView(R.id.goods_history_recycler)
    RecyclerView goodsHotRecycler;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.search_title_tv)
    TextView titleTv;
    int userId;
    Unbinder unbinder;
    private GoodsHotSearchAdapter goodsHotAdapter;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    /**
     * The one list that the response callback refills and addView draws. It is cleared before each
     * refill, so repeated resumes replace the labels instead of stacking duplicates.
     */
    private List<FindGoodsHotSearch> searchList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_history, container, false);
        // getUser() must not return null here, or this line throws before any view is bound.
        userId = UserManager.getUser().getUserID();
        // Binding must come before the next lines, because titleTv and ivDelete stay null until
        // bind fills them.
        unbinder = ButterKnife.bind(this, rootView);
        titleTv.setText("热门搜索");
        // INVISIBLE rather than GONE keeps the title's space reserved, so the layout does not
        // shift when a reply makes it visible.
        titleTv.setVisibility(View.INVISIBLE);
        titleTv.getPaint().setFakeBoldText(true);
        // The hot list offers no delete action, so the icon from the shared layout stays hidden on
        // this screen.
        ivDelete.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen starts a fresh request, and each successful reply replaces
        // the shown words rather than adding to them.
        loadSearchData();
    }

    private void initHotSearchView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.BASELINE);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAutoMeasureEnabled(true);
        goodsHotRecycler.setLayoutManager(layoutManager);
        goodsHotAdapter = new GoodsHotSearchAdapter(searchList);
        goodsHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HttpLogPost.addKeywordSearchLog(UserManager.getUser().getUserID(),searchList.get(position).getSeachWord());
                ActivityUtils.startSuperWebView(getActivity(), "https://m.shop.example/s/" +searchList.get(position).getSeachWordBase64());
                UmenEventUtils.eventClickGoodsHistorySearch();
            }
        });
        goodsHotRecycler.setAdapter(goodsHotAdapter);
    }

    private void loadSearchData() {
        HttpPost.getHotSearchList(new BaseObserver<WarpData<List<FindGoodsHotSearch>>>() {
            @Override
            public void onSucess(WarpData<List<FindGoodsHotSearch>> stringWarpData) {
                List<FindGoodsHotSearch> hotList = stringWarpData.getData();
                // titleTv becomes null once onDestroyView unbinds, so this check stops a late
                // reply from touching a destroyed view. A null data list leaves the previous
                // labels untouched.
                if (hotList != null && titleTv != null) {
                    titleTv.setVisibility(View.VISIBLE);
                    // The same list instance is cleared and refilled instead of replaced, because
                    // addView hands this exact object to ViewUtils.
                    searchList.clear();
                    searchList.addAll(hotList);
                    addView();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void addView() {

        // Usable row width is the screen width minus 40dp in pixels. On a 1080 px screen at
        // density 3.0, 40dp is 120 px, leaving 960 px for the labels.
        int screenWidth = DisplayUtils.getScreenWidth(App.getApplictionContext()) - DisplayUtils.dip2px(App.getApplictionContext(), 40.0F);
        // contentLayout is filled from searchList with the item_goods_history layout and the
        // computed width. The string passed back to onSendMessage is appended to the search page
        // address unchanged.
        ViewUtils.setChooseLayoutString(getActivity(), contentLayout, screenWidth, searchList,
                R.layout.item_goods_history, new OnSendLisenter() {
                    @Override
                    public void onSendMessage(String msg) {
                        // msg is used as-is in the address, so it must already be in the form the
                        // page path expects.
                        ActivityUtils.startSuperWebView(getActivity(), "https://m.shop.example/s/" + msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the titleTv null check in the response
        // callback relies on.
        unbinder.unbind();
    }
}
