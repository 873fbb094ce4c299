/*
 * Holds one resume: IDs linking it to a user, personal details, experience, salary, history text
 * and two photo strings. It is a plain bean with no constructor and no checks, so every int is 0
 * and every String is null until its setter runs.
 */
package com.bravalix.qiaqia.bean;

public class ResumeInfo {
    private int ResumeID;
    private int UserId;
    /**
     * Gender and Experience are plain ints; this class defines no codes or ranges for them.
     */
    private int Gender;
    private int Experience;
    private int Salary;//薪水
    private String Name;
    /**
     * Stored as a String with no parsing, so its format is whatever the code filling it uses.
     */
    private String Birthday;
    private String Email;
    private String Mobile;
    private String WorkHistory;//自我评价
    /**
     * PhotoImg and PhotoImgSrc are independent Strings; setting one does not touch the other.
     */
    private String PhotoImg;
    private String PhotoImgSrc;

    public int getResumeID() {
        return ResumeID;
    }

    public void setResumeID(int resumeID) {
        ResumeID = resumeID;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public int getExperience() {
        return Experience;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    public int getSalary() {
        return Salary;
    }

    public void setSalary(int salary) {
        Salary = salary;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getWorkHistory() {
        return WorkHistory;
    }

    public void setWorkHistory(String workHistory) {
        WorkHistory = workHistory;
    }

    public String getPhotoImg() {
        return PhotoImg;
    }

    public void setPhotoImg(String photoImg) {
        PhotoImg = photoImg;
    }

    public String getPhotoImgSrc() {
        return PhotoImgSrc;
    }

    public void setPhotoImgSrc(String photoImgSrc) {
        PhotoImgSrc = photoImgSrc;
    }

}
