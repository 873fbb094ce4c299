/*
 * Keyword record that Android can pass between components as a Parcelable. It holds the
 * server-provided flags, prices for ranks one to seven, a starting price and a status, plus two
 * list-screen flags (isChecked, isShowCheckBox). writeToParcel and the Parcel constructor must
 * read and write the fields in exactly the same order, because the parcel carries no field names.
 * updateKeyWordInfo refreshes the price, rank and permission fields in place from a
 * KeywordBujiaInfo, while the id, the keyword text and the list-screen flags stay as they are.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

//投标关键词列表
public class BiddingKeywordInfo implements Parcelable {

    /**
     * Every one of the 24 fields below is written to and read from the parcel, so adding a field
     * means adding it in both places at the same position.
     */
    private int BiddingID;
    private String BiddingKeyword;
    private boolean IsAbleDelete;
    private boolean IsCanBid;
    private boolean IsCanBuJia;
    private boolean IsDime;
    private boolean IsOnBidding;
    private boolean IsRecommend;
    private boolean IsStrategy;
    private boolean IsTop;
    private int KeywordType;
    /**
     * MyPrice, the seven RankNPrice fields and StartingPrice are floats. Values that are not whole
     * numbers are held only approximately.
     */
    private float MyPrice;
    private int MyRank;
    private float Rank1Price;
    private float Rank2Price;
    private float Rank3Price;
    private float Rank4Price;
    private float Rank5Price;
    private float Rank6Price;
    private float Rank7Price;
    private float StartingPrice;
    private int Status;

    //辅助
    private boolean isChecked;
    /**
     * Both helper flags are parceled like the server fields, so they survive passing the object
     * between components, but updateKeyWordInfo never changes them.
     */
    private boolean isShowCheckBox;

    /**
     * Accessors for ranks six and seven sit first in the class, but parcel order comes only from
     * writeToParcel, not from declaration order.
     */
    public float getRank6Price( ) {
        return Rank6Price;
    }

    public void setRank6Price(float rank6Price) {
        Rank6Price = rank6Price;
    }

    public float getRank7Price( ) {
        return Rank7Price;
    }

    public void setRank7Price(float rank7Price) {
        Rank7Price = rank7Price;
    }

    public int getBiddingID( ) {
        return BiddingID;
    }

    public void setBiddingID(int biddingID) {
        BiddingID = biddingID;
    }

    public String getBiddingKeyword( ) {
        return BiddingKeyword;
    }

    public void setBiddingKeyword(String biddingKeyword) {
        BiddingKeyword = biddingKeyword;
    }

    public boolean isAbleDelete( ) {
        return IsAbleDelete;
    }

    public void setAbleDelete(boolean ableDelete) {
        IsAbleDelete = ableDelete;
    }

    public boolean isCanBid( ) {
        return IsCanBid;
    }

    public void setCanBid(boolean canBid) {
        IsCanBid = canBid;
    }

    public boolean isCanBuJia( ) {
        return IsCanBuJia;
    }

    public void setCanBuJia(boolean canBuJia) {
        IsCanBuJia = canBuJia;
    }

    public boolean isDime( ) {
        return IsDime;
    }

    public void setDime(boolean dime) {
        IsDime = dime;
    }

    public boolean isOnBidding( ) {
        return IsOnBidding;
    }

    public void setOnBidding(boolean onBidding) {
        IsOnBidding = onBidding;
    }

    public boolean isRecommend( ) {
        return IsRecommend;
    }

    public void setRecommend(boolean recommend) {
        IsRecommend = recommend;
    }

    public boolean isStrategy( ) {
        return IsStrategy;
    }

    public void setStrategy(boolean strategy) {
        IsStrategy = strategy;
    }

    public boolean isTop( ) {
        return IsTop;
    }

    public void setTop(boolean top) {
        IsTop = top;
    }

    public int getKeywordType( ) {
        return KeywordType;
    }

    public void setKeywordType(int keywordType) {
        KeywordType = keywordType;
    }

    public float getMyPrice( ) {
        return MyPrice;
    }

    public void setMyPrice(float myPrice) {
        MyPrice = myPrice;
    }

    public int getMyRank( ) {
        return MyRank;
    }

    public void setMyRank(int myRank) {
        MyRank = myRank;
    }

    public float getRank1Price( ) {
        return Rank1Price;
    }

    public void setRank1Price(float rank1Price) {
        Rank1Price = rank1Price;
    }

    public float getRank2Price( ) {
        return Rank2Price;
    }

    public void setRank2Price(float rank2Price) {
        Rank2Price = rank2Price;
    }

    public float getRank3Price( ) {
        return Rank3Price;
    }

    public void setRank3Price(float rank3Price) {
        Rank3Price = rank3Price;
    }

    public float getRank4Price( ) {
        return Rank4Price;
    }

    public void setRank4Price(float rank4Price) {
        Rank4Price = rank4Price;
    }

    public float getRank5Price( ) {
        return Rank5Price;
    }

    public void setRank5Price(float rank5Price) {
        Rank5Price = rank5Price;
    }

    public float getStartingPrice( ) {
        return StartingPrice;
    }

    public void setStartingPrice(float startingPrice) {
        StartingPrice = startingPrice;
    }

    public int getStatus( ) {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public boolean isChecked( ) {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowCheckBox( ) {
        return isShowCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }


    /**
     * Returns 0 because the parcel carries only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents( ) {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BiddingID);
        // Parcel.writeString accepts null, and the matching readString then returns null, so a
        // missing keyword round-trips as null.
        dest.writeString(this.BiddingKeyword);
        dest.writeByte(this.IsAbleDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanBid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanBuJia ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOnBidding ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRecommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsStrategy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsTop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.KeywordType);
        dest.writeFloat(this.MyPrice);
        dest.writeInt(this.MyRank);
        dest.writeFloat(this.Rank1Price);
        dest.writeFloat(this.Rank2Price);
        dest.writeFloat(this.Rank3Price);
        dest.writeFloat(this.Rank4Price);
        dest.writeFloat(this.Rank5Price);
        dest.writeFloat(this.Rank6Price);
        dest.writeFloat(this.Rank7Price);
        dest.writeFloat(this.StartingPrice);
        dest.writeInt(this.Status);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowCheckBox ? (byte) 1 : (byte) 0);
    }

    /**
     * Needed because a second constructor exists. Fields start at 0, false or null until the
     * setters run.
     */
    public BiddingKeywordInfo( ) {
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them. If one read is moved or
     * missing, every later value is taken from the wrong bytes: dropping the IsDime read, for
     * example, would put IsDime's byte into IsOnBidding and shift everything after it.
     */
    protected BiddingKeywordInfo(Parcel in) {
        this.BiddingID = in.readInt();
        this.BiddingKeyword = in.readString();
        // Any non-zero byte becomes true, and only 0 becomes false.
        this.IsAbleDelete = in.readByte() != 0;
        this.IsCanBid = in.readByte() != 0;
        this.IsCanBuJia = in.readByte() != 0;
        this.IsDime = in.readByte() != 0;
        this.IsOnBidding = in.readByte() != 0;
        this.IsRecommend = in.readByte() != 0;
        this.IsStrategy = in.readByte() != 0;
        this.IsTop = in.readByte() != 0;
        this.KeywordType = in.readInt();
        this.MyPrice = in.readFloat();
        this.MyRank = in.readInt();
        this.Rank1Price = in.readFloat();
        this.Rank2Price = in.readFloat();
        this.Rank3Price = in.readFloat();
        this.Rank4Price = in.readFloat();
        this.Rank5Price = in.readFloat();
        this.Rank6Price = in.readFloat();
        this.Rank7Price = in.readFloat();
        this.StartingPrice = in.readFloat();
        this.Status = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.isShowCheckBox = in.readByte() != 0;
    }

    /**
     * Android finds a Parcelable's factory through a public static field with exactly the name
     * CREATOR, so renaming it breaks unparceling.
     */
    public static final Creator<BiddingKeywordInfo> CREATOR = new Creator<BiddingKeywordInfo>( ) {
        @Override
        public BiddingKeywordInfo createFromParcel(Parcel source) {
            return new BiddingKeywordInfo(source);
        }

        @Override
        public BiddingKeywordInfo[] newArray(int size) {
            // The array comes back filled with nulls; Android fills its slots from
            // createFromParcel.
            return new BiddingKeywordInfo[size];
        }
    };

    //刷新数据
    public void updateKeyWordInfo(KeywordBujiaInfo bujiaInfo) {
        // A null argument leaves this object unchanged. Otherwise 15 values are copied over: four
        // flags, MyPrice, MyRank, the seven rank prices, Status and StartingPrice. BiddingID,
        // BiddingKeyword, IsDime, IsOnBidding, IsRecommend, IsStrategy, KeywordType and both
        // helper flags keep their current values.
        if (bujiaInfo != null) {
            setAbleDelete(bujiaInfo.isIsAbleDelete());
            setCanBid(bujiaInfo.isIsCanBid());
            setCanBuJia(bujiaInfo.isIsCanBuJia());
            setTop(bujiaInfo.isIsTop());
            setMyPrice(bujiaInfo.getMyPrice());
            setMyRank(bujiaInfo.getMyRank());
            setRank1Price(bujiaInfo.getRank1Price());
            setRank2Price(bujiaInfo.getRank2Price());
            setRank3Price(bujiaInfo.getRank3Price());
            setRank4Price(bujiaInfo.getRank4Price());
            setRank5Price(bujiaInfo.getRank5Price());
            setRank6Price(bujiaInfo.getRank6Price());
            setRank7Price(bujiaInfo.getRank7Price());
            setStatus(bujiaInfo.getStatus());
            setStartingPrice(bujiaInfo.getStartingPrice());
        }
    }

}
