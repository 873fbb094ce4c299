/*
 * Holds one quote row: the quoting company, a creation date, sender and receiver user IDs, the
 * quote's own ID, and product details under the P-prefixed fields. Every field is private, with a
 * matching getter and setter that store and return the value unchanged.
 */
package com.bravalix.qiaqia.bean;

public class QuoteItem {

    private String CompanyName;
    /**
     * CreateDate is kept as the raw string, and no date parsing or formatting happens in this
     * class.
     */
    private String CreateDate;
    /**
     * FromUserID and ToUserID are independent ints; nothing here stops them from being equal or 0.
     */
    private int FromUserID;
    private int ICInquiryQuoteID;
    private String PModel;
    private String PPackage;
    private String PProductDate;
    private String PProductor;
    /**
     * PQuantity is an int here, whereas RequestAddKeywords carries its PQuantity as a String, so
     * moving a value between them needs a conversion.
     */
    private int PQuantity;
    private String PRemark;
    private int ToUserID;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int FromUserID) {
        this.FromUserID = FromUserID;
    }

    public int getICInquiryQuoteID() {
        return ICInquiryQuoteID;
    }

    public void setICInquiryQuoteID(int ICInquiryQuoteID) {
        this.ICInquiryQuoteID = ICInquiryQuoteID;
    }

    public String getPModel() {
        return PModel;
    }

    public void setPModel(String PModel) {
        this.PModel = PModel;
    }

    public String getPPackage() {
        return PPackage;
    }

    public void setPPackage(String PPackage) {
        this.PPackage = PPackage;
    }

    public String getPProductDate() {
        return PProductDate;
    }

    public void setPProductDate(String PProductDate) {
        this.PProductDate = PProductDate;
    }

    public String getPProductor() {
        return PProductor;
    }

    public void setPProductor(String PProductor) {
        this.PProductor = PProductor;
    }

    public int getPQuantity() {
        return PQuantity;
    }

    public void setPQuantity(int PQuantity) {
        this.PQuantity = PQuantity;
    }

    public String getPRemark() {
        return PRemark;
    }

    public void setPRemark(String PRemark) {
        this.PRemark = PRemark;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int ToUserID) {
        this.ToUserID = ToUserID;
    }
}
