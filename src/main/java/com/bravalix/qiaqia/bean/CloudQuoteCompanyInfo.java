/*
 * Carries a company's contact and identity details between Android components as a Parcelable. Its
 * String fields cover address, name, main business text, mobile, phone, QQ and a guid, and its two
 * int fields are ids. writeToParcel and the protected Parcel constructor must handle the nine
 * fields in the same order, and CREATOR ties that constructor to the platform.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudQuoteCompanyInfo implements Parcelable{
    private String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getHqewUserID() {
        return HqewUserID;
    }

    public void setHqewUserID(int hqewUserID) {
        HqewUserID = hqewUserID;
    }

    public String getMainStr() {
        return MainStr;
    }

    public void setMainStr(String mainStr) {
        MainStr = mainStr;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getQiaQiaGuid() {
        return QiaQiaGuid;
    }

    public void setQiaQiaGuid(String qiaQiaGuid) {
        QiaQiaGuid = qiaQiaGuid;
    }

    /**
     * These fields are declared after their accessors while Address is declared at the top.
     * Declaration order does not matter; the order in writeToParcel and the Parcel constructor
     * does.
     */
    private int CompanyID;
    private String CompanyName;
    private int HqewUserID;
    private String MainStr;
    private String MobilePhone;
    private String Phone;
    private String QQ;
    private String QiaQiaGuid;


    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is String, int, String, int, then five Strings. The Parcel constructor
        // reads back in exactly this sequence, so a field added here must be added at the same
        // position there.
        dest.writeString(this.Address);
        dest.writeInt(this.CompanyID);
        dest.writeString(this.CompanyName);
        dest.writeInt(this.HqewUserID);
        dest.writeString(this.MainStr);
        dest.writeString(this.MobilePhone);
        dest.writeString(this.Phone);
        dest.writeString(this.QQ);
        dest.writeString(this.QiaQiaGuid);
    }

    /**
     * No-argument constructor for building an instance with the setters; strings start null and
     * ids 0.
     */
    public CloudQuoteCompanyInfo() {
    }


    /**
     * Mirrors writeToParcel one read at a time. A mismatch would assign values to the wrong fields
     * or read past the data.
     */
    protected CloudQuoteCompanyInfo(Parcel in) {
        this.Address = in.readString();
        this.CompanyID = in.readInt();
        this.CompanyName = in.readString();
        this.HqewUserID = in.readInt();
        this.MainStr = in.readString();
        this.MobilePhone = in.readString();
        this.Phone = in.readString();
        this.QQ = in.readString();
        this.QiaQiaGuid = in.readString();

    }

    /**
     * Required by Parcelable for the platform to recreate instances. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<CloudQuoteCompanyInfo> CREATOR = new Creator<CloudQuoteCompanyInfo>() {
        @Override
        public CloudQuoteCompanyInfo createFromParcel(Parcel in) {
            return new CloudQuoteCompanyInfo(in);
        }

        @Override
        public CloudQuoteCompanyInfo[] newArray(int size) {
            return new CloudQuoteCompanyInfo[size];
        }
    };

}
