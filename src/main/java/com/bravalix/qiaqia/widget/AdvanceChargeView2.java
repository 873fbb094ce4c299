/*
 * Draws whole-number amounts as a ring chart: a pale disk, a light track ring whose dark arc at
 * the top shows the share that is not available, an outer pale ring, and a caller-supplied caption
 * over the total in the centre. Two PriceView children, whose texts the caller sets directly, sit
 * above-left and below-right of the rings. Amount setters only store values and do not redraw.
 * onMeasure finds the centre that onLayout and onDraw both use.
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

public class AdvanceChargeView2 extends ViewGroup {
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

    private int amount;
    private int availableAmount;
    private int frozenAmount;
    /**
     * Must be set before the first draw, since onDraw measures its length and a null value would
     * throw there.
     */
    private String centerText;

    int horizontalCenter;//横向中心点
    int verticalCenter;  //纵向中心点
    PriceView topView;
    PriceView buttomView;

    public AdvanceChargeView2(Context context) {
        this(context, null);
    }

    public AdvanceChargeView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceChargeView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        initView();
        initData();
    }

    /**
     * Scales the design values through AutoUtils and recomputes both derived radii from the scaled
     * results. With unscaled numbers, the outer ring's centre line is 130 + 33 + 10 + 66 = 239
     * from the centre.
     */
    private void initData() {
        circleRadius = (int) AutoUtils.getValueHorizontal(130);
        strokeWidth = (int) AutoUtils.getValueHorizontal(66);
        strokeWidth2 = (int) AutoUtils.getValueHorizontal(40);

        circleRadius2 = circleRadius + strokeWidth / 2 + (int) AutoUtils.getValueHorizontal(10);
        circleRadius3 = circleRadius2 + strokeWidth;
    }

    private void initView() {
        topView = new PriceView(getContext());
        topView.setText("冻结余额:0");
        topView.setTextColor(Color.WHITE);
        topView.setBackgroundColor(Color.parseColor("#297bca"));
        // Index 0 in onLayout; buttomView below becomes index 1.
        addView(topView);

        buttomView = new PriceView(getContext());
        buttomView.setBackgroundColor(Color.parseColor("#b9e1ff"));
        buttomView.setText("可用余额:0");
        buttomView.setTextColor(Color.BLACK);
        addView(buttomView);
    }


    /**
     * Stores the total without redrawing; it is both the denominator of the split and the number
     * shown in red.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setFrozenAmount(int frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setCentextText(String centextText) {
        this.centerText = centextText;
    }

    /**
     * Sets the label text directly, replacing the default text from initView.
     */
    public void setTopViewText(String text) {
        topView.setText(text);
        postInvalidate();
    }

    public void setButtomViewText(String text) {
        buttomView.setText(text);
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View topView = getChildAt(0);
        View bottomView = getChildAt(1);
        // Gap between each label and the centre column. With padding 50 and a 200-wide top label,
        // the label spans from centre minus 250 to centre minus 50.
        int padding = (int) AutoUtils.getValueHorizontal(50);

        topView.layout(horizontalCenter - topView.getMeasuredWidth() - padding, verticalCenter - circleRadius3 - topView.getMeasuredHeight(),
                horizontalCenter - padding, verticalCenter - circleRadius3);

        bottomView.layout(horizontalCenter + padding, verticalCenter + circleRadius3, horizontalCenter + bottomView.getMeasuredWidth() + padding,
                verticalCenter + circleRadius3 + bottomView.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both operands are made double so the ratio is not cut to zero by integer division:
        // available 30 of 40 gives 0.75, a 90-degree frozen arc.
        double percent = (availableAmount * 1.0) / (1.0 * amount);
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
        // The sweep is centred on 270, which is the top on Android's clockwise angle scale.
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
        //画中间文字
        String textTotal = centerText;
        Rect rectTotal = new Rect();
        // The caption's bounds set the vertical spacing of both lines: each baseline is half that
        // height plus 10 pixels from the centre.
        textNumberPaint.getTextBounds(textTotal, 0, textTotal.length(), rectTotal);
        canvas.drawText(textTotal, horizontalCenter, verticalCenter - rectTotal.height() / 2 - 10, textNumberPaint);

        textNumberPaint.setColor(Color.RED);
        canvas.drawText(String.valueOf(amount), horizontalCenter, verticalCenter + rectTotal.height() / 2 + 10, textNumberPaint);
    }

    /**
     * Adds 0.5 before the cast to round to the nearest pixel: 16 sp at scaled density 2.75 is
     * 44.5, giving 44.
     */
    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes this view's size from the parent's specs, then halves it for the centre. Children
        // are measured with the same specs so onLayout can read their measured sizes.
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
