/*
 * Shows the current user's profile: header background, portrait, name, company, a level badge and
 * five marker icons. It also holds three switches and opens other screens from its click targets.
 * After binding, initView hides the content, and initData shows the host's loading dialog.
 * initData then fills the shared static work-type list, paints the UI from the locally cached user
 * detail, and replaces it with server data. It also syncs the reminder switch from the server and
 * reveals the bidding entry when HomeActivity asks for it. The static shouldReload flag lets other
 * code request one cache repaint on the next onResume. Pull-to-refresh reruns initData. A picked
 * header image comes back through onActivityResult and is uploaded.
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
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WorkType;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnHomeMsgLisenter;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.ChangeImgUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//这个fragment 显示用户信息
public class UserCenterFragment extends Fragment {
    /**
     * Static and shared by every instance and any other reader. It is replaced wholesale only when
     * the work-type request succeeds. On error it keeps whatever it held before, which may be
     * empty.
     */
    public static List<WorkType> workTypes = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Static, so a request to reload made through setShouldReload applies to whichever instance
     * resumes next.
     */
    private static boolean shouldReload = false;

    @BindView(R.id.setting_top_bg)
    ImageView settingBg;
    @BindView(R.id.center_top_bg)
    ImageView topBg;
    @BindView(R.id.iv_center_user_portrait)
    ImageView ivCenterUserPortrait;
    @BindView(R.id.center_user_name)
    TextView centerUserName;
    @BindView(R.id.user_level_icon)
    ImageView levelIcon;
    @BindView(R.id.center_user_content)
    TextView centerUserContent;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.center_user_jinjia)
    LinearLayout jinjiaLayout;
    @BindView(R.id.ui_button)
    UISwitchButton uiButton;
    @BindView(R.id.message_button)
    UISwitchButton messageButton;
    @BindView(R.id.ui_search)
    UISwitchButton uiSearch;
    @BindView(R.id.center_user_portrait)
    RelativeLayout centerUserPortrait;
    @BindView(R.id.center_user_setting)
    LinearLayout centerUserSetting;
    @BindView(R.id.center_user_wallet)
    LinearLayout centerUserWallet;
    @BindView(R.id.center_user_contact)
    RelativeLayout centerUserContact;
    @BindView(R.id.center_user_friend)
    LinearLayout centerUserFriend;
    @BindView(R.id.center_user_offer)
    LinearLayout centerUserOffer;
    @BindView(R.id.center_user_inquiry)
    LinearLayout centerUserInquiry;
    @BindView(R.id.user_head_tip_tv)
    TextView userHeadTip;
    @BindView(R.id.top_bg_tip)
    TextView bgTip;
    @BindView(R.id.center_user_notify)
    LinearLayout userNotify;
    private OnHomeMsgLisenter onHomeMsgLisenter;
    /**
     * Preference key that stores the state of the uiSearch switch through SPUtil.
     */
    public static String SEARCH = "search";

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView and initData run, because both touch the bound
        // fields at once.
        View rootView = inflater.inflate(R.layout.fragment_center, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A freshly created view loads the cache inside initData anyway, so any pending reload
        // request is dropped here.
        setShouldReload(false);
        initView();
        initData();
        return rootView;
    }

    /**
     * Static, so callers can flag a reload without holding a reference to the fragment.
     */
    public static void setShouldReload(boolean shouldReload) {
        UserCenterFragment.shouldReload = shouldReload;
    }

    public void setOnHomeMsgLisenter(OnHomeMsgLisenter onHomeMsgLisenter) {
        this.onHomeMsgLisenter = onHomeMsgLisenter;
    }

    @Override public void onResume() {
        super.onResume();

        // The cache is repainted at most once per request: the flag is cleared right after use.
        if (UserCenterFragment.shouldReload) {
            loadCache();
            setShouldReload(false);
        }

        // Runs on every resume, so the overlay switch always reflects the stored preference,
        // whatever was toggled while the fragment was away.
        messageTip();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Order matters here: the cache paints the screen at once, and the later server reply
     * overwrites it. The cast requires the host to be HomeActivity. Pull-to-refresh calls this
     * again, so the loading dialog is shown on every refresh too.
     */
    private void initData() {
        ((HomeActivity) getActivity()).showLoading();
        initWorkType();
        loadCache();
        getUserDetail();
        getIsDisturb();
        getuserbiddingservicelist();
    }

    public void messageTip() {
        // With no stored value this reads false. The no-callback setter is used so that syncing
        // the switch does not fire its listener, which would open the overlay-permission settings.
        Boolean isOpenTip = (Boolean) SPUtil.get(getActivity(), "qia_qia_message_tip", false);
        if (isOpenTip) {
            messageButton.setCheckedNoCallLisenter(true);
        } else {
            messageButton.setCheckedNoCallLisenter(false);
        }
    }

    private void initWorkType() {
        // On success the list is cleared and refilled with the returned items. Errors are ignored.
        HttpPost.GetPersonWorkType(new BaseObserver<List<WorkType>>() {
            @Override public void onSucess(List<WorkType> worktypes) {
                workTypes.clear();
                workTypes.addAll(worktypes);
            }

            @Override public void onError(Exception e) {

            }
        });
    }

    /**
     * Does nothing when no user detail is cached, and the content then stays hidden until the
     * server reply arrives. The reminder switch is set without a callback, so restoring it sends
     * no request.
     */
    private void loadCache() {
        UserDetailDb detailDb = CustomerHelper.INSTANCE().getUserDetail();
        if (detailDb != null) {
            showUi(detailDb);
            if (detailDb.isMsgRemind()) {
                uiButton.setCheckedNoCallLisenter(true);
            } else {
                uiButton.setCheckedNoCallLisenter(false);
            }
            checkUserHead();
        }
    }

    public void checkUserHead() {
        // Expects a cached user detail to exist; loadCache calls this only after finding one. An
        // empty or missing portrait URL shows the prompt to set a head image.
        String head = CustomerHelper.INSTANCE().getUserDetail().getCustomHead();
        if (TextUtils.isEmpty(head)) {
            userHeadTip.setVisibility(View.VISIBLE);
        } else {
            userHeadTip.setVisibility(View.GONE);
        }
    }

    private void getUserDetail() {
        HttpPost.getfrienddetail(UserManager.getUser().getUserID(), new BaseObserver<UserDetailDb>() {
            @Override public void onSucess(UserDetailDb cusumerDetailDb) {
                // The reply is asynchronous and can arrive after the activity has gone away. In
                // that case nothing is touched, not even the loading dialog.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ((HomeActivity) getActivity()).closeLoadDialog();
                // getView is null once onDestroyView has unbound the fields, so the refresh layout
                // and the other views must not be used past this point.
                if (getView() == null) {
                    return;
                }
                // The pull-to-refresh spinner is stopped on success and on error alike.
                refreshLayout.finishRefresh();
                // A user id of 0 counts as an empty reply: the screen keeps the cached values and
                // a failure toast is shown.
                if (cusumerDetailDb.getUserID() != 0) {
                    showUi(cusumerDetailDb);
                } else {
                    ToastUtils.showToast("个人信息刷新失败!");
                }
            }

            @Override public void onError(Exception e) {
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
        });
    }

    /**
     * A null detail only reveals the content area. For a detail with no background URL, the empty
     * string is still passed to Glide, so the placeholder replaces any earlier image and the tip
     * to set a background appears.
     */
    private void showUi(UserDetailDb db) {
        if (db != null) {
            if (!TextUtils.isEmpty(db.getHeadBackgroundImg())) {
                bgTip.setVisibility(View.GONE);
                GlideUtils.loadImage(App.getApplictionContext(), db.getHeadBackgroundImg(), topBg,
                        R.mipmap.my_top_background);
            } else {
                bgTip.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(App.getApplictionContext(), "", topBg,
                        R.mipmap.my_top_background);
            }
            GlideUtils.loadRoundImageByBorder(App.getApplictionContext(), db.getCustomHead(),
                    ivCenterUserPortrait, R.mipmap.default_topimage);
            centerUserName.setText(db.getShowName());
            centerUserContent.setText(db.getCompanyName());
            // The badge follows a precedence: official enterprise wins over VIP. With neither, the
            // badge is made INVISIBLE, so it keeps its space, while the five icons below use GONE
            // and collapse.
            if (db.isOfficialEnt()) {
                levelIcon.setVisibility(View.VISIBLE);
                levelIcon.setImageResource(R.mipmap.qiaqia_company_logo);
            } else if (db.isVIP()) {
                levelIcon.setVisibility(View.VISIBLE);
                levelIcon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
            } else {
                levelIcon.setVisibility(View.INVISIBLE);
            }
            // Each of the five marker icons follows its own flag independently of the others.
            if (db.isHonesty()) {
                icon1.setVisibility(View.VISIBLE);
            } else {
                icon1.setVisibility(View.GONE);
            }
            if (db.isBCP()) {
                icon2.setVisibility(View.VISIBLE);
            } else {
                icon2.setVisibility(View.GONE);
            }
            if (db.isISCP()) {
                icon3.setVisibility(View.VISIBLE);
            } else {
                icon3.setVisibility(View.GONE);
            }

            if (db.isBrand()) {
                icon4.setVisibility(View.VISIBLE);
            } else {
                icon4.setVisibility(View.GONE);
            }

            if (db.isQualitySupplier()) {
                icon5.setVisibility(View.VISIBLE);
            } else {
                icon5.setVisibility(View.GONE);
            }
        }
        // Reached even when db is null, so any call to showUi makes the content visible.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // The content stays hidden until the first showUi. The bidding entry stays hidden unless
        // getuserbiddingservicelist shows it.
        refreshLayout.setVisibility(View.GONE);
        jinjiaLayout.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // A refresh repeats the whole initData sequence, including the work-type request, the
            // cache paint and the loading dialog.
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        uiButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HttpPost.setAccumulativeButtom("0514");
                // Turning the reminder on first passes through a confirmation dialog. Turning it
                // off sends 0 at once.
                if (isChecked) {
                    openMsgTip();
                } else {
                    setSetdisturb(0);
                }
            }
        });

        messageButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HttpPost.setAccumulativeButtom("0513");
                // On API 23 and above this opens the overlay-permission settings for this app's
                // package. The result goes to the host activity, not to this fragment, with
                // request code 0x64. Nothing here saves the switch state, and on older versions
                // the toggle only reports its code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String permission = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
                    Intent intent = new Intent(permission, Uri.parse("package:" + getActivity().getPackageName()));
                    getActivity().startActivityForResult(intent, 0x64);
                }
            }
        });

        // The stored value is applied before the listener is attached, so restoring it does not
        // write the preference back.
        uiSearch.setChecked((Boolean) SPUtil.get(getActivity(), SEARCH, false));
        uiSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    SPUtil.put(getActivity(),UserCenterFragment.SEARCH,true);
                } else {
                    SPUtil.put(getActivity(),UserCenterFragment.SEARCH,false);
                }
            }
        });
    }

    private void openMsgTip() {
        // The dialog cannot be dismissed without a choice. The positive button sends 1. The
        // negative button undoes the toggle and opens the tutorial instead.
        final AlertDialog alertDialog = new AlertDialog(getActivity()).builder()
                .setTitle("提醒")
                .setMsg("请确保您已点击下方红色字体并按照教程完成了设置，否则该功能不会生效！", 17)
                .setPositiveButton("已经设置", new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        setSetdisturb(1);
                    }
                })
                .setNegativeButton("查看教程", new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // The switch has just been checked, so inverting it without a callback
                        // unchecks it and sends no request.
                        uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
                        ActivityUtils.startOfficialShowActivity(getActivity());
                    }
                });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 获取免打扰
     */
    public void getIsDisturb() {
        // Gson maps the untyped data into a LinkedTreeMap and stores JSON numbers as Double, which
        // is why the casts are needed. A null data field leaves the cache and the switch as they
        // were.
        HttpPost.getIsDisturb(new BaseObserver<WarpData<Object>>() {
            @Override public void onSucess(WarpData<Object> warpData) {
                Object data = warpData.getData();
                if (data != null) {
                    LinkedTreeMap<String, Object> objectHashMap =
                            (LinkedTreeMap<String, Object>) data;
                    Double aDouble = (Double) objectHashMap.get("IsDisturb");
                    Double isMsgRemind = (Double) objectHashMap.get("IsMsgRemind");
                    // Only the value 1 counts as enabled; any other number, such as 0 or 2, stores
                    // false.
                    if (aDouble == 1) {
                        CustomerHelper.INSTANCE().updateIsDisturb(true);
                    } else {
                        CustomerHelper.INSTANCE().updateIsDisturb(false);
                    }
                    // The switch follows the server value, on or off, and the cache is updated.
                    if (isMsgRemind == 1) {
                        CustomerHelper.INSTANCE().updateIsMsgRemind(true);
                        uiButton.setCheckedNoCallLisenter(true);
                    } else {
                        CustomerHelper.INSTANCE().updateIsMsgRemind(false);
                        uiButton.setCheckedNoCallLisenter(false);
                    }
                }
            }

            @Override public void onError(Exception e) {

            }
        });
    }

    /**
     * 改变免打扰
     *
     * @param isEnabled 1:开启提示 ；0：不开启
     */
    public void setSetdisturb(final int isEnabled) {
        HttpPost.setismsgremind(isEnabled, new BaseObserver<VerifyInfo>() {
            @Override public void onSucess(VerifyInfo baseData) {
                // A status of 0 means the server accepted the change, and only then is the cache
                // updated. With status 0 and an isEnabled other than 0 or 1, neither a toast nor a
                // cache write happens.
                if (baseData.getStatus() == 0) {
                    if (isEnabled == 1) {
                        ToastUtils.showToast("开启成功");
                        CustomerHelper.INSTANCE().updateIsMsgRemind(true);
                    } else if (isEnabled == 0) {
                        ToastUtils.showToast("关闭成功");
                        CustomerHelper.INSTANCE().updateIsMsgRemind(false);
                    }
                } else {
                    ToastUtils.showToast("设置失败");
                    // On rejection or error the switch is inverted back without a callback. This
                    // undoes the user's toggle without sending a second request.
                    uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
                }
            }

            @Override public void onError(Exception e) {
                ToastUtils.showToast("设置失败");
                uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
            }
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are cleared, which is why the asynchronous callbacks check
        // getView before they touch the views.
        unbinder.unbind();
    }

    @OnClick({ R.id.center_top_bg, R.id.setting_top_bg, R.id.center_user_setting,
            R.id.center_user_wallet, R.id.center_user_contact, R.id.center_user_friend,
            R.id.center_user_offer, R.id.center_user_inquiry, R.id.setting_message_tv,
            R.id.qiaqia_official_id_layout, R.id.center_user_portrait, R.id.center_user_jinjia,
            R.id.user_head_tip_tv, R.id.center_user_notify })
    public void onViewClicked(View view) {
        // Several ids share a branch. Both header backgrounds open the image changer, and the
        // portrait and the head tip both open the profile detail screen.
        switch (view.getId()) {
            case R.id.center_top_bg:
            case R.id.setting_top_bg:
                //更换头部图片
                ChangeImgUtils.getInstance().changeHeardIcon(getActivity(), this, false);
                break;
            case R.id.center_user_portrait:
            case R.id.user_head_tip_tv:
                ActivityUtils.startUserCenterDetailActivity(getActivity(), false);
                break;
            case R.id.center_user_setting:
                ActivityUtils.startSettingActivity(getActivity());
                break;
            case R.id.center_user_wallet:
                HttpPost.setAccumulativeButtom("0510");
                ActivityUtils.startAdvanceChargeActivity(getActivity());
                break;
            case R.id.center_user_contact:
                //拨打电话
                String telephone = getResources().getString(R.string.tel_phone);
                CallPhoneTools.startCallPhone(getActivity(), telephone);
                break;
            case R.id.center_user_friend:
                ActivityUtils.startFriendActivity(getActivity());
                break;
            case R.id.center_user_offer:
                HttpPost.setAccumulativeButtom("0511");
                //接收的询价
                ActivityUtils.startQuoteActivity(getActivity());
                break;
            case R.id.center_user_inquiry:
                HttpPost.setAccumulativeButtom("0512");
                //发出的询价
                ActivityUtils.startInquiryActivity(getActivity());
                break;
            case R.id.setting_message_tv:
                //免打扰教程
                ActivityUtils.startOfficialShowActivity(getActivity());
                break;
            case R.id.qiaqia_official_id_layout:
                //qiaqia官方账号
                ChatStatus msgInfo = new ChatStatus();
                msgInfo.setFriendUserid(Integer.parseInt("1381507"));
                ActivityUtils.startChatActivity(getActivity(), msgInfo);
                break;
            case R.id.center_user_jinjia:
                ActivityUtils.startLootActivity(getActivity());
                break;
            case R.id.center_user_notify:
                //通知管理设置
                ActivityUtils.startNotifySettingActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode,
        @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only request code 188 with RESULT_OK is handled, and only when exactly one image was
        // picked. The compressed path is preferred, and the cropped path is used otherwise.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result);
            if (selectList != null && selectList.size() == 1) {
                LocalMedia img = selectList.get(0);
                if (img != null) {
                    if (img.isCompressed()) {
                        uploadImage(img.getCompressPath());
                    } else {
                        uploadImage(img.getCutPath());
                    }
                }
            }
        }
    }

    private void uploadImage(final String path) {
        HttpPost.uploadHeadBackImage(getActivity(), path,
                new BaseObserver<WarpData<UploadImageOutherRelust>>() {
                    @Override public void onSucess(
                            WarpData<UploadImageOutherRelust> uploadImageOutherRelustWarpData) {
                        // A reply with a nonzero status or no data is ignored without a message.
                        // Only onError shows the failure toast.
                        if (uploadImageOutherRelustWarpData != null
                                && uploadImageOutherRelustWarpData.getStatus() == 0
                                && uploadImageOutherRelustWarpData.getData() != null) {
                            bgTip.setVisibility(View.GONE);
                            String domain =
                                    uploadImageOutherRelustWarpData.getData().getDomain();
                            String url = uploadImageOutherRelustWarpData.getData().getUrl();
                            // The cache stores domain and url joined with no separator. The screen
                            // loads the local path instead, so the new image shows without
                            // downloading it again.
                            CustomerHelper.INSTANCE().updateHeadBackBg(domain + url);
                            GlideUtils.loadImage(App.getApplictionContext(), path, topBg,
                                    R.mipmap.my_top_background);
                        }
                    }

                    @Override public void onError(Exception e) {
                        ToastUtils.showToast("上传失败!");
                    }
                });
    }

    private void getuserbiddingservicelist() {
        // Reads HomeActivity's static flag on each initData. The entry is only ever shown here and
        // is never hidden again once visible.
        if (HomeActivity.isBinding) {
            openBiddingView();
        }
    }

    private void openBiddingView() {
        jinjiaLayout.setVisibility(View.VISIBLE);
    }
}
