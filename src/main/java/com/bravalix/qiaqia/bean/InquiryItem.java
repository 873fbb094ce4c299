/*
 * Holds one inquiry-quote record: the company, creation date, sender and receiver user IDs, the
 * product asked about (model, package, production date, maker, quantity, remark) and the quoted
 * price with its remark. It also carries the isColse flag, which starts true, and toString prints
 * every field on one line.
 */
package com.bravalix.qiaqia.bean;

public class InquiryItem {
    private String CompanyName;
    private String CreateDate;
    /**
     * Sender and receiver are plain int IDs, and 0 is what they hold if never set.
     */
    private int FromUserID;
    private int ICInquiryQuoteID;
    private String PModel;
    private String PPackage;
    private String PProductDate;
    private String PProductor;
    /**
     * Quantity is an int, while QuotePrice below is a String, so the price keeps its text form and
     * is not checked as a number here.
     */
    private int PQuantity;
    private String PRemark;
    private String QuotePrice;
    private String Remark;
    private int ToUserID;
    /**
     * True for every new instance, and only setColse changes it; it sits apart from the product
     * and quote data.
     */
    private boolean isColse = true;

    /**
     * The getter keeps the field's is prefix, while the setter drops it.
     */
    public boolean isColse() {
        return isColse;
    }

    public void setColse(boolean colse) {
        isColse = colse;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int fromUserID) {
        FromUserID = fromUserID;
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

    public String getQuotePrice() {
        return QuotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        QuotePrice = quotePrice;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int toUserID) {
        ToUserID = toUserID;
    }

    @Override
    public String toString() {
        // Starts with isColse, then lists each field in declaration order; String fields are
        // wrapped in single quotes and numbers are not, so a null string prints as
        // CompanyName='null'.
        return "InquiryItem{" +
                "isColse=" + isColse +
                ", CompanyName='" + CompanyName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", FromUserID=" + FromUserID +
                ", ICInquiryQuoteID=" + ICInquiryQuoteID +
                ", PModel='" + PModel + '\'' +
                ", PPackage='" + PPackage + '\'' +
                ", PProductDate='" + PProductDate + '\'' +
                ", PProductor='" + PProductor + '\'' +
                ", PQuantity=" + PQuantity +
                ", PRemark='" + PRemark + '\'' +
                ", QuotePrice='" + QuotePrice + '\'' +
                ", Remark='" + Remark + '\'' +
                ", ToUserID=" + ToUserID +
                '}';
    }
}
