/*
 * Request body for adding one bidding keyword with its product details, a store location code, a
 * remark and two int switches. All values come in through the ten-argument constructor, and
 * setters can replace them one by one. toString renders every field in declaration order.
 */
package com.bravalix.qiaqia.bean;

public class RequestAddKeywords {

    /**
     * BiddingKeyword : string
     * PModel : string
     * PQuantity : string
     * PProductor : string
     * PProductDate : string
     * PPackage : string
     * StoreLocationCode : string
     * PRemark : string
     * IsCover : 0
     * IsSyncStock : 0
     */

    String BiddingKeyword;
    /**
     * These fields have no access modifier, so code in this package can read and write them
     * directly, bypassing the setters.
     */
    String PModel;
    /**
     * PQuantity is a String here, so any text is accepted without parsing, unlike the int
     * PQuantity in QuoteItem.
     */
    String PQuantity;
    String PProductor;
    String PProductDate;
    String PPackage;
    String StoreLocationCode;
    String PRemark;
    /**
     * IsCover and IsSyncStock are ints, not booleans; any int value is stored as given.
     */
    int IsCover;
    int IsSyncStock;

    /**
     * The assignment order differs from the parameter order, but each value lands in its matching
     * field. The first eight parameters are all Strings, so swapping two of them, say PModel and
     * PPackage, still compiles and stores each value in the other's field.
     */
    public RequestAddKeywords(String biddingKeyword, String PModel, String PQuantity, String PProductor, String PProductDate, String PPackage, String storeLocationCode, String PRemark, int isCover, int isSyncStock) {
        this.BiddingKeyword = biddingKeyword;
        this.IsCover = isCover;
        this.IsSyncStock = isSyncStock;
        this.PModel = PModel;
        this.PQuantity = PQuantity;
        this.PProductor = PProductor;
        this.PProductDate = PProductDate;
        this.PPackage = PPackage;
        this.StoreLocationCode = storeLocationCode;
        this.PRemark = PRemark;
    }
    public String getBiddingKeyword() {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String BiddingKeyword) {
        this.BiddingKeyword = BiddingKeyword;
    }


    public String getPModel() {
        return PModel;
    }

    public void setPModel(String PModel) {
        this.PModel = PModel;
    }

    public String getPQuantity() {
        return PQuantity;
    }

    public void setPQuantity(String PQuantity) {
        this.PQuantity = PQuantity;
    }

    public String getPProductor() {
        return PProductor;
    }

    public void setPProductor(String PProductor) {
        this.PProductor = PProductor;
    }

    public String getPProductDate() {
        return PProductDate;
    }

    public void setPProductDate(String PProductDate) {
        this.PProductDate = PProductDate;
    }

    public String getPPackage() {
        return PPackage;
    }

    public void setPPackage(String PPackage) {
        this.PPackage = PPackage;
    }

    public String getStoreLocationCode() {
        return StoreLocationCode;
    }

    public void setStoreLocationCode(String StoreLocationCode) {
        this.StoreLocationCode = StoreLocationCode;
    }

    public String getPRemark() {
        return PRemark;
    }

    public void setPRemark(String PRemark) {
        this.PRemark = PRemark;
    }

    public int getIsCover() {
        return IsCover;
    }

    public void setIsCover(int IsCover) {
        this.IsCover = IsCover;
    }

    public int getIsSyncStock() {
        return IsSyncStock;
    }

    public void setIsSyncStock(int IsSyncStock) {
        this.IsSyncStock = IsSyncStock;
    }

    /**
     * Strings are quoted and ints are not: a null PModel prints as PModel='null', and an IsCover
     * of 1 prints as IsCover=1.
     */
    @Override
    public String toString() {
        return "RequestAddKeywords{" +
                "BiddingKeyword='" + BiddingKeyword + '\'' +
                ", PModel='" + PModel + '\'' +
                ", PQuantity='" + PQuantity + '\'' +
                ", PProductor='" + PProductor + '\'' +
                ", PProductDate='" + PProductDate + '\'' +
                ", PPackage='" + PPackage + '\'' +
                ", StoreLocationCode='" + StoreLocationCode + '\'' +
                ", PRemark='" + PRemark + '\'' +
                ", IsCover=" + IsCover +
                ", IsSyncStock=" + IsSyncStock +
                '}';
    }
}
