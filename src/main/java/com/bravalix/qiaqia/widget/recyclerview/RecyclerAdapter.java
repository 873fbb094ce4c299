/*
 * Keeps rows in an internal list and, once footer text is set, reports one extra position after
 * the last row. getItemViewType marks that position with a reserved type, and onCreateViewHolder
 * builds a centred grey TextView for it. onBindViewHolder then sets the text there instead of
 * binding a list element. Every other type is created through onCreateBaseViewHolder.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T whose rows come from onCreateBaseViewHolder. A footer line (for
 * example "没有更多了") can follow the last row; RefreshRecyclerView sets it.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * Reserved footer type; every other position reports 0.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private final List<T> mData = new ArrayList<>();
    private CharSequence footerText;

    public RecyclerAdapter(Context context) {
    }

    /**
     * Appends a row; call notifyDataSetChanged to show it.
     */
    public void add(T t) {
        mData.add(t);
    }

    void setFooterText(CharSequence footerText) {
        this.footerText = footerText;
        notifyDataSetChanged();
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemViewType(int position) {
        // With 3 rows the footer is position 3. This test matches there even when footerText is
        // null, but getItemCount then stops at 3, so position 3 is never asked for.
        return position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, not dp.
            footer.setPadding(0, 30, 0, 30);
            footer.setTextColor(0xFF999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder<>(footer);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(footerText);
        } else {
            holder.setData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Passing null to setFooterText removes the extra position again.
        return mData.size() + (footerText == null ? 0 : 1);
    }
}
