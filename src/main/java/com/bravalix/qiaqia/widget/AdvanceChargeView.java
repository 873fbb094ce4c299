/*
 * Draws a balance as a ring chart: a pale inner disk, a light track ring with a dark arc for the
 * frozen share centred at the top, an outer pale ring, and the word 总计 over the total in the
 * middle. Two PriceView children label the frozen and available balances, one above-left and one
 * below-right of the rings. The setters only store values; refreshUi() rewrites both labels and
 * requests a redraw. onMeasure computes the centre from which onLayout and onDraw position
 * everything.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velnonex.inflaterauto.AutoUtils;

public class AdvanceChargeView extends ViewGroup {
    /**
     * 圆形半径
     */
    int circleRadius = 130;
    /**
     * 圆环的宽度
     */
    int strokeWidth = 66;
    int strokeWidth2 = 40;

    /**
     * 第一个圆环半径
     */
    int circleRadius2 = circleRadius + strokeWidth / 2 + 10;
    /**
     * 第二个圆环半径
     */
    int circleRadius3 = circleRadius2 + strokeWidth;

    private double amount;
    private double availableAmount;
    private double frozenAmount;

    int horizontalCenter;//横向中心点
    int verticalCenter;  //纵向中心点
    PriceView priceView;
    PriceView priceView2;

    public AdvanceChargeView(Context context) {
        this(context, null);
    }

    public AdvanceChargeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        initView();
        initData();
    }

    /**
     * Replaces the field initialisers with the same values scaled by AutoUtils. The two derived
     * radii are recomputed because their initialisers used the unscaled numbers. Unscaled, the
     * track ring is centred at 130 + 66/2 + 10 = 173 and spans 140 to 206, leaving a 10-unit gap
     * outside the disk. The outer ring is centred at 173 + 66 = 239.
     */
    private void initData() {
        circleRadius = (int) AutoUtils.getValueHorizontal(130);
        strokeWidth = (int) AutoUtils.getValueHorizontal(66);
        strokeWidth2 = (int) AutoUtils.getValueHorizontal(40);

        circleRadius2 = circleRadius + strokeWidth / 2 + (int) AutoUtils.getValueHorizontal(10);
        circleRadius3 = circleRadius2 + strokeWidth;
    }

    private void initView() {
        priceView = new PriceView(getContext());
        priceView.setText("冻结余额:0");
        priceView.setTextColor(Color.WHITE);
        priceView.setBackgroundColor(Color.parseColor("#297bca"));
        // Added first so onLayout finds it at child index 0; priceView2 becomes index 1.
        addView(priceView);

        priceView2 = new PriceView(getContext());
        priceView2.setBackgroundColor(Color.parseColor("#b9e1ff"));
        priceView2.setText("可用余额:0");
        priceView2.setTextColor(Color.BLACK);
        addView(priceView2);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    /**
     * Setters do not redraw, so call this after changing the amounts.
     */
    public void refreshUi() {
        priceView.setText("冻结余额:" + frozenAmount);
        priceView2.setText("可用余额:" + availableAmount);
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View childAt = getChildAt(0);
        View childAt2 = getChildAt(1);
        // The frozen label ends at the centre column with its bottom edge circleRadius3 above the
        // centre. The available label mirrors it, starting at the centre column circleRadius3
        // below.
        childAt.layout(horizontalCenter - childAt.getMeasuredWidth(), verticalCenter - circleRadius3 - childAt.getMeasuredHeight(),
                horizontalCenter, verticalCenter - circleRadius3);

        childAt2.layout(horizontalCenter, verticalCenter + circleRadius3, horizontalCenter + childAt2.getMeasuredWidth(),
                verticalCenter + circleRadius3 + childAt2.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frozen share is taken as whatever is not available: with amount 100 and available
        // 75, percent is 0.75 and the dark arc sweeps 90 degrees.
        double percent = availableAmount / amount;
        double trazeColorPercent = (1 - percent);
        Paint paintSolid = new Paint();
        paintSolid.setAntiAlias(true);
        paintSolid.setColor(Color.parseColor("#ebf8ff"));
        canvas.drawArc(new RectF(horizontalCenter - circleRadius, verticalCenter - circleRadius, horizontalCenter + circleRadius,
                verticalCenter + circleRadius), 0, 360, true, paintSolid);

        //画环形轨道
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#b9e1ff"));
        RectF arcRect = new RectF(horizontalCenter - circleRadius2, verticalCenter - circleRadius2, horizontalCenter + circleRadius2,
                verticalCenter + circleRadius2);
        canvas.drawArc(arcRect, 0, 360, true, paint);

        //画冻结部分的圆弧
        paint.setColor(Color.parseColor("#297bca"));
        float sweepAngle = (float) trazeColorPercent * 360;
        // Android angles run clockwise from three o'clock, so 270 is the top. Starting at 270
        // minus half the sweep centres the arc there, e.g. 225 to 315 for a 90-degree sweep.
        canvas.drawArc(arcRect, 270 - sweepAngle / 2, sweepAngle
                , false, paint);

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(strokeWidth2);
        paint2.setColor(Color.parseColor("#ebf8ff"));
        canvas.drawArc(new RectF(horizontalCenter - circleRadius3, verticalCenter - circleRadius3, horizontalCenter + circleRadius3,
                verticalCenter + circleRadius3), 0, 360, true, paint2);
        //画中间文字paint
        Paint textNumberPaint = new Paint();
        textNumberPaint.setColor(Color.BLACK);
        //字体大小为16sp
        textNumberPaint.setTextSize(sp2px(getContext(), 16));
        textNumberPaint.setTextAlign(Paint.Align.CENTER);
        textNumberPaint.setAntiAlias(true);
        //画文字总计
        String textTotal = "总计";
        //画总计
        Rect rectTotal = new Rect();
        textNumberPaint.getTextBounds(textTotal, 0, textTotal.length(), rectTotal);
        // Baselines sit half the label height plus 10 pixels above and below the centre, stacking
        // the label over the total.
        canvas.drawText(textTotal, horizontalCenter, verticalCenter - rectTotal.height() / 2 - 10, textNumberPaint);

        textNumberPaint.setColor(Color.RED);
        canvas.drawText(String.valueOf(amount), horizontalCenter, verticalCenter + rectTotal.height() / 2 + 10, textNumberPaint);
    }

    /**
     * Converts sp to pixels, rounding by adding 0.5 before truncating: 16 sp at scaled density 3.0
     * gives 48.5, then 48.
     */
    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size from the specs. The centre and the children's
        // measured sizes must be ready before onLayout runs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        horizontalCenter = getMeasuredWidth() / 2;
        verticalCenter = getMeasuredHeight() / 2;

        if (getChildCount() > 0) {
            int childCount = getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childView = getChildAt(index);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
