/*
 * Shows a list of WorkType choices with one highlighted as selected. onBindViewHolder colours a
 * row when its value equals the selected string, and it sets the row's label. A click on a row
 * turns its position into a new selected string, redraws the whole list and passes the WorkType to
 * the OnItemClickLisenter. The selected string is the only state the rows share, and it changes
 * only through clicks.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.WorkType;

import java.util.List;

public class SelectWrokAdapter extends RecyclerView.Adapter<SelectWrokAdapter.ViewHolder> {

    private Context context;
    private List<WorkType> workTypes;
    private OnItemClickLisenter onItemClickLisenter;
    /**
     * Compared with WorkType.getValue when rows are drawn, and replaced by a 1-based position
     * string on click.
     */
    private String selected;

    public SelectWrokAdapter(Context context, String selected, List<WorkType> workTypes, OnItemClickLisenter onItemClickLisenter) {
        this.context = context;
        this.selected = selected;
        this.workTypes = workTypes;
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_select_worktype, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WorkType workType = workTypes.get(position);

        if (selected.equals(workType.getValue())) {
            holder.rlRootWork.setBackgroundColor(context.getResources().getColor(R.color.buttom_selected_text_color));
        } else {
            holder.rlRootWork.setBackgroundColor(Color.WHITE);
        }
        holder.rlRootWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is the 1-based position as a string: a click on the third row
                // (position 2) gives "3".
                String value = (position + 1) + "";
                if (!selected.equals(value)) {
                    selected = value;
                    // notifyDataSetChanged redraws every row, which clears the old highlight and
                    // draws the new one. Clicking the row that is already selected does nothing
                    // and fires no callback.
                    notifyDataSetChanged();

                    if (onItemClickLisenter != null) {
                        onItemClickLisenter.onItemClick(workType);
                    }

                }
            }
        });

        holder.tvWrokType.setText(workType.getText());
    }

    @Override
    public int getItemCount() {
        return workTypes == null ? 0 : workTypes.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wrok_type)
        TextView tvWrokType;
        @BindView(R.id.rl_root_work)
        RelativeLayout rlRootWork;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLisenter {
        void onItemClick(WorkType workType);
    }
}
