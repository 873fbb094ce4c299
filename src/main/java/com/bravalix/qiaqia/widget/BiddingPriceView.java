/*
 * Shows one bid entry as "rank |  price" in a single inflated TextView and forwards taps to an
 * OnBiddingQuickActionLisenter. Callers set rank, price, the quick-price flag, keyword info and
 * listener, then call build() or build2() to apply background, text color and text; the setters
 * alone change nothing on screen. A tap reaches the listener only while a listener is set, quick
 * price is on, the price is nonzero and clicking has not been turned off, and the same check gates
 * the press color in onTouchEvent.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.lisenter.OnBiddingQuickActionLisenter;

public class BiddingPriceView extends RelativeLayout {
    private Context context;
    private TextView tvPrice;
    private int rank;
    private float price;
    private boolean isQuickPrice;
    private OnBiddingQuickActionLisenter lisenter;
    BiddingKeywordInfo keyWordInfo;
    private boolean isCanClick = true;


    public BiddingPriceView(Context context) {
        this(context, null);
    }

    public BiddingPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiddingPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot false and added by hand, so the returned view is the layout's
        // root itself; that root must be a TextView or the cast on the next line fails.
        View  view = LayoutInflater.from(context).inflate(R.layout.widget_biddin_priceview, this, false);
        tvPrice = (TextView) view;
        addView(view);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               if(isCanClick() && lisenter != null){
                   // Passes price, rank and keyword info as they are at tap time, so values set
                   // after build() still reach the listener even though the text was not redrawn.
                   lisenter.action(price,rank,keyWordInfo);
               }
            }
        });
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    private boolean isCanClick() {
        // All four conditions must hold; for example a quick-price entry with price 0 shows "--"
        // and never fires or changes color.
        return lisenter != null && isQuickPrice && price != 0 && isCanClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Press feedback: the text turns white on ACTION_DOWN and returns to the normal color on
        // ACTION_UP or ACTION_CANCEL. No other action changes the color.
        if(isCanClick()){
	        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                tvPrice.setTextColor(getResources().getColor(R.color.colorBiddingAll));
                break;
            case MotionEvent.ACTION_DOWN:
                tvPrice.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        }

        return super.onTouchEvent(event);
    }

    public void setKeyWordInfo(BiddingKeywordInfo keyWordInfo){
        this.keyWordInfo = keyWordInfo;
    }

    public void setRank(int rank) {
        this.rank = rank;

    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setQuickPrice(boolean quickPrice) {
        isQuickPrice = quickPrice;
    }

    public void setOnClickLisenter(OnBiddingQuickActionLisenter lisenter) {
        this.lisenter = lisenter;
    }

    /**
     * Differs from build() only in the active background drawable; the gray style, text and
     * conditions are the same.
     */
    public void build2(){
        if (isQuickPrice && price != 0) {
            setBackgroundResource(R.drawable.shape_keyword_blue);
            tvPrice.setTextColor(context.getResources().getColor(R.color.colorBiddingAll));
        } else {
            setBackgroundResource(R.drawable.shape_keyword_dark);
            tvPrice.setTextColor(Color.parseColor("#A9A9A9"));
        }
        // A zero price shows "--"; otherwise the float's string form is used, e.g. rank 3 and
        // price 12.5 give "3 |  12.5", and 12 gives "3 |  12.0".
        if (price == 0) {
            tvPrice.setText(rank + " |  " + "--");
        } else {
            tvPrice.setText(rank + " |  " + price);
        }

    }
    public void build(){
        // Uses the same quick-price and nonzero-price pair that isCanClick tests, so an entry
        // drawn in the active style is clickable unless no listener is set or setCanClick(false)
        // was called.
        if (isQuickPrice && price != 0) {
            setBackgroundResource(R.drawable.bg_quick_price);
            tvPrice.setTextColor(context.getResources().getColor(R.color.colorBiddingAll));
        } else {
            setBackgroundResource(R.drawable.shape_keyword_dark);
            tvPrice.setTextColor(Color.parseColor("#A9A9A9"));
        }
        if (price == 0) {
            tvPrice.setText(rank + " |  " + "--");
        } else {
            tvPrice.setText(rank + " |  " + price);
        }

    }

}
