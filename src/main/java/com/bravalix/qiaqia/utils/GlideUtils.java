/*
 * Static helpers that start Glide requests loading a URL, file or resource into an ImageView. Each
 * builds its own RequestOptions for caching, placeholder and error images, and shape transforms:
 * center crop, circle, rounded corners or a bordered circle. Most methods hand the request to
 * Glide.with(context), so the load follows that context's lifecycle; loadRoundImageByBorder
 * instead loads a raw Bitmap through a callback target and reshapes it by hand. Several methods
 * handle an empty URL by loading the fallback resource through the same options, so the fallback
 * gets the same shape as a real image. The class holds no state, so calls can be made in any
 * order.
 */
package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.GlideCircleTransform;
import com.bravalix.qiaqia.widget.GlideCircleTransformWithBorder;

import java.io.File;

/**
 * @Description: 图片加载工具类
 */

public class GlideUtils {

    /**
     * 加载普通图片
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadImage(Context context, String url, ImageView img, int errorImg) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on disk.
        // override(SIZE_ORIGINAL) asks for the source's full pixel size instead of the view's
        // size, so the image decodes at full resolution before CenterCrop.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorImg)
                .transform(new CenterCrop())
                .override(Target.SIZE_ORIGINAL);
        // The cross-fade blends the new image in over what the view showed before, and errorImg is
        // shown if the load fails.
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }

    /**
     * 加载大头像，有外边框
     * @param context
     * @param url
     * @param img
     * @param bitmapBorderWidth
     * @param borderColor
     */
    public static void loadCircleImageByBorder(Context context, String url, ImageView img, int bitmapBorderWidth, int borderColor) {
        // The placeholder and the error image are the same default avatar, so a failed load looks
        // the same as one still in progress.
        Glide
                .with(context)
                .load(url)
                .apply(new RequestOptions()
                        .error(context.getResources().getDrawable(R.mipmap.default_topimage))
                        .placeholder(R.mipmap.default_topimage)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideCircleTransformWithBorder(bitmapBorderWidth, borderColor))
                ).into(img);
    }


    /**
     * Loads the URL as a Bitmap into a SimpleTarget rather than into the view, so each result can
     * be redrawn by ViewUtils.getRoundBitmapByShader as a 60dp square rounded bitmap before it is
     * set. The request starts with the application context, so it is bound to neither the calling
     * screen nor imageView, and the view keeps its old content until a callback runs. The passed
     * context is still used for resources and the dp-to-pixel conversion.
     */
    public static void loadRoundImageByBorder(final Context context, String url, final ImageView imageView, final int errId) {

        Glide.with(App.getApplictionContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        //获得的bitmap 转成带边框的圆角bitmap
                        if (bitmap != null) {
                            // dip2px converts 60dp to pixels for the screen density; for example,
                            // 120 px at a density of 2.
                            Bitmap border = ViewUtils.getRoundBitmapByShader(bitmap, DisplayUtils.dip2px(context, 60), DisplayUtils.dip2px(context, 60), 8, 4);
                            imageView.setImageBitmap(border);
                        } else {
                            // A null bitmap falls back to decoding the errId resource, shaped the
                            // same way as a loaded image.
                            Bitmap border = ViewUtils.getRoundBitmapByShader(BitmapFactory.decodeResource(context.getResources(), errId), DisplayUtils.dip2px(context, 60), DisplayUtils.dip2px(context, 60), 8, 4);
                            imageView.setImageBitmap(border);
                        }
                    }

                    @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the errId resource is decoded and given the same rounded 60dp
                        // shape, so success and failure produce images of the same size.
                        Bitmap border = ViewUtils.getRoundBitmapByShader(BitmapFactory.decodeResource(context.getResources(), errId), DisplayUtils.dip2px(context, 60), DisplayUtils.dip2px(context, 60), 8, 4);
                        imageView.setImageBitmap(border);
                    }
                });
    }


    /**
     * 加载圆形图像
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadCircleImage(Context context, String url, ImageView img, int defaultImg) {

        // Placeholder and error share defaultImg, and the circle transform applies to whatever is
        // finally loaded.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .placeholder(defaultImg)//也可以 fallback()
                .error(defaultImg)
                .transform(new GlideCircleTransform(context));

        // An empty or null URL loads defaultImg itself through the same options, so the fallback
        // is also cut into a circle instead of being shown as the raw error image.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(defaultImg)
                    .apply(options)
                    .into(img);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(img);
        }
    }


    /**
     * 加载圆角图像
     *
     * @param context
     * @param url
     * @param img
     * @param radius
     */
    public static void loadRoundImage(Context context, String url, ImageView img, int radius, int errorImg) {
        //设置图片圆角角度
        RoundedCorners roundedCorners = new RoundedCorners(radius);

        // Only rounded corners are applied, with no crop, so the image keeps its proportions and
        // the corners, radius pixels wide, are cut from its own edges. No placeholder is set.
        RequestOptions options = new RequestOptions()
                .error(errorImg)
                .transform(roundedCorners)
                ;

        // An empty URL loads errorImg as the image itself, so it also gets the rounded corners and
        // the cross-fade.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(errorImg)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())

                    .into(img);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        }
    }

    /**
     * 加载圆角图像,全外观
     *
     * @param context
     * @param url
     * @param img
     * @param radius  以像素为单位
     */
    public static void loadRoundImage2(Context context, String url, ImageView img, int radius, int errorImg) {

        //设置图片圆角角度
        RoundedCorners roundedCorners = new RoundedCorners(radius);

        // Transforms run in order: CenterCrop first fills the target size, then the corners are
        // rounded on the cropped result, so they fall on the view's visible edges.
        RequestOptions options = new RequestOptions()
                .error(errorImg)
                .placeholder(errorImg)
                .transform(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Same empty-URL fallback as loadRoundImage; errorImg also serves as the placeholder here.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(errorImg)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        }
    }

    /**
     * 指定图片大小
     *
     * @param context
     * @param url
     * @param img
     * @param radius
     * @param width
     * @param height
     */
    public static void loadSizeImage(Context context, String url, ImageView img, int radius, int width, int height, int errorImg) {
        //设置图片圆角角度
        RoundedCorners roundedCorners = new RoundedCorners(radius);


        // override(width, height) fixes the decoded size in pixels whatever the view's size, and
        // the crop and corners are applied at that size. For example, 200, 100 and radius 10 give
        // a 200x100 bitmap with 10px corners. Unlike the other rounded loaders, this one has no
        // empty-URL branch.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .override(width, height)
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }

    /**
     * 加载文件图片
     *
     * @param context
     * @param img
     * @param file
     */
    public static void loadFileImage(Context context, File file, ImageView img) {
        // Loads a local file with a center crop. No placeholder or error image is set.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(img);
    }

    /**
     * 加载Gif图片
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadGifImage(Context context, String url, ImageView img) {
        // No options are applied: Glide chooses the decoder from the data, so an animated GIF
        // plays and the view's own sizing is used.
        Glide.with(context)
                .load(url)
                .into(img);
    }

    /**
     * 默认图片
     */
    public static void display(Context context, String url, ImageView imageView) {
        // Only a placeholder is configured; it is shown while the URL loads.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.qiaqia_item_default_icon)
                .into(imageView);
    }


}
