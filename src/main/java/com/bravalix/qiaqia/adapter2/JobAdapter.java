/*
 * Binds each JobInfo into a job-listing row: job name, post time, company, address, salary, badges
 * and logo. convert fills the views in order, and it measures the post-time text first because
 * that width sets the space budget that setPersonView uses to decide whether the experience and
 * education labels fit on the row. setLevelIcon maps the provider flag to at most two badge
 * images, and isRecruit attaches the urgent-hiring icon. The two pixel fields are computed once
 * per adapter from the application context and shared by every bind.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    /**
     * Spacing of 10dp converted to pixels, used both as the gap between requirement labels and as
     * the side padding subtracted from the screen width.
     */
    private final int margen = DisplayUtils.dip2px(App.getApplictionContext(),10);
    private final int screenWidth = DisplayUtils.getScreenWidth(App.getApplictionContext());

    public JobAdapter(@Nullable List<JobInfo> data) {
        super(R.layout.widget_job_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        if (item == null) {
            return;
        }
        // Clicks on the row root are reported through the adapter's item-child click listener,
        // separately from whole-item clicks.
        helper.addOnClickListener(R.id.rootid);
        final String jobname = item.getJobName();//岗位名称
        final TextView tvJobName  = helper.getView(R.id.tv_jobname);
        TextView tvJobSalary  = helper.getView(R.id.tv_job_salary);
        TextView tvJobWorkPlace  = helper.getView(R.id.place);
        TextView tvJobSex = helper.getView(R.id.sex);
        TextView tvJobNeedWork = helper.getView(R.id.year);
        TextView tvJobNeedCertificate  = helper.getView(R.id.education);
        TextView tvJobTime  = helper.getView(R.id.tv_job_time);
        TextView tvFirmName = helper.getView(R.id.company_name);
        tvJobName .setText(jobname);
        tvJobTime .setText(TimeUtils.formatJobTime(item.getTime()));
        // Pixel width of the post-time text as drawn by this view's paint. The requirement labels
        // get the screen width minus this and two margins: a 1080px screen, 120px of time text and
        // a 30px margin leave 900px.
        float timewidth =tvJobTime.getPaint().measureText(tvJobTime.getText().toString());
           setPersonView(item, tvJobWorkPlace, tvJobSex, tvJobNeedWork,
                    tvJobNeedCertificate, (int) (screenWidth-timewidth-margen*2));

        helper.setText(R.id.company_address,item.getCompanyAddress());
        //小V标签
        if (item.isOrdinaryMember()){
            // In this adapter base, setGone(id, true) makes the view VISIBLE and false makes it
            // GONE, so this badge shows only when isOrdinaryMember is true.
            helper.setGone(R.id.vip_laber,true);
        }else {
            helper.setGone(R.id.vip_laber,false);
        }
        //诚信标签
        if (item.isHonesty()){
            helper.setGone(R.id.honesty_laber,true);
        }else {
            helper.setGone(R.id.honesty_laber,false);
        }
        //置顶和VIP标签显示
        setLevelIcon(helper,item);
        tvFirmName.setText(item.getCompanyName());
        //是否为急聘招聘（1：急聘，0非急聘）
        if (1==item.getIsFastRecruit()){
            isRecruit(tvJobName);//急聘标签
        }else {
            // Rows are recycled, so the icon is cleared explicitly; without this a reused row
            // would keep the previous job's urgent icon.
            tvJobName.setCompoundDrawables(null,null,null,null);
        }

        // A checked item disables the job name and always greys the salary, while an unchecked
        // item greys it only for a zero salary and otherwise uses the highlight colour. In both
        // cases a zero salary shows the negotiable text instead of a K/月 figure.
        if (item.isCheck()) {
            tvJobName.setEnabled(false);
            tvJobSalary.setTextColor(App.getApplictionContext().getResources().getColor(R.color.color_999999));
            if (item.getSalary() == 0) {
                tvJobSalary.setText("面议");
            } else {
                tvJobSalary.setText(StringUtils.convertSalary(item.getSalary())+"K/月");
            }
        } else {
            tvJobName.setEnabled(true);
            if (item.getSalary() == 0) {
                tvJobSalary.setText("面议");
                tvJobSalary.setTextColor(App.getApplictionContext().getResources().getColor(R.color.color_999999));
            } else {
                tvJobSalary.setTextColor(App.getApplictionContext().getResources().getColor(R.color.color_f44040t));
                tvJobSalary.setText(StringUtils.convertSalary(item.getSalary())+"K/月");
            }
        }

        ImageView companyIconIv = helper.getView(R.id.company_logo);
        GlideUtils.loadRoundImage2(App.getApplictionContext(),item.getCompanyLogo(),companyIconIv,10,R.mipmap.company_default_icon);
    }

    /**
     * 急聘招聘标签
     */
    private void isRecruit(TextView tj){
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
        // 30×16dp; without them the icon would not get a usable size.
        Drawable drawable = tj.getResources().getDrawable(R.mipmap.job_fast_recruit_icon);
        drawable.setBounds(0,0, DisplayUtils.dip2px(mContext,30),DisplayUtils.dip2px(mContext,16));
        //画在右边
        tj.setCompoundDrawables(null,null,drawable,null);
    }
    /**
     * 置顶和VIP标签显示
     */
    private void setLevelIcon(BaseViewHolder helper, JobInfo info) {
        // Flags 1, 2 and 3 put a single badge in the first slot and hide the second; 4 and 5 fill
        // both slots; any other value hides both. Every branch sets both slots because recycled
        // rows may still show a previous item's badges.
        if (1 == info.getProviderFlag()) {
            //置顶图标
            helper.setGone(R.id.providerflag_laber1,true);
            helper.setImageResource(R.id.providerflag_laber1,R.mipmap.icon_pin);
            helper.setGone(R.id.providerflag_laber2,false);
        } else if (2 == info.getProviderFlag()) {
            //推荐图标
            helper.setVisible(R.id.providerflag_laber1,true);
            helper.setImageResource(R.id.providerflag_laber1,R.mipmap.icon_you);
            helper.setGone(R.id.providerflag_laber2,false);
        } else if (3 == info.getProviderFlag()) {
            //精聘图标
            helper.setGone(R.id.providerflag_laber1,true);
            helper.setImageResource(R.id.providerflag_laber1,R.mipmap.icon_cheng_green);
            helper.setGone(R.id.providerflag_laber2,false);
        } else if (4 == info.getProviderFlag()) {
            //精聘和推荐
            helper.setGone(R.id.providerflag_laber1,true);
            helper.setGone(R.id.providerflag_laber2,true);
            helper.setImageResource(R.id.providerflag_laber1,R.mipmap.icon_you);
            helper.setImageResource(R.id.providerflag_laber2,R.mipmap.icon_cheng_green);
        } else if (5 == info.getProviderFlag()) {
            //精聘和置顶
            helper.setGone(R.id.providerflag_laber1,true);
            helper.setGone(R.id.providerflag_laber2,true);
            helper.setImageResource(R.id.providerflag_laber1,R.mipmap.icon_pin);
            helper.setImageResource(R.id.providerflag_laber2,R.mipmap.icon_cheng_green);
        } else {
            helper.setGone(R.id.providerflag_laber1,false);
            helper.setGone(R.id.providerflag_laber2,false);
        }
    }

    /**
     * Fills the four requirement labels, using the "no limit" texts for empty values or zero
     * experience, and hides experience and education once the running width reaches
     * smallMeasuredWidth. Each label adds its text width plus three margins, two from getTextWith
     * and one here. With a 30px margin and 100px labels: place 190, sex 380, experience 570,
     * education 760; a 900px budget shows all four, while a 600px budget hides education. The
     * total only grows, so a hidden experience label always means hidden education, and place and
     * sex are never hidden.
     */
    private synchronized  void setPersonView(JobInfo info,TextView place,TextView sex,TextView year,TextView education, int smallMeasuredWidth) {
        int allwidth;
        if (TextUtils.isEmpty(info.getJobLocation())) {
            place.setText("工作地点不限");
        } else {
            place.setText(info.getJobLocation());
        }
        allwidth = getTextWith(place) + margen;//位置
        if (TextUtils.isEmpty(info.getGenderName())) {
            sex.setText("性别不限");
        } else {
            sex.setText(info.getGenderName());
        }
        allwidth += getTextWith(sex) + margen;
        if (info.getExperience() == 0) {
            year.setText("经验不限");
        } else {
            year.setText("经验" + info.getExperience() + "年");
        }
        // The experience width is counted even when that label ends up hidden, so it still pushes
        // the education check toward hiding.
        allwidth += getTextWith(year) + margen;//需要经验
        // Visibility is set in both directions on every bind, because a recycled row may carry
        // GONE from an earlier item.
        if (allwidth < smallMeasuredWidth) {
            year.setVisibility(View.VISIBLE);
        } else {
            year.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(info.getCertificateName())) {
            education.setText("学历不限");
        } else {
            education.setText(info.getCertificateName());
        }
        allwidth += getTextWith(education) + margen;//学历
        if (allwidth < smallMeasuredWidth) {
            education.setVisibility(View.VISIBLE);
        } else {
            education.setVisibility(View.GONE);
        }

    }
    /**
     * 返回字体长度
     */
    private int getTextWith(TextView text){
       // Measured text width plus two margins, truncated to int; the caller adds one more margin
       // per label.
       return (int) text.getPaint().measureText(text.getText().toString())+margen*2;
    }
}
