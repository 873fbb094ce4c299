package com.bravalix.qiaqia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the app's fragments, as BaseActivity is of its activities: RxFragment lifecycle
 * binding, and from onAttach on the host as mContext and the arguments as args.
 */
public class BaseFragment extends RxFragment {
    protected Context mContext;
    protected Bundle args;

    /**
     * Creates fragment class clazz (which needs a public no-argument constructor) with args as its
     * arguments.
     */
    public static <T extends Fragment> T newInstance(Class<T> clazz, Bundle args) {
        try {
            T fragment = clazz.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        args = getArguments();
    }
}
