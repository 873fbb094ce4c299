/*
 * Shows search-history entries as wrapping chips in a RecyclerView laid out by a flexbox manager.
 * onCreateView inflates the layout, reads the current user's ID, binds the views with ButterKnife,
 * and wires up the list and the delete icon. onResume then refills the shared searchList in place,
 * notifies the adapter and posts a GoodSearchEvent on the default EventBus. The binding made in
 * onCreateView is released in onDestroyView, so the bound view fields are only usable between
 * those two callbacks.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.graphics.drawable.Drawable;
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
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.GoodsHistoryAdapter;
import com.bravalix.qiaqia.bean.FindGoodsHistory;
import com.bravalix.qiaqia.event.GoodSearchEvent;
import com.bravalix.qiaqia.imsdk.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobSearchHistoryFragment extends Fragment {

  View rootView;

  @BindView(R.id.goods_history_recycler)
  RecyclerView goodsHistoryRecycler;
  @BindView(R.id.iv_delete)
  ImageView ivDelete;
  /**
   * Holds the binding from onCreateView; onDestroyView calls unbind on it, which nulls the three
   * bound view fields.
   */
  Unbinder unbinder;
  @BindView(R.id.ll_tool_item)
  LinearLayout llToolItem;


  int userId;
  /**
   * The adapter is built over this list, and loadSearchData clears and refills it in place before
   * notifying, so the adapter and this field refer to the same entries.
   */
  private List<FindGoodsHistory> searchList = new ArrayList<>();
  private GoodsHistoryAdapter goodsHistoryAdapter;


  private View.OnClickListener onDeleteClickLisenter = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      cleanSearche();
    }
  };

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_goods_history, container, false);
    userId = UserManager.getUser().getUserID();
    // Binding must follow inflation, because ButterKnife looks the ids up inside rootView. It must
    // also come before initHistorySearchView and the listener setup, which dereference
    // goodsHistoryRecycler and ivDelete.
    unbinder = ButterKnife.bind(this, rootView);
    initHistorySearchView();

    ivDelete.setOnClickListener(onDeleteClickLisenter);
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading here, rather than once in onCreateView, refreshes the list every time the fragment
    // returns to the foreground.
    loadSearchData();
  }

  private void initHistorySearchView() {
    FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
    // Wrap plus row direction lets entries run left to right and continue on a new line when a row
    // is full.
    manager.setFlexWrap(FlexWrap.WRAP);
    manager.setFlexDirection(FlexDirection.ROW);
    manager.setAlignItems(AlignItems.BASELINE);
    manager.setJustifyContent(JustifyContent.FLEX_START);//主轴方向居左
    manager.setAutoMeasureEnabled(true);
    // The decoration draws the goods_line drawable between the laid-out items.
    FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
    Drawable drawable = getResources().getDrawable(R.drawable.goods_line);
    decoration.setDrawable(drawable);
    goodsHistoryRecycler.setLayoutManager(manager);
    goodsHistoryRecycler.addItemDecoration(decoration);
    goodsHistoryAdapter = new GoodsHistoryAdapter(searchList);
    goodsHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
      }
    });
    goodsHistoryRecycler.setAdapter(goodsHistoryAdapter);


  }

  private void checkShowToolMenu() {
    EventBus.getDefault().post(new GoodSearchEvent());
  }

  private void loadSearchData() {
    List<FindGoodsHistory> datas = new ArrayList<>();
    datas.add(new FindGoodsHistory("1", "2"));
    datas.add(new FindGoodsHistory("1", "2"));
    datas.add(new FindGoodsHistory("1", "2"));
    datas.add(new FindGoodsHistory("1", "2"));
    datas.add(new FindGoodsHistory("1", "2"));
    datas.add(new FindGoodsHistory("1", "2"));
    // Clearing before addAll replaces the previous entries instead of appending another copy on
    // every resume; notifyDataSetChanged comes after the change so the adapter redraws the new
    // contents.
    searchList.clear();
    searchList.addAll(datas);
    goodsHistoryAdapter.notifyDataSetChanged();

    // The event is posted after each reload, once the list holds its new entries.
    checkShowToolMenu();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  private void cleanSearche() {

  }
}
