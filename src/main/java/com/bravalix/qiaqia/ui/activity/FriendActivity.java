/*
 * Shows the contacts list in a titled screen whose right title opens the search screen for adding
 * contacts. The optional parcelable "DATA" extra is passed on to the ContactsFragment when
 * present.
 */
package com.bravalix.qiaqia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.fragment.ContactsFragment;
import com.bravalix.qiaqia.utils.ActivityUtils;

/**
 * 好友界面
 */

public class FriendActivity extends TitleBaseActivity {

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("商友");

        setRightTitleState(true);
        setRightTitle("添加商友");
        setRightTitleOnClickLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a tap record through HttpPost before opening the search screen.
                HttpPost.setAccumulativeButtom("121");
                ActivityUtils.startSearchActivity2(FriendActivity.this,1);
            }
        });
    }
    @Override
    public void initData() {


        // A missing extra leads to the plain newInstance() factory, while a present one is passed
        // on to the fragment.
        SharedData data = (SharedData) getIntent().getParcelableExtra("DATA");
        Fragment fragment;
        if (data == null) {
            fragment = ContactsFragment.newInstance();
        } else {
            fragment = ContactsFragment.newInstance(data);
        }
        // Adding only when the container is empty keeps a recreated activity from stacking a
        // second contacts fragment on top of the one that was restored. The new instance built
        // above is then unused.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_friend) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_friend,fragment);
            ft.show(fragment);
            ft.commit();
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_friends;
    }

}
