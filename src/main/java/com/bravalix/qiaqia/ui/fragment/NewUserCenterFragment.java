/*
 * Shows the signed-in user's profile and a set of settings on a pull-to-refresh user-center
 * screen. It fills the screen from the locally cached user detail first and then replaces that
 * with a server copy. It also keeps the message-reminder, overlay-permission and contact-search
 * switches in line with the server or stored preferences. onCreateView binds the views and then
 * runs initView before initData, and a pull-to-refresh runs initData again. Some state is shared:
 * the static workTypes list is filled from the server, the static shouldReload flag makes onResume
 * reload the cache once, and versionInfo, captured by checkVersion, decides what startCheckVersion
 * does. A picture chosen for the top background comes back through onActivityResult and is
 * uploaded, and its stored address is written to the local cache.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.internal.LinkedTreeMap;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WorkType;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnHomeMsgLisenter;
import com.bravalix.qiaqia.lisenter.OnVersionLisenter;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.UpdateActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.ChangeImgUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.VersionUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewUserCenterFragment extends Fragment {
    /**
     * Kept so that onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.setting_top_bg)
    ImageView settingBg;
    @BindView(R.id.center_top_bg)
    ImageView topBg;
    @BindView(R.id.center_user_portrait)
    RelativeLayout centerUserPortrait;
    @BindView(R.id.iv_center_user_portrait)
    ImageView ivCenterUserPortrait;
    @BindView(R.id.user_head_tip_tv)
    TextView userHeadTip;
    @BindView(R.id.center_user_name)
    TextView centerUserName;
    @BindView(R.id.user_level_icon)
    ImageView levelIcon;
    @BindView(R.id.center_user_content)
    TextView centerUserContent;
    @BindView(R.id.center_user_notify)
    LinearLayout userNotify;
    @BindView(R.id.center_user_friend)
    LinearLayout centerUserFriend;
    @BindView(R.id.center_user_contact)
    RelativeLayout centerUserContact;
    @BindView(R.id.setting_check_version)
    RelativeLayout settingCheckVersion;
    @BindView(R.id.setting_about)
    RelativeLayout settingAbout;
    @BindView(R.id.tv_setting_about)
    TextView tvSettingAbout;
    @BindView(R.id.ui_button)
    UISwitchButton uiButton;
    @BindView(R.id.message_button)
    UISwitchButton messageButton;
    @BindView(R.id.ui_search)//添加人脉搜索开关
            UISwitchButton uiSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.icon5)
    ImageView icon5;
    @BindView(R.id.top_bg_tip)
    TextView bgTip;

    /**
     * Static, so the list is shared by every instance. It stays empty until initWorkType first
     * succeeds.
     */
    public static List<WorkType> workTypes = new ArrayList<>();

    /**
     * Static, so other code can ask for a cache reload without holding a reference to this
     * fragment. onResume uses the flag once and then clears it.
     */
    private static boolean shouldReload = false;
    /**
     * Null until checkVersion reports a newer version; startCheckVersion treats null as "already
     * up to date".
     */
    VersionResponse versionInfo;
    private OnHomeMsgLisenter onHomeMsgLisenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_center, container, false);
        // Binding has to happen before initView and initData, because both use the bound view
        // fields right away.
        unbinder = ButterKnife.bind(this, view);
        // Cleared here because initData loads the cache anyway, so an earlier request would only
        // cause a second, redundant reload on the first onResume.
        setShouldReload(false);
        initView();
        initData();
        return view;
    }

    public static void setShouldReload(boolean b) {
        NewUserCenterFragment.shouldReload = b;
    }

    public void setOnHomeMsgLisenter(OnHomeMsgLisenter onHomeMsgLisenter) {
        this.onHomeMsgLisenter = onHomeMsgLisenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when another part of the code has set the flag, then resets it so later
        // resumes skip the reload. The overlay-switch state is synced on every resume.
        if (shouldReload) {
            loadCache();
            setShouldReload(false);
        }
        messageTip();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {

        super.onViewStateRestored(savedInstanceState);
    }


    /**
     * The loading dialog opened here is closed only in the getUserDetail callbacks. loadCache runs
     * before the network calls so the screen has data at once. Pull-to-refresh calls this whole
     * method again.
     */
    private void initData() {
        ((HomeActivity) getActivity()).showLoading();
        initWorkType();
        loadCache();
        getUserDetail();//获取用户uid的详细信息
        getIsDisturb();
        getuserbiddingservicelist();
    }

    //设置开关获取状态
    public void messageTip() {
        // The stored value defaults to false when it is missing. setCheckedNoCallLisenter is used
        // so that syncing does not fire the listener, which would open the system settings page.
        if ((boolean) SPUtil.get(getActivity(), "qia_qia_message_tip", false)) {
            messageButton.setCheckedNoCallLisenter(true);
        } else {
            messageButton.setCheckedNoCallLisenter(false);
        }
    }

    //查询工作职位信息
    private void initWorkType() {
        // On failure the callback does nothing, so any list loaded earlier stays in place.
        HttpPost.GetPersonWorkType(new BaseObserver<List<WorkType>>() {

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSucess(List<WorkType> workTypes) {
                // The shared list is cleared and refilled in place rather than swapped, so code
                // holding the same list object sees the new contents.
                NewUserCenterFragment.workTypes.clear();
                NewUserCenterFragment.workTypes.addAll(workTypes);
            }
        });
    }


    private void loadCache() {
        // Returns null when nothing is cached. In that case nothing is shown, and refreshLayout
        // stays hidden until the server reply reaches showUi.
        UserDetailDb userDetail = CustomerHelper.INSTANCE().getUserDetail();//加载本地个人信息
        if (userDetail != null) {
            showUi(userDetail);//个人信息显示
            //打开消息提示
            if (userDetail.isMsgRemind()) {
                // The silent setter keeps this sync from starting the confirm dialog or the server
                // request tied to uiButton.
                uiButton.setCheckedNoCallLisenter(true);
            } else {
                uiButton.setCheckedNoCallLisenter(false);
            }
            //判断是否设置了头像
            checkUserHead();
        }
    }

    //判断是否有头像的设置
    public void checkUserHead() {
        // Reads the cached detail again instead of taking a parameter, so it depends on a cached
        // detail existing; loadCache calls it only after its own null check.
        if (TextUtils.isEmpty(CustomerHelper.INSTANCE().getUserDetail().getCustomHead())) {//没有头像显示提示
            userHeadTip.setVisibility(View.VISIBLE);
        } else {
            //移除提示
            userHeadTip.setVisibility(View.GONE);
        }
    }

    /**
     * 加载个人信息
     */
    private void getUserDetail() {
        // Both callbacks first check that the activity is still alive before closing the loading
        // dialog. They then check that the view still exists, because refreshLayout is only bound
        // while it does.
        HttpPost.getfrienddetail(UserManager.getUser().getUserID(), new BaseObserver<UserDetailDb>() {

            @Override
            public void onError(Exception e) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ((HomeActivity) getActivity()).closeLoadDialog();
                if (getView() == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                ToastUtils.showToast("个人信息刷新失败!");
            }

            @Override
            public void onSucess(UserDetailDb userDetailDb) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ((HomeActivity) getActivity()).closeLoadDialog();
                if (getView() == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A reply whose user ID is 0 counts as a failure: for example, a detail with
                // userID 0 only shows the failure toast and leaves the screen as it was.
                if (userDetailDb.getUserID() != 0) {
                    showUi(userDetailDb);//个人信息显示
                } else {
                    ToastUtils.showToast("个人信息刷新失败!");
                }
            }
        });
    }

    /**
     * 显示个人信息数据
     *
     * @param userDetailDb
     */
    private void showUi(UserDetailDb userDetailDb) {
        // The null guard covers only the field updates; refreshLayout is still made visible at the
        // end even when the detail is null.
        if (userDetailDb != null) {
            // With a background address set, the upload hint is hidden. Without one, the hint is
            // shown and the default top background resource is passed as the fallback.
            if (!TextUtils.isEmpty(userDetailDb.getHeadBackgroundImg())) {//存在背景图
                bgTip.setVisibility(View.GONE);
                GlideUtils.loadImage(App.getApplictionContext(), userDetailDb.getHeadBackgroundImg(), topBg, R.mipmap.my_top_background);
            } else {
                bgTip.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(App.getApplictionContext(), "", topBg, R.mipmap.my_top_background);
            }
            GlideUtils.loadRoundImageByBorder(App.getApplictionContext(), userDetailDb.getCustomHead(), ivCenterUserPortrait, R.mipmap.default_topimage);
            //设置名字
            centerUserName.setText(userDetailDb.getShowName());
            //设置公司信息
            centerUserContent.setText(userDetailDb.getCompanyName());

            // The badge is chosen in order of priority: an official enterprise gets the company
            // logo even if it is also VIP, a VIP gets the V icon, and otherwise the badge is
            // INVISIBLE. INVISIBLE keeps its space in the layout, while the five icons below use
            // GONE and free theirs.
            if (userDetailDb.isOfficialEnt()) {//官方企业号
                levelIcon.setVisibility(View.VISIBLE);
                levelIcon.setImageResource(R.mipmap.qiaqia_company_logo);
            } else {
                if (userDetailDb.isVIP()) {
                    levelIcon.setVisibility(View.VISIBLE);
                    levelIcon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
                } else {
                    levelIcon.setVisibility(View.INVISIBLE);
                }
            }
            // The five flags map one-to-one, in order, onto icon1 to icon5.
            if (userDetailDb.isHonesty()) {
                icon1.setVisibility(View.VISIBLE);
            } else {
                icon1.setVisibility(View.GONE);
            }
            if (userDetailDb.isBCP()) {
                icon2.setVisibility(View.VISIBLE);
            } else {
                icon2.setVisibility(View.GONE);
            }
            if (userDetailDb.isISCP()) {
                icon3.setVisibility(View.VISIBLE);
            } else {
                icon3.setVisibility(View.GONE);
            }
            if (userDetailDb.isBrand()) {
                icon4.setVisibility(View.VISIBLE);
            } else {
                icon4.setVisibility(View.GONE);
            }
            if (userDetailDb.isQualitySupplier()) {
                icon5.setVisibility(View.VISIBLE);
            } else {
                icon5.setVisibility(View.GONE);
            }
        }
        // Reveals the content that initView hid, so it first appears after cached or server data
        // has gone through this method.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    //初始化控件
    private void initView() {
        // The version check runs asynchronously; its result is only stored for startCheckVersion
        // to use later.
        checkVersion();//检查版本信息
        refreshLayout.setVisibility(View.GONE);
        tvSettingAbout.setText(ClientConfig.VERSION);
        // Loading more is turned off, leaving pull-down as the only gesture; it reruns initData,
        // which shows the loading dialog again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        uiButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on goes through a confirmation dialog first; turning it off
                // sends 0 to the server straight away.
                if (b) {
                    openMsgTip();
                } else {
                    setSetdisturb(0);
                }
            }
        });
        messageButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On Android 6.0 and later, any toggle opens the system overlay-permission page.
                // The activity starts it with request code 100, so the result goes to the
                // activity, not to this fragment's onActivityResult. Below 6.0 the toggle does
                // nothing. messageTip resets the switch from the stored preference on the next
                // resume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //打开悬浮窗权限设置页
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                    getActivity().startActivityForResult(intent, 100);
                }
            }
        });
        //添加人脉搜索开关
        uiSearch.setChecked((boolean) SPUtil.get(getActivity(), SEARCH, false));//添加人脉搜索开关初始化状态
        uiSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle first calls setAccumulativeButtom with this switch's code and then
                // stores the new state under the SEARCH key.
                HttpPost.setAccumulativeButtom("054");
                if (isChecked) {
                    SPUtil.put(getActivity(), SEARCH, true);
                } else {
                    SPUtil.put(getActivity(), SEARCH, false);
                }
            }
        });
    }

    //开启消息提醒前的确认提示
    private void openMsgTip() {

        // "已经设置" sends 1 to the server. "查看教程" silently flips the switch back and opens the
        // tutorial page.
        final AlertDialog dialog = new AlertDialog(getActivity()).builder().setTitle("提醒").setMsg("请确保您已点击下方红色字体并按照教程完成了设置，否则该功能不会生效！", 17).setPositiveButton("已经设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSetdisturb(1);
            }
        }).setNegativeButton("查看教程", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
                ActivityUtils.startOfficialShowActivity(getActivity());
            }
        });
        // Because the dialog cannot be cancelled, the user must pick one of the two buttons, so
        // the switch is never left on without either a request or a revert.
        dialog.setCancelable(false);
        dialog.show();
    }

    //获取打扰状态——设置开关状态
    public void getIsDisturb() {
        // Gson parses the untyped data into a LinkedTreeMap and turns JSON numbers into Double,
        // which is why the flags are cast to Double and compared with 1.0. For example, IsDisturb
        // 1 and IsMsgRemind 0 store do-not-disturb as true and reminders as false, and uncheck
        // uiButton.
        HttpPost.getIsDisturb(new BaseObserver<WarpData<Object>>() {

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSucess(WarpData<Object> data) {
                Object otherData = data.getData();
                if (otherData != null) {
                    LinkedTreeMap treeMap = (LinkedTreeMap) otherData;
                    Double isDisturb = (Double) treeMap.get("IsDisturb");//免打扰
                    Double isMsgRemind = (Double) treeMap.get("IsMsgRemind");//消息推送
                    if (isDisturb == 1.0) {
                        CustomerHelper.INSTANCE().updateIsDisturb(true);//免打扰
                    } else {
                        CustomerHelper.INSTANCE().updateIsDisturb(false);

                    }
                    if (isMsgRemind == 1.0) {
                        CustomerHelper.INSTANCE().updateIsMsgRemind(true);
                        // Only the message reminder flag drives uiButton here, on or off.
                        uiButton.setCheckedNoCallLisenter(true);
                    } else {
                        CustomerHelper.INSTANCE().updateIsMsgRemind(false);
                        uiButton.setCheckedNoCallLisenter(false);
                    }
                }
            }
        });
    }

    /**
     * isEnabled is expected to be 1 or 0. The switch has already moved when this runs, so a
     * network error or a non-zero status flips it back silently. A value other than 0 or 1 with
     * status 0 produces no toast and no cache update.
     */
    public void setSetdisturb(final int isEnabled) {

        HttpPost.setismsgremind(isEnabled, new BaseObserver<VerifyInfo>() {

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("设置失败");
                uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
            }

            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                if (verifyInfo.getStatus() == 0) {
                    if (isEnabled == 1) {
                        ToastUtils.showToast("开启成功");
                        CustomerHelper.INSTANCE().updateIsMsgRemind(true);
                    } else if (isEnabled == 0) {
                        ToastUtils.showToast("关闭成功");
                        CustomerHelper.INSTANCE().updateIsMsgRemind(false);
                    }
                } else {
                    ToastUtils.showToast("设置失败");
                    uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the callbacks above find no stale view references after the
        // view is destroyed.
        unbinder.unbind();
    }

    /**
     * Ids listed together fall through to the same case. For example, tapping the head-image hint
     * does the same as tapping the portrait.
     */
    @OnClick({R.id.setting_top_bg, R.id.center_top_bg, R.id.center_user_portrait, R.id.center_user_notify,
            R.id.center_user_friend, R.id.center_user_contact, R.id.setting_check_version, R.id.setting_about, R.id.tv_setting_about, R.id.qiaqia_official_id_layout,
            R.id.setting_contact, R.id.setting_message_tv, R.id.user_manager, R.id.user_head_tip_tv})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //更换大背景
            case R.id.setting_top_bg:
            case R.id.center_top_bg:
                HttpPost.setAccumulativeButtom("051");
                ChangeImgUtils.getInstance().changeHeardIcon(getActivity(), this, false);
                break;
            //设置自己的信息
            case R.id.user_head_tip_tv:
            case R.id.center_user_portrait:
                HttpPost.setAccumulativeButtom("053");
                ActivityUtils.startUserCenterDetailActivity(getActivity(), true);
                break;
            //消息提醒
            case R.id.center_user_notify:
                ActivityUtils.startNotifySettingActivity(getActivity());
                break;
            //我的好友
            case R.id.center_user_friend:
                ActivityUtils.startFriendActivity(getActivity());
                break;
            //版本更新
            case R.id.setting_check_version:
            case R.id.tv_setting_about:
                startCheckVersion();
                break;
            //关于巧巧
            case R.id.setting_about:
                HttpPost.setAccumulativeButtom("057");
                ActivityUtils.startAboutActivity(getActivity());
                break;
            //联系客服
            case R.id.setting_contact:
                HttpPost.setAccumulativeButtom("058");
                // The phone number comes from a string resource and is passed to CallPhoneTools.
                String tel = getResources().getString(R.string.tel_phone);
                CallPhoneTools.startCallPhone(getActivity(), tel);
                break;
            //官方消息
            case R.id.qiaqia_official_id_layout:
                HttpPost.setAccumulativeButtom("056");
                ChatStatus status = new ChatStatus();
                // Opens a chat whose friend user ID is a fixed value parsed from a string literal.
                status.setFriendUserid(Integer.parseInt("1381507"));
                ActivityUtils.startChatActivity(getActivity(), status);
                break;
            case R.id.setting_message_tv://查看教学文档
                ActivityUtils.startOfficialShowActivity(getActivity());
                break;
            case R.id.user_manager:
                HttpPost.setAccumulativeButtom("055");
                ActivityUtils.startUserManagerActivity(getActivity());
                break;
        }
    }

    //检测版本信息
    private void checkVersion() {
        // Only haveNewVersion stores anything; the onSucess callback is left empty.
        VersionUtils.checkVersion(new OnVersionLisenter() {
            @Override
            public void haveNewVersion(VersionResponse versionInfo) {
                NewUserCenterFragment.this.versionInfo = versionInfo;
            }

            @Override
            public void onSucess() {

            }
        });
    }

    private void startCheckVersion() {
        // A null versionInfo or status 0 both show the up-to-date toast. Any other status opens
        // UpdateActivity with request code 0, which onActivityResult does not handle, and sets the
        // slide animation on the host activity.
        if (versionInfo != null) {
            if (versionInfo.getStatus() == 0) {
                ToastUtils.showToast("已经是最新版本");
            } else {
                Intent intent = new Intent(getActivity(), UpdateActivity.class);
                intent.putExtra("version", versionInfo);
                startActivityForResult(intent, 0);
                ((HomeActivity) getActivity()).overridePendingTransition(R.anim.update_slide_in, R.anim.update_slide_out);
            }
        } else {
            ToastUtils.showToast("已经是最新版本");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with CHOOSE_REQUEST are handled. The selection must hold exactly
        // one item; the compressed path is used when compression happened, otherwise the cropped
        // path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() == 1) {
                        LocalMedia media = selectList.get(0);
                        if (media != null) {
                            if (media.isCompressed()) {
                                uploadImage(media.getCompressPath());
                            } else {
                                uploadImage(media.getCutPath());
                            }
                        }
                    }
                    break;

            }
        }
    }

    private void uploadImage(final String compressPath) {//上传图片，更新本地数据

        // On status 0 with data, the cache stores the domain joined directly to the url (domain
        // "D" plus url "U" gives "DU"). The view is loaded from the local file path instead. A
        // non-zero status or null data changes nothing and shows no toast.
        HttpPost.uploadHeadBackImage(getActivity(), compressPath, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("上传失败!");
            }

            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> uploadImageInfoWarpData) {
                if (uploadImageInfoWarpData != null && uploadImageInfoWarpData.getStatus() == 0) {
                    if (uploadImageInfoWarpData.getData() != null) {
                        bgTip.setVisibility(View.GONE);
                        String domain = uploadImageInfoWarpData.getData().getDomain();
                        String url = uploadImageInfoWarpData.getData().getUrl();
                        CustomerHelper.INSTANCE().updateHeadBackBg(domain + url);
                        GlideUtils.loadImage(App.getApplictionContext(), compressPath, topBg, R.mipmap.my_top_background);
                    }
                }
            }
        });
    }

    /**
     * Preference key shared by the contact-search switch's initial read and its writes.
     */
    public static String SEARCH = "search";

    private void getuserbiddingservicelist() {
        if (HomeActivity.isBinding) {
        }
    }
}
