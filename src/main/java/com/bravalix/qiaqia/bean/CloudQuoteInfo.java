/*
 * Holds one cloud quote (part details, company info, remark, quote time and a list of price
 * entries) and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same nine values in the same fixed order, so the two must be changed
 * together. The nested company object and each price entry travel through their own Parcelable
 * code.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CloudQuoteInfo implements Parcelable {

    private String Remark;//备注
    private CloudQuoteCompanyInfo CompanyInfo;
    /**
     * Holds the price entries for this quote. After unparcelling it is a fresh ArrayList, not the
     * list object that was written.
     */
    private List<CloudQuotePriceInfo> PriceList;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public CloudQuoteCompanyInfo getCompanyInfo() {
        return CompanyInfo;
    }

    public void setCompanyInfo(CloudQuoteCompanyInfo companyInfo) {
        CompanyInfo = companyInfo;
    }

    public List<CloudQuotePriceInfo> getPriceList() {
        return PriceList;
    }

    public void setPriceList(List<CloudQuotePriceInfo> priceList) {
        PriceList = priceList;
    }

    private String Batch;//批号
    private String Brand;
    /**
     * Written and read as a primitive int, so an unset id travels as 0.
     */
    private int CompanyId;
    private String ModelNo;
    private String Package;//封装

    public String getBatch() {
        return Batch;
    }

    public void setBatch(String batch) {
        Batch = batch;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getModelNo() {
        return ModelNo;
    }

    public void setModelNo(String modelNo) {
        ModelNo = modelNo;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public String getQuoteTimeStr() {
        return QuoteTimeStr;
    }

    public void setQuoteTimeStr(String quoteTimeStr) {
        QuoteTimeStr = quoteTimeStr;
    }

    /**
     * Plain text set by the caller; nothing here parses or formats it.
     */
    private String QuoteTimeStr;



    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor exactly: Batch, Remark, Brand, CompanyId,
        // ModelNo, Package, QuoteTimeStr, CompanyInfo, PriceList. Moving one value on either side
        // shifts every later read into the wrong field.
        dest.writeString(this.Batch);
        dest.writeString(this.Remark);
        dest.writeString(this.Brand);
        dest.writeInt(this.CompanyId);
        dest.writeString(this.ModelNo);
        dest.writeString(this.Package);
        dest.writeString(this.QuoteTimeStr);
        // Passing flags on lets the nested company object be written with the same flags as this
        // one.
        dest.writeParcelable(this.CompanyInfo, flags);
        dest.writeList(this.PriceList);
    }

    /**
     * Empty constructor for building an instance by hand and filling it through the setters.
     */
    public CloudQuoteInfo() {
    }

    protected CloudQuoteInfo(Parcel in) {
        this.Batch = in.readString();
        this.Remark = in.readString();
        this.Brand = in.readString();
        this.CompanyId = in.readInt();
        this.ModelNo = in.readString();
        this.Package = in.readString();
        this.QuoteTimeStr = in.readString();
        // Uses the company class's own loader so that its CREATOR can be found when the nested
        // object is rebuilt.
        this.CompanyInfo = in.readParcelable(CloudQuoteCompanyInfo.class.getClassLoader());
        // A new list is created first because readList fills an existing list rather than
        // returning one.
        this.PriceList = new ArrayList<CloudQuotePriceInfo>();
        in.readList(this.PriceList, CloudQuotePriceInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<CloudQuoteInfo> CREATOR = new Creator<CloudQuoteInfo>() {
        @Override
        public CloudQuoteInfo createFromParcel(Parcel source) {
            return new CloudQuoteInfo(source);
        }

        @Override
        public CloudQuoteInfo[] newArray(int size) {
            return new CloudQuoteInfo[size];
        }
    };
}
