/*
 * Lets the user compose an image-and-text circle post from a text input and up to three uploaded
 * pictures, then publish it for free or, at a daily count of 3 or more, through a paid flow.
 * Pictures chosen from the gallery or camera come back through onActivityResult, are uploaded, and
 * the returned domain plus url is added to the upload view. On submit, the text and pictures go
 * into the shared circleInfo, which the pay dialog extends with amount and bank code before
 * startRelease sends it. finish() deletes the draft cache after a successful publish or payment,
 * and otherwise saves the current draft, which initData restores on the next open.
 */
package com.bravalix.qiaqia.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.PayHtmlWarp;
import com.bravalix.qiaqia.bean.PublishCircleInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.fragment.CircleFragment;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.CustomInputView;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView;
import com.bravalix.qiaqia.widget.OpenCameraAlertDialog;
import com.bravalix.qiaqia.widget.SelectPayDialog;
import com.bravalix.qiaqia.wxapi.AliPayActivity;
import com.bravalix.qiaqia.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * 图文发布页面
 */

public class QiaQiaReleaseImgActivity extends TitleBaseActivity {
    @BindView(R.id.custom_input_view)
    CustomInputView customInputView;
    @BindView(R.id.custom_upload_imageview)
    CustomUpLoadImageView customUploadImageview;
    /**
     * Daily count returned by getTimes; it starts at 0, so a submit made before the async response
     * arrives takes the free path.
     */
    private int times = 0;
    /**
     * Set only after a successful publish or a payment result treated as success; finish() uses it
     * to choose between clearing and saving the draft.
     */
    private boolean shouldRefreshCircle = false;
    /**
     * Created lazily and shared by saveCache, onViewClicked and the pay dialog, so fields set in
     * one place stay set for the others.
     */
    PublishCircleInfo circleInfo;
    /**
     * Single cache file name behind getCacheFile, so saving, reading and cleaning the draft all
     * use the same file.
     */
    private static final String PUBLISH_CACHE = "publish_cache_img";

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle(" 图文发布");
        customInputView.setHintText("分享新鲜事");
        customUploadImageview.hideDemoImage();
        // The upload view's add-image tile opens the source chooser instead of a picker directly.
        customUploadImageview.setOpenAddImageClickLisenter(new CustomUpLoadImageView.OnOpenAddImageClickLisenter() {
            @Override
            public void onAddImageClick() {
                openSelectPhoto();
            }
        });
    }

    private void openSelectPhoto() {
        new OpenCameraAlertDialog(QiaQiaReleaseImgActivity.this)
                .builder()
                .setOnItemClickLisenter(new OpenCameraAlertDialog.OnOpenCameraIndex() {
                    @Override
                    public void OnItemClick(int index) {
                        // Index 0 opens the gallery at once; index 1 must first obtain
                        // permissions; any other index does nothing.
                        switch (index) {
                            case 0:
                                openPhoto();
                                break;
                            case 1:
                                //获取照相的权限
                                rxPermissiosCheckOpenCamera();
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Uses the same CHOOSE_REQUEST code as openPhoto, so onActivityResult handles camera and
     * gallery results the same way; cropping is on, so a crop path is normally present.
     */
    public void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪网格
                .selectionMode(PictureConfig.SINGLE)//单选
                .compress(false)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪网格
                .selectionMode(PictureConfig.SINGLE)//单选
                .compress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @SuppressLint("CheckResult")
    private void rxPermissiosCheckOpenCamera() {
        // Both permissions are requested together, and the single Boolean is true only when all of
        // them are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //相机启动代码
                            openCamera();
                        } else {
                            ToastUtils.showToast("您拒绝了关键权限");
                        }
                    }
                });
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment results are checked before the picker branch, so requestCode is not looked at
        // for them: 65536 and 65538 mark the circle for refresh and close the page, while 65537
        // and 65539 only log a failure event and leave the page open for another try.
        if (resultCode == 65536) {
            shouldRefreshCircle = true;
            UmenEventUtils.eventCirclePublishPaySucessClick();
            finish();
        } else if (resultCode == 65537) {
            UmenEventUtils.eventCirclePublishPayFailClick();
        } else if (resultCode == 65538) {
            shouldRefreshCircle = true;
            UmenEventUtils.eventCirclePublishPaySucessClick();
            finish();
        } else if (resultCode == 65539) {
            UmenEventUtils.eventCirclePublishPayFailClick();
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> index = PictureSelector.obtainMultipleResult(data);
            // Only a result with exactly one item is used, which matches single-selection mode; a
            // null or empty list is ignored.
            if (index != null && index.size() == 1) {
                LocalMedia localMedia = index.get(0);
                String path = localMedia.getPath();
                String cutPath = localMedia.getCutPath();
                // The cropped file is preferred; for example, an empty cutPath falls back to the
                // original path.
                if (!TextUtils.isEmpty(cutPath)) {
                    uploadImage(cutPath);
                } else {
                    uploadImage(path);
                }
            }
        }
    }

    @Override
    public void finish() {
        // Every exit passes through here, including the success paths that call finish(): after
        // success it returns result 10000, flags CircleFragment to refresh and deletes the draft,
        // and otherwise it saves the draft so the text and pictures survive leaving the page.
        if (shouldRefreshCircle) {
            setResult(10000);
            CircleFragment.setShouldRefreshUi();
            cleanPublishCache(QiaQiaReleaseImgActivity.this);
        } else {
            saveCache();
        }
        SystemUtils.hideKeyboard(QiaQiaReleaseImgActivity.this);
        super.finish();
    }

    /**
     * 清空缓存
     */
    public void cleanPublishCache(Context context) {
        File cacheFile = getCacheFile(context);
        FileUtils.cleanCacheObjectData(cacheFile);
    }

    /**
     * 保存缓存
     */
    private void saveCache() {
        // Reuses circleInfo if a submit already created it, so values set there are written into
        // the draft too; pictures are read by slot index 0 to 2.
        if (circleInfo == null) {
            circleInfo = new PublishCircleInfo();
        }
        String inputContent = customInputView.getText();
        circleInfo.setRemark(inputContent);
        String pictureUrl = customUploadImageview.getPictureUrl(0);
        circleInfo.setPicture1(pictureUrl);
        String pictureUrl1 = customUploadImageview.getPictureUrl(1);
        circleInfo.setPicture2(pictureUrl1);
        String pictureUrl2 = customUploadImageview.getPictureUrl(2);
        circleInfo.setPicture3(pictureUrl2);
        File cacheFile = getCacheFile(QiaQiaReleaseImgActivity.this);
        FileUtils.writeCacheObjectData(cacheFile, circleInfo);
    }

    /**
     * Static, so the draft file can be located without an instance, as readPublishCache does.
     */
    public static File getCacheFile(Context context) {
        return FileUtils.getCacheFile(context, PUBLISH_CACHE);
    }

    /**
     * Returns the raw cached object; initData casts it to PublishCircleInfo, and initUi returns
     * early when it is null.
     */
    public static Object readPublishCache(Context context) {
        Object o = FileUtils.loadCacheObjectData(getCacheFile(context));
        return o;
    }

    private void uploadImage(String imgeUrl) {
        // The loading dialog opened here is closed in both the success and the error callback.
        showLoadDialog();
        HttpPost.uploadOtherImage(this, imgeUrl, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> uploadImageOutherRelust) {
                // A null response, a non-zero status or missing data all count as a failed upload.
                if (uploadImageOutherRelust == null || uploadImageOutherRelust.getStatus() != 0 || uploadImageOutherRelust.getData() == null) {
                    ToastUtils.showToast("图片上传失败!");
                } else {
                    String domain = uploadImageOutherRelust.getData().getDomain();
                    String url = uploadImageOutherRelust.getData().getUrl();
                    // The display path is a plain concatenation, e.g. domain "img/" and url
                    // "a.jpg" give "img/a.jpg".
                    String fullpath = domain + url;
                    customUploadImageview.addImagePath(fullpath);
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception ex) {
                ex.printStackTrace();
                closeLoadDialog();
                ToastUtils.showToast("图片上传失败!");
            }
        });
    }

    @Override
    public void initData() {
        // Requests the daily count asynchronously, while the draft is restored synchronously right
        // after.
        getTimes();
        PublishCircleInfo publishCircleInfo = (PublishCircleInfo) readPublishCache(QiaQiaReleaseImgActivity.this);
        initUi(publishCircleInfo);
    }

    /**
     * 初始化缓存保存UI
     *
     * @param publishCircleInfo
     */
    private void initUi(PublishCircleInfo publishCircleInfo) {
        if (publishCircleInfo == null) return;
        // Pictures are added in order 1, 2, 3 and empty ones are skipped, so gaps close up: a
        // draft with only picture 2 set puts it in the first slot.
        if (!TextUtils.isEmpty(publishCircleInfo.getPicture1())) {
            customUploadImageview.addImagePath(publishCircleInfo.getPicture1());
        }
        if (!TextUtils.isEmpty(publishCircleInfo.getPicture2())) {
            customUploadImageview.addImagePath(publishCircleInfo.getPicture2());
        }
        if (!TextUtils.isEmpty(publishCircleInfo.getPicture3())) {
            customUploadImageview.addImagePath(publishCircleInfo.getPicture3());
        }
        customInputView.setText(publishCircleInfo.getRemark());

    }

    /**
     * 发布
     */
    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        String inputContent = customInputView.getText();
        // Empty text blocks publishing; the pictures are optional.
        if (TextUtils.isEmpty(inputContent)) {
            ToastUtils.showToast("内容不能为空");
            return;
        }
        if (circleInfo == null) {
            circleInfo = new PublishCircleInfo();
        }
        circleInfo.setComeFrom(2);
        circleInfo.setType(3);
        circleInfo.setRemark(inputContent);
        String picture1 = customUploadImageview.getPicture1();
        circleInfo.setPicture1(picture1);
        String picture2 = customUploadImageview.getPicture2();
        circleInfo.setPicture2(picture2);
        String picture3 = customUploadImageview.getPicture3();
        circleInfo.setPicture3(picture3);
        circleInfo.setClientTime(System.currentTimeMillis());
        // At 3 or more the user must pick a payment method; below that, the post is published for
        // free with isPay false and payType -1, which the free path never reads.
        if (times >= 3) {
            showSelectPayDialog();
        } else {
            startRelease(false, -1);
        }

    }

    public void startRelease(boolean isPay, int payType) {
        showLoadDialog();
        HttpPost.addSupplyBuying(circleInfo, new BaseObserver<WarpData<PayHtmlWarp>>() {
            @Override
            public void onSucess(WarpData<PayHtmlWarp> payHtmlWarp) {
                // The callback may arrive after the page has closed, so it returns without
                // touching the UI.
                if (isFinishing()) return;
                closeLoadDialog();
                // Status 0 is success: on the paid path the server's payment data goes to startPay
                // and the page stays open until onActivityResult receives the payment result,
                // while the free path sets the refresh flag so finish() clears the draft.
                if (payHtmlWarp.getStatus() == 0) {
                    if (isPay) {
                        startPay(payHtmlWarp, payType);
                    } else {
                        shouldRefreshCircle = true;
                        ToastUtils.showToast("发布成功");
                        getTimes();
                        finish();
                    }
                } else {
                    // Any non-zero status shows the server's own message.
                    ToastUtils.showToast(payHtmlWarp.getMsg());
                }
            }

            @Override
            public void onError(Exception ex) {
                if (isFinishing()) return;
                closeLoadDialog();
                ex.printStackTrace();
                ToastUtils.showToast("发布失败!");
            }
        });
    }

    private void startPay(WarpData<PayHtmlWarp> payHtmlWarp, int payType) {
        // payType 0 starts WeChat payment with the converted pay info, and any other value starts
        // Alipay with the pay HTML.
        if (payType == 0) {
            WXPayEntryActivity.startPublushCirclePay(QiaQiaReleaseImgActivity.this, payHtmlWarp.getData().toWxPayInfo());
        } else {
            AliPayActivity.startPublushCirclePay(QiaQiaReleaseImgActivity.this, payHtmlWarp.getData().getPayHtml());
        }
    }

    private void showSelectPayDialog() {
        new SelectPayDialog(QiaQiaReleaseImgActivity.this)
                .builder()
                .setSelectedPayLisenter(new SelectPayDialog.OnSelectedPayLisenter() {
                    @Override
                    public void select(int payType) {
                        // Both choices set amount "1" and their own bank code before publishing
                        // with the matching pay type; any other value is ignored.
                        switch (payType) {
                            case 0:
                                circleInfo.setAmount("1");
                                circleInfo.setBankCode("WECHATAPP");
                                startRelease(true, 0);
                                break;
                            case 1:
                                circleInfo.setAmount("1");
                                circleInfo.setBankCode("ALIPAYAPP");
                                startRelease(true, 1);
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_qia_img_release;
    }

    private void getTimes() {
        HttpPost.getUserTodayAddTimes(new BaseObserver<WarpData<Integer>>() {
            @Override
            public void onSucess(WarpData<Integer> integerWarpData) {
                if (isFinishing()) return;
                // Null data resets the count to 0; the empty onError keeps whatever value was
                // there before.
                if (integerWarpData.getData() != null) {
                    times = integerWarpData.getData();
                } else {
                    times = 0;
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }
}
