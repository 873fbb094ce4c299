/*
 * Shows the locally stored phone numbers in a vertical list. initData creates the adapter over the
 * phones list and sets up the list view. onResume refills that same list from CustomerHelper and
 * refreshes the adapter, so changes made on other screens appear when the user returns.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.EditPhoneListAdapter;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class EditPhoneListActivity extends TitleBaseActivity {

    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    private List<String> phones = new ArrayList<>();
    private EditPhoneListAdapter adapter;

    @Override
    public void initView() {
        setTextTitle("电话");
        setRelustEnable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> ph = CustomerHelper.INSTANCE().getPhone();
        // The list is cleared and refilled in place rather than replaced, because the adapter was
        // built over this exact list object. This relies on initData having created the adapter
        // already.
        phones.clear();
        phones.addAll(ph);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        adapter = new EditPhoneListAdapter(phones, this);
        phoneList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        phoneList.addItemDecoration(new RecycleViewDivider(this, LinearLayout.HORIZONTAL, 1, Color.parseColor("#e1e1e1")));
        phoneList.setAdapter(adapter);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_phone_list;
    }
}
