/*
 * Binds QiaQiaReleaseImgActivity's input and upload views by id and sends debounced clicks on
 * bt_submit to onViewClicked. unbind reverses this by clearing the fields and the listener, and a
 * second call throws IllegalStateException.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomInputView;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView;

public class QiaQiaReleaseImgActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private QiaQiaReleaseImgActivity target;

    /**
     * Holds on to the submit view so unbind can remove its listener.
     */
    private View view2131296406;

    @UiThread
    public QiaQiaReleaseImgActivity_ViewBinding(QiaQiaReleaseImgActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiaQiaReleaseImgActivity_ViewBinding(final QiaQiaReleaseImgActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Fails at once if the id is missing from the layout or the view has a different type.
        target.customInputView = Utils.findRequiredViewAsType(source, R.id.custom_input_view, "field 'customInputView'", CustomInputView.class);
        target.customUploadImageview = Utils.findRequiredViewAsType(source, R.id.custom_upload_imageview, "field 'customUploadImageview'", CustomUpLoadImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QiaQiaReleaseImgActivity target = this.target;
        // Clearing target first makes any later unbind call fail instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customInputView = null;
        target.customUploadImageview = null;

        view2131296406.setOnClickListener(null);
        view2131296406 = null;

        super.unbind();
    }
}
