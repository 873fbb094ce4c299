// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the options chain that ends in
// forResult, which starts the picker or camera activity, written from this app's callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;

public class PictureSelectionModel {
    /** The request last started; obtainMultipleResult reads its options and camera file. */
    static PictureSelectionModel last;

    private Activity activity;
    private Fragment fragment;
    final Context context;
    final int mimeType;
    final boolean camera;
    File cameraFile;
    boolean enableCrop;
    boolean compress;
    private int selectionMode = 1;

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /** 1 single, 2 multiple (the picker then allows several). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /** Look of the crop screen, which this stand-in doesn't show. */
    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    /** Look of the crop screen, which this stand-in doesn't show. */
    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Compression here always runs inside obtainMultipleResult. */
    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            cameraFile = PictureSelector.newFile(context, "CameraImage", ".jpg");
            Uri output;
            try {
                output = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
            } catch (IllegalArgumentException e) {
                output = Uri.fromFile(cameraFile);
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2);
        }
        last = this;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        activity = null; // last outlives the activity
        fragment = null;
    }
}
