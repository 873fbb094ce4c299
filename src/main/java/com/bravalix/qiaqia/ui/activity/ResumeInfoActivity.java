/*
 * Lets the user view and edit a resume. initData shows a loading dialog and fetches the resume,
 * and upLoadView stores the result in resumeInfo and fills the labels. From then on resumeInfo is
 * the shared working copy that every editor writes into. Text fields are edited in a separate
 * screen opened with a type code from 1 to 5, and the reply comes back through onActivityResult
 * keyed by resultCode. Gender uses a bottom wheel popup, birthday the picker built in initView,
 * and the avatar a picture picker whose file is uploaded. saveResumeInfo sends the whole object
 * and closes the screen on success.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.contrarywind.view.WheelView;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ResumeInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ChangeImgUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.widget.CommonPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ResumeInfoActivity extends TitleBaseActivity {
    /**
     * Working copy of the resume, null until the first load callback runs upLoadView. That method
     * replaces it with the server object, or with an empty ResumeInfo when the reply carries none.
     */
    private ResumeInfo resumeInfo;
    @BindView(R.id.user_head_img)
    ImageView userHeadImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_sex_tv)
    TextView userSexTv;
    @BindView(R.id.user_year_tv)
    TextView userYearTv;
    @BindView(R.id.user_email_tv)
    TextView userEmailTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.user_work_year_tv)
    TextView userWorkYearTv;
    @BindView(R.id.user_money_tv)
    TextView userMoneyTv;
    @BindView(R.id.user_work_tv)
    EditText userWorkTv;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.fouch_layout)
    LinearLayout fouchLayout;
    /**
     * Built once in initView and shown only from the year row.
     */
    private TimePickerView pvTime;
    /**
     * Passed to the edit screen as the request code, but onActivityResult branches on resultCode
     * instead and never reads it.
     */
    private int requestId = 100;

    @Override
    public int getRootViewId() {
        return R.layout.activity_resume_info;
    }

    @Override
    public void initView() {
        setRelustEnable();// 设置返回按钮显示
        setTextTitle("编辑简历");
        createTimePickerView();// 创建生日选择器

        // 让工作经历输入框自己处理滑动，抬起时再交还给父布局
        userWorkTv.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event unconsumed, so the EditText's own scrolling and
            // cursor handling still run.
            return false;
        });

    }

    @Override
    public void initData() {
        showLoadDialog();
        loadResumeInfo();
    }

    /**
     * On success the dialog opened by initData is closed and the reply goes to upLoadView. On
     * error only the dialog is closed, which leaves resumeInfo null, so every row editor except
     * the avatar stays inactive.
     */
    private void loadResumeInfo() {
        HttpPost.getMyResumeInfo(new BaseObserver<WarpData<ResumeInfo>>() {
            @Override
            public void onSucess(WarpData<ResumeInfo> data) {
                // Callbacks can arrive while the screen is closing, so all view work is skipped
                // then.
                if (isFinishing()) {
                    return;
                }
                closeLoadDialog();
                ResumeInfo info = data.getData();

                upLoadView(info);
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing()) {
                    return;
                }
                closeLoadDialog();
            }
        });
    }

    /**
     * Two sources report here. The picture picker reports RESULT_OK with request code 188. The
     * edit screen reports the field type as resultCode (1 name, 2 email, 3 phone, 4 years of work,
     * 5 salary), with the new text in the extra EDIT_RESUMEINFO_TYPE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only a single selection is used. The compressed file is preferred, and the
                    // cropped path is the fallback.
                    if (selectList != null && selectList.size() == 1) {
                        LocalMedia localMedia = selectList.get(0);
                        if (localMedia != null) {
                            if (localMedia.isCompressed()) {
                                uploadImage(localMedia.getCompressPath());
                            } else {
                                uploadImage(localMedia.getCutPath());
                            }
                        }
                    }
                    break;
            }
        } else {
            switch (resultCode) {
                case 1:// 姓名
                    String name = data.getStringExtra("EDIT_RESUMEINFO_TYPE");
                    resumeInfo.setName(name);
                    userNameTv.setText(name);
                    break;
                case 2:// 邮箱
                    String email = data.getStringExtra("EDIT_RESUMEINFO_TYPE");
                    resumeInfo.setEmail(email);
                    userEmailTv.setText(email);
                    break;
                case 3:// 手机
                    String phone = data.getStringExtra("EDIT_RESUMEINFO_TYPE");
                    resumeInfo.setMobile(phone);
                    userPhoneTv.setText(phone);
                    break;
                case 4:// 工作年限
                    String workYear = data.getStringExtra("EDIT_RESUMEINFO_TYPE");
                    // The reply is text, so the number is parsed for the model while the returned
                    // text is shown as it came.
                    resumeInfo.setExperience(Integer.parseInt(workYear));
                    userWorkYearTv.setText(String.valueOf(workYear));
                    break;
                case 5:// 期望月薪
                    String money = data.getStringExtra("EDIT_RESUMEINFO_TYPE");
                    // An empty reply clears the salary. For example, "" stores 0 and shows a blank
                    // label, while "8000" stores 8000 and shows "8000".
                    if (TextUtils.isEmpty(money)) {
                        resumeInfo.setSalary(0);
                        userMoneyTv.setText("");
                    } else {
                        resumeInfo.setSalary(Integer.parseInt(money));
                        userMoneyTv.setText(money);
                    }
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        // Uploads the chosen file. On a reply with status 0 and data, the avatar is redrawn as a
        // circle and the URL is kept in resumeInfo, so the next save sends it. On error the dialog
        // always closes; on success it closes unless the screen is finishing.
        showLoadDialog();
        HttpPost.uploadOtherImage(this, path, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> data) {
                if (isFinishing()) {
                    return;
                }
                if (data != null && data.getStatus() == 0 && data.getData() != null) {
                    // The full address is a plain concatenation with no separator added, so domain
                    // "d/" and url "p.jpg" give "d/p.jpg".
                    String photoUrl = data.getData().getDomain() + data.getData().getUrl();
                    GlideUtils.loadCircleImage(App.getApplictionContext(), photoUrl, userHeadImg, R.mipmap.person_default_icon);
                    // resumeInfo can still be null here, because the avatar row is the only editor
                    // opened without waiting for the load.
                    if (resumeInfo != null)
                        resumeInfo.setPhotoImg(photoUrl);
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
            }
        });
    }

    /**
     * 刷新界面ui
     */
    private void upLoadView(ResumeInfo info) {
        // A null reply still leaves an empty ResumeInfo, so the edit rows become usable and a save
        // sends only what the user fills in. The labels keep their layout defaults.
        if (info == null) {
            resumeInfo = new ResumeInfo();
            return;
        } else {
            resumeInfo = info;
        }
        userNameTv.setText(info.getName().trim());
        int gender = info.getGender();
        // Gender 1 shows male. Every other value, including the 0 that chooseSex writes, shows
        // female.
        userSexTv.setText((gender == 1) ? "男" : "女");
        userYearTv.setText(info.getBirthday());
        userEmailTv.setText(info.getEmail());
        userPhoneTv.setText(info.getMobile());
        userWorkYearTv.setText(String.valueOf(info.getExperience()));
        // A salary of 0 shows as "0" here, while an empty reply from the salary editor shows a
        // blank label.
        userMoneyTv.setText(String.valueOf(info.getSalary()));
        userWorkTv.setText(info.getWorkHistory());
        // The avatar is read through getPhotoImgSrc, whereas uploadImage stores a new URL through
        // setPhotoImg.
        GlideUtils.loadCircleImage(App.getApplictionContext(), info.getPhotoImgSrc(), userHeadImg, R.mipmap.person_default_icon);
    }

    /**
     * Routes every tap on the screen. Each editor except the avatar requires resumeInfo. Each text
     * editor is opened with requestId, the type code that onActivityResult later receives as
     * resultCode, and the current value as text.
     */
    @OnClick({R.id.user_head_img, R.id.name_layout, R.id.sex_layout, R.id.year_layout, R.id.email_layout, R.id.phone_layout, R.id.work_year_layout, R.id.money_layout, R.id.user_resume_info_save_tv, R.id.fouch_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_head_img:
                ChangeImgUtils.getInstance().changeHeardIcon(this, this, false);
                break;
            case R.id.name_layout:// 修改姓名
                if (resumeInfo != null)
                    ActivityUtils.startEditResumeInfoActivity(this, requestId, 1, resumeInfo.getName());
                break;
            case R.id.sex_layout:// 修改性别
                if (resumeInfo != null)
                    chooseSex(resumeInfo.getGender());
                break;
            case R.id.year_layout:// 修改出生年月
                // 显示日期时间
                if (resumeInfo != null)
                    pvTime.show();
                break;
            case R.id.email_layout:// 修改邮箱
                if (resumeInfo != null)
                    ActivityUtils.startEditResumeInfoActivity(this, requestId, 2, resumeInfo.getEmail());
                break;
            case R.id.phone_layout:// 修改手机号
                if (resumeInfo != null)
                    ActivityUtils.startEditResumeInfoActivity(this, requestId, 3, resumeInfo.getMobile());
                break;
            case R.id.work_year_layout:// 工作年限
                if (resumeInfo != null)
                    ActivityUtils.startEditResumeInfoActivity(this, requestId, 4, String.valueOf(resumeInfo.getExperience()));
                break;
            case R.id.money_layout:// 期望月薪
                if (resumeInfo != null)
                    ActivityUtils.startEditResumeInfoActivity(this, requestId, 5, String.valueOf(resumeInfo.getSalary()));
                break;
            case R.id.user_resume_info_save_tv:
                saveResumeInfo();
                break;
            // Tapping the blank area closes the keyboard and takes focus off the work-history box.
            case R.id.fouch_layout:
                SystemUtils.hideKeyboard(this);
                userWorkTv.clearFocus();
                break;
            default:
                break;
        }
    }


    /**
     * On each finger-down, ViewUtils decides from the focused view and the touch whether the
     * keyboard should close. If so, the keyboard is hidden and the work-history box loses focus
     * before normal dispatch. Other actions go to the window first and fall back to onTouchEvent
     * when no view consumes them, the same path Activity takes for those events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtils.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    SystemUtils.hideKeyboard(this);
                    userWorkTv.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Closes the soft keyboard before the window is torn down.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    /**
     * 生日选择器
     */
    private void createTimePickerView() {
        // The current date is both the initial selection and the latest allowed date, so a
        // birthday cannot lie in the future.
        Calendar calendar = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // The same yyyy-MM-dd string is both shown and stored.
                String birthday = TimeUtils.format(date.getTime(), "yyyy-MM-dd");
                userYearTv.setText(birthday);
                // resumeInfo is set by this point because the picker is only shown from the
                // guarded year row.
                resumeInfo.setBirthday(birthday);
            }
        }).setDate(calendar).setEndDate(calendar).build();
    }

    /**
     * 弹窗选择性别
     */
    private void chooseSex(int gender) {
        // Shows a bottom popup anchored to rootLayout with a two-item wheel that does not loop. It
        // preselects index 0 (male) for gender 1 and index 1 (female) for anything else. Cancel, a
        // tap on the popup's root layout and confirm all dismiss it, but only confirm writes back.
        CommonPopWindow.Builder builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.view_choose_sex).setBackgroundAlpha(0.5f).setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
            @Override
            public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                final WheelView wheelView = view.findViewById(R.id.options1);
                wheelView.setCyclic(false); // 不循环滚动
                List<String> mOptionsItems = new ArrayList<>();
                mOptionsItems.add("男");
                mOptionsItems.add("女");
                wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
                if (gender == 1) {
                    wheelView.setCurrentItem(0);
                } else {
                    wheelView.setCurrentItem(1);
                }
                view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.onDismiss();
                    }
                });
                view.findViewById(R.id.root_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.onDismiss();
                    }
                });

                view.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wheel index is mapped back through the same list, so index 0 stores
                        // gender 1 and index 1 stores gender 0.
                        int tx = wheelView.getCurrentItem();
                        String sex = mOptionsItems.get(tx);
                        userSexTv.setText(sex);
                        if (sex.equals("男")) {
                            resumeInfo.setGender(1);
                        } else {
                            resumeInfo.setGender(0);
                        }
                        builder.onDismiss();
                    }
                });
            }
        }).setOutsideTouchable(true).build(this).showAsBottom(rootLayout);
    }

    /**
     * 保存简历
     */
    private void saveResumeInfo() {
        // The work-history box is not synced while typing, so its text is copied into resumeInfo
        // just before sending; every other field was already written by its editor. Success shows
        // a toast and closes the screen. Failure keeps the screen open so the user can save again.
        if (resumeInfo == null) {
            return;
        }
        showLoadDialog();
        resumeInfo.setWorkHistory(userWorkTv.getText().toString());
        HttpPost.updateResumeInfo(resumeInfo, new BaseObserver<WarpData<String>>() {
            @Override
            public void onSucess(WarpData<String> data) {
                if (isFinishing()) {
                    return;
                }
                closeLoadDialog();
                ToastUtils.showToast("简历更新成功");
                finish();
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing()) {
                    return;
                }
                closeLoadDialog();
                ToastUtils.showToast("简历更新失败");
            }
        });
    }
}
