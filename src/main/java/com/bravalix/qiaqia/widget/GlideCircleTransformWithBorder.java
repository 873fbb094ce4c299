/*
 * Glide transformation that first crops with circleCrop and then draws an anti-aliased stroke onto
 * the cropped bitmap. Both border parameters take part in equals, hashCode and the disk cache key.
 * Transforms with a different width or colour are therefore cached apart, while equal ones share
 * results.
 */
package com.bravalix.qiaqia.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops the image to a circle and rings it with a border of borderWidth pixels in borderColor.
 */
public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private static final String ID = "com.bravalix.qiaqia.widget.GlideCircleTransformWithBorder";
    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransformWithBorder(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // The circle spans the smaller side of the cropped bitmap, so half that side is both its
        // centre and its radius; for example, a 200×200 result gives 100.
        float center = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        // A stroke is centred on its path, so the radius is pulled in by half the width to keep
        // the whole ring inside the bitmap. With radius 100 and borderWidth 8, the ring is drawn
        // at 96 and covers 92 to 100.
        new Canvas(circle).drawCircle(center, center, center - borderWidth / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformWithBorder
                && ((GlideCircleTransformWithBorder) o).borderWidth == borderWidth
                && ((GlideCircleTransformWithBorder) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * borderWidth + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The "_" separator keeps the parts apart, so width 1 with colour 23 and width 12 with
        // colour 3 produce different keys.
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(CHARSET));
    }
}
