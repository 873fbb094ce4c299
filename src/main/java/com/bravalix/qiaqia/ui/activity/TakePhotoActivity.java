/*
 * Shows the photos of one stock item, taken from the launching intent, in a swipeable pager with a
 * page counter. A button hands that item's ID on to the upload screen. The base class calls
 * initView before initData, so the URL list is filled from the "FRIEND_ID" extra before the
 * adapter is built over it.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.ViewPagerAdapterPhoto;
import com.bravalix.qiaqia.bean.Beanstockinsidepagelist;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoActivity extends TitleBaseActivity {
    @BindView(R.id.title_number) TextView mTitleNumber;
    @BindView(R.id.viewpa) ViewPager mViewpa;
    @BindView(R.id.but_seng) Button mButSeng;

    private ViewPagerAdapterPhoto mViewPagerAdapterPhoto;
    /**
     * Photo URLs in slot order. The list is filled once in getDataList and then shared by
     * reference with the pager adapter and the counter text.
     */
    private List<String> phontoList = new ArrayList<>();

    private Beanstockinsidepagelist.inventoryUpload.ResultListBean bean;

    @Override
    public int getRootViewId() {
        return R.layout.take_photo_activity;
    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle(" 图片预览");
        bean = (Beanstockinsidepagelist.inventoryUpload.ResultListBean)getIntent().getSerializableExtra("FRIEND_ID");
        getDataList(bean);
    }

    /**
     * Checks the five image slots in order and adds each non-empty one after passing it through
     * StringUtils.getUrlHttp. TextUtils.isEmpty treats null as empty, so a bean with only slots 1
     * and 4 set gives a two-item list. The bean itself must not be null.
     */
    private void getDataList(Beanstockinsidepagelist.inventoryUpload.ResultListBean bean) {
        if (!TextUtils.isEmpty(bean.getImgUrl1())){
            phontoList.add(StringUtils.getUrlHttp(bean.getImgUrl1()));
        }
        if (!TextUtils.isEmpty(bean.getImgUrl2())){
            phontoList.add(StringUtils.getUrlHttp(bean.getImgUrl2()));
        }
        if (!TextUtils.isEmpty(bean.getImgUrl3())){
            phontoList.add(StringUtils.getUrlHttp(bean.getImgUrl3()));
        }
        if (!TextUtils.isEmpty(bean.getImgUrl4())){
            phontoList.add(StringUtils.getUrlHttp(bean.getImgUrl4()));
        }
        if (!TextUtils.isEmpty(bean.getImgUrl5())){
            phontoList.add(StringUtils.getUrlHttp(bean.getImgUrl5()));
        }
    }

    @Override
    public void initData() {
        mViewPagerAdapterPhoto = new ViewPagerAdapterPhoto(TakePhotoActivity.this,phontoList);
        mViewpa.setAdapter(mViewPagerAdapterPhoto);
        mViewpa.setCurrentItem(0);
        mViewpa.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // arg0 is the index of the leftmost visible page, so index 1 with three photos
                // shows "2/3".
                mTitleNumber.setText(arg0 + 1 + "/" + phontoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.but_seng)
    public void onViewClicked() {
        // Sends a one-element array holding only this item's ID to the upload screen.
        ActivityUtils.startUploadActivity(this, new int[]{bean.getStockICInsideID()});

    }
}
