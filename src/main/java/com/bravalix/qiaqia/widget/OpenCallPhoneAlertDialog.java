/*
 * Shows a bottom-anchored dialog listing contact entries, and starts a phone call or a QQ session
 * for the entry the user taps. builder() inflates the layout, connects a RecyclerView to an inner
 * adapter and creates the Dialog, so it must run before setData(), show() or any tap. setData()
 * hands the list to the adapter, which binds each entry through a view holder. A tap on a row
 * closes the dialog first and then acts according to the entry's type; the close control in the
 * layout also dismisses it.
 */
package com.bravalix.qiaqia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CallPhoneItem;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.velnonex.inflaterauto.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 依附于底部的对话框
 */

public class OpenCallPhoneAlertDialog {

    /**
     * Created in builder(); close() checks it for null, while show() does not.
     */
    private Dialog dialog;
    private Context context;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Keeps its own copy of the entries passed to setData().
     */
    private MyAdapter adapter;

    public OpenCallPhoneAlertDialog(Context mContext) {
        this.context = mContext;
    }

    @SuppressWarnings("deprecation")
    public OpenCallPhoneAlertDialog builder() {
        // 获取Dialog布局
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_open_call_phone, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        rootView.findViewById(R.id.ll_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        adapter = new MyAdapter(context);
        // Rows are separated by a RecycleViewDivider whose color is parsed from a hex string.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 0, 15, Color.parseColor("#f5f5f5")));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(rootView);
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // 调整dialog背景大小

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        // The content takes the full display width and wraps its height, and the window sits at
        // the bottom, so the dialog spans the screen across its lower edge.
        int width = d.getWidth();
        rootView.setLayoutParams(new FrameLayout.LayoutParams(width,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // AutoUtils.autoView runs on the whole root view after its layout params are set.
        AutoUtils.autoView(rootView);
        window.setWindowAnimations(R.style.Animation_Clean_Msg);
        return this;
    }

    public void setData(List<CallPhoneItem> items){
        // Call only after builder(), because the adapter is created there.
        adapter.setData(items);
    }



    public void show() {
        dialog.show();
    }

    public void close(){
        // Does nothing when builder() has not run or the dialog is already hidden.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private Context mContext;
        /**
         * Starts empty, so the list shows no rows until setData() is called.
         */
        private List<CallPhoneItem> items = new ArrayList<>();

        public MyAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_open_call_phone, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Replaces rather than appends: clear then addAll copies the caller's entries, so later
         * changes to the caller's list do not show until setData() runs again, and a null list
         * makes addAll throw NullPointerException. notifyDataSetChanged then rebinds every row.
         */
        public void setData(List<CallPhoneItem> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.setData(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPhone, tvTips;
        /**
         * Number of the bound entry, stored by setData() for the click handler.
         */
        private String phone;
        private View rootView;
        private CallPhoneItem callPhoneItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvTips = (TextView) itemView.findViewById(R.id.tv_tips);
            rootView = itemView;
            // The listener is attached once per holder and reads phone and callPhoneItem at click
            // time, so it always acts on the entry bound last.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the call or QQ screen starts.
                    close();
                    // Type 2 goes to QQ, and every other type, including unknown ones, is dialed
                    // as a phone number. The call path casts the view's context to Activity, so
                    // the list must be hosted in an Activity context.
                    if (callPhoneItem.getType() != 2) {
                        CallPhoneTools.startCallPhone((Activity) v.getContext(), phone);
                    } else {
                        CallPhoneTools.startQQ(v.getContext(), phone);
                    }
                }
            });

        }

        public void setData(CallPhoneItem item) {
            callPhoneItem = item;
            String type = "";
            // Gives types 0, 2 and 1 their labels. Any other type leaves the label empty, so a
            // type 5 entry with tell 12345 shows ":12345".
            if (item.getType() == 0) {
                type = "手机";
            } else if (item.getType() == 2) {
                type = "QQ";
            } else if (item.getType() == 1) {
                type = "电话";
            }
            tvPhone.setText(type + ":" + item.getTell());
            phone = item.getTell();
            setTips(item.getDes());
        }

        private void setTips(String des) {
            // An empty or null description hides the tips view. Visibility is set in both branches
            // because holders are recycled and may still carry the state of an earlier row.
            if (TextUtils.isEmpty(des)) {
                tvTips.setVisibility(View.GONE);
            } else {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(des);
            }

        }

    }


}
