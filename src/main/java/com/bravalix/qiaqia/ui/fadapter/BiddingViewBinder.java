/*
 * Renders a BiddingInfo summary card: the total, listed and out counts go into an
 * AdvanceChargeView2, and the frozen amount goes into a text view. Each holder keeps the
 * inflater's context and wires a click on the report area. The click records an event through
 * UmenEventUtils and opens one of two report activities, chosen at click time by
 * App.getBiddingMobileStatus. A static helper posts a daily detail request and, on success, opens
 * BiddingReportFormsActivity1 with the counts as extras.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingInfo;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateData;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateDataBean;
import com.bravalix.qiaqia.bean.RequestGetBiddingDailyDetailState;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.BiddingReportFormsActivity1;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.AdvanceChargeView2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.drakeet.multitype.ItemViewBinder;

public class BiddingViewBinder extends ItemViewBinder<BiddingInfo, BiddingViewBinder.ViewHolder> {
    /**
     * Shared by all instances; rewritten on every holder creation with the day before the current
     * date, formatted as yyyy-MM-dd with a trailing space.
     */
    private static String yesterday;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bidding, parent, false);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        yesterday = sdf.format(c.getTime());
        // The inflater's context is handed to the holder so its click listener can start
        // activities.
        return new ViewHolder(root, inflater.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BiddingInfo item) {
        holder.advanceChargeView2.setAmount(item.getTotalCount());
        holder.advanceChargeView2.setAvailableAmount(item.getSuccessCount());
        holder.advanceChargeView2.setFrozenAmount(item.getFailCount());
        // The top label 已出局 (out) shows the fail count, and the bottom label 已上榜 (listed) shows
        // the success count.
        holder.advanceChargeView2.setTopViewText("已出局:"+item.getFailCount());
        holder.advanceChargeView2.setButtomViewText("已上榜:"+item.getSuccessCount());
        holder.advanceChargeView2.setCentextText("关键词总数");
        holder.tvFrozenAmount.setText(item.getFrozenAmount()+"");

    }

    private static void GetBiddingDailyDetailState(RequestGetBiddingDailyDetailState request) {
        // The result arrives through BaseObserver callbacks. onSucess copies four figures from
        // data.getData() into extras named FailCount, SuccessCount, TotalCount and PayAmount.
        HttpPost.GetBiddingDailyDetailStat(request, new BaseObserver<GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean>>() {
            @Override
            public void onSucess(GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean> data) {
                Intent intent=new Intent(App.getApplictionContext(), BiddingReportFormsActivity1.class);
                intent.putExtra("FailCount",data.getData().getFailCount());
                intent.putExtra("SuccessCount",data.getData().getSuccessCount());
                intent.putExtra("TotalCount",data.getData().getTotalCount());
                intent.putExtra("PayAmount",data.getData().getPayAmount());
                // The activity is started from the application context rather than an Activity,
                // and Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getApplictionContext().startActivity(intent);
            }
            @Override
            public void onError(Exception e) {
                // On failure it shows the toast 获取昨日竞价信息失败 (failed to fetch yesterday's bidding
                // info) and opens nothing.
                ToastUtils.showToast("获取昨日竞价信息失败");
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;

        public  View llbidding_report;
        ViewHolder(View root, Context context) {
            super(root);
            this.context=context;
            advanceChargeView2=(AdvanceChargeView2)root.findViewById(R.id.advancechargeview);
            tvFrozenAmount=(TextView)root.findViewById(R.id.tv_frozen_amount);
            llbidding_report=root.findViewById(R.id.ll_bidding_report);
            llbidding_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmenEventUtils.eventBatchShowBiddingTableClick();
                    // The status is read on each tap, so a change made after binding still
                    // applies. A value of 1 opens report screen 2, and any other value, such as 0,
                    // opens screen 1.
                    if (App.getBiddingMobileStatus==1) {
                        ActivityUtils.startBiddingReportFormsActivity2(context);
                    }else{
                        ActivityUtils.startBiddingReportFormsActivity1(context);
            }}});

        }
        public AdvanceChargeView2 advanceChargeView2;
        public TextView tvFrozenAmount;

    }
}
