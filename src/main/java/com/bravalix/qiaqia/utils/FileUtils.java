package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Locale;

/**
 * 文件工具: 对象缓存文件、下载目录、打开和选择文件
 */
public class FileUtils {

    private static final String AUTHORITY = "com.bravalix.qiaqia.provider";

    private FileUtils() {
    }

    /**
     * A file named name in the app's cache directory; it need not exist yet.
     */
    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /**
     * Serializes data into file, replacing what it held. Failures are logged and leave no file.
     */
    public static void writeCacheObjectData(File file, Serializable data) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
        } catch (Exception e) {
            QLog.e("FileUtils", "writeCacheObjectData: " + e);
            file.delete();
        }
    }

    /**
     * The object stored by writeCacheObjectData, or null when there is none or it can't be read.
     */
    public static Object loadCacheObjectData(File file) {
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            QLog.e("FileUtils", "loadCacheObjectData: " + e);
            return null;
        }
    }

    public static void cleanCacheObjectData(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean CheckExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The app's directory on external storage (its files dir when there is none); downloads go
     * here and the FileProvider shares it.
     */
    public static File getSdCache(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * An intent that opens file in an app for its type, through the FileProvider on Android 7+.
     */
    public static Intent getViewIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * An intent to pick any openable file.
     */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * Saves bitmap as a PNG in the cache directory and returns its path, or "" on failure.
     */
    public static String saveBitmapToLocal(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "head_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            QLog.e("FileUtils", "saveBitmapToLocal: " + e);
            return "";
        }
    }
}
