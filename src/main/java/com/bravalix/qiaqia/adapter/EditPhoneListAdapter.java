/*
 * Lists phone numbers as text rows. Tapping a row starts the single-phone edit screen with that
 * row's index. The list is held by reference, and each row is filled directly in onBindViewHolder.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;

import java.util.List;

public class EditPhoneListAdapter extends RecyclerView.Adapter<EditPhoneListAdapter.ViewHolder> {
    private List<String> phones;
    private Context context;

    public EditPhoneListAdapter(List<String> phones, Context context) {
        this.phones = phones;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_phone_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String phoneNo = phones.get(position);
        holder.tvPhone.setText(phoneNo);
        // Each bind replaces the previous listener, so a recycled row opens the index of the phone
        // it now shows.
        holder.editRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startPhoneEditSingleActivity(context, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never calls get on null.
        return phones == null ? 0 : phones.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.edit_root_view)
        RelativeLayout editRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPhoneClickLisenter {
        void clickIndex(int index);
    }

}
