/*
 * Hosts one web page fragment whose address comes from the "URL" intent extra and is passed on
 * under "url_key". Before the layout is set, a cookie carrying the current user's ID is synced for
 * the domain, but only when a user is logged in. Key presses go to the fragment first, and the
 * activity's default handling runs only when the fragment returns false.
 */
package com.bravalix.qiaqia.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;

import com.fanneng.android.web.SuperWebX5Config;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.BaseActivity;

public class SuperWebX5Activity extends BaseActivity{

    private SuperWebX5Fragment mSuperWebX5Fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(UserManager.getUser() != null) {
            SuperWebX5Config.syncCookie(".company.example", "hqimUserID=" + UserManager.getUser().getUserID());
        }
        // initView looks up R.id.container_framelayout, so the layout must be set before it runs.
        setContentView(R.layout.activity_superweb);
        initView();
    }

    public void initView() {
        String url = getIntent().getStringExtra("URL");
        Bundle bundle = new Bundle();
        bundle.putString("url_key", url);
        // A recreated screen keeps the fragment it restored instead of adding a second one.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container_framelayout);
        if (restored instanceof SuperWebX5Fragment) {
            mSuperWebX5Fragment = (SuperWebX5Fragment) restored;
            return;
        }
        mSuperWebX5Fragment = SuperWebX5Fragment.getInstance(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container_framelayout, mSuperWebX5Fragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The field stays null only if initView has not run, and then default handling applies.
        if(mSuperWebX5Fragment != null) {
            if(mSuperWebX5Fragment.onFragmentKeyDown(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
