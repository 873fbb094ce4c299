// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib): a vertical bar of index letters. Given
// the entries, it tags and sorts them (hand-tagged entries first, then A-Z, "#" last); touching a
// letter shows it in the hint view and scrolls the list to the first entry with that tag. Written
// from this app's callers.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * setmSourceDatas tags and sorts the given list in place and then rebuilds the letter rows, so the
 * list shared with the adapter and decoration is the one firstPosition searches. The rows split
 * the padded height evenly, and both onDraw and onTouchEvent use that split.
 */
public class IndexBar extends View {
    private static final String ALL_INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexDatas = new ArrayList<>();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> sourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        initIndexDatas();
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /** true: show only the tags the entries have; false: A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            // Only the typed first letter becomes the tag, so in this stub a Chinese name lands
            // under "#", where the library tags it by the first letter of its pinyin.
            bean.initIndexTag();
        }
        Collections.sort(sourceDatas, (a, b) -> {
            if (a.isNeedToPinyin() != b.isNeedToPinyin()) {
                return a.isNeedToPinyin() ? 1 : -1;
            }
            if (!a.isNeedToPinyin()) {
                return 0;
            }
            int byTag = Integer.compare(ALL_INDEX.indexOf(a.getBaseIndexTag()), ALL_INDEX.indexOf(b.getBaseIndexTag()));
            // Within one tag, this stub orders entries by their raw target text, while the library
            // orders them by pinyin.
            return byTag != 0 ? byTag : String.valueOf(a.getTarget()).compareTo(String.valueOf(b.getTarget()));
        });
        initIndexDatas();
        return this;
    }

    private void initIndexDatas() {
        indexDatas.clear();
        if (!needRealIndex) {
            for (char c : ALL_INDEX.toCharArray()) {
                indexDatas.add(String.valueOf(c));
            }
        } else if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !indexDatas.contains(tag)) {
                    indexDatas.add(tag);
                }
            }
        }
        invalidate();
    }

    private float rowHeight() {
        return indexDatas.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < indexDatas.size(); i++) {
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, getPaddingTop() + rowHeight * (i + 0.5f) + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float rowHeight = rowHeight();
                if (rowHeight <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight);
                String tag = indexDatas.get(Math.max(0, Math.min(index, indexDatas.size() - 1)));
                setBackgroundColor(0x39000000);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                int position = firstPosition(tag);
                if (layoutManager != null && position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(0);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int firstPosition(String tag) {
        if (sourceDatas != null) {
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
