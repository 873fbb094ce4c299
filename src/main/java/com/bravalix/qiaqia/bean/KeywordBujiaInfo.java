/*
 * Holds the bidding state of one keyword: its ID and text, flags for deleting, bidding and the
 * bujia action, a top flag, the user's own price and rank, the prices for ranks one through seven,
 * a starting price, a status and a password hash. It is a plain holder, and no method compares
 * MyPrice with the rank prices or the starting price.
 */
package com.bravalix.qiaqia.bean;

public class KeywordBujiaInfo {
    private int BiddingID;
    private String BiddingKeyword;
    private boolean IsAbleDelete;
    private boolean IsCanBid;
    private boolean IsCanBuJia;
    private boolean IsTop;
    /**
     * Prices are floats, so they carry float precision limits, and exact equality checks between
     * them can fail.
     */
    private float MyPrice;
    private int MyRank;
    /**
     * Kept as the String it was set to; nothing here hashes or checks it.
     */
    private String PasswordHash;
    /**
     * Seven separate rank price fields rather than a list, so adding a rank means adding a field
     * and its accessors.
     */
    private float Rank1Price;
    private float Rank2Price;
    private float Rank3Price;
    private float Rank4Price;
    private float Rank5Price;
    private float Rank6Price;
    private float Rank7Price;
    private float StartingPrice;
    /**
     * A raw int; its values are not defined in this class.
     */
    private int Status;

    /**
     * Rank6Price and Rank7Price can be read but have no setter in this class, unlike ranks one to
     * five.
     */
    public float getRank6Price() {
        return Rank6Price;
    }

    public float getRank7Price() {
        return Rank7Price;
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

    /**
     * Boolean getters repeat the Is prefix, giving names such as isIsAbleDelete.
     */
    public boolean isIsAbleDelete() {
        return IsAbleDelete;
    }

    public void setIsAbleDelete(boolean isAbleDelete) {
        IsAbleDelete = isAbleDelete;
    }

    public boolean isIsCanBid() {
        return IsCanBid;
    }

    public void setIsCanBid(boolean isCanBid) {
        IsCanBid = isCanBid;
    }

    public boolean isIsCanBuJia() {
        return IsCanBuJia;
    }

    public void setIsCanBuJia(boolean isCanBuJia) {
        IsCanBuJia = isCanBuJia;
    }

    public boolean isIsTop() {
        return IsTop;
    }

    public void setIsTop(boolean isTop) {
        IsTop = isTop;
    }

    public float getMyPrice() {
        return MyPrice;
    }

    public void setMyPrice(float myPrice) {
        MyPrice = myPrice;
    }

    public int getMyRank() {
        return MyRank;
    }

    public void setMyRank(int myRank) {
        MyRank = myRank;
    }

    public String getPasswordHash() {
        return PasswordHash;
    }

    public void setPasswordHash(String passwordHash) {
        PasswordHash = passwordHash;
    }

    public float getRank1Price() {
        return Rank1Price;
    }

    public void setRank1Price(float rank1Price) {
        Rank1Price = rank1Price;
    }

    public float getRank2Price() {
        return Rank2Price;
    }

    public void setRank2Price(float rank2Price) {
        Rank2Price = rank2Price;
    }

    public float getRank3Price() {
        return Rank3Price;
    }

    public void setRank3Price(float rank3Price) {
        Rank3Price = rank3Price;
    }

    public float getRank4Price() {
        return Rank4Price;
    }

    public void setRank4Price(int rank4Price) {
        Rank4Price = rank4Price;
    }

    public float getRank5Price() {
        return Rank5Price;
    }

    public void setRank5Price(int rank5Price) {
        Rank5Price = rank5Price;
    }

    public float getStartingPrice() {
        return StartingPrice;
    }

    public void setStartingPrice(float startingPrice) {
        StartingPrice = startingPrice;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
