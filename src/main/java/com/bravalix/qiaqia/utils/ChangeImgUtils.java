package com.bravalix.qiaqia.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bravalix.qiaqia.widget.OpenCameraAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 更换头像/背景图: 拍照、相册或选择默认头像. The picture comes back to the target's
 * onActivityResult with request code PictureConfig.CHOOSE_REQUEST (188).
 */
public class ChangeImgUtils {

    private static final ChangeImgUtils INSTANCE = new ChangeImgUtils();

    private ChangeImgUtils() {
    }

    public static ChangeImgUtils getInstance() {
        return INSTANCE;
    }

    /**
     * showChoose adds the row that opens the default head pictures.
     */
    public void changeHeardIcon(Activity activity, Activity target, boolean showChoose) {
        showDialog(activity, PictureSelector.create(target), showChoose);
    }

    public void changeHeardIcon(Activity activity, Fragment target, boolean showChoose) {
        showDialog(activity, PictureSelector.create(target), showChoose);
    }

    private void showDialog(final Activity activity, final PictureSelector selector, boolean showChoose) {
        new OpenCameraAlertDialog(activity).builder()
                .setShowChooselable(showChoose)
                .setOnItemClickLisenter(new OpenCameraAlertDialog.OnOpenCameraIndex() {
                    @Override
                    public void OnItemClick(int index) {
                        // 0 album, 1 camera, 3 default heads, 2 cancel.
                        if (index == 0) {
                            selector.openGallery(PictureMimeType.ofImage())
                                    .enableCrop(true).showCropFrame(true).showCropGrid(true)
                                    .selectionMode(PictureConfig.SINGLE).compress(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else if (index == 1) {
                            openCamera(activity, selector);
                        } else if (index == 3) {
                            ActivityUtils.startChooseHeadActivity(activity);
                        }
                    }
                }).show();
    }

    private void openCamera(Activity activity, final PictureSelector selector) {
        new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            selector.openCamera(PictureMimeType.ofImage())
                                    .enableCrop(true).showCropFrame(true).showCropGrid(true)
                                    .selectionMode(PictureConfig.SINGLE).compress(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ToastUtils.showToast("您拒绝了关键权限");
                        }
                    }
                });
    }
}
