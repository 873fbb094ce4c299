/*
 * Shows a product-image guideline screen with two tabs. Each tab fills a wrapping, row-based
 * RecyclerView with pictures and captions. The left tab loads the standard_ images and the right
 * tab loads the provisions_ images. Both tabs refill the same two lists that the adapter holds,
 * then notify it. The selected tab is blue and disabled, and the other is grey and enabled, so
 * only the unselected tab responds to taps.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.Pitureadpater;

import java.util.ArrayList;
import java.util.List;

public class PictureSpecificationActivity extends TitleBaseActivity {
    @BindView(R.id.text_left)
    TextView mTextLeft;
    @BindView(R.id.text_Right)
    TextView mTextRight;
    @BindView(R.id.rec)
    RecyclerView mRec;
    private Pitureadpater mPitureadpater;
    /**
     * These two lists are handed to the adapter and used in parallel: drawable id i pairs with
     * caption i. They are always cleared and refilled together, so both hold 7 provisions entries
     * or both hold 4 standard entries. Refill them in place and never reassign them, or the
     * adapter keeps showing the old lists.
     */
    private List mListPirct = new ArrayList();
    private List mListTextViews = new ArrayList();

    @Override
    public void initData() {
        // Items flow left to right and wrap onto a new line when a row is full, which lets the
        // pictures form a grid of varying width.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方向
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        mRec.setLayoutManager(mFlexboxLayoutManager);
        // The adapter must exist before either fill method runs, because both call
        // notifyDataSetChanged on it.
        mPitureadpater = new Pitureadpater(this, mListPirct, mListTextViews);
        mRec.setAdapter(mPitureadpater);
        // The starting state matches a tap on the left tab: the left tab is selected and the
        // standard images are shown.
        getLeftColor();
        getRightImageId();
    }

    @Override
    public void initView() {
        setTextTitle("产品图片规范");
        setRelustEnable();
    }

    @Override
    public int getRootViewId() {
        return R.layout.icture_specification_activity;
    }


    @OnClick({R.id.text_left, R.id.text_Right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The left tab refills the list and recolours the tabs here, while for the right tab
            // getRightColor does both steps itself.
            case R.id.text_left:
                getRightImageId();
                getLeftColor();
                break;
            case R.id.text_Right:
                getRightColor();
                break;
        }
    }

    /**
     * Selects the right tab. It loads the provisions images first, then turns the right tab blue
     * and disabled and the left tab grey and enabled.
     */
    private void getRightColor() {
        getLeftImageId();
        mTextRight.setTextColor(getResources().getColor(R.color.color_2196F3));
        mTextRight.setEnabled(false);
        mTextLeft.setEnabled(true);
        mTextLeft.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * Only recolours and enables or disables the tabs; the lists are left as they are.
     */
    private void getLeftColor() {
        mTextRight.setEnabled(true);
        mTextLeft.setEnabled(false);
        mTextLeft.setTextColor(getResources().getColor(R.color.color_2196F3));
        mTextRight.setTextColor(getResources().getColor(R.color.color_999999));
    }

    private void getLeftImageId() {
        // Clearing first stops entries from the previous tab from staying next to the new ones.
        mListPirct.clear();
        mListTextViews.clear();
        mListPirct.add(R.mipmap.provisions_1);
        mListPirct.add(R.mipmap.provisions_2);
        mListPirct.add(R.mipmap.provisions_3);
        mListPirct.add(R.mipmap.provisions_4);
        mListPirct.add(R.mipmap.provisions_5);
        mListPirct.add(R.mipmap.provisions_6);
        mListPirct.add(R.mipmap.provisions_7);
        mListTextViews.add("“正品原装”违规字样");
        mListTextViews.add("“原装现货”违规字样");
        mListTextViews.add("非产品图片一");
        mListTextViews.add("非产品图片二");
        mListTextViews.add("只有库存展示，无具体产 品展示");
        mListTextViews.add("产品被文字、广告语等覆 盖，无法识别产品信息");
        mListTextViews.add("有产品且清晰可见，但出 现“原装正品”违规字样");
        mPitureadpater.notifyDataSetChanged();
    }

    private void getRightImageId() {
        mListPirct.clear();
        mListTextViews.clear();
        mListPirct.add(R.mipmap.standard_1);
        mListPirct.add(R.mipmap.standard_2);
        mListPirct.add(R.mipmap.standard_3);
        mListPirct.add(R.mipmap.standard_4);
        mListTextViews.add("标准产品展示图");
        mListTextViews.add("真空包装袋清晰标签图");
        mListTextViews.add("产品盘装信息清晰可见");
        mListTextViews.add("产品清晰可见，其他信息 不违规且不影响产品展示");
        mPitureadpater.notifyDataSetChanged();
    }
}
