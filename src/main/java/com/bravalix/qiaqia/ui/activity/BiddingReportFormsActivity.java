/*
 * Shows a bidding report: counts and a paid amount passed in the launching Intent fill a summary
 * view, and a paged list below it is filled from the server. getRootViewId stores the Intent
 * extras in fields, and initView then writes them into the summary views. initData attaches the
 * adapter to the shared datas list and starts a refresh. The refresh listener resets pageIndex to
 * 1, clears the list and requests the first page. Each non-empty page is appended and advances
 * pageIndex, so load-more asks for the following page, while the calendar icon hands off to
 * ActivityUtils.startCalendarPicker.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BidiingDisplayChildadapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingDisplayData;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModel;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModelBean;
import com.bravalix.qiaqia.bean.RequestBiddingDisplayList;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AdvanceChargeView2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class BiddingReportFormsActivity extends TitleBaseActivity implements View.OnClickListener {

    private TextView tv_bidding_report_forms_data;
    private ImageView iv_bidding_report_forms_calendar;

    private AdvanceChargeView2 ac_report_forms;
    private TextView tv_report_forms_frozen_amount;

    SmartRefreshLayout refreshLayout_report_forms;

    private XRecyclerView xrecycle_bidding_report_forms;

    private String yesterday;

    /**
     * Filled from Intent extras in getRootViewId, each defaulting to 0 when the extra is absent.
     */
    private int SuccessCount;
    private int FailCount;
    private int TotalCount;
    private float PayAmount;

    private BidiingDisplayChildadapter displayChildadapter;

    static final int pageSize = 10;
    /**
     * One-based number of the next page to request: it is reset to 1 on refresh and raised only
     * after a non-empty page arrives, so an empty or failed response leaves it at the same page
     * for the next load-more.
     */
    int pageIndex = 1;
    /**
     * Shared by reference with the adapter, which is built on it in initData; rows are changed in
     * place and the adapter notified, so assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<BiddingDisplayDataModelBean> datas = new ArrayList<BiddingDisplayDataModelBean>();

    @Override
    public int getRootViewId() {
        // initView writes these four fields into the summary views, so they have to be read here
        // from the Intent first.
        Intent mIntent = getIntent();
        FailCount = mIntent.getIntExtra("FailCount", 0);
        SuccessCount = mIntent.getIntExtra("SuccessCount", 0);
        TotalCount = mIntent.getIntExtra("TotalCount", 0);
        PayAmount = mIntent.getFloatExtra("PayAmount", 0.0f);
        return R.layout.activity_bidding_report_forms;
    }
    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("竞价报表");
        tv_bidding_report_forms_data=findViewById(R.id.tv_bidding_report_forms_data);
        Calendar calendar = Calendar.getInstance();
        // Adding -1 to DATE rolls over month and year, so on the first of a month the label shows
        // the last day of the previous month; the pattern ends in a space, which the displayed
        // text keeps.
        calendar.add(Calendar.DATE, -1);
        yesterday = new SimpleDateFormat("yyyy-MM-dd ").format(calendar.getTime());
        tv_bidding_report_forms_data.setText(yesterday);
        iv_bidding_report_forms_calendar=findViewById(R.id.iv_bidding_report_forms_calendar);
        iv_bidding_report_forms_calendar.setOnClickListener(this);


        ac_report_forms=findViewById(R.id.ac_report_forms);
        tv_report_forms_frozen_amount=findViewById(R.id.tv_report_forms_frozen_amount);

        // The centre figure is the keyword total from the Intent, with the fail and success counts
        // as the top and bottom labels.
        ac_report_forms.setAmount(TotalCount);
        ac_report_forms.setAvailableAmount(1000);
        ac_report_forms.setFrozenAmount(1000);

        ac_report_forms.setTopViewText("竞价失败:"+ FailCount);
        ac_report_forms.setButtomViewText("竞价成功:"+SuccessCount);
        ac_report_forms.setCentextText("关键词总数");

        // Float concatenation gives Java's float text, e.g. 12.5f shows as "12.5" and the default
        // 0 as "0.0".
        tv_report_forms_frozen_amount.setText(PayAmount+"");

        refreshLayout_report_forms=findViewById(R.id.refreshLayout_report_forms);
        xrecycle_bidding_report_forms=findViewById(R.id.xrecycle_bidding_report_forms);

        LinearLayoutManager mlinerLayoutManager=new LinearLayoutManager(this);
        mlinerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecycle_bidding_report_forms.setLayoutManager(mlinerLayoutManager);

        xrecycle_bidding_report_forms.setLoadingMoreEnabled(true);
        xrecycle_bidding_report_forms.setLoadingMoreProgressStyle(17);
        xrecycle_bidding_report_forms.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1 and empties the list first, so the new first page
                // does not land after the rows already shown.
                pageIndex = 1;
                cleanData();
                requestList();
            }
            @Override
            public void onLoadMore() {
                // Load-more reuses pageIndex, which already points one past the last non-empty
                // page received.
                requestList();
            }

        });
    }

    @Override
    public void initData() {
        displayChildadapter = new BidiingDisplayChildadapter(this, datas);
        // The adapter must be set before refresh, because onRefresh calls cleanData, which
        // notifies it.
        xrecycle_bidding_report_forms.setAdapter(displayChildadapter);
        xrecycle_bidding_report_forms.refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bidding_report_forms_calendar:
                ActivityUtils.startCalendarPicker(this);
                break;
        }
    }

    private void requestList() {
        // Asks for page pageIndex with a page size of 10; the other request arguments are
        // constants.
        HttpPost.getDisplayData(new RequestBiddingDisplayList("", "", 1, pageIndex, 10), new BaseObserver<BiddingDisplayData<BiddingDisplayDataModel<BiddingDisplayDataModelBean>>>() {
            @Override
            public void onSucess(BiddingDisplayData<BiddingDisplayDataModel<BiddingDisplayDataModelBean>> biddingDisplayListData) {
                List<BiddingDisplayDataModelBean> data = biddingDisplayListData.getData().getResultList();
                // A null or empty result list is treated as the end of the data, and pageIndex is
                // left as it was.
                if(data==null||data.size()==0){
                    // refreshComplete is called on every outcome (empty, non-empty or error) so
                    // the list's loading state is always ended.
                    xrecycle_bidding_report_forms.refreshComplete();
                    ToastUtils.showToast("加载完毕,没有更多数据了!");
                }else{
                    // Advanced before the rows are added, so the next load-more requests the
                    // following page, e.g. after page 1 arrives pageIndex is 2.
                    pageIndex++;
                    addAndNotify(data);
                    xrecycle_bidding_report_forms.refreshComplete();
                }
            }

            @Override
            public void onError(Exception ex) {
                xrecycle_bidding_report_forms.refreshComplete();
                ToastUtils.showToast("加载更多数据失败!");
            }
        });
    }

    private void cleanData() {
        datas.clear();
        displayChildadapter.notifyDataSetChanged();
    }

    /**
     * Appends without any check for duplicates, so a page fetched twice would show twice.
     */
    public void addAndNotify(Collection<BiddingDisplayDataModelBean> elements) {
        datas.addAll(elements);
        displayChildadapter.notifyDataSetChanged();
    }

}
