/*
 * Fetches company details for the user id in the "TARGET_ID" extra and fills the text views from
 * the response. initView sets the title and makes the brief scrollable. initData sends the
 * request, and on success showUi writes the fields. A failure only shows a toast and leaves the
 * views as the layout defines them.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CompanyInfo;
import com.bravalix.qiaqia.imsdk.friend.model.WarpUserId;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

public class CompanyActivity extends TitleBaseActivity {
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_authen_ident)
    TextView companyAuthenIdent;
    @BindView(R.id.tv_company_where_area)
    TextView tvCompanyWhereArea;
    @BindView(R.id.tv_company_detail_address)
    TextView tvCompanyDetailAddress;
    @BindView(R.id.tv_company_detail_brief)
    TextView tvCompanyDetailBrief;
    private int targetId;

    @Override
    public void initView() {
        setTextTitle("公司信息");
        setRelustEnable();
        // Lets a long introduction scroll inside the TextView's bounds instead of being cut off.
        tvCompanyDetailBrief.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, and that 0 is sent as it is.
        targetId = getIntent().getIntExtra("TARGET_ID", 0);
        HttpPost.getcompanyinfo(new WarpUserId(targetId), new BaseObserver<CompanyInfo>() {
            @Override
            public void onSucess(CompanyInfo companyInfo) {
                showUi(companyInfo);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("获取公司信息失败");
            }
        });
    }

    public void showUi(CompanyInfo companyInfo) {
        companyName.setText(companyInfo.getCompanyName());
        tvCompanyDetailAddress.setText(companyInfo.getAddressUpd());
        tvCompanyWhereArea.setText(companyInfo.getArea());
        // The certification text is cleared every time, whatever the response holds.
        companyAuthenIdent.setText("");
        String introduction = companyInfo.getIntroduction();
        // A null or empty introduction leaves the brief view untouched; otherwise leading and
        // trailing whitespace is removed.
        if (!TextUtils.isEmpty(introduction)) {
            tvCompanyDetailBrief.setText(introduction.trim());
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_company_msg_group;
    }

}
