package com.bravalix.qiaqia.utils.dialog;

/**
 * Fills in a BaseDialog's views once they are inflated.
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(DialogViewHolder holder, BaseDialogFragment dialog);
}
