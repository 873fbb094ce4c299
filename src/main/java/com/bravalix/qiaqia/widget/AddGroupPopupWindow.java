/*
 * Full-screen popup that asks for a group name and sends it to the server. The cancel button
 * simply closes the popup. The confirm button shows a toast for an empty name; otherwise it posts
 * a RequestAddGroup built from the field's text and closes the popup only when the request reports
 * success, leaving it open on error.
 */
package com.bravalix.qiaqia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AddGroupData;
import com.bravalix.qiaqia.bean.AddGroupDataBean;
import com.bravalix.qiaqia.bean.RequestAddGroup;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

public class AddGroupPopupWindow extends PopupWindow implements View.OnClickListener{

    private Context mContext;
    private View mPopView;
    private TextView tv_add_group_negative;
    private TextView tv_add_group_positive;
    private EditText edt_add_group;

    /**
     * init must run before setPopupWindow, since the latter installs the inflated view as the
     * content.
     */
    public AddGroupPopupWindow(Context context){
        super(context);
        this.mContext=context;
        init(mContext);
        setPopupWindow();
    }

    private void init(Context context){
        mPopView=LayoutInflater.from(context).inflate(R.layout.add_group_pop_layout,null);
        edt_add_group=(EditText)mPopView.findViewById(R.id.edt_add_group);
        tv_add_group_negative=(TextView)mPopView.findViewById(R.id.tv_add_group_negative);
        tv_add_group_negative.setOnClickListener(this);
        tv_add_group_positive=(TextView)mPopView.findViewById(R.id.tv_add_group_positive);
        tv_add_group_positive.setOnClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        // Width and height both MATCH_PARENT make the popup cover the whole window it is shown
        // over.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        // Focus lets the EditText receive keyboard input inside the popup.
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.bidding_pop_anim_style);// 设置动画
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_group_negative:
                this.dismiss();
                break;
            case R.id.tv_add_group_positive:
                String group_name=edt_add_group.getText().toString();
                // The text is not trimmed, so a name made only of spaces passes this check.
                if (group_name.equals("")||group_name.isEmpty()){
                    ToastUtils.showToast("分组信息不能为空");
                }else{
                    // The request is asynchronous; the popup stays visible until onSucess runs.
                    HttpPost.AddGroupRequest(new RequestAddGroup(edt_add_group.getText().toString()), new BaseObserver<AddGroupData<AddGroupDataBean>>() {
                        @Override
                        public void onSucess(AddGroupData<AddGroupDataBean> addGroupDataAddGroupDataBean) {
                            // Uses the outer instance, because this inside the observer refers to
                            // the anonymous BaseObserver.
                            AddGroupPopupWindow.this.dismiss();
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
