/*
 * Shows a post's text and up to three image thumbnails in a row, and opens a photo viewer when a
 * thumbnail is tapped. The constructor first computes one shared square size for the thumbnails
 * from the screen width, then inflates the layout and binds the views. setImageUrls stores the
 * three URLs and loads or hides each image. The click handler later passes those stored URLs and
 * the tapped index to the viewer, so a tap uses the URLs from the latest setImageUrls call.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.Arrays;

/**
 * Description:圈子图片部分
 */
public class CirclePictureView extends FrameLayout {

    private static int IMAGE_WIDTH = 200;
    private static int IMAGE_HEIGHT = 200;
    @BindView(R.id.tv_text_content)
    TextView contentTv;
    private Context mContext;
    @BindView(R.id.picture1)
    ImageView picture1;
    @BindView(R.id.picture2)
    ImageView picture2;
    @BindView(R.id.picture3)
    ImageView picture3;
    @BindView(R.id.picture_view)
    LinearLayout pictureView;

    private String imageUrl1, imageUrl2, imageUrl3;
    private LinearLayout.LayoutParams layoutParams;
    private int with;
    private LinearLayout.LayoutParams rootView;

    public CirclePictureView(Context context) {
        this(context, null);
    }

    public CirclePictureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePictureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set before getWith, which uses it to convert the margin.
        mContext = context;
        // Runs before initView because initView applies the layoutParams built here; in the other
        // order the pictures would be given null params.
        getWith();
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_layout_images, this, true);
        ButterKnife.bind(this);
        // All three pictures share one LayoutParams object, so a change to it affects every
        // thumbnail.
        picture1.setLayoutParams(layoutParams);
        picture2.setLayoutParams(layoutParams);
        picture3.setLayoutParams(layoutParams);
    }

    private LinearLayout.LayoutParams getWith() {
        // Splits what is left of the screen width after 42dp into three equal squares, rounding
        // down; for example, on a 1080-pixel-wide screen where 42dp is 126 pixels, (1080 - 126) /
        // 3 = 318 pixels per side.
        with = (DisplayUtils.getScreenWidth(App.getApplictionContext()) - DisplayUtils.dip2px(App.getApplictionContext(), 42)) / 3;
        layoutParams = new LinearLayout.LayoutParams(with, with);
        int i = DisplayUtils.dip2px(mContext, 9);
        // Only a right margin of 9dp is set, which spaces each thumbnail from the next.
        layoutParams.setMargins(0, 0, i, 0);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public void setImageUrls(String imageUrl1, String imageUrl2, String imageUrl3) {
        this.imageUrl1 = imageUrl1;
        this.imageUrl2 = imageUrl2;
        this.imageUrl3 = imageUrl3;
        // The first URL decides whether the row shows at all: if it is empty the row is hidden,
        // even when the second or third URL is set.
        if (TextUtils.isEmpty(imageUrl1)) {
            pictureView.setVisibility(GONE);
        } else {
            pictureView.setVisibility(VISIBLE);
            // Each slot is handled on its own, so the URLs ("a", "", "c") show the first and third
            // pictures and hide the second.
            loadImage(imageUrl1, picture1);
            loadImage(imageUrl2, picture2);
            loadImage(imageUrl3, picture3);
        }
    }

    private void loadImage(String uri, ImageView imageView) {
        // Blank URLs never reach the loader; a non-empty one is passed on with 10 and a default
        // loading image resource.
        if (!TextUtils.isEmpty(uri)) {
            imageView.setVisibility(VISIBLE);
            GlideUtils.loadRoundImage2(App.getApplictionContext(), uri, imageView, 10, R.mipmap.chat_image_default_loading);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public void setContent(String content) {
        // Empty or null text hides the label so that it takes no space.
        if (TextUtils.isEmpty(content)) {
            contentTv.setVisibility(GONE);
        } else {
            contentTv.setVisibility(VISIBLE);
            contentTv.setText(content);
        }
    }

    private String getSmallImageUrl(String url) {
        int i = url.lastIndexOf(".");
        if (i <= 0) {
            return url;
        }
        String smallUrl = url.substring(0, i) + "_%s_%s" + url.substring(i, url.length());
        return String.format(smallUrl);
    }

    @OnClick({R.id.picture1, R.id.picture2, R.id.picture3})
    public void onViewClicked(View view) {
        // Maps each picture to its slot, 0 to 2, matching the order of the URL list built in
        // showImages.
        switch (view.getId()) {
            case R.id.picture1:
                showImages(0);
                break;
            case R.id.picture2:
                showImages(1);
                break;
            case R.id.picture3:
                showImages(2);
                break;
        }
    }

    private void showImage(String imageUrl) {
    }

    /**
     * startPhotoViewList skips the empty URLs and moves the position to match, so the viewer gets
     * only the set images, one to three, in order.
     */
    private void showImages(int position) {
        // The list always has three entries in slot order, including null or empty ones, and
        // position is the tapped slot.
        ActivityUtils.startPhotoViewList(mContext, Arrays.asList(imageUrl1, imageUrl2, imageUrl3), position);
    }
}
