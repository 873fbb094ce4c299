/*
 * Shows a promotional image in a dialog with a close button; tapping the image closes the dialog
 * and opens a destination chosen from the stored link string. builder() must run before show() or
 * setContentUrl(), because it creates the dialog and the image view they use. setWebUrl() and
 * setTitle() must be called before the tap for it to lead anywhere. Setters return this so calls
 * can be chained.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.JumpMapping;
import com.velnonex.inflaterauto.AutoUtils;

public class ActivityDialog implements View.OnClickListener{
    private Context context;
    private Dialog dialog;
    private View rootView;
    private ImageView ivContent;
    private ImageView ivClose;
    private String webUrl;
    private String title;
    /**
     * Only stores the context; no views exist until builder() is called.
     */
    public ActivityDialog(Context context){
        this.context = context;
    }
    /**
     * Inflates the layout, wires both images to onClick, and scales the view tree with AutoUtils
     * before it becomes the dialog content.
     */
    public ActivityDialog builder(){
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_home_activity, null, false);
        ivContent = (ImageView) rootView.findViewById(R.id.iv_activity_content);
        ivClose = (ImageView) rootView.findViewById(R.id.iv_activity_close);
        ivClose.setOnClickListener(this);
        ivContent.setOnClickListener(this);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        AutoUtils.autoView(rootView);
        dialog.setContentView(rootView);
        return this;
    }

    public void show(){
        dialog.show();
    }

    public ActivityDialog setWebUrl(String webUrl){
        this.webUrl=webUrl;
        return this;
    }

    /**
     * Loads the image at a size scaled from 700 by 1000 design units, without storing it in
     * Glide's disk cache. Both listener callbacks return false, so Glide still runs its own
     * handling and places the bitmap into ivContent when it is ready.
     */
    public ActivityDialog setContentUrl(String contentUrl){
        //目标高度
        int reqHeight = (int) AutoUtils.getValueVertical(1000);
        //目标宽度
        int reqWidth = (int) AutoUtils.getValueHorizontal(700);

        //glide加载图片
        RequestOptions options = new RequestOptions()
                .override(reqWidth, reqHeight)
                .diskCacheStrategy(DiskCacheStrategy.NONE);


        Glide.with(context).asBitmap()
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        int imageWidth = resource.getWidth() ;
                        int imageHeight = resource.getHeight();

                        return false;
                    }
                })
                .load(contentUrl).into(ivContent);

        return this;
    }

    public ActivityDialog setTitle(String title){
        this.title=title;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_close://关闭图片
                dialog.dismiss();
                break;
            case R.id.iv_activity_content://活动内容图片
                // Dismissed first, so the dialog closes even when no link is set and doStartAction
                // does nothing.
                dialog.dismiss();
                doStartAction();
                break;
        }
    }

    /**
     * A null or empty link does nothing. A link beginning with http, which also matches https,
     * opens the web view with the title; any other value is passed to JumpMapping to get the
     * activity class to start.
     */
    private void doStartAction(){
        if(!TextUtils.isEmpty(webUrl)){
            //是页面
            if(webUrl.startsWith("http")){//是h5
                ActivityUtils.startWebViewActivity(context, webUrl, title);
            }else{//是原生页面
                Class mClass = JumpMapping.getJmpClass(webUrl);
                Intent intent  = new Intent(context,mClass);
                context.startActivity(intent);
            }
        }
    }
}
