/*
 * Lets the user set their avatar either by choosing one of eleven bundled images or by picking,
 * cropping and compressing a gallery photo. Both paths end in uploadImage, which uploads a local
 * file and passes the returned domain and relative url to postUserHeader to register it as the
 * user's custom head. The loading dialog opened by uploadImage stays up across both requests and
 * is closed by whichever step ends the chain. On success the full url is saved locally and
 * broadcast, and the screen closes.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.ChooseHeadAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChooseHeadBean;
import com.bravalix.qiaqia.bean.UpUserHead;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.fragment.UserCenterFragment;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 选择图片
public class ChooseUserHeadActivity extends TitleBaseActivity {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    private ChooseHeadAdapter adapter;
    /**
     * Twelve tiles: the first eleven are bundled avatars, and the last opens the gallery instead
     * of being selectable.
     */
    private List<ChooseHeadBean> list;

    @Override
    public int getRootViewId() {
        return R.layout.activity_choose_head;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        initStatusBar("#00000000");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycle.setLayoutManager(gridLayoutManager);
        list = new ArrayList<>();
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head1));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head2));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head3));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head4));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head5));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head6));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head7));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head8));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head9));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head10));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head11));
        list.add(new ChooseHeadBean(false, R.mipmap.custom_head_other));
        adapter = new ChooseHeadAdapter(list);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position1) {
                // The last position is the gallery tile; a tap on any other position toggles a
                // bundled avatar.
                if (position1 == list.size() - 1) {
                    openPhoto();
                } else {
                    changeState(position1);
                }

            }
        });
    }

    private void openPhoto() {
        // Single-image pick with crop and compression; the result comes back through
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Drawable resource id of the selected bundled avatar, or 0 when none is selected; changeState
     * enables the confirm button when it sets this and disables it when it resets it to 0.
     */
    private int chooseId;

    /**
     * Single-choice toggle. For example, with nothing chosen, tapping position 2 selects
     * custom_head3 and enables the button; tapping 2 again clears it, sets chooseId to 0 and
     * disables the button; tapping 5 instead moves the selection there.
     */
    private void changeState(int pos) {
        for (int i = 0; i < list.size(); i++) {
            ChooseHeadBean bean = list.get(i);
            if (i == pos) {
                if (bean.isChoose()) {
                    bean.setChoose(false);
                    chooseId = 0;
                    sureBtn.setEnabled(false);
                } else {
                    bean.setChoose(true);
                    chooseId = bean.getRes();
                    sureBtn.setEnabled(true);
                }
            } else {
                bean.setChoose(false);
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored.
        if (resultCode == -1) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // Exactly one item is expected because the picker runs in single mode.
                if (localMedias != null && localMedias.size() == 1) {
                    LocalMedia localMedia = localMedias.get(0);
                    if (localMedia != null) {
                        // Uses the compressed file when there is one, otherwise the cropped file.
                        if (localMedia.isCompressed()) {
                            uploadImage(localMedia.getCompressPath());
                        } else {
                            uploadImage(localMedia.getCutPath());
                        }
                    }
                }
            }
        }
    }

    private void uploadImage(String path) {
        showLoadDialog();
        HttpPost.uploadOtherImage(this, path, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> uploadImageRelustWarpData) {
                // A null wrapper, a non-zero status or missing data all count as failure and end
                // the chain here, closing the dialog.
                if (uploadImageRelustWarpData == null || uploadImageRelustWarpData.getStatus() != 0 || uploadImageRelustWarpData.getData() == null) {//上传失败
                    ToastUtils.showToast("上传失败");
                    closeLoadDialog();
                } else {//上传成功
                    // The dialog stays open here; postUserHeader closes it when the second request
                    // returns.
                    postUserHeader(uploadImageRelustWarpData.getData().getDomain(), uploadImageRelustWarpData.getData().getUrl());
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("上传失败");
                closeLoadDialog();
            }
        });

    }

    public void postUserHeader(final String domin, final String url) {

        Map<String, Object> map = new HashMap<>();
        // The server gets only the relative url, while the local copy and the event use domain +
        // url; for example, domain "d/" and url "a.png" store "d/a.png".
        map.put("CustomHead", url);
        map.put("UserID", UserManager.getUser().getUserID());
        final String newUrl = domin + url;
        HttpPost.CustomHead(map, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                closeLoadDialog();
                if (verifyInfo != null && verifyInfo.getStatus() == 0) {
                    ToastUtils.showToast("头像修改成功!");
                    CustomerHelper.INSTANCE().updateCustomHead(newUrl);
                    // Flags the user center for reload and posts UpUserHead with the full url to
                    // subscribers.
                    UserCenterFragment.setShouldReload(true);
                    EventBus.getDefault().post(new UpUserHead(newUrl));
                } else {
                    ToastUtils.showToast("头像修改失败!");
                }
                // Runs for both accepted and rejected responses; only onError leaves the screen
                // open.
                ChooseUserHeadActivity.this.finish();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("头像修改失败!");
                closeLoadDialog();
            }
        });

    }

    @OnClick({R.id.sure_btn, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // Decodes the chosen bundled drawable and writes it to a local file, so the
                // bundled and gallery paths share the same upload; nothing is uploaded when the
                // returned path is empty.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), chooseId);
                String saveBitmapToLocal = FileUtils.saveBitmapToLocal(bitmap, this);
                if (!TextUtils.isEmpty(saveBitmapToLocal)) {
                    uploadImage(saveBitmapToLocal);
                }
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }
}
