/*
 * Shows an image-upload grid of up to five images in a wrapping flexbox, with a "count/5" counter.
 * While fewer than five images are chosen, the adapter appends an add tile after them. Tapping
 * that tile passes through the adapter's listener to the host's OnOpenAddImageClickLisenter. The
 * host adds paths with addImagePath and reads them with the getters. The adapter shares the view's
 * paths list, so deletions in the grid change what the getters return and update the counter
 * through onImageDeleteLisenter. Tile width is computed on each construction into static fields
 * read by the holders and the label.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomUpLoadImageView5 extends FrameLayout {

    /**
     * Static, like mWith, so all instances and holders share them and the most recent construction
     * sets their values.
     */
    private static RelativeLayout.LayoutParams layoutParams;
    /**
     * Tile width in pixels; the first-image label is made three pixels narrower than this.
     */
    private static int mWith;
    private Context mContext;
    @BindView(R.id.iv_addimages)
    ImageView ivAddimages;
    @BindView(R.id.recycle_images)
    RecyclerView recycleImages;
    @BindView(R.id.title_number)
    TextView mTitleNumber;
    UpLoadImageAdapter adapter;

    private List<String> paths = new ArrayList<>();

    OnImageDeleteLisenter onImageDeleteLisenter = new OnImageDeleteLisenter() {
        @Override
        public void onImageDelete(List<String> paths) {
            notifyPaths(paths);
        }
    };

    OnOpenAddImageClickLisenter openAddImageClickLisenter;

    public CustomUpLoadImageView5(@NonNull Context context) {
        this(context, null);
    }

    public CustomUpLoadImageView5(@NonNull Context context, @Nullable
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomUpLoadImageView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        int columns = 3;
        // Must run before initView and initData, which read the static params and width.
        initViewHeightAndWidth(columns);
        initView();
        initData();
    }

    /**
     * Width is the screen width less a 50dp gutter, divided by the column count. With
     * getScreenWidth at 720 and dip2px at 100, it is (720 - 100) / 3 = 206 px, since integer
     * division drops the remainder of 2.
     */
    private void initViewHeightAndWidth(int columns) {
        int width = (DisplayUtils.getScreenWidth(App
                .getApplictionContext()) - DisplayUtils.dip2px(App
                .getApplictionContext(),
                50)) / columns;
        mWith = width;
        layoutParams = new RelativeLayout.LayoutParams(width, width);
        int distance = DisplayUtils.dip2px(mContext, 5);
        layoutParams.setMargins(distance, distance, distance, 0);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.widget_custom_upload_image_view5, this, true);
        ButterKnife.bind(this);
        setLayoutParams();

        GlideUtils.loadRoundImage2(App.getApplictionContext(), "", ivAddimages, 10, R.mipmap
                .bn_imgadd);

    }

    /**
     * Only the standalone add button gets the tile size here; row images get it in their holder.
     */
    private void setLayoutParams() {
        ivAddimages.setLayoutParams(layoutParams);
    }

    private void initData() {

        // Items flow along a row and wrap to a new line when full, so the tile width decides how
        // many fit on each line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recycleImages.setLayoutManager(layoutManager);
        adapter = new UpLoadImageAdapter(mContext, paths, onImageDeleteLisenter);
        // The adapter's add tile reaches the host through this bridge, which does nothing until
        // setOpenAddImageClickLisenter is called.
        adapter.setOpenAddImageClickLisenter(new UpLoadImageAdapter.OnAddImageClickLisenter() {
            @Override
            public void onAddImageClick() {
                if (openAddImageClickLisenter != null) {
                    openAddImageClickLisenter.onAddImageClick();
                }
            }
        });
        recycleImages.setAdapter(adapter);
    }

    /**
     * Updates only the counter text; with 2 paths it reads "2/5".
     */
    public void notifyPaths(List<String> paths) {
        mTitleNumber.setText(paths.size() + "/5");
        paths.size();
    }

    public void addImagePath(String path) {
        paths.add(path);
        // Hides the standalone add button at five or more images, the same count at which the grid
        // drops its own add tile.
        if (paths.size() >= 5) {
            ivAddimages.setVisibility(GONE);
        }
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
     * Returns "" for any index past the end, including 0 on an empty list where size - 1 is -1;
     * negative indexes are not caught.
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
     * Fixed slots for the five positions, each "" when unfilled.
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

    public String getPicture4() {
        return getPictureByPostion(3);
    }

    public String getPicture5() {
        return getPictureByPostion(4);
    }

    public void setOpenAddImageClickLisenter(OnOpenAddImageClickLisenter openAddImageClickLisenter) {
        this.openAddImageClickLisenter = openAddImageClickLisenter;
    }

    public static class UpLoadImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.text_views)
        TextView text_views;

        public UpLoadImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every row image takes the shared static tile size, so the add tile and the images
            // line up.
            ivImage.setLayoutParams(layoutParams);
        }

        /**
         * Reached only until onBindViewHolder sets its own listeners on these views, since a View
         * keeps one click listener.
         */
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
        /**
         * The grid cap, which also decides whether the last row is the add tile.
         */
        private final int mCountLimit = 5;
        OnImageDeleteLisenter onImageDeleteLisenter;
        OnAddImageClickLisenter onAddImageClickLisenter;

        public void setOpenAddImageClickLisenter(OnAddImageClickLisenter
                onAddImageClickLisenter) {
            this.onAddImageClickLisenter = onAddImageClickLisenter;
        }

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
                    .item_upload_circle_images5, viewGroup, false);
            return new UpLoadImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UpLoadImageViewHolder viewHolder, final int
                position) {
            // The last row is the add tile only while fewer than five paths exist. With 3 paths
            // getItemCount is 4, so position 3 shows the add icon. With 5 paths the count is 5 and
            // this check fails, so every row shows an image.
            if (position == getItemCount() - 1 && paths.size() < mCountLimit) {
                GlideUtils.loadRoundImage2(App.getApplictionContext(), "", viewHolder.ivImage, 10,
                        R.mipmap.bn_imgadd);
                // A recycled holder may still show an image row's delete button and label, so both
                // are hidden here.
                viewHolder.ivDelete.setVisibility(GONE);
                viewHolder.text_views.setVisibility(GONE);
                viewHolder.ivImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddImageClickLisenter.onAddImageClick();
                    }
                });
            } else {
                String path = paths.get(position);
                GlideUtils.loadRoundImage2(App.getApplictionContext(), path, viewHolder.ivImage, 10,
                        R.mipmap
                                .chat_image_loading);
                // The label appears only on the first image and is sized to the tile width less
                // three pixels.
                viewHolder.text_views.setWidth(mWith - 3);
                viewHolder.text_views.setVisibility(position == 0 ? VISIBLE : GONE);
                // Set explicitly because this holder may have been the add tile, which hid the
                // delete button.
                viewHolder.ivDelete.setVisibility(VISIBLE);
                viewHolder.ivDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the item from the list shared with the outer view, updates the
                        // counter, then refreshes every row so the add tile comes back below five.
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
        }

        @Override
        public int getItemCount() {
            // A null list gives 1, just the add tile, and five or more paths give 5. Otherwise the
            // count is one more than the size, so 4 paths give 5 rows with the add tile last.
            return paths != null && paths.size() >= mCountLimit ? mCountLimit : paths == null ? 1
                    : paths.size
                    () + 1;
        }


        public interface OnAddImageClickLisenter {
            void onAddImageClick();
        }
    }

    public interface OnOpenAddImageClickLisenter {
        void onAddImageClick();
    }

    public interface OnImageDeleteLisenter {
        void onImageDelete(List<String> paths);
    }


}
