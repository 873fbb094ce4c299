/*
 * Shows a fixed list of dialing codes with region names and returns the tapped entry to the
 * caller. The caller may pass an earlier choice under PHONE_COUNTRY to have it marked. The tapped
 * entry goes back under the same key with result code 111, so a returned value can be passed in
 * again unchanged.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.PhoneCountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPhoneCountryActivity extends TitleBaseActivity {

    @BindView(R.id.rv_phone_country)
    RecyclerView rvPhoneCountry;
    /**
     * Intent extra key used both for the incoming preselected entry and for the returned choice.
     */
    public static final String PHONE_COUNTRY = "phoneCountry";

    private List<String> countryList = new ArrayList<>();
    private PhoneCountryAdapter phoneCountryAdapter;
    /**
     * Index of the preselected entry, passed to the adapter; it stays 0, the first entry, when no
     * extra is given.
     */
    private int select;

    @Override
    public void initView() {
        setTextTitle("选择国家和地区");
        setRelustEnable();
    }

    @Override
    public void initData() {
        // The list is filled first, then the adapter is built, because the adapter takes the
        // filled list and the selected index.
        initList();
        initAdapter();
        phoneCountryAdapter.notifyDataSetChanged();
    }

    private void initList() {
        countryList.add("+86  中国大陆");
        countryList.add("+852 中国香港");
        countryList.add("+853 中国澳门");
        countryList.add("+886 中国台湾");
        countryList.add("+1      美国");
        countryList.add("+1      加拿大");
        countryList.add("+7      俄罗斯");
        countryList.add("+31    荷兰");
        countryList.add("+33    法国");
        countryList.add("+44    英国");
        countryList.add("+46    瑞典");
        countryList.add("+48    波兰");
        countryList.add("+49    德国");
        countryList.add("+60    马来西亚");
        countryList.add("+61    澳大利亚");
        countryList.add("+63    菲律宾");
        countryList.add("+65    新加坡");
        countryList.add("+66    泰国");
        countryList.add("+81    日本");
        countryList.add("+82    韩国");
        countryList.add("+84    越南");
        countryList.add("+91    印度");
        countryList.add("+380 乌克兰");
        if (getIntent().getStringExtra(PHONE_COUNTRY) != null) {
            // indexOf needs an exact string match, spacing included; a string that is not in the
            // list gives -1.
            select = countryList.indexOf(getIntent().getStringExtra(PHONE_COUNTRY));
        }
    }

    private void initAdapter() {
        rvPhoneCountry.setLayoutManager(new LinearLayoutManager(this));
        phoneCountryAdapter = new PhoneCountryAdapter(countryList, select);
        phoneCountryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes countryList directly, because the adapter was built from this
                // same list.
                intent.putExtra(PHONE_COUNTRY, countryList.get(position));
                setResult(111, intent);
                finish();
            }
        });
        rvPhoneCountry.setAdapter(phoneCountryAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_select_phone_country;
    }
}
