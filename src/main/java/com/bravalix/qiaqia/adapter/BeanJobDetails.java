package com.bravalix.qiaqia.adapter;

import java.util.List;

/**
 * Plain holder with no validation: unset numeric fields read as 0, strings and JobNameList as
 * null.
 */
public class BeanJobDetails {

    /**
     * Fields keep capitalised names. setQQ and setMSN take a parameter with the field's own name,
     * so they need this. to reach it.
     */
    private String Zip;
    private String Homepage;
    private String QQ;
    private int Salary;
    private String ForeignLanguage;
    private String School;
    private String Residence;
    /**
     * Stored as a primitive, so the field is 0 when unset and can never be null, even though two
     * accessors use Short.
     */
    private short Stature;
    private String UpdateTime;
    private String Birthday;
    private String Name;
    private int Gender;
    private int Age;
    private String PhotoImg;
    private String MarriedName;
    private String JobLocation;
    private int Experience;
    private String CertificateName;
    private String Specialty;
    private String JobTypeName;
    private String WorkHistory;
    private String Skill;
    private String Phone;
    private String MobilePhone;
    private String MSN;
    private String Email;
    private String Address;
    private String CurrentLocation;
    /**
     * Null until set. The getter returns this list itself, not a copy.
     */
    private List<JobNameList> JobNameList;

    public List<JobNameList> getJobNameList() {
        return JobNameList;
    }

    public void setJobNameList(List<JobNameList> jobNameList) {
        JobNameList = jobNameList;
    }

    /**
     * One entry with a name and a numeric id. JobID is 0 when never set.
     */
    public static class JobNameList{
        private String JobName;
        private int JobID;

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String jobName) {
            JobName = jobName;
        }

        public int getJobID() {
            return JobID;
        }

        public void setJobID(int jobID) {
            JobID = jobID;
        }
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getHomepage() {
        return Homepage;
    }

    public void setHomepage(String homepage) {
        Homepage = homepage;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public int getSalary() {
        return Salary;
    }

    public void setSalary(int salary) {
        Salary = salary;
    }

    public String getForeignLanguage() {
        return ForeignLanguage;
    }

    public void setForeignLanguage(String foreignLanguage) {
        ForeignLanguage = foreignLanguage;
    }

    public String getSchool() {
        return School;
    }

    public void setSchool(String school) {
        School = school;
    }

    public String getResidence() {
        return Residence;
    }

    public void setResidence(String residence) {
        Residence = residence;
    }

    /**
     * Overload for primitive short; a short argument binds here rather than to setStature(Short).
     */
    public void setStature(short stature) {
        Stature = stature;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Short getStature() {
        return Stature;
    }

    /**
     * Unboxes on assignment: passing null throws NullPointerException.
     */
    public void setStature(Short stature) {
        Stature = stature;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getPhotoImg() {
        return PhotoImg;
    }

    public void setPhotoImg(String photoImg) {
        PhotoImg = photoImg;
    }

    public String getMarriedName() {
        return MarriedName;
    }

    public void setMarriedName(String marriedName) {
        MarriedName = marriedName;
    }

    public String getJobLocation() {
        return JobLocation;
    }

    public void setJobLocation(String jobLocation) {
        JobLocation = jobLocation;
    }

    public int getExperience() {
        return Experience;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    public String getCertificateName() {
        return CertificateName;
    }

    public void setCertificateName(String certificateName) {
        CertificateName = certificateName;
    }

    public String getSpecialty() {
        return Specialty;
    }

    public void setSpecialty(String specialty) {
        Specialty = specialty;
    }

    public String getJobTypeName() {
        return JobTypeName;
    }

    public void setJobTypeName(String jobTypeName) {
        JobTypeName = jobTypeName;
    }

    public String getWorkHistory() {
        return WorkHistory;
    }

    public void setWorkHistory(String workHistory) {
        WorkHistory = workHistory;
    }

    public String getSkill() {
        return Skill;
    }

    public void setSkill(String skill) {
        Skill = skill;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getMSN() {
        return MSN;
    }

    public void setMSN(String MSN) {
        this.MSN = MSN;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        CurrentLocation = currentLocation;
    }


}
