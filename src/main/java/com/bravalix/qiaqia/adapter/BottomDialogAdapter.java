/*
 * RecyclerView adapter that inflates a simple text row for each list entry in a bottom dialog. Row
 * text is built from the position alone, so entries read "条目:0", "条目:1" and so on whatever the
 * list holds. The list only sets the row count.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mList;

    public BottomDialogAdapter(Context mContext, List mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so mList must be non-null when the RecyclerView asks
        // for it.
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sample, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
        normalViewHolder.text.setText("条目" + ":" + position);
        normalViewHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public NormalViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            text = (TextView) itemView.findViewById(R.id.item_textview);
        }
    }
}
