/*
 * Shows an image-upload area: an add button, a RecyclerView of chosen images, and a sample picture
 * shown while no image is chosen. The host adds images with addImagePath and reads them back with
 * the getters. The adapter holds the same paths list object, so deletions made in the list change
 * what the getters return. A deletion travels from the adapter through onImageDeleteLisenter into
 * notifyPaths, which swaps the sample and the list. The tile size is computed on each construction
 * into a static LayoutParams that the add button, the sample and every row image share.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomUpLoadImageView extends FrameLayout {

    /**
     * Static, so each new instance overwrites it and holders read it when created; every instance
     * ends up using the size from the most recent construction.
     */
    private static RelativeLayout.LayoutParams layoutParams;
    private Context mContext;
    @BindView(R.id.iv_addimages)
    ImageView ivAddimages;
    @BindView(R.id.recycle_images)
    RecyclerView recycleImages;
    @BindView(R.id.rl_publish_demo)
    RelativeLayout rlPublishDemo;
    UpLoadImageAdapter adapter;

    private List<String> paths = new ArrayList<>();

    /**
     * Routes adapter deletions back here so the sample and list visibility follow the new count.
     */
    OnImageDeleteLisenter onImageDeleteLisenter = new OnImageDeleteLisenter() {
        @Override
        public void onImageDelete(List<String> paths) {
            notifyPaths(paths);
        }
    };

    OnOpenAddImageClickLisenter openAddImageClickLisenter;
    @BindView(R.id.iv_demo)
    ImageView demoImg;

    public CustomUpLoadImageView(@NonNull Context context) {
        this(context, null);
    }

    public CustomUpLoadImageView(@NonNull Context context, @Nullable
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomUpLoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        int columns = 3;
        // Must run before initView, because setLayoutParams and the holders read the static params
        // it builds.
        initViewHeightAndWidth(columns);
        initView();
        initData();
    }

    /**
     * Tile width is the screen width less a 50dp gutter, split over the columns. If getScreenWidth
     * gives 1080 and dip2px gives 150, width is (1080 - 150) / 3 = 310 px, used for both sides so
     * tiles are square. Margins of 5dp go on left, top and right, none at the bottom.
     */
    private void initViewHeightAndWidth(int columns) {
        int width = (DisplayUtils.getScreenWidth(App
                .getApplictionContext()) - DisplayUtils.dip2px(App
                .getApplictionContext(),
                50)) / columns;
        layoutParams = new RelativeLayout.LayoutParams(width, width);
        int distance = DisplayUtils.dip2px(mContext, 5);
        layoutParams.setMargins(distance, distance, distance, 0);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.widget_custom_upload_image_view, this, true);
        // Binding must follow inflation, since the annotated views only exist once the layout is
        // attached to this view.
        ButterKnife.bind(this);
        setLayoutParams();
        GlideUtils.loadRoundImage2(App.getApplictionContext(), "", ivAddimages, 10, R.mipmap.bn_imgadd);
    }

    private void setLayoutParams() {
        demoImg.setLayoutParams(layoutParams);
        ivAddimages.setLayoutParams(layoutParams);
    }

    private void initData() {
        // Passes the paths list itself, so later adds and removals on either side are seen by
        // both.
        adapter = new UpLoadImageAdapter(mContext, paths, onImageDeleteLisenter);
        recycleImages.setAdapter(adapter);
    }

    @OnClick({R.id.iv_addimages, R.id.rl_publish_demo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_addimages:
                // The three-image limit is checked only here; addImagePath itself accepts any
                // number of paths.
                if (paths.size() >= 3) {
                    ToastUtils.showToast("最多仅上传3张图片");
                    return;
                }
                // The click has effect only after the host registers a listener through
                // setOpenAddImageClickLisenter.
                if (openAddImageClickLisenter != null) {
                    openAddImageClickLisenter.onAddImageClick();
                }
                break;
            case R.id.rl_publish_demo:
                ActivityUtils.startPhotoView(getContext(), R.mipmap.icon_publish_see);
                break;
        }
    }

    public void showDemoImage() {
        rlPublishDemo.setVisibility(VISIBLE);
    }

    public void hideDemoImage() {
        rlPublishDemo.setVisibility(GONE);
    }

    /**
     * Visibility depends on the count alone: an empty list shows the sample and hides the list,
     * and any other count does the opposite. Callers in this file always pass the view's own paths
     * list.
     */
    public void notifyPaths(List<String> paths) {
        if (paths.size() == 0) {
            showDemoImage();
            recycleImages.setVisibility(GONE);
        } else {
            recycleImages.setVisibility(VISIBLE);
            hideDemoImage();
        }

    }

    public void addImagePath(String path) {
        paths.add(path);
        adapter.notifyDataSetChanged();
        notifyPaths(paths);
    }

    public List<String> getUrlsNoDomain() {
        int size = paths.size();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String url = paths.get(i).replace("http://", "");
            url = url.substring(url.indexOf("/"), url.length());
            items.add(url);
        }
        return items;
    }

    /**
     * Only the upper bound is checked. On an empty list size - 1 is -1, so index 0 returns "", but
     * a negative index reaches get and throws. The stripped list is rebuilt on every call.
     */
    public String getPictureByPostion(int i) {
        List<String> urlsNoDomain = getUrlsNoDomain();
        if (i > urlsNoDomain.size() - 1) {
            return "";
        }
        return urlsNoDomain.get(i);
    }

    public String getPictureUrl(int i) {
        if (i > paths.size() - 1) {
            return "";
        }
        return paths.get(i);
    }

    /**
     * Fixed slots for the three allowed images; each returns "" when that slot is empty.
     */
    public String getPicture1() {
        return getPictureByPostion(0);
    }

    public String getPicture2() {
        return getPictureByPostion(1);
    }


    public String getPicture3() {
        return getPictureByPostion(2);
    }


    public void setOpenAddImageClickLisenter(OnOpenAddImageClickLisenter openAddImageClickLisenter) {
        this.openAddImageClickLisenter = openAddImageClickLisenter;
    }

    /**
     * ButterKnife wires a debounced click hook to onViewClicked, but onBindViewHolder later sets
     * its own listeners on both views, and a View keeps only one click listener.
     */
    public static class UpLoadImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public UpLoadImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //自适应高度
            ivImage.setLayoutParams(layoutParams);
        }

        @OnClick({R.id.iv_image, R.id.iv_delete})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_image:
                    break;
                case R.id.iv_delete:
                    break;
            }
        }
    }

    public static class UpLoadImageAdapter extends RecyclerView.Adapter<UpLoadImageViewHolder> {
        private Context context;
        private List<String> paths;
        OnImageDeleteLisenter onImageDeleteLisenter;

        public UpLoadImageAdapter(Context context, List<String> paths, OnImageDeleteLisenter
                onImageDeleteLisenter) {
            this.context = context;
            this.paths = paths;
            this.onImageDeleteLisenter = onImageDeleteLisenter;
        }

        @NonNull
        @Override
        public UpLoadImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout
                    .item_upload_circle_images, viewGroup, false);
            return new UpLoadImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UpLoadImageViewHolder viewHolder, final int
                position) {
            String path = paths.get(position);
            GlideUtils.loadRoundImage2(App.getApplictionContext(), path, viewHolder.ivImage, 10, R.mipmap
                    .chat_image_loading);
            viewHolder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item from the shared list, lets the outer view update
                    // visibility, then the full refresh redraws the rows.
                    paths.remove(position);
                    onImageDeleteLisenter.onImageDelete(paths);
                    notifyDataSetChanged();
                }
            });
            viewHolder.ivImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startPhotoView(context, paths.get(position));
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return paths == null ? 0 : paths.size();
        }


    }

    public interface OnOpenAddImageClickLisenter {
        void onAddImageClick();
    }

    /**
     * Called after a deletion, with the list already shortened.
     */
    public interface OnImageDeleteLisenter {
        void onImageDelete(List<String> paths);
    }


}
