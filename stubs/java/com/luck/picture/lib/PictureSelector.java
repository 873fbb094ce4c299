// Stand-in for PictureSelector 2.x (com.luck.picture.lib): opens the system picture picker or the
// camera for a result and turns that result into LocalMedia files, written from this app's callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result then goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** The system picker (ACTION_GET_CONTENT) for the given media kind. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, fragment, mimeType, false);
    }

    /** The camera (ACTION_IMAGE_CAPTURE) writing into a new file of this app. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, fragment, mimeType, true);
    }

    /**
     * The pictures of a result of the last forResult: the picker's content Uris (copied into files
     * of the app's cache) or the camera's file. With crop on, the cut path is the picture's file
     * (no crop screen is shown); with compress on, a JPEG copy at most 1280 px on its longer side.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = PictureSelectionModel.last;
        if (request == null) {
            return result;
        }
        Context context = request.context;
        List<String> paths = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(context, clip.getItemAt(i).getUri(), paths);
            }
        } else if (data != null && data.getData() != null) {
            addPath(context, data.getData(), paths);
        } else if (request.cameraFile != null && request.cameraFile.length() > 0) {
            paths.add(request.cameraFile.getAbsolutePath());
        }
        for (String path : paths) {
            LocalMedia media = new LocalMedia(path, 0L, request.mimeType, "image/jpeg");
            if (request.enableCrop) {
                media.setCutPath(path);
            }
            if (request.compress) {
                String compressed = compress(context, path);
                media.setCompressed(compressed != null);
                media.setCompressPath(compressed);
            }
            result.add(media);
        }
        return result;
    }

    private static void addPath(Context context, Uri uri, List<String> paths) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        File file = newFile(context, "picked", ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            paths.add(file.getAbsolutePath());
        } catch (Exception e) {
            file.delete();
        }
    }

    /** A JPEG copy (quality 80, longer side at most 1280 px), or null when the file can't be decoded. */
    private static String compress(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File file = newFile(context, "compress", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    static File newFile(Context context, String folder, String suffix) {
        File dir = new File(context.getCacheDir(), "PictureSelector/" + folder);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
    }
}
