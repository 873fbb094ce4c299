/*
 * Sends an interview notice for a resume passed in the intent. On start it shows the resume name,
 * fetches job details by the resume id, and fills a spinner with job names whose ids are kept in a
 * parallel list. Selecting an item copies that job's name and id into a shared request object, and
 * the OK button adds the remaining fields and posts it through HttpPost.getInvterview. On status 0
 * it broadcasts EventShowUi(100) on the default EventBus and closes.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BeanJobDetails;
import com.bravalix.qiaqia.adapter.BeanjobList;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.eventbean.EventShowUi;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendInterviewActivity extends TitleBaseActivity {

    @BindView(R.id.qiaqia_official_id_layout)
    RelativeLayout mQiaqiaOfficialIdLayout;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.send_name)
    TextView mSendName;
    @BindView(R.id.send_rest)
    TextView mSendRest;
    @BindView(R.id.user_work_tv)
    EditText mUserWorkTv;
    @BindView(R.id.but_ok)
    Button mButOk;
    @BindView(R.id.but_no)
    Button mButNo;
    /**
     * Job entries returned by the details request; null when the response has no list.
     */
    private List<BeanJobDetails.JobNameList> mJobNameList;
    /**
     * spinnerList and spinnerListIds are filled together, so index i in one matches index i in the
     * other.
     */
    private List<String> spinnerList = new ArrayList<>();
    private List<Integer> spinnerListIds = new ArrayList<>();
    private ArrayAdapter<String> mStringArrayAdapter;
    /**
     * Resume entry read from the "EDIT_RESUMEINFO_DATA" extra, which must be present because
     * getDataDetails dereferences it at once.
     */
    private BeanjobList.ResultListBean mEdit_resumeinfo_data;

    /**
     * Request body built in two steps: job name and id from the spinner selection, and the
     * remaining fields when OK is clicked.
     */
    private BeanjobList.sendResumeobject mSendResumeobject;

    @Override
    public int getRootViewId() {
        return R.layout.activity_send_interview;
    }

    @Override
    public void initView() {
        setTextTitle("发送面试通知");
        setRelustEnable();

    }

    @Override
    public void initData() {
        mSendResumeobject = new BeanjobList.sendResumeobject();
        mEdit_resumeinfo_data = (BeanjobList.ResultListBean) getIntent().getSerializableExtra("EDIT_RESUMEINFO_DATA");
        getDataDetails();
    }

    private void getDataDetails() {
        mSendName.setText(mEdit_resumeinfo_data.getResumeName());
        // Job details are requested with the resume id, and the spinner is filled only when the
        // request succeeds.
        HttpPost.getjobDetails(mEdit_resumeinfo_data.getResumeID(), new BaseObserver<WarpData<BeanJobDetails>>() {
            @Override
            public void onSucess(WarpData<BeanJobDetails> beanJobDetailsWarpData) {
                BeanJobDetails beanJobDetails = beanJobDetailsWarpData.getData();
                mSendRest.setText(beanJobDetails.getJobTypeName());

                mJobNameList = beanJobDetails.getJobNameList();

                // A null job list leaves both lists empty, so the OK button later refuses to send.
                if (mJobNameList != null) {
                    for (BeanJobDetails.JobNameList sotr : mJobNameList) {
                        spinnerList.add(sotr.getJobName());
                        spinnerListIds.add(sotr.getJobID());
                    }
                }


                mStringArrayAdapter = new ArrayAdapter<String>(SendInterviewActivity.this, android.R.layout.simple_spinner_item, spinnerList);
                mStringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpinner.setAdapter(mStringArrayAdapter);

                // Spinner normally reports its initial selection once it has items, so the first
                // job becomes the default choice without the user touching it.
                mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Guards the index lookups when no jobs were loaded.
                        if (spinnerList.size() != 0) {
                            mSendResumeobject.setJobName(spinnerList.get(position));
                            mSendResumeobject.setJobID(spinnerListIds.get(position));
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                        ToastUtils.showToast("内容为空");

                    }
                });
                // The spinner is made visible only after the adapter has been attached in this
                // success path.
                mSpinner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("加载失败");
            }
        });
    }

    /**
     * Both buttons share one handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.but_ok, R.id.but_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_ok:
                // Fields are copied at click time, so edits to the memo made just before clicking
                // are included.
                mSendResumeobject.setJobIntentID(mEdit_resumeinfo_data.getJobIntentID());
                mSendResumeobject.setMemo(mUserWorkTv.getText().toString());
                mSendResumeobject.setResumeID(mEdit_resumeinfo_data.getResumeID());//简历ID
                mSendResumeobject.setToUserId(mEdit_resumeinfo_data.getFromUserId());
                // With no loaded jobs the request is not sent, for example after a failed details
                // request or an empty job list.
                if (spinnerList.size() != 0) {
                    sendToHttp();
                } else {
                    ToastUtils.showToast("职位不能为空");
                }

                break;
            case R.id.but_no:
                finish();
                break;

        }
    }

    private void sendToHttp() {


        HttpPost.getInvterview(mSendResumeobject, new BaseObserver<WarpData<Object>>() {
            @Override
            public void onSucess(WarpData<Object> voidWarpData) {
                // Status 0 is treated as success, 4 as a send failure, and any other status as
                // missing content, each with its own message.
                if (voidWarpData.getStatus() == 0) {
                    ToastUtils.showToast("发送成功");
                    // Other screens subscribed to EventShowUi receive code 100 before this
                    // activity finishes.
                    EventBus.getDefault().post(new EventShowUi(100));
                    finish();
                } else if (voidWarpData.getStatus() == 4) {
                    ToastUtils.showToast("发送失败");
                } else {
                    ToastUtils.showToast("内容不能为空");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("发送失败");
            }
        });


    }

}
