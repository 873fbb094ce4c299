// Stand-in for the app's backend, for runs and tests here: job ads (a company user's ads, searched
// by keyword and filters), the job seeker's resume and applications, and the recruiter's received
// resumes and interview notices, answered from the State. The app reaches the list, hot jobs,
// detail and company calls at the root-absolute /api/Job/... paths.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.bravalix.qiaqia.backend.Backend.warp;

public class JobApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    /** Certificate levels by number; 0 asks for none. */
    private static final String[] CERTIFICATES = {"学历不限", "初中", "高中", "中专", "中技", "大专", "本科", "硕士", "博士"};

    static void register(Backend b) {
        b.route("Job/GetJobList", JobApi::jobList);
        b.route("Job/GetCompanyJobList", JobApi::companyJobList);
        b.route("Job/GetHotJobList", JobApi::hotJobList);
        b.route("Job/GetJobDetail", JobApi::jobDetail);
        b.route("Job/GetCompanyInfo", JobApi::companyInfo);
        b.route("Job/SendApplyJob", JobApi::sendApply);
        b.route("Job/GetMyResumeInfo", JobApi::myResume);
        b.route("Job/UpdateResumeInfo", JobApi::updateResume);
        b.route("job/getmyreceiveresumepagelist", JobApi::receivedResumes);
        b.route("job/getmyreceiveresumecount", JobApi::receivedCount);
        b.route("job/getresumedetail", JobApi::resumeDetail);
        b.route("job/sendjobnotice", JobApi::sendNotice);
        b.route("job/batchdelapplyjob", JobApi::deleteApplications);
    }

    /**
     * A company user posts a job ad (the app has no screen for it) for its company at address;
     * certificate is a level of CERTIFICATES. Answers the JobID.
     */
    public static int postJob(Backend b, State.User user, String company, String address, String jobName,
                              int salary, int experience, int certificate, String description) {
        synchronized (b.state) {
            user.CompanyName = company;
            JsonObject job = new JsonObject();
            job.addProperty("JobID", b.state.nextJobId++);
            job.addProperty("UserID", user.UserID);
            job.addProperty("CompanyName", company);
            job.addProperty("CompanyAddress", address);
            job.addProperty("ContactAddress", address);
            job.addProperty("JobLocation", address);
            job.addProperty("ContactMan", user.NickName);
            job.addProperty("ContactMobile", user.MobilePhone);
            job.addProperty("JobName", jobName);
            job.addProperty("Salary", salary);
            job.addProperty("Experience", experience);
            job.addProperty("Certificate", certificate);
            job.addProperty("CertificateName", CERTIFICATES[certificate]);
            job.addProperty("JobDescription", description);
            job.addProperty("JobDescriptionHtml", description.replace("\n", "<br>"));
            job.addProperty("RecruitNumber", 1);
            job.addProperty("Time", System.currentTimeMillis());
            b.state.jobs.add(job);
            return job.get("JobID").getAsInt();
        }
    }

    /** The company user describes its company: an introduction, photos and videos (their URLs). */
    public static void describeCompany(Backend b, State.User user, String introduction, List<String> images, List<String> videos) {
        synchronized (b.state) {
            JsonObject auth = new JsonObject();
            auth.add("ImgList", Backend.GSON.toJsonTree(images));
            auth.add("VideoList", Backend.GSON.toJsonTree(videos));
            JsonObject company = new JsonObject();
            company.addProperty("Introduction", introduction);
            company.add("AuthEntity", auth);
            b.state.jobCompanies.put(user.UserID, company);
        }
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject job(State s, long jobId) {
        for (JsonObject job : s.jobs) {
            if (num(job, "JobID") == jobId) {
                return job;
            }
        }
        return null;
    }

    /** -1: any; 0: none asked; n: at least n. */
    private static boolean matches(int filter, int value) {
        return filter < 0 || (filter == 0 ? value == 0 : value >= filter);
    }

    /** WarpData<PageWarpData>: the page PageIndex (from 1) of PageSize rows. */
    private static JsonObject page(Backend.Call c, List<JsonObject> rows) {
        return warp(0, "", Backend.page(rows, (int) c.num("PageIndex"), (int) c.num("PageSize"), 15));
    }

    /** Newest first: jobs whose name, company or description holds KeyWord and that pass the filters. */
    private static Object jobList(Backend.Call c) {
        String keyWord = c.str("KeyWord") == null ? "" : c.str("KeyWord").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : c.state.jobs) {
            String text = (str(job, "JobName") + " " + str(job, "CompanyName") + " " + str(job, "JobDescription")).toLowerCase();
            if (text.contains(keyWord) && matches((int) c.num("Salary"), num(job, "Salary"))
                    && matches((int) c.num("Experience"), num(job, "Experience"))
                    && matches((int) c.num("Certificate"), num(job, "Certificate"))) {
                rows.add(0, job);
            }
        }
        return page(c, rows);
    }

    private static Object companyJobList(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : c.state.jobs) {
            if (num(job, "UserID") == c.num("UserID")) {
                rows.add(0, job);
            }
        }
        return page(c, rows);
    }

    /** The ten jobs with the most applications, newer first among equals. */
    private static Object hotJobList(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>(c.state.jobs);
        Collections.reverse(rows);
        rows.sort((a, b) -> applicationsTo(c.state, num(b, "JobID")) - applicationsTo(c.state, num(a, "JobID")));
        return warp(0, "", rows.subList(0, Math.min(10, rows.size())));
    }

    private static int applicationsTo(State s, int jobId) {
        int count = 0;
        for (JsonObject a : s.applications) {
            if (num(a, "JobID") == jobId) {
                count++;
            }
        }
        return count;
    }

    private static Object jobDetail(Backend.Call c) {
        JsonObject job = job(c.state, c.num("JobID"));
        return job == null ? warp(1, "该职位已下架", null) : warp(0, "", job);
    }

    /** JobCompanyInfo of the user's company: name and address from its job ads, and its description. */
    private static Object companyInfo(Backend.Call c) {
        for (JsonObject job : c.state.jobs) {
            if (num(job, "UserID") == c.num("UserID")) {
                JsonObject company = c.state.jobCompanies.get(num(job, "UserID"));
                JsonObject data = company == null ? new JsonObject() : company.deepCopy();
                data.addProperty("CompanyName", str(job, "CompanyName"));
                data.addProperty("Address", str(job, "CompanyAddress"));
                return warp(0, "", data);
            }
        }
        return warp(1, "未找到公司信息", null);
    }

    /** The caller applies for JobID with the resume; without one, or twice, it is refused. */
    private static Object sendApply(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonObject job = job(c.state, c.num("JobID"));
        JsonObject resume = c.state.resumes.get(me.UserID);
        if (job == null) {
            return warp(1, "该职位已下架", null);
        }
        if (resume == null) {
            return warp(2, "请先完善简历", null);
        }
        for (JsonObject a : c.state.applications) {
            if (num(a, "JobID") == num(job, "JobID") && num(a, "FromUserId") == me.UserID) {
                return warp(3, "您已投递过该职位", null);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("JobIntentID", c.state.applications.size() + 1);
        a.addProperty("JobID", num(job, "JobID"));
        a.addProperty("ResumeID", num(resume, "ResumeID"));
        a.addProperty("FromUserId", me.UserID);
        a.addProperty("ToUserId", num(job, "UserID"));
        a.addProperty("Time", System.currentTimeMillis());
        a.addProperty("IsRead", 0);
        a.addProperty("IsSend", 0);
        c.state.applications.add(a);
        return warp(0, "投递成功", "");
    }

    private static Object myResume(Backend.Call c) {
        State.User me = c.user();
        return me == null ? warp(1, NOT_LOGGED_IN, null) : warp(0, "", c.state.resumes.get(me.UserID));
    }

    /** Keeps the caller's ResumeInfo; its first save gives it a ResumeID. PhotoImgSrc shows PhotoImg. */
    private static Object updateResume(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonObject old = c.state.resumes.get(me.UserID);
        JsonObject resume = c.obj();
        resume.addProperty("ResumeID", old != null ? num(old, "ResumeID") : me.UserID);
        resume.addProperty("UserId", me.UserID);
        for (String key : new String[] {"Name", "Birthday", "Email", "Mobile", "WorkHistory", "PhotoImg"}) {
            resume.addProperty(key, str(resume, key));
        }
        resume.addProperty("PhotoImgSrc", str(resume, "PhotoImg"));
        c.state.resumes.put(me.UserID, resume);
        return warp(0, "保存成功", "");
    }

    private static JsonObject resumeById(State s, int resumeId) {
        for (JsonObject r : s.resumes.values()) {
            if (num(r, "ResumeID") == resumeId) {
                return r;
            }
        }
        return null;
    }

    /** Applications to the caller's jobs, newest first, as ResultListBean rows. */
    private static Object receivedResumes(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : c.state.applications) {
            JsonObject resume = resumeById(c.state, num(a, "ResumeID"));
            JsonObject job = job(c.state, num(a, "JobID"));
            if (num(a, "ToUserId") != me.UserID || resume == null || job == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ResumeID", num(a, "ResumeID"));
            row.addProperty("JobIntentID", str(a, "JobIntentID"));
            row.addProperty("JobID", str(a, "JobID"));
            row.addProperty("JobName", str(job, "JobName"));
            row.addProperty("FromUserId", num(a, "FromUserId"));
            row.addProperty("ToUserId", str(a, "ToUserId"));
            row.addProperty("ResumeName", str(resume, "Name"));
            row.addProperty("ResumeGender", num(resume, "Gender") == 1 ? 1 : 2);
            row.addProperty("ResumeExperience", num(resume, "Experience") + "年");
            row.addProperty("ResumeSalary", num(resume, "Salary") == 0 ? "面议" : num(resume, "Salary") + "元/月");
            row.addProperty("IsSend", num(a, "IsSend"));
            row.addProperty("IsRead", num(a, "IsRead"));
            row.addProperty("Createdate", format.format(new Date(a.get("Time").getAsLong())));
            rows.add(0, row);
        }
        return page(c, rows);
    }

    /** The number of applications to the caller's jobs not read yet. */
    private static Object receivedCount(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        long count = 0;
        for (JsonObject a : c.state.applications) {
            if (num(a, "ToUserId") == me.UserID && num(a, "IsRead") == 0) {
                count++;
            }
        }
        return warp(0, "", count);
    }

    /**
     * BeanJobDetails of query ResumeID, with JobNameList: the caller's jobs it applied for (empty
     * when it applied for none); those applications count as read.
     */
    private static Object resumeDetail(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        int resumeId;
        try {
            resumeId = Integer.parseInt(c.query.get("ResumeID"));
        } catch (NumberFormatException e) {
            return warp(1, "简历不存在", null);
        }
        JsonObject resume = resumeById(c.state, resumeId);
        if (resume == null) {
            return warp(1, "简历不存在", null);
        }
        JsonArray jobNames = new JsonArray();
        for (JsonObject a : c.state.applications) {
            JsonObject job = job(c.state, num(a, "JobID"));
            if (num(a, "ResumeID") == resumeId && num(a, "ToUserId") == me.UserID && job != null) {
                a.addProperty("IsRead", 1);
                JsonObject name = new JsonObject();
                name.addProperty("JobName", str(job, "JobName"));
                name.addProperty("JobID", num(job, "JobID"));
                jobNames.add(name);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("Name", str(resume, "Name"));
        d.addProperty("Gender", num(resume, "Gender"));
        d.addProperty("Experience", num(resume, "Experience"));
        d.addProperty("Salary", num(resume, "Salary"));
        d.addProperty("Email", str(resume, "Email"));
        d.addProperty("MobilePhone", str(resume, "Mobile"));
        d.addProperty("WorkHistory", str(resume, "WorkHistory"));
        d.addProperty("PhotoImg", str(resume, "PhotoImgSrc"));
        String birthday = str(resume, "Birthday");
        if (birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            d.addProperty("Birthday", birthday + "T00:00:00");
            d.addProperty("Age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
        }
        d.add("JobNameList", jobNames);
        return warp(0, "", d);
    }

    /** Invites ResumeID's applicant for JobID: needs a Memo (time and place) and that application. */
    private static Object sendNotice(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        if (c.str("Memo") == null || c.str("Memo").trim().isEmpty()) {
            return warp(1, "内容不能为空", null);
        }
        JsonObject application = null;
        for (JsonObject a : c.state.applications) {
            if (num(a, "ResumeID") == c.num("ResumeID") && num(a, "JobID") == c.num("JobID") && num(a, "ToUserId") == me.UserID) {
                application = a;
            }
        }
        if (application == null) {
            return warp(4, "该简历未投递此职位", null);
        }
        application.addProperty("IsSend", 1);
        JsonObject notice = c.obj();
        notice.addProperty("FromUserId", me.UserID);
        notice.addProperty("Time", System.currentTimeMillis());
        c.state.jobNotices.add(notice);
        return warp(0, "发送成功", null);
    }

    /** Removes the applications to the caller from the resumes listed (the app sends ResumeIDs); Data 0: done. */
    private static Object deleteApplications(Backend.Call c) {
        State.User me = c.user();
        JsonElement ids = c.obj().get("JobIntentIDs");
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, 1);
        }
        List<Integer> resumeIds = new ArrayList<>();
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            resumeIds.add(id.getAsInt());
        }
        int before = c.state.applications.size();
        c.state.applications.removeIf(a -> num(a, "ToUserId") == me.UserID && resumeIds.contains(num(a, "ResumeID")));
        return warp(0, "", before == c.state.applications.size() ? 1 : 0);
    }
}
