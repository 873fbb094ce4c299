/*
 * Holds one page of resume-list data as plain getter and setter beans. The outer object carries
 * paging flags and counts together with a list of ResultListBean entries. Each ResultListBean
 * describes one resume entry with job fields, sender and recipient ids and send/read flags.
 * sendResumeobject groups a recipient id, job fields, a memo and a resume id into one value. No
 * method validates or derives anything: each setter stores its argument as given.
 */
package com.bravalix.qiaqia.adapter;

import java.io.Serializable;
import java.util.List;

public class BeanjobList {

    /**
     * The paging values are stored independently of each other, and nothing here checks that
     * TotalPage agrees with TotalCount and PageSize, so callers must keep them consistent.
     */
    private boolean AllowPaging;
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPage;
    /**
     * Stored by reference: setResultList keeps the caller's list, so later changes to that list
     * show through getResultList. The value is null until it is set.
     */
    private List<ResultListBean> ResultList;

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean AllowPaging) {
        this.AllowPaging = AllowPaging;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<ResultListBean> getResultList() {
        return ResultList;
    }

    public void setResultList(List<ResultListBean> ResultList) {
        this.ResultList = ResultList;
    }


    /**
     * Implements Serializable, unlike the enclosing class and sendResumeobject, so a single entry
     * can be written with Java serialization on its own. Being a static nested class, it needs no
     * outer instance.
     */
    public static class ResultListBean implements Serializable{

        private int ResumeID;
        private String ResumeName;
        private String ResumeExperience;
        private int ResumeGender;
        private String ResumeCurrentLocation;
        private String ResumeSalary;
        private String JobTypeID;
        private String JobTypeName;
        private String JobIntentID;
        private String JobName;
        private String JobID;
        /**
         * FromUserId is an int while ToUserId is a String here, and ToUserId is an int in
         * sendResumeobject, so copying between the two classes needs a conversion.
         */
        private int FromUserId;
        private String ToUserId;
        private String CertificateName;
        /**
         * IsSend and IsRead are plain ints that default to 0 when never set, and no value range is
         * enforced on them.
         */
        private int IsSend;
        private int IsRead;
        /**
         * Kept as the raw String and never parsed in this class.
         */
        private String Createdate;

        public String getJobIntentID() {
            return JobIntentID;
        }

        public void setJobIntentID(String JobIntentID) {
            this.JobIntentID = JobIntentID;
        }

        public String getResumeName() {
            return ResumeName;
        }

        public void setResumeName(String ResumeName) {
            this.ResumeName = ResumeName;
        }

        public String getResumeExperience() {
            return ResumeExperience;
        }

        public void setResumeExperience(String ResumeExperience) {
            this.ResumeExperience = ResumeExperience;
        }

        public int getResumeGender() {
            return ResumeGender;
        }

        public void setResumeGender(int ResumeGender) {
            this.ResumeGender = ResumeGender;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String JobName) {
            this.JobName = JobName;
        }

        public String getJobTypeID() {
            return JobTypeID;
        }

        public void setJobTypeID(String JobTypeID) {
            this.JobTypeID = JobTypeID;
        }

        public String getJobTypeName() {
            return JobTypeName;
        }

        public void setJobTypeName(String JobTypeName) {
            this.JobTypeName = JobTypeName;
        }

        public int getFromUserId() {
            return FromUserId;
        }

        public void setFromUserId(int FromUserId) {
            this.FromUserId = FromUserId;
        }

        public String getToUserId() {
            return ToUserId;
        }

        public void setToUserId(String ToUserId) {
            this.ToUserId = ToUserId;
        }

        public int getResumeID() {
            return ResumeID;
        }

        public void setResumeID(int ResumeID) {
            this.ResumeID = ResumeID;
        }

        public String getJobID() {
            return JobID;
        }

        public void setJobID(String JobID) {
            this.JobID = JobID;
        }


        public String getCreatedate() {
            return Createdate;
        }

        public void setCreatedate(String Createdate) {
            this.Createdate = Createdate;
        }

        public int getIsSend() {
            return IsSend;
        }

        public void setIsSend(int IsSend) {
            this.IsSend = IsSend;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }

        public String getCertificateName() {
            return CertificateName;
        }

        public void setCertificateName(String CertificateName) {
            this.CertificateName = CertificateName;
        }

        public String getResumeCurrentLocation() {
            return ResumeCurrentLocation;
        }

        public void setResumeCurrentLocation(String ResumeCurrentLocation) {
            this.ResumeCurrentLocation = ResumeCurrentLocation;
        }

        public String getResumeSalary() {
            return ResumeSalary;
        }

        public void setResumeSalary(String ResumeSalary) {
            this.ResumeSalary = ResumeSalary;
        }
    }



    /**
     * Flat value object with no serialization marker. JobID is an int here whereas ResultListBean
     * stores JobID as a String; JobIntentID is a String in both.
     */
    public static class sendResumeobject {



        private int ToUserId;
        private String JobName;
        private String Memo;
        private int ResumeID;
        private String JobIntentID;
        private int JobID;

        public int getToUserId() {
            return ToUserId;
        }

        public void setToUserId(int ToUserId) {
            this.ToUserId = ToUserId;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String JobName) {
            this.JobName = JobName;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String Memo) {
            this.Memo = Memo;
        }

        public int getResumeID() {
            return ResumeID;
        }

        public void setResumeID(int ResumeID) {
            this.ResumeID = ResumeID;
        }

        public int getJobID() {
            return JobID;
        }

        public void setJobID(int JobID) {
            this.JobID = JobID;
        }

        public String getJobIntentID() {
            return JobIntentID;
        }

        /**
         * The parameter name is lower-case, so the unqualified assignment below targets the field
         * without needing this.
         */
        public void setJobIntentID(String jobIntentID) {
            JobIntentID = jobIntentID;
        }
    }
}
