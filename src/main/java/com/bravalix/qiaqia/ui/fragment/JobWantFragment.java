/*
 * Shows the job-wanted screen: it inflates its layout, binds views, sets the title text, puts a
 * job list fragment in its frame and sizes a spacer view to the status bar height. The bindings
 * made in onCreateView are released in onDestroyView.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ViewUtils;

public class JobWantFragment extends Fragment{

    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.actionBar_view)
    View actionBarView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_job_want,container,false);
        // Binding must come before the lines below, which read tvTitle and actionBarView.
        unbinder= ButterKnife.bind(this,view);
        tvTitle.setText("求职");
        initView();
        /**
         * 设置状态栏高度
         */
        setBarHeight();
        return view;
    }

    private void setBarHeight(){
        // The cast assumes the spacer's parent is a LinearLayout; any other parent type makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) actionBarView.getLayoutParams();
        layoutParams.height= ViewUtils.getStatusHeight(getActivity());
        actionBarView.setLayoutParams(layoutParams);
    }


    private void initView(){
        FragmentManager manager=getChildFragmentManager();
        // Replace clears whatever fragment is already in the frame, so a recreated view does not
        // stack list fragments.
        manager.beginTransaction()
                .replace(R.id.framelayout,new JobListFragment())
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
