/*
 * Lets the user choose one group for a batch of bidding keywords passed in through the intent,
 * then sends that choice to the server. initView seeds the list with a fixed "未分组" entry and makes
 * it single-choice. initData reads the keywords from the "DATA" extra and appends server groups
 * after the seed entry. The confirm button gathers the checked group id and the keywords' bidding
 * IDs into one request, and a status of 0 closes the screen. The infos list is the adapter's
 * backing data: each change to it is followed by notifyDataSetChanged.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.RobRankAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AdaptableGroupData;
import com.bravalix.qiaqia.bean.AdaptableGroupDataBean;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.ListItemCheckInfo;
import com.bravalix.qiaqia.bean.RequestBatchSetKeywordGroup;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingActivity extends TitleBaseActivity {
  @BindView(R.id.listview) ListView listview;
  @BindView(R.id.bt_password_cancel) Button btPasswordCancel;
  @BindView(R.id.bt_password_confirm) Button btPasswordConfirm;

  RobRankAdapter robRankAdapter;
  ArrayList<BiddingKeywordInfo> biddingKeywordInfos;
  /**
   * Backs robRankAdapter, so an index here is the same as a list position in onItemClick.
   */
  private List<ListItemCheckInfo> infos = new ArrayList<>();

  /**
   * Sentinel that getCheckedId returns when nothing is checked; it must differ from every real
   * entry id, including the seed's -2.
   */
  private int defaultId = -1000;

  @Override public void initView() {
    setRelustEnable();
    setTextTitle("设置分组");
    // The seed entry with id -2 is added before the server load, so it stays at position 0 and
    // remains even if that load fails.
    infos.add(new ListItemCheckInfo("未分组", -2));
    robRankAdapter = new RobRankAdapter(this, infos);
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, final View view, int position, final long l) {
        // Unchecks every other row first, then checks the tapped one. Tapping a row that is
        // already checked leaves it checked, so there is always at most one choice.
        cleanChecked(position);
        ListItemCheckInfo info = infos.get(position);
        if (!info.isChecked()) {
          info.setChecked(true);
        }
        robRankAdapter.notifyDataSetChanged();
      }
    });
    listview.setAdapter(robRankAdapter);
  }

  @Override public void initData() {
    // getBiddingIds iterates this list, so the request path needs the extra to be present.
    biddingKeywordInfos = getIntent().getParcelableArrayListExtra("DATA");
    showLoadDialog();
    // The load dialog is closed in both the success and error callbacks.
    HttpPost.getManageGroupList(new BaseObserver<AdaptableGroupData<AdaptableGroupDataBean>>() {
      @Override public void onSucess(AdaptableGroupData<AdaptableGroupDataBean> adaptableGroupAdaptableGroupDataBeanAdaptableGroupData) {
        List<AdaptableGroupDataBean> list = adaptableGroupAdaptableGroupDataBeanAdaptableGroupData.getData();
        addItems(list);
        closeLoadDialog();
      }

      @Override public void onError(Exception e) {
        closeLoadDialog();
        ToastUtils.showToast("获取分组信息失败");
      }
    });
  }

  /**
   * Returns one ID per keyword, in the same order as biddingKeywordInfos.
   */
  public List<Integer> getBiddingIds() {
    List<Integer> list = new ArrayList<>();
    for (int i = 0; i < biddingKeywordInfos.size(); i++) {
      BiddingKeywordInfo keywordInfo = biddingKeywordInfos.get(i);
      list.add(keywordInfo.getBiddingID());
    }
    return list;
  }

  public void addItems(List<AdaptableGroupDataBean> list) {
    // With a null list only the seed entry stays visible.
    if (null == list) {
      return;
    }
    for (int i = 0; i < list.size(); i++) {
      AdaptableGroupDataBean adaptableGroupDataBean = list.get(i);
      adaptableGroupDataBean.getGroupID();
      infos.add(new ListItemCheckInfo(adaptableGroupDataBean.getGroupName(), adaptableGroupDataBean.getGroupID()));
    }
    robRankAdapter.notifyDataSetChanged();
  }

  /**
   * Scans the whole list and keeps the last checked id. For example, if only position 0 is checked
   * the result is -2; if nothing is checked it is -1000.
   */
  private int getCheckedId() {
    int checkid = defaultId;
    for (int i = 0; i < infos.size(); i++) {
      ListItemCheckInfo info = infos.get(i);
      if (info.isChecked()) {
        checkid = info.getId();
      }
    }
    return checkid;
  }

  private void requestBatchSetKeywordGroup() {
    RequestBatchSetKeywordGroup requestBatchSetKeywordGroup = new RequestBatchSetKeywordGroup();
    // The IDs are filled in before validation; if no group is chosen, the request object is simply
    // dropped.
    requestBatchSetKeywordGroup.setBiddingIDs(getBiddingIds());

    int id = getCheckedId();
    if (id == defaultId) {
      ToastUtils.showToast("请选择分组");
      return;
    }
    // The analytics event is recorded only once a group has been chosen.
    UmenEventUtils.eventkBatchSetGrouping();
    showLoadDialog();
    requestBatchSetKeywordGroup.setGroupID(id);
    HttpPost.BatchSetKeywordGroup(requestBatchSetKeywordGroup, new BaseObserver<WarpData<Boolean>>() {
      @Override public void onSucess(WarpData<Boolean> data) {
        closeLoadDialog();
        ToastUtils.showToast(data.getMsg());
        // Any status other than 0 shows the server message and keeps the screen open so the user
        // can retry.
        if (data.getStatus() == 0) {
          finish();
        }
      }

      @Override public void onError(Exception e) {
        closeLoadDialog();
        ToastUtils.showToast("设置关键词分组失败");
      }
    });
  }

  /**
   * Index i is left as it is, so the caller decides whether that row ends up checked.
   */
  private void cleanChecked(int i) {
    for (int i1 = 0; i1 < infos.size(); i1++) {
      if (i1 != i) {
        infos.get(i1).setChecked(false);
      }
    }
  }

  /**
   * Cancel closes the screen without any request; confirm starts the validated batch request.
   */
  @OnClick({ R.id.bt_password_cancel, R.id.bt_password_confirm }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_password_cancel:
        finish();
        break;
      case R.id.bt_password_confirm:
        requestBatchSetKeywordGroup();
        break;
    }
  }

  @Override public int getRootViewId() {
    return R.layout.activity_group_setting;
  }
}
