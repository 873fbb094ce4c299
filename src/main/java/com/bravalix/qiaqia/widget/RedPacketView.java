/*
 * An image view that rests with half its width past the screen-width line. On a tap it slides
 * fully inside that line, snaps back and then notifies a listener. The screen size is read at
 * construction. A one-time global layout callback then reads the view's own size, places the view
 * and only after that enables clicks. A flag blocks new taps while a slide is running.
 */
package com.bravalix.qiaqia.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bravalix.qiaqia.utils.DisplayUtils;

public class RedPacketView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {

    private int screenWidth;
    private int screenHeight;

    private int imageWidth;
    private int imageHeight;

    private Context context;
    /**
     * True from the start of a slide until its end callback; taps in that time are ignored.
     */
    private boolean isDoAniationing;
    private RedPacketLisenter packetLisenter;

    public RedPacketView(Context context) {
        this(context, null);
    }

    public RedPacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initData();
    }

    public void setPacketLisenter(RedPacketLisenter lisenter) {
        this.packetLisenter = lisenter;
    }

    private void initView() {
        screenWidth = DisplayUtils.getScreenWidth(context);
        screenHeight = DisplayUtils.getScreenHeight(context);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so placement runs only on the first layout pass.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        imageHeight = this.getHeight();
        imageWidth = this.getWidth();
        // Places the left edge half a width before the screen width: on a 1080 px screen with a
        // 200 px image, x is 980, so 100 px lie inside that line.
        setX(screenWidth - imageWidth / 2);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isDoAniationing) {
            return;
        }
        isDoAniationing = true;
        // In the example this slides to 880 over 300 ms, bringing the image's right edge to the
        // screen width.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "x", screenWidth - imageWidth);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Snaps back to the resting position before notifying the listener, so the
                // listener runs after the image has returned.
                setX(screenWidth - imageWidth / 2);
                isDoAniationing = false;
                if (packetLisenter != null) {
                    packetLisenter.onClick();
                }
            }
        });
        animator.start();
    }

    public interface RedPacketLisenter {
        void onClick();
    }

    private void initData(){

    }
}
