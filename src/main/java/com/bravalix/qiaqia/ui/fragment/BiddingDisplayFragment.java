/*
 * Hosts the display list as a child fragment and drives its filters from three controls: a
 * webpage/telephone type switch, a keyword search box and a group picker popup. Each control
 * writes one filter into the child through a setter and then calls refreshFragment, so the filters
 * the child already holds are kept and combined in the next request. The type switch row is shown
 * or hidden by App.getBiddingMobileStatus, checked when the view is created and again on every
 * resume. initFragment1 creates and adds the child at the end of onCreateView; the listeners set
 * up before it reach the child only when clicked.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.KeywordsGroupDataBean;
import com.bravalix.qiaqia.widget.BiddingAllGroupPopupWindow;

public class BiddingDisplayFragment extends Fragment {
    private LinearLayout ll_display_type;
    private View search_display_fragment;
    private View v_display_telphone;
    private View v_display_webpage;
    private TextView tv_display_webpage;
    private TextView tv_display_telphone;
    /**
     * 1 selects webpage and 2 selects telephone, matching the child's default type of 1.
     */
    private int typeRequset = 1;

    private BiddingAllGroupPopupWindow allGroupPopupWindow;

    private FrameLayout bidding_display_frame_layout;

    private BiddingDisplayChildFragment childFragment;
    private EditText et_search_bidding;
    private TextView tv_all_group;
    private TextView tv_search;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflater2 = LayoutInflater.from(getActivity());
        View view = inflater2.inflate(R.layout.frame_display_layout, container, false);

        ll_display_type = view.findViewById(R.id.ll_display_type);
        // Status 0 hides the type switch row; any other value shows it.
        if (App.getBiddingMobileStatus == 0) {
            ll_display_type.setVisibility(View.GONE);
        } else {
            ll_display_type.setVisibility(View.VISIBLE);
        }
        v_display_webpage = view.findViewById(R.id.v_display_webpage);
        tv_display_webpage = view.findViewById(R.id.tv_display_webpage);
        // Starts with webpage selected: blue text, its indicator view visible and the telephone
        // indicator hidden, in line with typeRequset 1.
        tv_display_webpage.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));

        v_display_telphone = view.findViewById(R.id.v_display_telphone);
        v_display_telphone.setVisibility(View.GONE);
        tv_display_telphone = view.findViewById(R.id.tv_display_telphone);
        tv_display_webpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting a type swaps the colors and indicator views, then sets the type before
                // refreshFragment so the reload from page 1 already uses it.
                tv_display_webpage.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
                v_display_webpage.setVisibility(View.VISIBLE);
                v_display_telphone.setVisibility(View.GONE);
                tv_display_telphone.setTextColor(Color.GRAY);
                typeRequset = 1;
                childFragment.setType(typeRequset);
                childFragment.refreshFragment();
            }
        });
        tv_display_telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_display_webpage.setTextColor(Color.GRAY);
                v_display_webpage.setVisibility(View.GONE);
                v_display_telphone.setVisibility(View.VISIBLE);
                tv_display_telphone.setTextColor(getResources().getColor(R.color.colorBiddingTopBlue));
                typeRequset = 2;
                childFragment.setType(typeRequset);
                childFragment.refreshFragment();
            }
        });

        search_display_fragment = view.findViewById(R.id.search_display_fragment);

        et_search_bidding = search_display_fragment.findViewById(R.id.et_search_bidding);
        tv_all_group = search_display_fragment.findViewById(R.id.tv_all_group);
        tv_search = (TextView) search_display_fragment.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only box sets the keyword to an empty string; both
                // branches then reload from page 1.
                String keyWords = et_search_bidding.getText().toString().trim();
                if (keyWords.isEmpty() || keyWords.length() < 1) {
                    childFragment.setBiddingKeyword("");
                } else {
                    childFragment.setBiddingKeyword(keyWords);

                }
                childFragment.refreshFragment();


            }
        });

        bidding_display_frame_layout = (FrameLayout) view.findViewById(R.id.bidding_display_frame_layout);

        //选择全部分组
        tv_all_group = (TextView) view.findViewById(R.id.tv_all_group);
        tv_all_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new popup wired to popwindowItemClickLisenter; it is anchored
                // to the activity's top bar, so that view must be in the activity's layout.
                allGroupPopupWindow = new BiddingAllGroupPopupWindow(getActivity());
                allGroupPopupWindow.setOnItemClickLisenter(popwindowItemClickLisenter);
                //设置位置


                View parent = getActivity().findViewById(R.id.bidprice_topbar);
                allGroupPopupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
            }
        });

        initFragment1();

        return view;
    }

    /**
     * 初始化　显示列表
     */
    private void initFragment1() {
        // The child instance outlives this fragment's view; a recreated view reuses it, and the
        // isAdded check keeps the transaction from running while it is still attached.
        if (childFragment == null) {
            childFragment = (BiddingDisplayChildFragment) BaseFragment.newInstance(BiddingDisplayChildFragment.class, new Bundle());
        }
        // The child is added once through this fragment's child fragment manager, into a container
        // inside this fragment's view.
        if (!childFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.bidding_display_frame_layout, childFragment).commit();
        }
    }

    /**
     * Last group picked in the popup; its name becomes the button text and its id, turned into a
     * string, becomes the child's group filter before the reload.
     */
    KeywordsGroupDataBean keywordsGroup = null;
    BiddingAllGroupPopupWindow.OnPopwindowItemClickLisenter popwindowItemClickLisenter = new BiddingAllGroupPopupWindow.OnPopwindowItemClickLisenter() {
        @Override
        public void onItemClickLisenter(KeywordsGroupDataBean keywordsGroup1) {
            //更换ｔｉｔｌｅ
            keywordsGroup = keywordsGroup1;
            tv_all_group.setText(keywordsGroup1.getGroupName());
            if (keywordsGroup != null){
                childFragment.setmGroupID(""+keywordsGroup.getGroupID());
            }
            childFragment.refreshFragment();
        }
    };


    @Override
    public void onResume() {
        // Rechecked on each resume so a status change made while this fragment was paused takes
        // effect.
        if (App.getBiddingMobileStatus == 0) {
            ll_display_type.setVisibility(View.GONE);
        } else {
            ll_display_type.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }
}
