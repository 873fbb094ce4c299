/*
 * Shows a vertical list of tappable phone rows, one TextView per CallPhoneItem. Each row reads as
 * a phone icon, then the number in red, then its description in dark gray. setCallPhone rebuilds
 * the rows and stores each trimmed number as the row's tag. One shared click listener reads that
 * tag back and passes it with the row's Activity to CallPhoneTools.startCallPhone.
 */
package com.bravalix.qiaqia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CallPhoneItem;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.velnonex.inflaterauto.AutoUtils;

import java.util.List;

public class CustomGoodsTellPhoneView extends LinearLayout{

    private Context mContext;

    public CustomGoodsTellPhoneView(Context context) {
        this(context,null);
    }

    public CustomGoodsTellPhoneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomGoodsTellPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView(){
        setOrientation(VERTICAL);
    }

    /**
     * Removes all existing rows before adding new ones, so repeated calls replace the list rather
     * than append to it; an empty list leaves the view blank. Tell and description are trimmed,
     * and two spaces are appended to the number to separate it from the description.
     */
    public void setCallPhone(List<CallPhoneItem> list){
        this.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView itemView = new TextView(mContext);
            String phones = list.get(i).getTell().trim();
            String desc = list.get(i).getDes().trim();
            itemView.setText(createSpannableString(phones + "  ",desc));
            // The tag carries the trimmed number without the appended spaces; the shared click
            // listener reads it back as a String.
            itemView.setTag(phones);
            itemView.setOnClickListener(callPhoneOnClickLisenter);
            // Only rows after the first get a top margin, AutoUtils' vertical scaling of 10, so
            // the first row sits flush with the top of the layout.
            if (i != 0) {
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.topMargin = (int) AutoUtils.getValueVertical(10);
                this.addView(itemView,params);
            }
            else {
                this.addView(itemView);
            }
        }
    }

    private OnClickListener callPhoneOnClickLisenter = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's context is cast to Activity, so this view must be created with an Activity
            // context or the cast throws.
            String phone = (String) v.getTag();
            CallPhoneTools.startCallPhone((Activity)v.getContext(), phone);
        }
    };

    /**
     * Example: number "123  " (length 5) and description "shop" give red over 0..5 and gray over
     * 5..9. Inserting the three-character prefix at 0 shifts both spans to 3..8 and 8..12.
     */
    private SpannableStringBuilder createSpannableString(String phones,String des){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(phones);
        builder.setSpan(new ForegroundColorSpan(Color.RED),0,phones.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(des);
        builder.setSpan(new ForegroundColorSpan(Color.DKGRAY),phones.length(),phones.length() + des.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        MyImageSpan imageSpan = new MyImageSpan(App.getApplictionContext(),R.mipmap.bn_phone);

        builder.insert(0,"0  ");
        // The placeholder "0" at index 0 is drawn as the phone icon. The two spaces after it
        // separate the icon from the number.
        builder.setSpan(imageSpan,0,1,0);


        return builder;
    }

}
