package com.bravalix.qiaqia.utils.dialog;

/**
 * A BaseDialogFragment put together in one chain: BaseDialog.init().setLayoutId(...)
 * .setConvertListener(...)...show(fragmentManager, tag).
 */
public class BaseDialog extends BaseDialogFragment {
    private int layoutId;
    private ViewConvertListener convertListener;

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
            convertListener.convertView(holder, dialog);
        }
    }
}
