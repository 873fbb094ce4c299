/*
 * Price-selection screen with a search box above a container that holds two child fragments: a hot
 * list, shown while the box is empty, and a search list, shown while it has text. Each edit to the
 * box passes through searchTextWatcher to onEditSearchChanged. That method switches the visible
 * child only when show_state changes, and passes every non-empty text to the search list. The
 * search button instead opens a separate cloud quote list screen with the trimmed keyword.
 * initFragment runs in onCreateView before any edit can arrive, and onEditSearchChanged relies on
 * selectPriceListFragment having been set there.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.List;

public class SelectPriceFragment extends Fragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * show_state records which child was last made visible through showHotFragment or
     * showSearchFragment. It starts as STATE_HOT because initFragment shows the hot fragment.
     */
    private int STATE_HOT = 0;
    private int STATE_SEARCH = 1;
    private int show_state = STATE_HOT;
    SelectPriceHotFragment selectPriceHotFragment;
    SelectPriceListFragment selectPriceListFragment;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_price_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initFragment();
        return view;
    }

    /**
     * Reuses child fragments the child FragmentManager already holds, such as ones restored when
     * the view is recreated, and creates only the missing ones. The list fragment is added before
     * the hot one, so both sit in the same container, and only the hot fragment is passed to show.
     */
    private void initFragment() {
        // 开启Fragment事务
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f instanceof SelectPriceHotFragment) {
                    selectPriceHotFragment = (SelectPriceHotFragment) f;
                } else if (f instanceof SelectPriceListFragment) {
                    selectPriceListFragment = (SelectPriceListFragment) f;
                }
            }
        }
        if (selectPriceHotFragment == null) {
            selectPriceHotFragment = new SelectPriceHotFragment();
        }
        if (selectPriceListFragment == null) {
            selectPriceListFragment = new SelectPriceListFragment();
        }
        // The isAdded checks keep a restored fragment from being added a second time, which the
        // FragmentManager would reject by throwing.
        if (!selectPriceListFragment.isAdded()) {
            transaction.add(R.id.framelayout, selectPriceListFragment);
        }
        if (!selectPriceHotFragment.isAdded()) {
            transaction.add(R.id.framelayout, selectPriceHotFragment);
        }
        transaction.show(selectPriceHotFragment).commit();
    }

    private void showHotFragment() {
        show_state = STATE_HOT;
        if (selectPriceHotFragment == null) {
            selectPriceHotFragment = new SelectPriceHotFragment();
        }
        showFragment(selectPriceHotFragment);
    }

    private void showSearchFragment() {
        show_state = STATE_SEARCH;
        if (selectPriceListFragment == null) {
            selectPriceListFragment = new SelectPriceListFragment();
        }
        showFragment(selectPriceListFragment);
    }

    /**
     * Hides every other visible child and shows the requested one in a single transaction, adding
     * it to the container first if needed. For example, switching to search hides the hot fragment
     * if it is visible and shows the list fragment.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f != fragment) {
                    if (f.isVisible()) {
                        transaction.hide(f);
                    }
                }
            }
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.framelayout, fragment);
        }
        transaction.show(fragment).commit();
    }

    /**
     * Empty text goes back to the hot list, and any other text goes to the search list. Checking
     * show_state first avoids a transaction on every keystroke, but the keyword is still passed on
     * each change: typing "ab" switches on "a", then searches "a" and then "ab". Text made only of
     * spaces counts as non-empty here.
     */
    private void onEditSearchChanged(String s) {
        if (TextUtils.isEmpty(s)) {
            if (show_state != STATE_HOT) {
                showHotFragment();
            }
        } else {
            if (show_state != STATE_SEARCH) {
                showSearchFragment();
            }
            selectPriceListFragment.searchKeyWord(s);
        }
    }

    private void initView() {
        etSearch.addTextChangedListener(searchTextWatcher);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the check, so taps with an empty box are counted too.
                UmenEventUtils.eventSelectPriceSearchItemClick();
                // Because of the trim, a box holding only spaces is refused with a toast here,
                // even though the watcher treats the same text as a search.
                String keyWord = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.showToast("搜索内容不能为空");
                    return;
                }
                ActivityUtils.startCloudQuoteListActivity(getActivity(), keyWord);
            }
        });
    }


    /**
     * 监听editext的内容变化
     */
    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String searchStr = s.toString();
            onEditSearchChanged(searchStr);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after the parent has torn down
        // the view.
        unbinder.unbind();
    }
}
