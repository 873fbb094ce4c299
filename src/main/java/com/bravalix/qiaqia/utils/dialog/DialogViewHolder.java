/*
 * Wraps a dialog's inflated root and looks views up by id on each call, without caching.
 */
package com.bravalix.qiaqia.utils.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Reaches the views of a dialog's layout by id.
 */
public class DialogViewHolder {
    private final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * The view with viewId must be a TextView; findViewById returns null for an id that is not in
     * the layout.
     */
    public void setText(int viewId, String text) {
        ((TextView) convertView.findViewById(viewId)).setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        convertView.findViewById(viewId).setOnClickListener(listener);
    }
}
