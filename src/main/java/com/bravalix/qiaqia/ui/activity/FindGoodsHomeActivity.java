/*
 * Opens the find-goods module as a titled screen that holds one FindGoodsFragment in its frame
 * layout. Before that fragment is created, the optional "searchChat" extra decides which factory
 * builds it.
 */
package com.bravalix.qiaqia.ui.activity;

import com.blankj.utilcode.util.FragmentUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.FindGoodsFragment;

/**
 * 找货模块
 */
public class FindGoodsHomeActivity extends TitleBaseActivity {
    @Override
    public void initView() {
        setTextTitle("找货");
        setRelustEnable();

    }

    @Override
    public void initData() {
        String searchChat = getIntent().getStringExtra("searchChat");
        // Only a non-null, non-empty "searchChat" value goes to newInstance; a missing or empty
        // extra creates a plain fragment.
        if(searchChat !=null && searchChat.length()>0){
            FragmentUtils.replace(getSupportFragmentManager(), FindGoodsFragment.newInstance(searchChat), R.id.framelayout);

        }else {
            FragmentUtils.replace(getSupportFragmentManager(), new FindGoodsFragment(), R.id.framelayout);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_find_goods_home;
    }
}
