/*
 * Lets the user pick a work type from a list, then saves it to the server and afterwards to the
 * local user record. The list comes from a static workTypes field of one of two user-center
 * fragments, chosen by the "bois" intent extra. The user's current work nature id marks the
 * present choice. A tap sends the change, and only a reply status of 0 updates the local record
 * and closes the screen.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.SelectWrokAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WorkType;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.fragment.NewUserCenterFragment;
import com.bravalix.qiaqia.ui.fragment.UserCenterFragment;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;

import java.util.HashMap;

public class SelectWrokActivity extends TitleBaseActivity implements SelectWrokAdapter.OnItemClickLisenter {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    private SelectWrokAdapter adapter;
    /**
     * Taken from the "bois" extra; false uses UserCenterFragment's list and true uses
     * NewUserCenterFragment's.
     */
    private boolean mBois;

    @Override
    public int getRootViewId() {
        return R.layout.activity_select_wrok;
    }

    @Override
    public void initView() {
        mBois = getIntent().getBooleanExtra("bois", false);
        setRelustEnable();
        setTextTitle("工作岗位");
        // The numeric id is converted to a String, the form the adapter takes.
        String wrok = CustomerHelper.INSTANCE().getUserDetail().getPersonWorkNatureID() + "";
        if (!mBois) {
            adapter = new SelectWrokAdapter(this, wrok, UserCenterFragment.workTypes, this);
        } else {
            adapter = new SelectWrokAdapter(this, wrok, NewUserCenterFragment.workTypes, this);
        }

        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 1, Color.parseColor("#e1e1e1")));
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(final WorkType workType) {
        HashMap map = new HashMap();
        map.put("UserID", UserManager.getUser().getUserID());
        map.put("PersonWorkNatureID", workType.getValue());
        // Both callbacks below close this dialog.
        showLoadDialog();
        HttpPost.EditUserInfo(map, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo o) {
                closeLoadDialog();
                ToastUtils.showToast(o.getMsg());
                // A non-zero status still shows the server's message, but keeps the screen open
                // and leaves the local value unchanged.
                if (o.getStatus() == 0) {
                    CustomerHelper.INSTANCE().updateWrokType(workType.getValue());
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                // Failures that reach onError show a fixed message and save nothing locally.
                ToastUtils.showToast("修改岗位失败");
            }
        });
    }
}
