/*
 * Holds one bidding keyword's IC details: ids, package, date, maker, model, quantity, remark,
 * storage location code and two switches. Each field has a plain getter and setter, nothing is
 * validated, and the int switches keep whatever number they are given.
 */
package com.bravalix.qiaqia.bean;

public class GetICKeywordInfo {

    /**
     * BiddingID is an int and is stored as given; no method in this class uses it.
     */
    private int BiddingID;
    private String BiddingKeyword;
    /**
     * HanldeStatus is an int code that is kept as set; no method here reads it or maps it to
     * anything.
     */
    private int HanldeStatus;
    /**
     * 包装
     */
    private String PPackage;
    /**
     * 产品日期
     */
    private String PProductDate;
    /**
     * 产品商
     */
    private String PProductor;
    /**
     * 型号
     */
    private String PModel;
    /**
     * 数量
     */
    private int PQuantity;
    /**
     * 备注
     */
    private String PRemark;
    /**
     * 储位读码
     */
    private int StoreLocationCode;
    /**
     * 是否同步库存
     */
    private int IsSyncStock;
    /**
     * 是否覆盖
     */
    private int IsCover;

    /**
     * IsSyncStock is an int, not a boolean, so callers compare numbers rather than test a flag.
     */
    public int getIsSyncStock() {
        return IsSyncStock;
    }

    public void setIsSyncStock(int isSyncStock) {
        IsSyncStock = isSyncStock;
    }

    /**
     * The accessors are not in field order: getPRemark and setPRemark are split by the IsCover
     * pair.
     */
    public String getPRemark() {
        return PRemark;
    }

    /**
     * IsCover, like IsSyncStock, holds the raw int it is given.
     */
    public int getIsCover() {
        return IsCover;
    }

    public void setIsCover(int isCover) {
        IsCover = isCover;
    }

    public void setPRemark(String PRemark) {
        this.PRemark = PRemark;
    }

    public int getBiddingID() {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    public String getBiddingKeyword() {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String biddingKeyword) {
        BiddingKeyword = biddingKeyword;
    }

    public int getHanldeStatus() {
        return HanldeStatus;
    }

    public void setHanldeStatus(int hanldeStatus) {
        HanldeStatus = hanldeStatus;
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

    /**
     * The storage location code is an int, so any leading zeros in the source code are lost.
     */
    public int getStoreLocationCode() {
        return StoreLocationCode;
    }

    public void setStoreLocationCode(int storeLocationCode) {
        StoreLocationCode = storeLocationCode;
    }
}
