/*
 * Lets the user attach up to five pictures to one or more stock entries and submit them. initView
 * reads the entry ids and the list bean from the launching intent and stores the ids in
 * circleInfo. For a single editable entry it also preloads the existing images into the upload
 * widget. Adding a picture opens a dialog that leads to the gallery or, once permissions are
 * granted, the camera. The chosen image returns through onActivityResult with request code 188, is
 * uploaded, and its full address is appended to the widget; submitting copies the widget's five
 * picture slots into circleInfo and posts it with startRelease.
 */
package com.bravalix.qiaqia.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.Beanstockinsidepagelist;
import com.bravalix.qiaqia.bean.PayHtmlWarp;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.inventoryPhoto;
import com.bravalix.qiaqia.eventbean.EventShowUi;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView5;
import com.bravalix.qiaqia.widget.OpenCameraAlertDialog;
import com.bravalix.qiaqia.wxapi.AliPayActivity;
import com.bravalix.qiaqia.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//上传图片
public class InventoryUploadActivity extends TitleBaseActivity {

    private static final String PUBLISH_CACHE = "publish_cache_img";
    @BindView(R.id.custom_upload_imageview)
    CustomUpLoadImageView5 customUploadImageview;
    @BindView(R.id.textButto)
    LinearLayout mTextButto;
    private int times = 0;
    private boolean shouldRefreshCircle = false;//是否应该刷新圈子页面
    /**
     * Request body shared by two steps: initView sets the entry ids, and the submit click fills
     * the five picture names just before sending.
     */
    private inventoryPhoto circleInfo = new inventoryPhoto();
    /**
     * Domain returned by the most recent successful upload; getUrlsNoDomain strips it from
     * addresses that start with it.
     */
    private String mDomain;
    /**
     * List item passed in under the "BEAM" extra; its image URLs seed the widget when only one
     * entry is being edited.
     */
    private Beanstockinsidepagelist.inventoryUpload.ResultListBean mBeam;

