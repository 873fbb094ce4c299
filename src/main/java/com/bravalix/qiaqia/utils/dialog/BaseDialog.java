/*
 * A BaseDialogFragment whose layout and view filling come from the chain's setters. It keeps
 * layoutId across recreation, but not convertListener, so a recreated dialog inflates its layout
 * and leaves it as inflated.
 */
package com.bravalix.qiaqia.utils.dialog;

import android.os.Bundle;

/**
 * A BaseDialogFragment put together in one chain: BaseDialog.init().setLayoutId(...)
 * .setConvertListener(...)...show(fragmentManager, tag).
 */
public class BaseDialog extends BaseDialogFragment {
    private static final String KEY_LAYOUT_ID = "layout_id";
    private int layoutId;
    private ViewConvertListener convertListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored in onCreate because onCreateView reads intLayoutId afterwards; when the key
            // is missing, the current value stays.
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID, layoutId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
    }

    public static BaseDialog init() {
        return new BaseDialog();
    }

    public BaseDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialogFragment dialog) {
        if (convertListener != null) {
            // With no listener set, the inflated views are left untouched.
            convertListener.convertView(holder, dialog);
        }
    }
}
