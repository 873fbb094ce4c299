/*
 * Shows finance log entries in a RecyclerView. Each row shows the remark, a formatted creation
 * time and an amount whose sign and colour depend on the entry's finance type. onBindViewHolder
 * fetches the entry at the position, and the holder's refreshUi writes it into the three bound
 * views. The data list is held by reference, and a null list gives zero rows.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.FinancelogInfo;
import com.bravalix.qiaqia.utils.TimeUtils;

import java.util.List;

public class FinaceLogAdapter extends RecyclerView.Adapter<FinaceLogAdapter.ViewHolder> {

    private Context context;
    private List<FinancelogInfo> data;

    public FinaceLogAdapter(Context context, List<FinancelogInfo> data) {
        this.context = context;
        this.data = data;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets all three views on every call, so a recycled holder keeps nothing from its previous
         * entry.
         */
        public void refreshUi(FinancelogInfo financelogInfo) {
            tvRemark.setText(financelogInfo.getRemark());
            String str = TimeUtils.formatInquiryTime(financelogInfo.getCreateTime());
            tvCreatetime.setText(str);
            // Types 1, 7 and 1002 get a "+" prefix in blue, and types 5 and 6 show the bare amount
            // in green. Every other type gets a "-" prefix in dark grey. For example, an amount
            // printing as 50 shows "+50" for type 7, "50" for type 5 and "-50" for type 3.
            if (1 == financelogInfo.getFinanceType()
                    || 7 == financelogInfo.getFinanceType()
                    || 1002 == financelogInfo.getFinanceType()) {
                tvAmount.setText("+" + financelogInfo.getAmount());
                tvAmount.setTextColor(Color.parseColor("#2691E4"));
            } else if (5 == financelogInfo.getFinanceType() || 6 == financelogInfo.getFinanceType()) {
                tvAmount.setText("" + financelogInfo.getAmount());
                tvAmount.setTextColor(Color.parseColor("#00ba1a"));
            } else {
                tvAmount.setText("-" + financelogInfo.getAmount());
                tvAmount.setTextColor(Color.parseColor("#333333"));
            }
            // Bold is applied after whichever branch ran, so every amount is drawn with fake bold
            // text.
            tvAmount.getPaint().setFakeBoldText(true);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_finacelog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is assumed to be within data, since getItemCount reports its size.
        FinancelogInfo financelogInfo = data.get(position);
        holder.refreshUi(financelogInfo);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
