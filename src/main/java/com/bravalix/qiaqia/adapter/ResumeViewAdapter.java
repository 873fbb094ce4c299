/*
 * Lists received resumes in a ListView and handles the three actions on each row. getView reuses
 * rows through a ViewHolder stored as the view's tag. setData fills the texts and makes the holder
 * the click listener for the remove, send and take buttons. Remove asks for confirmation and posts
 * the resume id; on success it makes the hosting ReceiveResumeActivity reload. Send first requests
 * details for the resume id and opens the send screen only if the job-name list is not empty. Take
 * opens another screen with the resume id. Results and failures appear as toasts.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.ReceiveResumeActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;

import java.util.List;

public class ResumeViewAdapter extends BaseAdapter {
    private List<BeanjobList.ResultListBean> list;
    private Context context;
    private ViewHolder mViewHolder;

    /**
     * The context inflates rows, loads drawables, builds dialogs and starts screens; after a
     * successful delete it is cast to ReceiveResumeActivity, so that path needs the adapter hosted
     * there.
     */
    public ResumeViewAdapter(List<BeanjobList.ResultListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same id can name a different resume after the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound once and keeps its holder as the tag; a recycled row
        // gets the holder back from the tag, which skips repeated view lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_resume_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every call rebinds, because a recycled row still shows the item it showed before.
        holder.setData(list, position);
        return convertView;
    }

    /**
     * Holds the views of one row and the item last bound to it; it is the listener for the row's
     * three buttons, so a click acts on that last bound item.
     */
    public class ViewHolder implements View.OnClickListener {
        @BindView(R.id.qiaqia_time)
        TextView mQiaqiaTime;
        @BindView(R.id.resume_name)
        TextView mResumeName;
        @BindView(R.id.icon_man)
        ImageView mIconMan;
        @BindView(R.id.resume_working)
        TextView mResumeWorking;
        @BindView(R.id.resume_position)
        TextView mResumePosition;
        @BindView(R.id.resume_position_sort)
        TextView mResumePositionSort;
        @BindView(R.id.resume_location)
        TextView mResumeLocation;
        @BindView(R.id.resume_offer)
        TextView mResumeOffer;
        @BindView(R.id.send_resume)
        TextView mSendResume;
        @BindView(R.id.take_resume)
        TextView mTakeResume;
        @BindView(R.id.remove)
        ImageView mRemove;
        private BeanjobList.ResultListBean mResultListBean;
        private Drawable mDefaultIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The view is recycled, so the icon from the layout is kept here as the image that
            // setData puts back.
            mDefaultIcon = mIconMan.getDrawable();
        }

        public void setData(List<BeanjobList.ResultListBean> list, int position) {
            mResultListBean = list.get(position);
            // With a null item no text changes, but the click listeners below are still set.
            if (mResultListBean != null) {
                String createdate = mResultListBean.getCreatedate();
                try {
                    // Shows the text before the first "T", so "dayTtime" shows "day". A null date
                    // throws, and the exception is swallowed, leaving the label empty.
                    String[] split = createdate.split("T");
                    mQiaqiaTime.setText("收到时间" + "   " + split[0]);
                } catch (Exception e) {
                    mQiaqiaTime.setText("");
                }
                mResumeName.setText(mResultListBean.getResumeName());
                mResumeWorking.setText(mResultListBean.getResumeExperience());
                mResumePosition.setText(mResultListBean.getJobName());
                mResumePositionSort.setText(mResultListBean.getJobTypeName());
                mResumeLocation.setText(mResultListBean.getResumeCurrentLocation());
                mResumeOffer.setText(mResultListBean.getResumeSalary());
                // An IsSend of 0 shows the first-send label; any other value shows the send-again
                // label.
                if (mResultListBean.getIsSend() == 0) {
                    mSendResume.setText("发送面试通知");
                } else {
                    mSendResume.setText("再次发送面试通知");
                }
                // Gender value 2 shows the woman icon; any other value restores the default icon.
                if (mResultListBean.getResumeGender() == 2) {
                    mIconMan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman));
                } else {
                    mIconMan.setImageDrawable(mDefaultIcon);
                }
            }
            // Each listener is the holder itself, so setting them again on each bind adds nothing,
            // and a click reads mResultListBean at the moment of the click.
            mRemove.setOnClickListener(this);
            mSendResume.setOnClickListener(this);
            mTakeResume.setOnClickListener(this);
        }

        /**
         * Only the confirm button sends the request, with the single resume id in a one-element
         * array. If the server returns 0 the list reloads; any other number shows a failure toast,
         * and a failed request shows a general error toast.
         */
        private void getRemoveResume() {
            new AlertDialog(context).builder().setMsg("是否删除?", Gravity.CENTER).setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ResumeBaenID resumeBaenID = new ResumeBaenID();
                    resumeBaenID.setJobIntentIDs(new int[]{mResultListBean.getResumeID()});
                    HttpPost.setRemoveResume(resumeBaenID, new BaseObserver<WarpData<Integer>>() {
                        @Override
                        public void onSucess(WarpData<Integer> data) {
                            Integer info = data.getData();
                            // 0 counts as deleted; a result of 1, for example, shows the failure
                            // toast and leaves the list as it was.
                            if (info == 0) {
                                ToastUtils.showToast("刪除成功");
                                ((ReceiveResumeActivity) context).refreshData();
                            } else {
                                ToastUtils.showToast("刪除失败");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtils.showToast("请求失败");
                        }
                    });
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).show();
        }

        @Override
        public void onClick(View view) {
            // Only these three ids get this listener in setData, so no other case is needed.
            switch (view.getId()) {
                case R.id.remove:
                    getRemoveResume();
                    break;
                case R.id.send_resume:
                    getDetailsData(mResultListBean);
                    break;
                case R.id.take_resume:
                    ActivityUtils.takeResumeActivity(context, mResultListBean.getResumeID());
                    break;
            }
        }
    }

    /**
     * Asks the server before navigating: details are requested for the row's resume id. An absent
     * or empty job-name list shows a toast that the resume is no longer valid; otherwise the send
     * screen opens with the row's item.
     */
    public void getDetailsData(final BeanjobList.ResultListBean mResultListBean) {
        HttpPost.getjobDetails(mResultListBean.getResumeID(), new BaseObserver<WarpData<BeanJobDetails>>() {
            @Override
            public void onSucess(WarpData<BeanJobDetails> data) {
                BeanJobDetails info = data.getData();
                if (info.getJobNameList() == null || info.getJobNameList().size() == 0) {
                    ToastUtils.showToast("简历已失效");
                } else {
                    ActivityUtils.sendResumeActivity(context, mResultListBean);
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("请求失败");
            }
        });
    }

    /**
     * Request body for the delete call, carrying the resume ids in JobIntentIDs; getRemoveResume
     * fills it with one id.
     */
    public class ResumeBaenID {
        private int[] JobIntentIDs;

        public int[] getJobIntentIDs() {
            return JobIntentIDs;
        }

        public void setJobIntentIDs(int[] jobIntentIDs) {
            JobIntentIDs = jobIntentIDs;
        }
    }
}
