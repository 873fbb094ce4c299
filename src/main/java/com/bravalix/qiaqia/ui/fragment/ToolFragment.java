/*
 * Offers four shortcut buttons in a chat with the friend whose id arrives in the arguments:
 * camera, file, photo album and inquiry. Each tap first reports a fixed button code through
 * HttpPost.setAccumulativeButtom and then starts its action. Camera and file first ask for
 * permissions through RxPermissions and go on only if access is granted. The gallery, camera and
 * file picker are started on the host activity with request code 188 or 189, so their results go
 * to the activity rather than to this fragment.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 快捷添加图像
 */
public class ToolFragment extends BaseFragment {
    @BindView(R.id.iv_message_camera)
    TextView ivMessageCamera;//相机
    @BindView(R.id.iv_message_file)
    TextView ivMessageFile;//发送文件
    @BindView(R.id.iv_message_photo)
    TextView ivMessagePhoto;//相册
    @BindView(R.id.iv_message_price)
    TextView ivMessagePrice;//询单

    /**
     * Friend id read from the arguments in onAttach; it is 0 when the key is absent.
     */
    int fuserId;
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tool_message, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments must be set before the fragment is attached, because getArguments() is used
        // here without a null check.
        fuserId = getArguments().getInt("FRIEND_ID", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_message_camera, R.id.iv_message_file, R.id.iv_message_photo, R.id.iv_message_price})
    public void onViewClicked(View v) {
        // Each case sends its own code string before acting, so the tap is counted even if the
        // action is then refused.
        switch (v.getId()) {
            case R.id.iv_message_camera:
                HttpPost.setAccumulativeButtom("146");
                rxPermissiosCheckOpenCamera();
                break;
            case R.id.iv_message_file:
                HttpPost.setAccumulativeButtom("147");
                openFileChoose();
                break;
            case R.id.iv_message_photo:
                HttpPost.setAccumulativeButtom("145");
                openPhoto();
                break;
            case R.id.iv_message_price:
                HttpPost.setAccumulativeButtom("148");
                // The inquiry screen is started for a result on the host activity, carrying the
                // friend id.
                ActivityUtils.startSendInquiryActivityForRelust(getActivity(),fuserId);
                break;
        }
    }
    /**
     * 检测拍照的权限
     */
    private void rxPermissiosCheckOpenCamera() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Camera and storage are requested together; RxPermissions emits a single Boolean that is
        // true only when every requested permission is granted.
        Observable<Boolean> request = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    openCamera();
                } else {
                    ToastUtils.showToast("您拒绝了关键权限");
                }
            }
        });
    }
    /**
     * 检测选取文件的权限
     */
    private void openFileChoose() {

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Asks for storage access before opening the picker.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = FileUtils.createGetContentIntent();
                            // Request code 189 marks a file pick, and the result goes to the host
                            // activity's onActivityResult.
                            getActivity().startActivityForResult(intent, 189);
                        } else {
                            ToastUtils.showToast("您拒绝了关键权限");
                        }
                    }
                });
    }

    public void openPhoto() {
        // Picks a single image from the gallery, with the result delivered to the host activity
        // under request code 188, the same code openCamera uses.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)// 单选
                .forResult(188);
    }

    /**
     * 打开相机
     */
    public void openCamera() {

        // Reached from rxPermissiosCheckOpenCamera once access is granted; it shares request code
        // 188 with openPhoto, so the request code alone cannot tell a photo taken with the camera
        // from one picked in the gallery.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)// 单选
                .compress(true)
                .synOrAsy(true)
                .forResult(188);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing of its own; the pickers above were started with getActivity(), so their
        // results go to the host activity.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
