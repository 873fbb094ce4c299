/*
 * Runs a job search screen whose search box sits over two stacked fragments: a search history list
 * and a results list. The keyboard search action, a keyword passed in the launch intent and a
 * tapped history item all go through search(). search() saves the keyword for the current user,
 * shows the results list, starts the search there, and a second later drops focus and the
 * keyboard. Emptying the box, or focusing it while empty, goes through hideSearchFragment, which
 * swaps back to history. The fragments call back into the public on… methods, which assume
 * initView has already set both fragment fields.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.db.JobSearchHelper;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.fragment.JobHistorySearchFragment;
import com.bravalix.qiaqia.ui.fragment.JobSearchListFragment;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.ViewUtils;

public class JobSearchActivity extends TitleBaseActivity {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;


    /**
     * Either the results fragment restored with the screen or a new one; after it is added, this
     * class only hides and shows it and never removes it.
     */
    JobSearchListFragment jobSearchListFragment;
    /**
     * A new history fragment is created on every initView and replaces whatever already sits in
     * the R.id.history container.
     */
    JobHistorySearchFragment jobHistorySearchFragment;

    @Override
    public int getRootViewId() {
        return R.layout.activity_job_search;
    }


    @Override
    public void initView() {
        // The keyboard is hidden before finish so it does not stay up after this screen closes.
        rlCancle.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(JobSearchActivity.this);
            JobSearchActivity.this.finish();
        });
        // A recreated screen takes back the results list it restored instead of adding a second one.
        Fragment restoredList = getSupportFragmentManager().findFragmentByTag(JobSearchListFragment.class.getName());
        jobSearchListFragment = restoredList != null ? (JobSearchListFragment) restoredList : new JobSearchListFragment();
        jobHistorySearchFragment = new JobHistorySearchFragment();
        FragmentUtils.replace(getSupportFragmentManager(), jobHistorySearchFragment, R.id.history);
        if (restoredList == null) {
            // The last argument adds the fragment hidden, so results appear only once a search or
            // a callback shows them.
            FragmentUtils.add(getSupportFragmentManager(), jobSearchListFragment, R.id.framelayout, true);
        }
        // INVISIBLE keeps the clear icon's space in the search bar, while the focus listener below
        // uses GONE, which removes it.
        ivDelete.setVisibility(View.INVISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which swaps the results list back to
                // history before focus and the keyboard return.
                editSearch.setText("");
                ivDelete.setVisibility(View.INVISIBLE);
                editSearch.setFocusable(true);
                editSearch.setFocusableInTouchMode(true);
                editSearch.requestFocus();
                editSearch.setSelection(0);
                KeyboardUtils.showSoftInput(JobSearchActivity.this);
            }
        });
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus matters: an empty box falls back to history, and a box with
                // text shows the clear icon.
                if (hasFocus) {
                    if (TextUtils.isEmpty(editSearch.getText())) {
                        hideSearchFragment();
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString();

                    search(keyword);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves the box empty brings history back, and the clear icon
                // follows whether any text remains.
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    hideSearchFragment();
                }
                if(TextUtils.isEmpty(keyword)){
                    ivDelete.setVisibility(View.INVISIBLE);
                }else{
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // With SEARCHWORD "java", the box shows "java" with the cursor at 4, history is hidden and
        // search("java") runs; otherwise the box takes focus, history shows, and the keyboard is
        // requested 1000 ms later.
        if (getIntent() != null) {
            String search = getIntent().getStringExtra("SEARCHWORD");
            if (!TextUtils.isEmpty(search)) {
                editSearch.setText(search);
                editSearch.setSelection(search.length());
                FragmentUtils.hide(jobHistorySearchFragment);
                search(search);
            } else {
                editSearch.setFocusable(true);
                editSearch.setFocusableInTouchMode(true);
                editSearch.requestFocus();
                editSearch.setSelection(0);
                FragmentUtils.hide(jobSearchListFragment);
                FragmentUtils.show(jobHistorySearchFragment);
                App.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(JobSearchActivity.this);
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a press the keyboard is hidden and focus cleared when ViewUtils judges the touch
        // outside the focused input; the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ViewUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    SystemUtils.hideKeyboard(this);
                    editSearch.clearFocus();

                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Shows results if hidden; the history fragment is left as it is.
     */
    public void onDeleteHistory() {
        if (!jobSearchListFragment.isVisible()) {
            FragmentUtils.show(jobSearchListFragment);
        }

    }

    public void onMoreClick() {
        finish();
    }

    /**
     * While the results scroll, the box gives up focus and the keyboard closes, but only if the
     * box had focus.
     */
    public void onJobsScollLisenter() {
        if (editSearch.hasFocus()) {
            editSearch.clearFocus();

            KeyboardUtils.hideSoftInput(JobSearchActivity.this);
        }
    }

    /**
     * Shows results in place of history and closes the keyboard.
     */
    public void onHistoryEmptyClick() {
        showSearchList();
        editSearch.clearFocus();
        FragmentUtils.hide(jobHistorySearchFragment);
        KeyboardUtils.hideSoftInput(JobSearchActivity.this);
    }

    private void showSearchList() {
        if (!jobSearchListFragment.isVisible()) {
            FragmentUtils.show(jobSearchListFragment);
        }
    }

    public void onHistoryItemClick(String item) {
        // setText fires afterTextChanged, which with non-empty text only shows the clear icon.
        editSearch.setText(item);
        FragmentUtils.hide(jobHistorySearchFragment);
        search(item);
    }

    /**
     * An empty keyword is not saved to history but is still passed to startSearch.
     */
    private void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            JobSearchHelper.helper.addSearchHistory(keyword, UserManager.getUser().getUserID());
        }
        if (!jobSearchListFragment.isVisible()) {
            FragmentUtils.show(jobSearchListFragment);
        }
        jobSearchListFragment.startSearch(keyword);
        // Posted on the app handler, focus and the keyboard are cleared 1000 ms after the search
        // starts.
        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editSearch.clearFocus();
                KeyboardUtils.hideSoftInput(JobSearchActivity.this);
            }
        }, 1000);

    }

    /**
     * Acts only while results are visible, so repeated calls with history already shown do
     * nothing; onShowCallBack tells history it is showing again.
     */
    private void hideSearchFragment() {
        if (jobSearchListFragment.isVisible()) {
            FragmentUtils.hide(jobSearchListFragment);
            FragmentUtils.show(jobHistorySearchFragment);
            KeyboardUtils.hideSoftInput(JobSearchActivity.this);
            jobHistorySearchFragment.onShowCallBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before the window goes away.
        KeyboardUtils.hideSoftInput(JobSearchActivity.this);
        super.onDestroy();
    }
}
