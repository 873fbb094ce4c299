/*
 * Generic RecyclerView row holder. The layout constructor inflates the row into the parent without
 * attaching it, then calls onInitializeView so subclasses can look up child views. setData stores
 * the bound item and registers the holder as the row's click listener, and each click hands the
 * stored item to onItemViewClick for subclasses to handle.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final String TAG = "BaseViewHolder";
    private T mData;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        onInitializeView();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        if (itemView != null) {
            return itemView.findViewById(id);
        }
        return null;
    }

    public void setData(T data) {
        // A null item is ignored, which keeps the previous item and click listener in place.
        if (null == data)
            return;
        mData = data;
        itemView.setOnClickListener(this);
    }

    public T getData() {
        return mData;
    }

    public void onInitializeView() {
    }

    public void onItemViewClick(T t) {

    }

    @Override
    public void onClick(View view) {
        onItemViewClick(mData);
    }
}
