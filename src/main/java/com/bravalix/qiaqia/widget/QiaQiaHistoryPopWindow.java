/*
 * Shows a full-width popup grid of saved search-history strings, first at most four and, on
 * request, at most ten. The constructor fills loacalString from the given list and then builds the
 * views. The grid adapter holds a reference to loacalString itself, so refilling that list and
 * notifying the adapter changes what is shown. Tapping an entry sends its text to the listener and
 * dismisses the popup; the delete icon clears the stored history key and dismisses; every
 * dismissal hides the soft keyboard.
 */
package com.bravalix.qiaqia.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.lisenter.OnSendLisenter;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class QiaQiaHistoryPopWindow extends PopupWindow {

    private Context context;
    private View mPopView;

    private OnSendLisenter llistener;
    /**
     * The caller's full history; it must not be null.
     */
    private List<String> list;
    /**
     * The visible subset, shared by reference with the grid adapter.
     */
    private List<String> loacalString = new ArrayList<>();

    public QiaQiaHistoryPopWindow(Context context, List<String> list) {
        super(context);
        this.context = context;
        this.list = list;
        iniLocalString();
        init();
    }

    private void iniLocalString() {
        loacalString.clear();
        // Keeps at most four entries: a list of 7 gives indices 0 to 3, and a list of 2 is copied
        // whole.
        if (list.size()>3){
            loacalString.add(list.get(0));
            loacalString.add(list.get(1));
            loacalString.add(list.get(2));
            loacalString.add(list.get(3));
        }else {
            loacalString.addAll(list);
        }
    }

    private void init() {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_qiaqia_search_history, null);
        GridView recyclerView = (GridView) mPopView.findViewById(R.id.qia_qia_search_recycler);
        ImageView ivDelete = (ImageView) mPopView.findViewById(R.id.iv_delete);
        LinearLayout moreLayout = (LinearLayout) mPopView.findViewById(R.id.more_layout);
        historyAdapter adapter = new historyAdapter(context, loacalString);
        recyclerView.setAdapter(adapter);
        // The more control appears only when there are more entries than the four shown; with
        // exactly 4 it stays hidden.
        if (list.size() > 4) {
            moreLayout.setVisibility(View.VISIBLE);
        } else {
            moreLayout.setVisibility(View.GONE);
        }

        // Expands the list in place to at most ten entries, then hides the control, so it works
        // once per popup.
        moreLayout.setOnClickListener(v -> {
            getTeanData();
            adapter.notifyDataSetChanged();
            moreLayout.setVisibility(View.GONE);
        });

        ivDelete.setOnClickListener(v -> {
            // Removes the stored history under this key and closes the popup; the list held in
            // memory is not changed.
            SPUtil.remove(context, "qia_qia_histtory");
            this.dismiss();
        });

        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            // Reads loacalString at the tapped position, which matches the grid's rows because
            // both use the same list. The popup is dismissed even when no listener is set.
            if (llistener != null)
                llistener.onSendMessage(loacalString.get(position));
            this.dismiss();
        });

        setPopupWindow();
    }

    public void setOnItemClickLlistener(OnSendLisenter lIsenter) {
        this.llistener = lIsenter;
    }

    /**
     * Follows iniLocalString with a limit of ten: 15 entries give indices 0 to 9, and 6 entries
     * are copied whole.
     */
    private void getTeanData() {
        loacalString.clear();
        if (list.size() > 10) {
            for (int i = 0; i < 10; i++) {
                loacalString.add(list.get(i));
            }
        }else {
            loacalString.addAll(list);
        }
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.pop_animation);
        this.setBackgroundDrawable(null);
        this.setOutsideTouchable(true);
        // This second call replaces the null background. A non-null background lets outside
        // touches dismiss the popup on older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(mPopView);
        // The popup may take keyboard input, and its window resizes for the keyboard.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The context must be an Activity, because it is cast when the popup is dismissed.
        this.setOnDismissListener(() -> SystemUtils.hideKeyboard((Activity) context));
    }

    class historyAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public historyAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row view is inflated only when none is recycled; the holder stored in its tag is
            // then reused for every later bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_qiaqia_history_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            String hisoryText = list.get(position);
            holder.textView.setText(hisoryText);
            return convertView;
        }

        class ViewHolder {
            TextView textView;

            public ViewHolder(View itemView) {
                textView = (TextView) itemView.findViewById(R.id.tv_tag);
            }
        }
    }
}
