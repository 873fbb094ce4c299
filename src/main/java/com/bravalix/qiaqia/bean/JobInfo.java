/*
 * Parcelable summary of a job listing, carrying company data, job basics, salary, time, member
 * flags and an isCheck selection flag so jobs can be passed between Android components.
 * writeToParcel and the Parcel constructor handle the same seventeen fields in the same order,
 * with booleans encoded as single bytes, so a new field must go in at the same position in both.
 * getCompanyLogo never returns null, while the parcel carries the raw field.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JobInfo implements Parcelable {
    private String CertificateName;
    private String CompanyName;
    private String CompanyAddress;
    private String CompanyLogo;

    private int Experience;
    private String GenderName;
    private int JobID;
    private String JobLocation;
    private String JobName;
    private int Salary;
    private long Time;
    private int UserID;
    /**
     * Stored as an int, unlike the boolean flags below.
     */
    private int IsFastRecruit;
    private int ProviderFlag;
    private boolean IsOrdinaryMember;
    private boolean IsHonesty;
    /**
     * Selection state, false on creation; it is parcelled too, so a checked item stays checked
     * after passing through a Parcel.
     */
    private boolean isCheck = false;

    public int getIsFastRecruit() {
        return IsFastRecruit;
    }

    public void setIsFastRecruit(int isFastRecruit) {
        IsFastRecruit = isFastRecruit;
    }

    public String getCertificateName() {
        return CertificateName;
    }

    public void setCertificateName(String certificateName) {
        CertificateName = certificateName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getExperience() {
        return Experience;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    public String getGenderName() {
        return GenderName;
    }

    public void setGenderName(String genderName) {
        GenderName = genderName;
    }

    public int getJobID() {
        return JobID;
    }

    public void setJobID(int jobID) {
        JobID = jobID;
    }

    public String getJobLocation() {
        return JobLocation;
    }

    public void setJobLocation(String jobLocation) {
        JobLocation = jobLocation;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public int getSalary() {
        return Salary;
    }

    public void setSalary(int salary) {
        Salary = salary;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        CompanyAddress = companyAddress;
    }

    public int getProviderFlag() {
        return ProviderFlag;
    }

    public void setProviderFlag(int providerFlag) {
        ProviderFlag = providerFlag;
    }

    /**
     * Getter and setter drop the Is prefix of the field name.
     */
    public boolean isOrdinaryMember() {
        return IsOrdinaryMember;
    }

    public void setOrdinaryMember(boolean ordinaryMember) {
        IsOrdinaryMember = ordinaryMember;
    }

    public boolean isHonesty() {
        return IsHonesty;
    }

    public void setHonesty(boolean honesty) {
        IsHonesty = honesty;
    }

    public String getCompanyLogo() {
        // Turns null into an empty string so callers need no null check; the field itself stays
        // null, and writeToParcel writes that null.
        return CompanyLogo == null ? "" : CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise leave the class
     * without a no-arg constructor.
     */
    public JobInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same fields in the
        // same sequence, with no names or tags between them.
        dest.writeString(CertificateName);
        dest.writeString(CompanyName);
        dest.writeString(CompanyAddress);
        dest.writeString(CompanyLogo);
        dest.writeInt(Experience);
        dest.writeString(GenderName);
        dest.writeInt(JobID);
        dest.writeString(JobLocation);
        dest.writeString(JobName);
        dest.writeInt(Salary);
        // Written with writeLong and read back with readLong; mixing widths would shift every
        // later field.
        dest.writeLong(Time);
        dest.writeInt(UserID);
        dest.writeInt(IsFastRecruit);
        dest.writeInt(ProviderFlag);
        // Booleans go out as bytes, 1 for true and 0 for false; for example IsHonesty true writes
        // 1, and reading it back gives 1 != 0, which is true.
        dest.writeByte((byte) (IsOrdinaryMember ? 1 : 0));
        dest.writeByte((byte) (IsHonesty ? 1 : 0));
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * Mirror of writeToParcel; each read must match the type and position of its write.
     */
    protected JobInfo(Parcel in) {
        CertificateName = in.readString();
        CompanyName = in.readString();
        CompanyAddress = in.readString();
        CompanyLogo = in.readString();
        Experience = in.readInt();
        GenderName = in.readString();
        JobID = in.readInt();
        JobLocation = in.readString();
        JobName = in.readString();
        Salary = in.readInt();
        Time = in.readLong();
        UserID = in.readInt();
        IsFastRecruit = in.readInt();
        ProviderFlag = in.readInt();
        // Any nonzero byte counts as true, so only 0 decodes to false.
        IsOrdinaryMember = in.readByte() != 0;
        IsHonesty = in.readByte() != 0;
        isCheck = in.readByte() != 0;
    }

    /**
     * Lets Android recreate JobInfo objects and arrays from a Parcel; the framework finds it
     * through the public static final field named CREATOR.
     */
    public static final Creator<JobInfo> CREATOR = new Creator<JobInfo>() {
        @Override
        public JobInfo createFromParcel(Parcel in) {
            return new JobInfo(in);
        }

        @Override
        public JobInfo[] newArray(int size) {
            return new JobInfo[size];
        }
    };
}
