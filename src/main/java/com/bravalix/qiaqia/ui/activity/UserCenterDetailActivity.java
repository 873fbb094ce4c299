/*
 * Shows the signed-in user's profile from the local customer store and routes each row tap to the
 * screen that edits that field. onResume reloads the stored profile every time the screen comes
 * back, so values saved while another screen was open appear here. A new portrait goes through two
 * requests in order: uploadImage sends the picked file, and postUserHeader then stores the
 * returned path on the profile. After that the local store and the portrait view are updated, and
 * UserCenterFragment is flagged with setShouldReload(true). The activity also listens on EventBus
 * for UpUserHead events, which repaint the portrait.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.UpUserHead;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WorkType;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.fragment.NewUserCenterFragment;
import com.bravalix.qiaqia.ui.fragment.UserCenterFragment;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ArrayUtils;
import com.bravalix.qiaqia.utils.ChangeImgUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示用户详情
 */
public class UserCenterDetailActivity extends TitleBaseActivity {


    @BindView(R.id.center_user_portrait)
    ImageView centerUserPortrait;
    @BindView(R.id.user_detail_change_portrait)
    RelativeLayout userDetailChangePortrait;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.center_user_nick)
    RelativeLayout centerUserNick;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.center_user_name)
    RelativeLayout centerUserName;
    @BindView(R.id.tv_user_job)
    TextView tvUserJob;
    @BindView(R.id.center_user_job)
    RelativeLayout centerUserJob;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.center_user_mobile)
    RelativeLayout centerUserMobile;
    @BindView(R.id.tv_user_tele)
    TextView tvUserTele;
    @BindView(R.id.center_user_tele)
    RelativeLayout centerUserTele;
    @BindView(R.id.company_msg)
    RelativeLayout companyMsg;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.root_view_user_detail)
    LinearLayout rootViewUserDetail;
    /**
     * Work type found for the stored ID on the last loadUser call; null when the lookup has no
     * match.
     */
    private WorkType mWorkType;
    /**
     * Created on first use by showDialog and then reused for every request.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read once from the "ISboolean" extra, defaulting to false. It picks which fragment's
     * workTypes list loadUser searches and is passed on to the job-selection screen.
     */
    private boolean mISboolean;

    @Override
    public int getRootViewId() {
        return R.layout.activity_center_user_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The extra must be read before any loadUser call, because loadUser depends on it;
        // onResume runs after this.
        mISboolean = getIntent().getBooleanExtra("ISboolean",false);
        setRelustEnable();
        setTextTitle("详细资料");
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Lazily builds the single dialog instance, so repeated uploads show the same dialog again.
     */
    private void showDialog() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(UserCenterDetailActivity.this);
        loadingDialog.show();
    }

    /**
     * Does nothing if no upload has ever started, because the dialog is then still null.
     */
    private void closeDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView so that a destroyed activity no longer receives
        // UpUserHead events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        // Runs on first show and after every return from an edit screen, so the rows always
        // reflect the current local store.
        super.onResume();
        // 加载用户信息
        loadUser();
    }

    /**
     * 从本地获取用户信息，并加载
     */
    private void loadUser() {
        UserDetailDb user = CustomerHelper.INSTANCE().getUserDetail();
        // With no stored profile, every view keeps its previous text and only a toast is shown.
        if (user != null) {
            GlideUtils.loadRoundImage2(App.getApplictionContext(), user.getCustomHead(), centerUserPortrait, 10, R.mipmap.default_topimage);
            tvUserNick.setText(user.getNickname());
            tvUserName.setText(user.getLinkMan());

            // The numeric ID is turned into a string key by concatenation: for example, ID 3
            // becomes "3" before the lookup.
            if (!mISboolean) {
                mWorkType = ArrayUtils.getWorkTypeByKey(UserCenterFragment.workTypes, "" + user.getPersonWorkNatureID());
            } else {
                mWorkType = ArrayUtils.getWorkTypeByKey(NewUserCenterFragment.workTypes, "" + user.getPersonWorkNatureID());
            }
            // If no entry matches, the job row keeps whatever text it already had.
            if (mWorkType != null)
                tvUserJob.setText(mWorkType.getText());

            tvUserMobile.setText(user.getMobilePhone());
            tvUserTele.setText(StringUtils.splitComma(user.getPhone()));
            tvCompanyName.setText(user.getCompanyName());
        } else {
            ToastUtils.showToast("获取个人详细信息失败!");
        }

    }

    @OnClick({R.id.user_detail_change_portrait, R.id.center_user_nick, R.id.center_user_name,
            R.id.center_user_job, R.id.center_user_mobile, R.id.center_user_tele, R.id.company_msg,
            R.id.root_view_user_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts picking a new portrait. The chosen image comes back through onActivityResult.
            case R.id.user_detail_change_portrait:
                //更换头像
                ChangeImgUtils.getInstance().changeHeardIcon(UserCenterDetailActivity.this, this, true);
                break;
            case R.id.center_user_nick:
                // Both rows open the same name editor; the second argument tells it which field to
                // edit, 0 or 1.
                ActivityUtils.startEditNameActivity(UserCenterDetailActivity.this, 0);
                break;
            case R.id.center_user_name:
                ActivityUtils.startEditNameActivity(UserCenterDetailActivity.this, 1);
                break;
            case R.id.center_user_job:
                ActivityUtils.startSelectWrokActivity(UserCenterDetailActivity.this,mISboolean);
                break;
            case R.id.center_user_mobile:
                ActivityUtils.startBindMobileActivity(UserCenterDetailActivity.this);
                break;
            case R.id.center_user_tele:
                // A null or empty phone list makes the tap do nothing. One number opens the single
                // editor at index 0, and two or more open the list editor.
                List<String> phone = CustomerHelper.INSTANCE().getPhone();
                if (phone != null && phone.size() != 0) {
                    if (phone.size() == 1) {
                        ActivityUtils.startPhoneEditSingleActivity(UserCenterDetailActivity.this, 0);
                    } else {
                        ActivityUtils.startEditPhoneListActivity(UserCenterDetailActivity.this);
                    }
                }
                break;
            case R.id.company_msg:
                ActivityUtils.startUserCompanyActivity(UserCenterDetailActivity.this);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or unrecognised are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择器的请求码
                case 188:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only a selection of exactly one item is uploaded; any other count is dropped
                    // without a message.
                    if (localMediaList != null && localMediaList.size() == 1) {

                        LocalMedia localMedia = localMediaList.get(0);
                        if (localMedia != null) {
                            // Prefers the compressed file when the picker made one; otherwise it
                            // uploads the cropped file.
                            if (localMedia.isCompressed()) {
                                uploadImage(localMedia.getCompressPath());
                            } else {
                                uploadImage(localMedia.getCutPath());
                            }
                        }

                    }
                    break;
            }
        }
    }

    /**
     * First of the two portrait steps. It shows the loading dialog, uploads the local file, and on
     * success hands the returned domain and url to postUserHeader.
     */
    private void uploadImage(String path) {
        showDialog();
        HttpPost.uploadOtherImage(this, path, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> o) {
                // Only status 0 with a non-null payload moves on to saving the path. Any other
                // reply only closes the dialog, with no message.
                if (o != null && o.getStatus() == 0 && o.getData() != null) {
                    postUserHeader(o.getData().getDomain(), o.getData().getUrl());
                }
                closeDialog();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("上传失败");
                closeDialog();
            }
        });
    }

    /**
     * 上传头像连接到自己后台
     *
     * @param domain
     * @param url
     */
    public void postUserHeader(String domain, final String url) {

        // The request carries the relative url under "CustomHead" together with the signed-in
        // user's ID.
        HashMap<String, Object> headMap = new HashMap<>();
        headMap.put("CustomHead", url);
        headMap.put("UserID", UserManager.getUser().getUserID());
        // The full address is the domain plus the relative url: for example, domain "A/" and url
        // "b.jpg" give "A/b.jpg". The view and the local store use this full form.
        final String newUrl = domain + url;
        HttpPost.CustomHead(headMap, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo o) {
                // Only status 0 counts as success. Anything else, or a failed request, shows the
                // same failure toast.
                if (o != null && o.getStatus() == 0) {
                    GlideUtils.loadRoundImage(App.getApplictionContext(), newUrl, centerUserPortrait, 10, R.mipmap.default_topimage);
                    CustomerHelper.INSTANCE().updateCustomHead(newUrl);
                    GlideUtils.loadRoundImage(App.getApplictionContext(), newUrl, centerUserPortrait, 10, R.mipmap.default_topimage);

                    // Flags UserCenterFragment through its static setter after the new head has
                    // been saved.
                    UserCenterFragment.setShouldReload(true);
                } else {
                    ToastUtils.showToast("头像修改失败!");
                }
                closeDialog();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("头像修改失败!");
                closeDialog();
            }
        });

    }

    /**
     * Delivered on the main thread, so the portrait view can be updated directly from the event's
     * head value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadChanage(UpUserHead head) {
        GlideUtils.loadRoundImage(App.getApplictionContext(), head.getHead(), centerUserPortrait, 10, R.mipmap.default_topimage);
    }
}
