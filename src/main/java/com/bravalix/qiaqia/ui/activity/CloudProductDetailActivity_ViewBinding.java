/*
 * Binds CloudProductDetailActivity's text views, price container and two contact buttons by
 * resource ID through ButterKnife, on top of the title bar views handled by
 * TitleBaseActivity_ViewBinding. Each button's click is routed to onViewClicked through a
 * debouncing listener. unbind undoes all of this, nulling the fields and detaching the listeners.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CloudProductDetailActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private CloudProductDetailActivity target;

    /**
     * The raw button views are kept so that unbind can detach their click listeners after the
     * activity's fields have been nulled.
     */
    private View btCallPhoneView;
    private View btCallQiaqiaView;

    @UiThread
    public CloudProductDetailActivity_ViewBinding(CloudProductDetailActivity target) {
        // With no explicit root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudProductDetailActivity_ViewBinding(final CloudProductDetailActivity target, View source) {
        // super binds the title bar views first, from the same root.
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType throws if the ID is missing from the layout or has another
        // view type, and the message names the field from the description string.
        target.tvProductModeNo = Utils.findRequiredViewAsType(source, R.id.tv_product_mode_no, "field 'tvProductModeNo'", TextView.class);
        target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
        target.tvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'tvProductBrand'", TextView.class);
        target.tvProductPackage = Utils.findRequiredViewAsType(source, R.id.tv_product_package, "field 'tvProductPackage'", TextView.class);
        target.tvProductBatch = Utils.findRequiredViewAsType(source, R.id.tv_product_batch, "field 'tvProductBatch'", TextView.class);
        target.tvProductRemark = Utils.findRequiredViewAsType(source, R.id.tv_product_remark, "field 'tvProductRemark'", TextView.class);
        target.tvProductCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_product_companyname, "field 'tvProductCompanyname'", TextView.class);
        target.tvProductCompanyaddress = Utils.findRequiredViewAsType(source, R.id.tv_product_companyaddress, "field 'tvProductCompanyaddress'", TextView.class);
        target.tvProductManstr = Utils.findRequiredViewAsType(source, R.id.tv_product_manstr, "field 'tvProductManstr'", TextView.class);
        
        // The button is found as a plain view and cast in a second step, so the same View object
        // can receive the click listener. The description also names onViewClicked for any error
        // message.
        View view = Utils.findRequiredView(source, R.id.bt_call_phone, "field 'btCallPhone' and method 'onViewClicked'");
        target.btCallPhone = Utils.castView(view, R.id.bt_call_phone, "field 'btCallPhone'", Button.class);
        btCallPhoneView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        // The chat button follows the same find, cast and listen pattern as the phone button.
        view = Utils.findRequiredView(source, R.id.bt_call_qiaqia, "field 'btCallqiaqia' and method 'onViewClicked'");
        target.btCallqiaqia = Utils.castView(view, R.id.bt_call_qiaqia, "field 'btCallqiaqia'", Button.class);
        btCallQiaqiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        target.cloudPruductDetailPrices = Utils.findRequiredViewAsType(source, R.id.ll_price_list, "field 'cloudPruductDetailPrices'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CloudProductDetailActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductModeNo = null;
        target.tvProductTime = null;
        target.tvProductBrand = null;
        target.tvProductPackage = null;
        target.tvProductBatch = null;
        target.tvProductRemark = null;
        target.tvProductCompanyname = null;
        target.tvProductCompanyaddress = null;
        target.tvProductManstr = null;
        target.btCallPhone = null;
        target.btCallqiaqia = null;
        target.cloudPruductDetailPrices = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity through target.
        btCallPhoneView.setOnClickListener(null);
        btCallPhoneView = null;
        btCallQiaqiaView.setOnClickListener(null);
        btCallQiaqiaView = null;

        // super.unbind then clears the title bar bindings.
        super.unbind();
    }
}
