/*
 * Chat message list that hides the emotion panel and soft keyboard on every touch-down and, when
 * scrolling comes to rest, tells a listener whether the last item is visible. Each constructor
 * registers a global layout listener that records the first measured height; onDestroy removes it
 * and drops the keyboard reference. setEmotionKeyBoard must be called before the first touch,
 * since touch handling uses that keyboard without a null check.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.bravalix.qiaqia.emotionkeyboardview.EmotionKeyboard;
import com.jcodecraeer.xrecyclerview.XXRecyclerView;

public class ChatRecyclerView extends XXRecyclerView {

    EmotionKeyboard emotionKeyBoard;
    private int saveHeight = 0;
    onScollButtomLisenter lisenter;
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The first layout pass stores the height; if that pass measured 0, the next pass
            // stores again.
            if (saveHeight == 0) {
                saveHeight = getMeasuredHeight();// 开始的时候会获取到原始的布局大小
            } else {// 软件盘显示后高度小于原始大小
                int currentHeight = getMeasuredHeight();
                if (currentHeight < saveHeight) {
                    getAdapter().getItemCount();
                }
            }
        }
    };
    /**
     * True from ACTION_DOWN until ACTION_UP; a gesture ending in ACTION_CANCEL leaves it true.
     */
    boolean isHideKeyboard = false;

    public ChatRecyclerView(Context context) {
        super(context);
        initView();
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setEmotionKeyBoard(EmotionKeyboard emotionKeyBoard) {
        this.emotionKeyBoard = emotionKeyBoard;
    }


    private void initView() {
        getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void onDestroy() {
        getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        onGlobalLayoutListener = null;
        emotionKeyBoard = null;
    }

    private void hideKeyBoard() {
        // emotionKeyBoard is null before setEmotionKeyBoard and after onDestroy, and a touch at
        // either time throws here.
        emotionKeyBoard.hideEmotionLayout(false);
        emotionKeyBoard.hideSoftInput();//影藏软件盘
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Every touch-down, including the start of a scroll, hides the panel and keyboard
            // before the event reaches the base class.
            case MotionEvent.ACTION_DOWN:
                isHideKeyboard = true;
                hideKeyBoard();
                break;
            case MotionEvent.ACTION_UP:
                isHideKeyboard = false;
                break;
        }
        return super.onTouchEvent(motionEvent);
    }


    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (lisenter != null) {
            switch (state){
                case SCROLL_STATE_IDLE:
                    // The cast assumes a LinearLayoutManager; any other manager throws when
                    // scrolling stops while a listener is set.
                    LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    int visibleItemCount = manager.getChildCount();
                    int total = manager.getItemCount();
                    // With 20 items and last visible position 19, this reports true; with an empty
                    // list the last position and total - 1 can both be -1, but the zero child
                    // count keeps the result false.
                    if ((visibleItemCount > 0 && lastVisiblePosition == (total - 1))) {
                        lisenter.onScollScollButtom(true);
                    } else {
                        lisenter.onScollScollButtom(false);
                    }
                    break;
            }

        }

    }

    public void setOnScollButtomLisenter(onScollButtomLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface onScollButtomLisenter {
        void onScollScollButtom(boolean isBottom);
    }

}
