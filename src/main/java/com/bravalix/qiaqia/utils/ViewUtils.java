/*
 * Static view helpers with no shared state. They set a hint with its own text size, read the
 * status bar height, test whether a touch lies outside an EditText and find a view's vertical
 * screen position. They also flow tag views into rows that wrap at a pixel width and draw a bitmap
 * scaled into a rounded rectangle with a white border. The screen height and bottom bar height
 * come straight from DisplayUtils.
 */
package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.FindGoodsHistory;
import com.bravalix.qiaqia.bean.FindGoodsHotSearch;
import com.bravalix.qiaqia.db.JobSearchDb;
import com.bravalix.qiaqia.lisenter.OnSendLisenter;

import java.util.List;

/**
 * View 相关的工具方法
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Sets the hint with its own text size in sp, leaving the typed text size as it is.
     */
    public static void setHintTextSize(EditText editText, String hint, int sizeSp) {
        // The span covers the whole hint, from 0 to its length, so every hint character gets the
        // size; the true flag makes AbsoluteSizeSpan read sizeSp as density-independent pixels.
        SpannableString ss = new SpannableString(hint);
        ss.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the hint carries the span, so text the user types keeps the EditText's own size.
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 状态栏高度, 取不到时为 0
     */
    public static int getStatusHeight(Context context) {
        // Looks up the framework's dimen named status_bar_height; getIdentifier returns 0 when no
        // such resource exists, which is why 0 is returned then.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }

    public static int getBottomStatusHeight(Context context) {
        return DisplayUtils.getBottomStatusHeight(context);
    }

    /**
     * True when v is an EditText and the touch falls outside it, i.e. the keyboard may be hidden.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Any view that is not an EditText gives false, so a touch on it never counts as outside.
        if (v instanceof EditText) {
            int[] location = new int[2];
            // Left and top come from the window position, and the bounds below are strict: with
            // left 100 and width 200, an x of 100 or 300 counts as outside, and 101 to 299 inside.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        return false;
    }

    public static Location getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Only the vertical coordinate is kept; the horizontal one is dropped.
        return new Location(location[1]);
    }

    /**
     * A view's position on the screen.
     */
    public static class Location {
        private final int y;

        Location(int y) {
            this.y = y;
        }

        public int getY() {
            return y;
        }
    }

    /**
     * Lays the items out as tags (layoutId, text in R.id.tv_tag), filling rows of at most width
     * pixels one after the other. A tap hands the item's search value to lisenter: the encoded
     * keyword for goods history, the Base64 word for hot goods searches, the text otherwise.
     */
    public static void setChooseLayoutString(Context context, LinearLayout parent, int width, List<?> list,
                                             int layoutId, final OnSendLisenter lisenter) {
        // Clears earlier tags first, so a second call replaces the rows instead of adding to them.
        parent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout row = null;
        int used = 0;
        for (Object item : list) {
            String text;
            String value;
            if (item instanceof FindGoodsHistory) {
                text = ((FindGoodsHistory) item).getKeyword();
                value = ((FindGoodsHistory) item).getKeywordEnCode();
            } else if (item instanceof FindGoodsHotSearch) {
                text = ((FindGoodsHotSearch) item).getSeachWord();
                value = ((FindGoodsHotSearch) item).getSeachWordBase64();
            } else if (item instanceof JobSearchDb) {
                text = ((JobSearchDb) item).getKeyWord();
                value = text;
            } else {
                text = String.valueOf(item);
                value = text;
            }
            // Inflating against parent without attaching gives the tag LinearLayout params that
            // carry the layout's margins, which the MarginLayoutParams cast below depends on.
            View tag = inflater.inflate(layoutId, parent, false);
            ((TextView) tag.findViewById(R.id.tv_tag)).setText(text);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisenter.onSendMessage(value);
                }
            });
            // An unspecified measure gives the tag's natural width before it is placed, so the row
            // decision can use it.
            tag.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
            int tagWidth = tag.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Starts a new row when there is none yet or the tag would overflow. With width 300
            // and tags of 120, 120 and 100, the first row holds 240 and the third tag starts a
            // second row. Because of used > 0, a tag wider than width still goes on a row of its
            // own.
            if (row == null || (used > 0 && used + tagWidth > width)) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                parent.addView(row);
                used = 0;
            }
            row.addView(tag);
            used += tagWidth;
        }
    }

    /**
     * Scales bitmap to outWidth x outHeight, rounds its corners by radius and draws a white border
     * of boarder pixels around it. Returns null for a null bitmap.
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int boarder) {
        // A null bitmap gives null without creating an output bitmap.
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Width and height scale separately, so the aspect ratio is not kept: 200x100 into 100x100
        // scales x by 0.5 and y by 1.
        matrix.setScale(outWidth * 1f / bitmap.getWidth(), outHeight * 1f / bitmap.getHeight());
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The rectangle is inset by boarder on each side, so a strip that wide around the edge
        // gets no image. The border stroke is centred on the rectangle's edge.
        RectF rect = new RectF(boarder, boarder, outWidth - boarder, outHeight - boarder);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (boarder > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(boarder);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        return out;
    }
}
