// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe): a RecyclerView whose items can
// be dragged sideways to uncover the menu the SwipeMenuCreator made for their view type. The menu is
// drawn beside the shifted item; a tap on one of its buttons goes to the SwipeMenuItemClickListener,
// any other touch closes it. Written from this app's callers.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private static final int NONE = 0;
    private static final int SWIPING = 1;
    private static final int MENU_TOUCH = 2;
    private static final int SWALLOW = 3;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private boolean itemViewSwipeEnabled;
    private int mode = NONE;
    private float downX;
    private float downY;
    private View touchChild;
    /** The item whose menu is open or being dragged open, its menu and the menu's side. */
    private View openChild;
    private SwipeMenu openMenu;
    private int openDirection;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setTranslationX(0);
                if (view == openChild) {
                    openChild = null;
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    /** Swipe-to-dismiss of whole items; this stand-in keeps the flag only (callers leave it off). */
    public void setItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
    }

    public void smoothCloseMenu() {
        if (openChild != null) {
            openChild.setTranslationX(0);
            openChild = null;
            invalidate();
        }
    }

    private SwipeMenu createMenu(View child, int direction) {
        if (menuCreator == null) {
            return null;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        menuCreator.onCreateMenu(left, right, getChildViewHolder(child).getItemViewType());
        SwipeMenu menu = direction == RIGHT_DIRECTION ? right : left;
        return menu.getWidth() > 0 ? menu : null;
    }

    private float menuLeft() {
        float translation = openChild.getTranslationX();
        return openDirection == RIGHT_DIRECTION ? openChild.getRight() + translation
                : openChild.getLeft() + translation - openMenu.getWidth();
    }

    /** Index of the open menu's item under (x, y), or -1. */
    private int menuIndexAt(float x, float y) {
        if (openChild == null || y < openChild.getTop() || y > openChild.getBottom()) {
            return -1;
        }
        float left = menuLeft();
        List<SwipeMenuItem> items = openMenu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            float right = left + items.get(i).getWidth();
            if (x >= left && x < right) {
                return i;
            }
            left = right;
        }
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                if (openChild != null) {
                    mode = menuIndexAt(x, y) >= 0 ? MENU_TOUCH : SWALLOW;
                    if (mode == SWALLOW) {
                        smoothCloseMenu();
                    }
                    return true;
                }
                mode = NONE;
                touchChild = getScrollState() == SCROLL_STATE_IDLE ? findChildViewUnder(x, y) : null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                if (mode == NONE && touchChild != null) {
                    if (Math.abs(y - downY) > touchSlop && Math.abs(y - downY) > Math.abs(dx)) {
                        touchChild = null;
                    } else if (Math.abs(dx) > touchSlop) {
                        int direction = dx < 0 ? RIGHT_DIRECTION : LEFT_DIRECTION;
                        SwipeMenu menu = createMenu(touchChild, direction);
                        if (menu != null) {
                            mode = SWIPING;
                            openChild = touchChild;
                            openMenu = menu;
                            openDirection = direction;
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        } else {
                            touchChild = null;
                        }
                    }
                }
                if (mode == SWIPING && openChild != null) {
                    int width = openMenu.getWidth();
                    openChild.setTranslationX(openDirection == RIGHT_DIRECTION
                            ? Math.max(-width, Math.min(0, dx)) : Math.min(width, Math.max(0, dx)));
                    invalidate();
                }
                if (mode != NONE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int ended = mode;
                mode = NONE;
                touchChild = null;
                if (ended == SWIPING && openChild != null) {
                    int width = openMenu.getWidth();
                    if (Math.abs(openChild.getTranslationX()) > width / 2f) {
                        openChild.setTranslationX(openDirection == RIGHT_DIRECTION ? -width : width);
                        invalidate();
                    } else {
                        smoothCloseMenu();
                    }
                } else if (ended == MENU_TOUCH && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    int index = menuIndexAt(x, y);
                    if (index >= 0 && menuItemClickListener != null) {
                        menuItemClickListener.onItemClick(new SwipeMenuBridge(this, openDirection,
                                getChildAdapterPosition(openChild), index));
                    }
                }
                if (ended != NONE) {
                    return true;
                }
                break;
        }
        return mode == NONE ? super.dispatchTouchEvent(e) : true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (openChild == null || openChild.getTranslationX() == 0) {
            return;
        }
        float left = menuLeft();
        int top = openChild.getTop();
        int bottom = openChild.getBottom();
        canvas.save();
        canvas.clipRect(openChild.getLeft(), top, openChild.getRight(), bottom);
        for (SwipeMenuItem item : openMenu.getMenuItems()) {
            int height = item.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT || item.getHeight() <= 0
                    ? bottom - top : item.getHeight();
            int itemTop = top + (bottom - top - height) / 2;
            Drawable background = item.getBackground();
            if (background != null) {
                background.setBounds((int) left, itemTop, (int) left + item.getWidth(), itemTop + height);
                background.draw(canvas);
            }
            if (item.getText() != null) {
                textPaint.setColor(item.getTextColor());
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        item.getTextSize(), getResources().getDisplayMetrics()));
                float baseline = itemTop + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(item.getText(), left + item.getWidth() / 2f, baseline, textPaint);
            }
            left += item.getWidth();
        }
        canvas.restore();
    }
}
