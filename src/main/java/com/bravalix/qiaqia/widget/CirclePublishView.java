/*
 * Shows the details of a published entry: a main row of model, brand and quantity, up to two extra
 * product rows, a free-text block and a check remark. It inflates its layout into itself and binds
 * the views once in the constructor, and the setters then fill or hide each part. When the view is
 * reused for another entry, setExtendGone clears both extra rows, and setExtend1 and setExtend2
 * show a row again only when given a product.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;

public class CirclePublishView extends LinearLayout {

    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.tv_text_content)
    TextView tvTextContent;

    @BindView(R.id.rl_text_content)
    RelativeLayout rlTextContent;


    @BindView(R.id.tv_model1)
    TextView tvModel1;
    @BindView(R.id.tv_brand1)
    TextView tvBrand1;
    @BindView(R.id.tv_quantity1)
    TextView tvQuantity1;
    @BindView(R.id.tv_model2)
    TextView tvModel2;
    @BindView(R.id.tv_brand2)
    TextView tvBrand2;
    @BindView(R.id.tv_quantity2)
    TextView tvQuantity2;

    public CirclePublishView(Context context) {
        this(context,null);
    }

    public CirclePublishView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CirclePublishView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root and attaching makes the layout's views children of this
        // LinearLayout, which ButterKnife.bind then searches.
        LayoutInflater.from(getContext()).inflate(R.layout.item_layout_carcle_publish, this, true);
        ButterKnife.bind(this);
        // The remark starts hidden and appears only after setCheckRemark receives non-empty text.
        tvCheckRemark.setVisibility(GONE);
    }

    public void setCheckStatus() {
    }

    public void setCheckRemark(String remark){
        if (TextUtils.isEmpty(remark)){
            tvCheckRemark.setVisibility(GONE);
        }else {
            tvCheckRemark.setVisibility(VISIBLE);
            tvCheckRemark.setText(remark);
        }
    }

    /**
     * The main-row setters write the text as given and never hide anything on empty input.
     */
    public void setModel(String model){
        tvModel.setText(model);
    }

    public void setBrand(String brand){
        tvBrand.setText(brand);
    }

    public void setQuantity(String quantity){
        tvQuantity.setText(quantity);
    }

    public void setContent(String content){
        if (TextUtils.isEmpty(content)){
            // Hides the whole container rather than only the label, so empty content leaves no
            // gap.
            rlTextContent.setVisibility(GONE);
        }else {
            rlTextContent.setVisibility(VISIBLE);
            tvTextContent.setText(content);
        }
    }


    public void setExtend1(CircleItemInfo.Products products){
        // A null product returns before any visibility change, so the row keeps whatever state it
        // had; call setExtendGone first to hide rows left over from earlier data.
        if (products==null){
            return;
        }
        tvModel1.setVisibility(VISIBLE);
        tvBrand1.setVisibility(VISIBLE);
        tvQuantity1.setVisibility(VISIBLE);
        tvModel1.setText(products.getModel());
        tvBrand1.setText(products.getBrand());
        // Quantity is turned into text with String.valueOf before it is displayed.
        tvQuantity1.setText(String.valueOf(products.getQuantity()));
    }


    public void setExtend2(CircleItemInfo.Products products){
        if (products==null){
            return;
        }
        tvModel2.setVisibility(VISIBLE);
        tvBrand2.setVisibility(VISIBLE);
        tvQuantity2.setVisibility(VISIBLE);
        tvModel2.setText(products.getModel());
        tvBrand2.setText(products.getBrand());
        tvQuantity2.setText(String.valueOf(products.getQuantity()));
    }

    /**
     * Hides all six views of both extra rows; only setExtend1 or setExtend2 with a product shows
     * them again.
     */
    public void setExtendGone(){
        tvModel1.setVisibility(GONE);
        tvBrand1.setVisibility(GONE);
        tvQuantity1.setVisibility(GONE);
        tvModel2.setVisibility(GONE);
        tvBrand2.setVisibility(GONE);
        tvQuantity2.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
