/*
 * RecyclerView adapter over a list of AssociateModeInfo that shows each model number and colours
 * the first case-insensitive match of the search keyword. setSearchKeyWord only stores the word,
 * so the caller must notify the adapter before visible rows are redrawn. The list is held by
 * reference.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.AssociateModeInfo;
import com.bravalix.qiaqia.utils.ActivityUtils;

import java.util.List;

/**
 * Model numbers suggested for the typed search text, the text itself shown in blue. A tap opens
 * the cloud quotes for that model.
 */
public class SearchPriceListAdapter extends RecyclerView.Adapter<SearchPriceListAdapter.ViewHolder> {
    private Context mContext;
    private List<AssociateModeInfo> datas;
    private String searchKeyWord;

    public SearchPriceListAdapter(Context context, List<AssociateModeInfo> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_price_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String model = datas.get(position).getModelNo();
        // The holder keeps the model bound last. Its single click listener, set once in the
        // constructor, therefore opens the current row even after recycling.
        holder.model = model;
        // A null model shows as an empty row.
        SpannableString text = new SpannableString(model == null ? "" : model);
        if (!TextUtils.isEmpty(searchKeyWord) && model != null) {
            // Both sides are lowered, so the keyword "abc" finds "ABC123" at index 0, and the span
            // then covers indices 0 to 3 of the original text.
            int start = model.toLowerCase().indexOf(searchKeyWord.toLowerCase());
            // A keyword absent from the model leaves the text unstyled.
            if (start >= 0) {
                text.setSpan(new ForegroundColorSpan(0xFF297BCA), start, start + searchKeyWord.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.tvName.setText(text);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        String model;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startCloudQuoteListActivity(v.getContext(), model);
                }
            });
        }
    }
}
