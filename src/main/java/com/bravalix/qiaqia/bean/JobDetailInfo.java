/*
 * Holds the full details of one job posting: company and contact data, requirements such as
 * experience, gender, age range, certificate and skill, the job's description, location, name,
 * salary, headcount and recruit type, plus a time and the posting user's ID. It is a plain holder
 * with no logic, and values move only through its getters and setters, with three fields exposed
 * read-only.
 */
package com.bravalix.qiaqia.bean;

public class JobDetailInfo {
    /**
     * String fields are null until set, and int and long fields hold 0 until set.
     */
    private String CertificateName;
    private String CompanyName;
    /**
     * Contact data is split into address, person, mobile, phone and email, each its own nullable
     * String.
     */
    private String ContactAddress;
    private String ContactMan;
    private String ContactMobile;
    private String ContactPhone;
    private String Email;
    /**
     * Experience is a number rather than text.
     */
    private int Experience;
    private String GenderName;
    private String JobDescription;
    private int JobID;
    private String JobLocation;
    private String JobName;
    /**
     * MaxAge and MinAge are independent ints; nothing here checks that MinAge is not above MaxAge.
     */
    private int MaxAge;
    private int MinAge;
    private int RecruitNumber;
    private String RecruitTypeName;
    /**
     * Salary is a whole int, so no fractional amount can be stored.
     */
    private int Salary;
    private String Skill;
    /**
     * Time is a long; this class does not fix its unit.
     */
    private long Time;
    private int UserID;
    /**
     * Stored as an int rather than a boolean and exposed only through a getter, so callers compare
     * it to a number.
     */
    private int IsFastRecruit;
    /**
     * This is the HTML counterpart of JobDescription, as SkillHtml is of Skill; both HTML fields
     * and IsFastRecruit can be read but have no setter in this class.
     */
    private String JobDescriptionHtml;

    public String getJobDescriptionHtml() {
        return JobDescriptionHtml;
    }
    private String SkillHtml;

    public String getSkillHtml() {
        return SkillHtml;
    }

    public int getIsFastRecruit() {
        return IsFastRecruit;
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

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    public String getContactMan() {
        return ContactMan;
    }

    public void setContactMan(String contactMan) {
        ContactMan = contactMan;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public void setContactMobile(String contactMobile) {
        ContactMobile = contactMobile;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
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

    public String getJobDescription() {
        return JobDescription;
    }

    public void setJobDescription(String jobDescription) {
        JobDescription = jobDescription;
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

    public int getMaxAge() {
        return MaxAge;
    }

    public void setMaxAge(int maxAge) {
        MaxAge = maxAge;
    }

    public int getMinAge() {
        return MinAge;
    }

    public void setMinAge(int minAge) {
        MinAge = minAge;
    }

    public int getRecruitNumber() {
        return RecruitNumber;
    }

    public void setRecruitNumber(int recruitNumber) {
        RecruitNumber = recruitNumber;
    }

    public String getRecruitTypeName() {
        return RecruitTypeName;
    }

    public void setRecruitTypeName(String recruitTypeName) {
        RecruitTypeName = recruitTypeName;
    }

    public int getSalary() {
        return Salary;
    }

    public void setSalary(int salary) {
        Salary = salary;
    }

    public String getSkill() {
        return Skill;
    }

    public void setSkill(String skill) {
        Skill = skill;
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
}