    @Override
    public int getRootViewId() {
        return R.layout.activity_upload_image;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("上传图片");
        int[] intArrayExtra = getIntent().getIntArrayExtra("FRIEND_ID");
        mBeam = (Beanstockinsidepagelist.inventoryUpload.ResultListBean) getIntent().getSerializableExtra("BEAM");
        // Preloading happens only when exactly one id was passed and the bean's getIsShouwId()
        // equals 100; otherwise the widget starts empty, and the ids are still stored below.
        if (intArrayExtra.length == 1 && mBeam.getIsShouwId() == 100) {//只有一条时显示已有图片以便编辑
            initUi(mBeam);
        }
        circleInfo.setStockICInsideIDs(intArrayExtra);

        /**上传图片点击事件**/
        customUploadImageview.setOpenAddImageClickLisenter(new CustomUpLoadImageView5.OnOpenAddImageClickLisenter() {
            @Override
            public void onAddImageClick() {
                openSelectPhoto();
            }
        });

        /**图片规格说明点击事件**/
        mTextButto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startPictureSpecActivity(InventoryUploadActivity.this);
            }
        });
    }

    /**
     * 打开拍照或选择弹框
     */
    private void openSelectPhoto() {
        // The dialog reports index 0 for the gallery and 1 for the camera; any other index does
        // nothing.
        new OpenCameraAlertDialog(this).builder().setOnItemClickLisenter(new OpenCameraAlertDialog.OnOpenCameraIndex() {
            @Override
            public void OnItemClick(int index) {
                switch (index) {
                    case 0:
                        openPhoto();//打开相册
                        break;
                    case 1:
                        rxPermissiosCheckOpenCamera();//打开相机
                        break;
                }
            }
        }).show();
    }

    //打开相机
    public void openCamera() {
        // Single-image camera capture with cropping and no compression; request code 188 must
        // match the check in onActivityResult, or the result is ignored.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMode(1)
                .compress(false)
                .synOrAsy(true)
                .forResult(188);
    }


    //打开相册
    public void openPhoto() {
        // Uses the same options as openCamera but picks from the gallery, and it is reached
        // without a permission check.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMode(1)
                .compress(false)
                .forResult(188);
    }


    /**检测是否有关键权限**/
    private void rxPermissiosCheckOpenCamera() {
        // RxPermissions emits a single true only when both the camera and storage permissions are
        // granted, so denying either one shows the toast instead of opening the camera.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isPass) throws Exception {
                        if (isPass) {
                            openCamera();
                        } else {
                            ToastUtils.showToast("您拒绝了关键权限");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment result codes are tested before the request code, so any of these four values
        // is handled as a payment outcome whatever request produced it; the picker branch is
        // reached only for RESULT_OK.
        if (resultCode == 65536) {//表示成功
            shouldRefreshCircle = true;
            UmenEventUtils.eventCirclePublishPaySucessClick();//保存支付成功
            finish();
        } else if (resultCode == 65537) {//表示失败
            UmenEventUtils.eventCirclePublishPayFailClick();//保存支付失败
        } else  if (resultCode == 65538){
            shouldRefreshCircle=true;
            UmenEventUtils.eventCirclePublishPaySucessClick();//保存支付成功
            finish();
        }else if (resultCode==65539){
            UmenEventUtils.eventCirclePublishPayFailClick();//保存支付失败
        } else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // Only a result with exactly one item is uploaded; an empty or multiple selection is
            // dropped without a message.
            if (media != null && media.size() == 1) {
                LocalMedia m = media.get(0);
                String path = m.getPath();
                String cutPath = m.getCutPath();
                // Because cropping is enabled, the cropped file is preferred; the original path is
                // the fallback when no crop was produced.
                if (!TextUtils.isEmpty(cutPath)) {
                    uploadImage(cutPath);//上传裁剪后的图片
                } else {
                    uploadImage(path);//上传图片
                }
            }
        }
    }


    /**
     * 上传图片到服务器
     */
    private void uploadImage(String path) {
        // The loading dialog is closed on every path of both callbacks.
        showLoadDialog();
        HttpPost.uploadOtherImage(this, path, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> baseWarp) {
                // Status 0 with data counts as success. The displayed address is the domain plus
                // the relative url, e.g. domain D and url /a.jpg give D/a.jpg.
                if (baseWarp != null && baseWarp.getStatus() == 0 && baseWarp.getData() != null) {
                    mDomain = baseWarp.getData().getDomain();
                    customUploadImageview.addImagePath(baseWarp.getData().getDomain() + baseWarp.getData().getUrl());
                } else {
                    ToastUtils.showToast("图片上传失败!");
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                closeLoadDialog();
                ToastUtils.showToast("图片上传失败!");
            }
        });
    }

    /**
     * 显示已有的图片
     */
    private void initUi(Beanstockinsidepagelist.inventoryUpload.ResultListBean resultl) {

        if (resultl==null){
            return;
        }

        // Slots are filled in order 1 to 5 and empty URLs are skipped, so a bean with only urls 1
        // and 3 yields two images in the first two positions.
        if (!TextUtils.isEmpty(resultl.getImgUrl1())) {
            customUploadImageview.addImagePath(StringUtils.getUrlHttp(resultl.getImgUrl1()));
        }
        if (!TextUtils.isEmpty(resultl.getImgUrl2())) {
            customUploadImageview.addImagePath(StringUtils.getUrlHttp(resultl.getImgUrl2()));
        }
        if (!TextUtils.isEmpty(resultl.getImgUrl3())) {
            customUploadImageview.addImagePath(StringUtils.getUrlHttp(resultl.getImgUrl3()));
        }
        if (!TextUtils.isEmpty(resultl.getImgUrl4())) {
            customUploadImageview.addImagePath(StringUtils.getUrlHttp(resultl.getImgUrl4()));
        }
        if (!TextUtils.isEmpty(resultl.getImgUrl5())) {
            customUploadImageview.addImagePath(StringUtils.getUrlHttp(resultl.getImgUrl5()));
        }
    }

    public void startRelease(inventoryPhoto inventory) {
        showLoadDialog();
        HttpPost.getPhotonview(inventory, new BaseObserver<WarpData<Object>>() {
            @Override
            public void onSucess(WarpData<Object> baseWarp) {
                // Once the screen is finishing, the response is ignored.
                if (isFinishing()) {
                    return;
                }

                // Status 0 means the server accepted the pictures: an EventShowUi(1) is posted on
                // the default EventBus for other screens, and this one closes. Any other status
                // keeps the screen open so the user can retry.
                if (baseWarp.getStatus() == 0) {
                    ToastUtils.showToast("上传成功");
                    EventBus.getDefault().post(new EventShowUi(1));
                    finish();
                } else {
                    ToastUtils.showToast("上传失败");
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("上传失败!");
                closeLoadDialog();
            }
        });

    }


    /**
     * 调用支付
     */
    private void startPay(WarpData<PayHtmlWarp> baseWarp, int payType) {
        // payType 0 starts WeChat payment with the converted pay info; any other value opens the
        // Alipay flow with the returned pay HTML. Both outcomes come back through
        // onActivityResult.
        if (payType == 0) {
            WXPayEntryActivity.startPublushCirclePay(InventoryUploadActivity.this, baseWarp.getData().toWxPayInfo());
        } else {
            AliPayActivity.startPublushCirclePay(InventoryUploadActivity.this, baseWarp.getData().getPayHtml());
        }
    }

    /**图片地址删除域名**/
    public String getUrlsNoDomain(String url) {
        if (!TextUtils.isEmpty(mDomain) && url.startsWith(mDomain)) {
            return url.substring(mDomain.length());
        }
        return url.replace("http://", "/");
    }

    @OnClick({R.id.bt_submit, R.id.send_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Each slot is copied exactly as the widget returns it, so unfilled slots go into
                // the request as whatever getPictureN yields.
                String picName_1 = customUploadImageview.getPicture1();
                circleInfo.setPicName_1(picName_1);
                String picName_2 = customUploadImageview.getPicture2();
                circleInfo.setPicName_2(picName_2);
                String picName_3 = customUploadImageview.getPicture3();
                circleInfo.setPicName_3(picName_3);
                String picName_4 = customUploadImageview.getPicture4();
                circleInfo.setPicName_4(picName_4);
                String picName_5 = customUploadImageview.getPicture5();
                circleInfo.setPicName_5(picName_5);
                // circleInfo already holds the ids set in initView, so submitting needs no further
                // state.
                LogUtils.d("log", "info:" + circleInfo);
                startRelease(circleInfo);
                break;
            // The second button closes the screen without sending anything.
            case R.id.send_resume:
                finish();
                break;
        }

    }
}
