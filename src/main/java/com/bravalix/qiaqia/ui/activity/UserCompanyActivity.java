/*
 * Shows the signed-in user's company details and opens an editor for the area, the address or the
 * introduction. Each onResume fetches the company record from the server and passes it to showUi,
 * which fills the views and keeps the record. Row taps need that kept record, both for the guard
 * and for the values sent to the editors.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CompanyInfo;
import com.bravalix.qiaqia.imsdk.friend.model.WarpUserId;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;

/**
 * 公司信息
 */
public class UserCompanyActivity extends TitleBaseActivity {


    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_authen_ident)
    TextView companyAuthenIdent;
    @BindView(R.id.tv_company_where_area)
    TextView tvCompanyWhereArea;
    @BindView(R.id.company_where_area)
    RelativeLayout companyWhereArea;

    @BindView(R.id.tv_company_detail_address)
    TextView tvCompanyDetailAddress;
    @BindView(R.id.company_detail_address)
    RelativeLayout companyDetailAddress;

    @BindView(R.id.tv_company_detail_brief)
    TextView tvCompanyDetailBrief;
    @BindView(R.id.company_detail_brief)
    RelativeLayout companyDetailBrief;
    /**
     * Set only by showUi. It stays null until the first successful fetch, and onViewClicked checks
     * it for that.
     */
    CompanyInfo companyInfo;

    @Override
    public int getRootViewId() {
        return R.layout.activity_company_msg_group;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        setTextTitle("公司信息");
        setRelustEnable();
        // Lets a long introduction scroll inside its TextView instead of being cut off.
        tvCompanyDetailBrief.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @Override
    protected void onResume() {
        // Fetches again on every resume, so edits saved in the editor screens show up on return. A
        // failed request leaves the screen as it was.
        super.onResume();
        // 加载用户公司信息
        HttpPost.getcompanyinfo(new WarpUserId(UserManager.getUser().getUserID()), new BaseObserver<CompanyInfo>() {
            @Override
            public void onSucess(CompanyInfo o) {
                showUi(o);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void showUi(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
        companyName.setText(companyInfo.getCompanyName());
        tvCompanyDetailAddress.setText(companyInfo.getAddressUpd());
        // The area row shows city and area joined with no separator: for example, "X" and "Y" show
        // as "XY".
        tvCompanyWhereArea.setText(companyInfo.getCity() + companyInfo.getArea());
        companyAuthenIdent.setText("");
        String introduction = companyInfo.getIntroduction();
        // A null or empty introduction clears the previous text.
        tvCompanyDetailBrief.setText(TextUtils.isEmpty(introduction) ? "" : introduction.trim());
    }

    @OnClick({R.id.company_where_area, R.id.company_detail_address, R.id.company_detail_brief})
    public void onViewClicked(View view) {
        // Taps before the first successful fetch are ignored, because the editors need the current
        // values.
        if (companyInfo == null) return;
        switch (view.getId()) {
            case R.id.company_where_area:
                // Each editor is opened with the current value of its field, taken from the kept
                // record and not from the TextViews.
                ActivityUtils.startEditCityActivity(UserCompanyActivity.this, companyInfo.getCity() + companyInfo.getArea());
                break;
            case R.id.company_detail_address:
                ActivityUtils.startEditAddressActivity(UserCompanyActivity.this, companyInfo.getAddressUpd());
                break;
            case R.id.company_detail_brief:
                ActivityUtils.startEditCompanyActivity(UserCompanyActivity.this, companyInfo.getIntroduction());
                break;
            default:
        }
    }

}
