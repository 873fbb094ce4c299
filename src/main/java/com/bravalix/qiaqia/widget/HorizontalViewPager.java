/*
 * setData fills the three parts from one FindGoodsSearchItem: a contact text with "-" for blank
 * fields, the check records joined into one HTML text, and a row of picture views that is rebuilt
 * on each call. The child views are found once in the constructor, so setData can run again when
 * the view is reused for another item. Each call ends by scrolling back to the start.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CheckRecordList;
import com.bravalix.qiaqia.bean.FindGoodsSearchItem;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

/**
 * The expanded part of a goods search row, swiped sideways: the supplier's contact card, its
 * stock check records, then its entity certification pictures (a tap opens one full size).
 */
public class HorizontalViewPager extends HorizontalScrollView {
    private final TextView tvContact;
    private final TextView tvCheckRecord;
    private final LinearLayout llPictures;

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_goods_detail_pager, this, true);
        tvContact = findViewById(R.id.tv_goods_contact);
        tvCheckRecord = findViewById(R.id.tv_goods_check_record);
        llPictures = findViewById(R.id.ll_goods_pictures);
    }

    public void setData(FindGoodsSearchItem item) {
        // The company name is used as given; only the address, phone and mobile fields pass
        // through nonNull.
        tvContact.setText(item.getCompanyName()
                + "\n地址: " + nonNull(item.getAddress())
                + "\n电话: " + nonNull(item.getPhone())
                + "\n手机: " + nonNull(item.getMobilePhone()));
        List<CheckRecordList> records = item.getCheckRecordList();
        // A null or empty list hides the record text, and a later call that has records makes it
        // visible again.
        if (records == null || records.isEmpty()) {
            tvCheckRecord.setVisibility(GONE);
        } else {
            StringBuilder html = new StringBuilder();
            for (CheckRecordList record : records) {
                // A "<br>" goes between records but not before the first, so records "a" and "b"
                // give "a<br>b". The content is parsed as HTML, so any tags in it take effect.
                html.append(html.length() == 0 ? "" : "<br>").append(record.getContent());
            }
            tvCheckRecord.setText(Html.fromHtml(html.toString()));
            tvCheckRecord.setVisibility(VISIBLE);
        }
        // Old pictures are removed first so that a reused view does not keep the previous item's
        // images.
        llPictures.removeAllViews();
        List<String> pictures = item.getEntAutPicArr();
        if (pictures != null) {
            // This is 100dp in pixels for each square picture, and the left margin is a tenth of
            // it; at density 3 that gives 300px pictures with 30px gaps.
            int size = (int) (100 * getResources().getDisplayMetrics().density);
            for (final String url : pictures) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundColor(0xFFDDDDDD);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 10;
                llPictures.addView(imageView, params);
                GlideUtils.loadImage(getContext(), url, imageView, 0);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startPhotoView(getContext(), url);
                    }
                });
            }
        }
        // This returns to the contact card, since a reused view may have been left scrolled.
        scrollTo(0, 0);
    }

    private static String nonNull(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }
}
