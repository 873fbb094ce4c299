/*
 * Lets the user list, add, rename and delete groups that the server stores. The group list is
 * fetched when the view is built and again on every resume. Each successful fetch replaces
 * adaptableGroupDatas and calls initData, which builds a fresh adapter. Swipeable rows expose
 * delete and modify actions; these, like the add button, open one shared popup whose mode is
 * chosen by an integer type. Confirming the popup validates the name where needed and sends the
 * matching request. That request's success handler re-fetches the list, shows the server message
 * and dismisses the popup held in mPopWindow.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AdaptableGroupData;
import com.bravalix.qiaqia.bean.AdaptableGroupDataBean;
import com.bravalix.qiaqia.bean.AddGroupData;
import com.bravalix.qiaqia.bean.AddGroupDataBean;
import com.bravalix.qiaqia.bean.DeleteGroupDataBean;
import com.bravalix.qiaqia.bean.ModifyGroupData;
import com.bravalix.qiaqia.bean.ModifyGroupDataBean;
import com.bravalix.qiaqia.bean.RequestAddGroup;
import com.bravalix.qiaqia.bean.RequestDeleteGroup;
import com.bravalix.qiaqia.bean.RequestModifyGroup;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.GuideDialogUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.SlideListView2;
import com.bravalix.qiaqia.widget.SlideView2;

import java.util.ArrayList;
import java.util.List;

public class ManageGroupActivity extends TitleBaseActivity implements View.OnClickListener ,AdapterView.OnItemClickListener{
    private Button btn_adaptable_group;
    private SlideListView2 lv_pop_bidding_adaptable_group;
    private ManagerAdapter myAdapter ;
    /**
     * Backing list for the adapter. It starts empty, so getCount returns 0 before the first fetch.
     * requestAdaptableGroup replaces it as a whole rather than editing it.
     */
    private List<AdaptableGroupDataBean> adaptableGroupDatas  = new ArrayList<>();
    private LinearLayout ll_manage_group;
    /**
     * The popup views below are looked up again in a freshly inflated layout on every
     * showPopupWindow call, so they refer to the most recently opened popup only.
     */
    private EditText edt_add_group;
    /**
     * Holds only the latest popup, because each showPopupWindow call replaces it. The request
     * callbacks and the cancel button dismiss whichever instance is current when they run.
     */
    private PopupWindow mPopWindow;
    private TextView tv_all_group_title;
    private TextView tv_add_group_negative;
    private TextView tv_add_group_positive;
    private TextView tv_delete_group_hint;
    //0 增加分组
    //1 修改分组
    //2 删除分组

    @Override
    public void initView() {
        ll_manage_group = (LinearLayout) findViewById(R.id.ll_manage_group);
        lv_pop_bidding_adaptable_group = (SlideListView2) findViewById(R.id.lv_pop_bidding_adaptable_group);
        btn_adaptable_group = (Button) findViewById(R.id.btn_adaptable_group);
        btn_adaptable_group.setOnClickListener(this);
        // Starts the first group fetch. The adapter is also set in initData, which this fetch's
        // success callback calls.
        requestAdaptableGroup();
        setRelustEnable();
        setTextTitle("管理分组");
        GuideDialogUtils.checkGroupGuide(this);
    }

    @Override
    public void initData() {
        myAdapter = new ManagerAdapter();
        lv_pop_bidding_adaptable_group.setAdapter(myAdapter);
        lv_pop_bidding_adaptable_group.setOnItemClickListener(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_manage_group;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_adaptable_group:
                //点击增加分组 弹出popwindow进行编辑
                showPopupWindow(0, "",0);
                break;
        }

    }

    /**
     * On success, swaps in the new list and calls initData, which creates a new ManagerAdapter and
     * reattaches it and the item click listener instead of notifying the old one. On failure only
     * a toast is shown and the previous rows stay on screen.
     */
    private void requestAdaptableGroup(){
        HttpPost.getManageGroupList(new BaseObserver<AdaptableGroupData<AdaptableGroupDataBean>>() {
            @Override
            public void onSucess(AdaptableGroupData<AdaptableGroupDataBean> adaptableGroupData) {
                adaptableGroupDatas = adaptableGroupData.getData();
                initData();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("获取分组失败");
            }
        });
    }
    private void addGroupRequest(RequestAddGroup requestAddGroup){
        HttpPost.AddGroupRequest(requestAddGroup, new BaseObserver<AddGroupData<AddGroupDataBean>>() {
            @Override
            public void onSucess(AddGroupData<AddGroupDataBean> adaptableGroupData) {
                // The server message is shown, and the dialog closes only on success. onError only
                // shows a message, so after a failure the dialog stays open with its input intact.
                requestAdaptableGroup();
                ToastUtils.showToast(adaptableGroupData.getMsg());
                mPopWindow.dismiss();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("添加分组失败");
            }
        });
    }
    /**
     * A successful delete triggers a full re-fetch, so the removed row disappears because the
     * server list no longer has it, not because of a local removal.
     */
    private void deleteGroupRequest(RequestDeleteGroup requestDeleteGroup){
        HttpPost.DeleteGroupRequest(requestDeleteGroup, new BaseObserver<DeleteGroupDataBean>() {
            @Override
            public void onSucess(DeleteGroupDataBean adaptableGroupData) {
                requestAdaptableGroup();
                ToastUtils.showToast(adaptableGroupData.getMsg());
                mPopWindow.dismiss();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("删除分组失败");
            }
        });
    }
    /**
     * Renames follow the same path as deletes: the list is reloaded from the server rather than
     * patched in place.
     */
    private void ModifyGroupRequest(RequestModifyGroup requestModifyGroup){
        HttpPost.ModifyGroupRequest(requestModifyGroup, new BaseObserver<ModifyGroupData<ModifyGroupDataBean>>() {
            @Override
            public void onSucess(ModifyGroupData<ModifyGroupDataBean> adaptableGroupData) {
                requestAdaptableGroup();
                ToastUtils.showToast(adaptableGroupData.getMsg());
                mPopWindow.dismiss();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("修改分组失败");
            }
        });
    }

    /**
     * Each row is a SlideView2. Its content view is a TextView showing the group name, and its
     * merge view carries the delete and modify buttons.
     */
    private class ManagerAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return adaptableGroupDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // Views are built only when no recycled row is offered. The content and merge views
            // are attached once and reused, so the text and listeners below must be bound again on
            // every call.
            if (convertView == null) {
                SlideView2 slideView2 = (SlideView2) LayoutInflater.from(ManageGroupActivity.this).inflate(R.layout.item_slideview,null);

                TextView textView = (TextView) LayoutInflater.from(ManageGroupActivity.this).inflate(R.layout.item_merge, null);
                convertView = slideView2;
                slideView2.setContentView(textView);
                View view = LayoutInflater.from(ManageGroupActivity.this).inflate(R.layout.slide_view_merge, null);
                // The action area gets a fixed size of 150 by 50 dp, converted to pixels through
                // StringUtils.dp2px.
                view.setLayoutParams(new LinearLayout.LayoutParams(StringUtils.dp2px(ManageGroupActivity.this,150),StringUtils.dp2px(ManageGroupActivity.this,50)));
                slideView2.setMergeView(view);
            }
            SlideView2 slideView = (SlideView2) convertView;
            ((TextView)slideView.getContentView()).setText(adaptableGroupDatas.get(position).getGroupName());
            View  view = slideView.getMergeView();
            View  delete = view.findViewById(R.id.delete);

            View  modify = view.findViewById(R.id.modify);

            // Listeners are replaced on every bind and capture the final position, so a recycled
            // row acts on the group it currently shows. For example, a view first bound at
            // position 0 and later reused for position 3 opens the popup for group 3.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the group's name for the confirmation text and its ID for the delete
                    // request.
                    showPopupWindow(2,adaptableGroupDatas.get(position).getGroupName(),adaptableGroupDatas.get(position).getGroupID());
                }
            });

            modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupWindow(1,adaptableGroupDatas.get(position).getGroupName(),adaptableGroupDatas.get(position).getGroupID());
                }
            });
            return convertView;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one just after initView has already started a
        // fetch, so returning to this screen shows the server's current groups.
        requestAdaptableGroup();
    }
    /**
     * Any type other than 1 or 2 falls through to add mode in both the positive handler and the
     * view setup.
     */
    private void showPopupWindow(final int type, final String groupName, final int GroupId) {
        // 一个自定义的布局，作为显示的内容
        View layout = LayoutInflater.from(this).inflate(R.layout.add_group_pop_layout,null);
        // Filling the screen and being focusable lets the popup take input focus, so its EditText
        // can receive typing.
        mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(layout);
        mPopWindow.setFocusable(true);
        mPopWindow.setAnimationStyle(R.style.bidding_pop_anim_style);
        edt_add_group =  (EditText) layout.findViewById(R.id.edt_add_group);
        tv_all_group_title =  (TextView) layout.findViewById(R.id.tv_all_group_title);
        tv_add_group_negative =  (TextView) layout.findViewById(R.id.tv_add_group_negative);

        tv_add_group_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        tv_delete_group_hint =  (TextView) layout.findViewById(R.id.tv_delete_group_hint);
        tv_add_group_positive =  (TextView) layout.findViewById(R.id.tv_add_group_positive);

        // The handler branches on the type captured at build time, not on which views are visible,
        // so a popup's mode cannot change after it opens.
        tv_add_group_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    //修改分组
                    String trim = edt_add_group.getText().toString().trim();
                    if (!trim.equals("")&&!trim.isEmpty()) {
                        // Length counts Java chars after trimming. Five chars pass; "abcdef" has
                        // length 6, shows the too-long toast and sends no request.
                        if(trim.length()>5){
                            ToastUtils.showToast("分组信息不能超过5个字符");
                        }else{
                            // Only a name that equals one of these reserved names exactly is
                            // refused; each comparison uses equals on the trimmed text.
                            if(trim.equals("所有分组")||trim.equals("未分组")||trim.equals("退件组")||trim.equals("0.1元组")){
                                ToastUtils.showToast("分组信息不能不能包含"+trim+"字样");
                            }else{
                                //正常的分组名称符合，进行请求
                                RequestModifyGroup requestModifyGroup = new RequestModifyGroup(GroupId,trim);
                                ModifyGroupRequest(requestModifyGroup);
                            }
                        }
                    } else {
                        ToastUtils.showToast("分组信息不能为空");
                    }
                }else if(type == 2){
                    //删除分组
                    RequestDeleteGroup requestDeleteGroup = new RequestDeleteGroup(GroupId);
                    deleteGroupRequest(requestDeleteGroup);
                } else {
                    //添加分组
                    String trim = edt_add_group.getText().toString().trim();
                    if (!trim.equals("")&&!trim.isEmpty()) {
                        if(trim.length()>5){
                            ToastUtils.showToast("分组信息不能超过5个字符");
                        }else{
                            if(trim.equals("所有分组")||trim.equals("未分组")||trim.equals("推荐组")||trim.equals("0.1元组")){
                                ToastUtils.showToast("分组信息不能不能包含“"+trim+"”字样");
                            }else{
                                //正常的分组名称符合，进行请求
                                RequestAddGroup requestAddGroup = new RequestAddGroup(trim);
                                addGroupRequest(requestAddGroup);
                            }
                        }
                    } else {
                        ToastUtils.showToast("分组信息不能为空");
                    }
                }

            }
        });

        if(type == 1){
            //修改分组
            tv_all_group_title.setText("编辑分组");
            edt_add_group.setText(groupName);
            // Puts the cursor after the prefilled name so typing appends to it. groupName must be
            // non-null here because its length is read.
            edt_add_group.setSelection(groupName.length());
            edt_add_group.setVisibility(View.VISIBLE);
            tv_delete_group_hint.setVisibility(View.GONE);
        }else if(type == 2){
            //删除分组
            tv_all_group_title.setText("删除分组");

            edt_add_group.setText("");
            edt_add_group.setVisibility(View.GONE);
            // In delete mode the input is replaced by a hint that names the group and says where
            // its keywords end up.
            tv_delete_group_hint.setVisibility(View.VISIBLE);
            tv_delete_group_hint.setText("确认删除【"+groupName+"】分组？删除后分组的所有关键词将统一归类为“未分组”");
        } else {
            //添加分组
            tv_all_group_title.setText("添加分组");
            edt_add_group.setText("");
            edt_add_group.setVisibility(View.VISIBLE);
            tv_delete_group_hint.setVisibility(View.GONE);

        }
        // A separate copy of the activity layout is inflated only to supply the view that
        // showAtLocation requires. Gravity.CENTER with zero offsets places the popup in the
        // middle.
        View arg0 = LayoutInflater.from(this).inflate(R.layout.activity_manage_group, null);
        // 居中显示
        mPopWindow.showAtLocation(arg0,
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
