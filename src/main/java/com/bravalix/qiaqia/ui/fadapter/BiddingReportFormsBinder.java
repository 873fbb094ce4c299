/*
 * Renders a GetBiddingDailyDetailStateDataBean as a report card. The total, success and failure
 * counts go into an AdvanceChargeView2 along with its labels, and the pay amount goes into a text
 * view. Views are looked up once per holder, so each bind only pushes values.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateDataBean;
import com.bravalix.qiaqia.widget.AdvanceChargeView2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.drakeet.multitype.ItemViewBinder;

public class BiddingReportFormsBinder
        extends ItemViewBinder<GetBiddingDailyDetailStateDataBean, BiddingReportFormsBinder.ViewHolder> {
    /**
     * One value shared by every instance of this binder, rewritten each time a holder is created.
     */
    private static String yesterday;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bidding_report_forms, parent, false);
        // Steps back one day from the current date and formats it as yyyy-MM-dd with a trailing
        // space; Calendar rolls month and year, so the first of a month yields the last day of the
        // previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        yesterday = sdf.format(c.getTime());
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GetBiddingDailyDetailStateDataBean item) {
        holder.advanceChargeView2.setAmount(item.getTotalCount());
        holder.advanceChargeView2.setAvailableAmount(item.getSuccessCount());
        holder.advanceChargeView2.setFrozenAmount(item.getFailCount());
        // The top label is 竞价失败 (bidding failed) with the fail count, the bottom label 竞价成功
        // (bidding succeeded) with the success count, and the centre 关键词总数 (total keywords).
        holder.advanceChargeView2.setTopViewText("竞价失败:"+item.getFailCount());
        holder.advanceChargeView2.setButtomViewText("竞价成功:"+item.getSuccessCount());
        holder.advanceChargeView2.setCentextText("关键词总数");
        // The pay amount is turned into text by concatenation before display.
        holder.tvFrozenAmount.setText(item.getPayAmount()+"");

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View root) {
            super(root);
            advanceChargeView2 = (AdvanceChargeView2) root.findViewById(R.id.advancechargeview);
            tvFrozenAmount = (TextView) root.findViewById(R.id.tv_frozen_amount);

        }
        public AdvanceChargeView2 advanceChargeView2;
        public TextView tvFrozenAmount;

    }
}
