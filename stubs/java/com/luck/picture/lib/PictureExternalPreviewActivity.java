// Stand-in for PictureSelector 2.x (com.luck.picture.lib): a full-screen pager of the pictures it is
// given ("previewSelectList": List<LocalMedia>, "position": first page), loaded with Glide; a tap
// closes it, a long press saves the picture under "directory_path" of external storage. Written
// from this app's callers; its views are built in code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final List<Object> pictures = pictures(getIntent());
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final Object picture = pictures.get(position);
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                image.setOnLongClickListener(v -> {
                    save(picture);
                    return true;
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(PictureExternalPreviewActivity.this).load(picture).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }

    /** What to show: paths or urls (String) or drawable ids (Integer). */
    @SuppressWarnings("unchecked")
    protected List<Object> pictures(Intent intent) {
        List<Object> pictures = new ArrayList<>();
        List<LocalMedia> list = (List<LocalMedia>) intent.getSerializableExtra("previewSelectList");
        if (list != null) {
            for (LocalMedia media : list) {
                pictures.add(media.getPath());
            }
        }
        return pictures;
    }

    private void save(final Object picture) {
        final String directory = getIntent().getStringExtra("directory_path");
        if (directory == null) {
            return;
        }
        new Thread(() -> {
            String message;
            try {
                Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(picture).submit().get();
                File folder = new File(Environment.getExternalStorageDirectory(), directory);
                folder.mkdirs();
                File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                message = "图片已保存至 " + file.getAbsolutePath();
            } catch (Exception e) {
                message = "图片保存失败";
            }
            final String text = message;
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
