/*
 * Lets the user edit one résumé field, chosen by the integer EDIT_RESUMEINFO_TYPE extra (1 to 5),
 * and sends the trimmed text back to the caller. The field can be prefilled from
 * EDIT_RESUMEINFO_DATA. initView reads both extras and sets the hint, title and input limits
 * through initViewByType. It then makes the right title button the save action. Saving checks for
 * empty input through showToastTip and checks the email format for type 2, and only then does
 * setBackResult finish the screen.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.RegexUtils;
import com.bravalix.qiaqia.utils.ToastUtils;

public class EditResumeInfoActivity extends TitleBaseActivity  {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_ed)
    EditText contentEd;

    /**
     * Defaults to -1 when the extra is absent. Values outside 1 to 5 keep the layout defaults, and
     * an empty save then does nothing at all.
     */
    private int type;//根据类型设置标题和提示语
    private String data;//传入 包括修改后的数据都不存数据库

    @Override
    public void initView() {
        setRelustEnable();
        setRightTitleState(true);
        hideRightImage();
        setRightTitle("保存");
        setTextTitle("");
        setNav_back(R.mipmap.nav_close);
        type = getIntent().getIntExtra("EDIT_RESUMEINFO_TYPE", -1);
        data=getIntent().getStringExtra("EDIT_RESUMEINFO_DATA");
        // The filters are installed before the prefill further down, so a passed value longer than
        // the type's limit is cut by the filter when it is set.
        initViewByType(type);
        titleTv.getPaint().setFakeBoldText(true);
        contentEd.getPaint().setFakeBoldText(true);
        setRightTitleOnClickLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEd.getText().toString().trim();
                // The content is trimmed first, so input made only of whitespace counts as empty.
                if (TextUtils.isEmpty(content)) {
                    showToastTip(type,content);
                } else {
                    if (type == 2) {
                        if (!RegexUtils.isMail(content)) {
                            ToastUtils.showToast("请输入正确的邮箱");
                        }else {
                            setBackResult(content);
                        }
                    }else {
                        setBackResult(content);
                    }

                }

            }
        });
        if(data !=null){
            contentEd.setText(data.trim());
        }

    }

    /**
     * The result code is the edit type itself, not RESULT_OK, so the caller tells fields apart by
     * that code. The text travels under the same key that carried the incoming type.
     */
    private void setBackResult(String content) {
        Intent intent=new Intent();
        intent.putExtra("EDIT_RESUMEINFO_TYPE",content);
        setResult(type,intent);
        finish();
    }


    /**
     * Handles empty input. Types 1 to 4 only show a prompt and keep the screen open, while type 5
     * accepts the empty value and returns it.
     */
    private void showToastTip(int type,String content) {
        switch (type) {
            case 1:
                ToastUtils.showToast("请输入您的姓名");
                break;

            case 2:
                ToastUtils.showToast("请输入您的邮箱");
                break;

            case 3:
                ToastUtils.showToast("请输入您的手机号码");
                break;

            case 4:
                ToastUtils.showToast("请输入您的工作年限");
                break;
            case 5:
                setBackResult(content);
                break;
        }
    }

    /**
     * setFilters replaces any earlier filters, so each case sets the whole list. Type 3 gets
     * numeric input with no length cap. Types 1, 2, 4 and 5 are capped at 10, 20, 2 and 5
     * characters.
     */
    private void initViewByType(int type) {
        switch (type) {
            case 1:
                contentEd.setHint("请输入您的姓名");
                titleTv.setText("您的姓名");
                contentEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;

            case 2:
                contentEd.setHint("请输入您的常用邮箱");
                titleTv.setText("您的邮箱");
                contentEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;

            case 3:
                contentEd.setHint("请输入您的手机号码");
                titleTv.setText("您的手机号码");
                contentEd.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case 4:
                contentEd.setHint("请输入您的工作年限");
                titleTv.setText("您的工作年限");
                contentEd.setInputType(InputType.TYPE_CLASS_NUMBER);

              contentEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                break;
            case 5:
                contentEd.setHint("请输入您的薪资要求");
                titleTv.setText("您的薪资要求");
                contentEd.setInputType(InputType.TYPE_CLASS_NUMBER);
                // 限制输入长度
                contentEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_resumeinfo;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.delete_img)
    public void onViewClicked() {
        contentEd.setText("");
    }
}
