/*
 * A full-screen popup listing bidding keyword groups, which are fetched from the server as soon as
 * it is constructed. One list, groupDatas, is handed to the adapter and is always changed in
 * place, followed by notifyDataSetChanged. Tapping a group passes that group to the registered
 * listener and closes the popup. Tapping the view with id rl_pop_bidding_all_group also closes it.
 */
package com.bravalix.qiaqia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BiddingAllGroupAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.KeywordsGroupData;
import com.bravalix.qiaqia.bean.KeywordsGroupDataBean;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BiddingAllGroupPopupWindow extends PopupWindow implements View.OnClickListener {

    private ListView lv_pop_bidding_all_group;
    private Context mContext;
    private View mPopView;
    private RelativeLayout rl_pop_bidding_all_group;
    private LinearLayout ll_pop_bidding_all_group;
    /**
     * Handed to the adapter at construction, so it is never reassigned, only cleared and refilled.
     */
    private List<KeywordsGroupDataBean> groupDatas = new ArrayList<>();

    /**
     * Returns the live list; edits to it show up once refreshData is called.
     */
    public List<KeywordsGroupDataBean> getGroupDatas() {
        return this.groupDatas;
    }

    public void setGroupDatas(List<KeywordsGroupDataBean> data) {
        // The identity check matters: clearing the list and then copying from itself would empty
        // it. The data must not be null, and the adapter is not notified here, so refreshData
        // redraws.
        if (data != this.groupDatas) {
            this.groupDatas.clear();
            this.groupDatas.addAll(data);
        }
    }

    private BiddingAllGroupAdapter allGroupAdapter;

    private OnPopwindowItemClickLisenter lisenter;

    public BiddingAllGroupPopupWindow(Context context) {

        super(context);
        this.mContext = context;
        // init must run first: setPopupWindow needs mPopView, and the request callback uses
        // allGroupAdapter.
        init(context);
        setPopupWindow();
        initData();
    }

    private void initData() {
        requestGroup();
    }

    private void requestGroup() {
        HttpPost.getBiddingKeywordGroupList(new BaseObserver<KeywordsGroupData<KeywordsGroupDataBean>>() {
            @Override
            public void onSucess(KeywordsGroupData<KeywordsGroupDataBean> baseResponse) {
                // Each successful response replaces the whole list, not appends to it.
                groupDatas.clear();
                groupDatas.addAll(baseResponse.getData());
                allGroupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("获取分组信息失败");
            }
        });
    }

    private void init(Context context) {

        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_bidding_all_group_layout, null);
        lv_pop_bidding_all_group = (ListView) mPopView.findViewById(R.id.lv_pop_bidding_all_group);
        allGroupAdapter = new BiddingAllGroupAdapter(groupDatas, mContext);
        lv_pop_bidding_all_group.setAdapter(allGroupAdapter);
        ll_pop_bidding_all_group = (LinearLayout) mPopView.findViewById(R.id.ll_pop_bidding_all_group);
        rl_pop_bidding_all_group = (RelativeLayout) mPopView.findViewById(R.id.rl_pop_bidding_all_group);
        rl_pop_bidding_all_group.setOnClickListener(this);
        lv_pop_bidding_all_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap neither reports nor dismisses.
                if (lisenter != null) {
                    // 点击分组
                    lisenter.onItemClickLisenter(groupDatas.get(position));
                    dismiss();
                }
            }
        });

    }

    public void setOnItemClickLisenter(OnPopwindowItemClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface OnPopwindowItemClickLisenter {
        void onItemClickLisenter(KeywordsGroupDataBean entity);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);// true屏蔽返回事件
        // A grey backdrop with 0x55 alpha, so the screen behind stays partly visible.
        this.setBackgroundDrawable(new ColorDrawable(0x557F7F7F));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pop_bidding_all_group:
                dismiss();
                break;

            default:
                break;
        }

    }

    public void refreshData() {
        allGroupAdapter.notifyDataSetChanged();
    }

}
