package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that loads its data only when it is first seen: initView builds the view, initPrepare
 * runs right after, and initData runs once per view, as soon as the view exists while the
 * fragment is visible (the current ViewPager page, not hidden). onInvisible runs when it leaves
 * the screen.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected View mRootView;
    private boolean isLoaded;

    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initPrepare();

    protected abstract void initData();

    protected abstract void onInvisible();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(inflater, container, savedInstanceState);
        initPrepare();
        loadIfVisible();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else if (mRootView != null) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            loadIfVisible();
        }
    }

    private void loadIfVisible() {
        if (mRootView != null && !isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            initData();
        }
    }

    /**
     * A view made again later (e.g. a ViewPager page scrolled back to) is empty, so it loads again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        isLoaded = false;
    }
}
