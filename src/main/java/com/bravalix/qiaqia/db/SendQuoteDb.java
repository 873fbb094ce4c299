/*
 * Holds one quote record for the `SendQuoteDb` table and lets the same object be passed between
 * Android components as a Parcel. The DBFlow adapter in SendQuoteDb_Table stores and loads rows
 * through the getters and setters here. writeToParcel and the Parcel constructor copy every field
 * in one fixed order, and that includes DataFrom, which has no table column. The Time field also
 * serves as the message time reported through ITimeFace.
 */
package com.bravalix.qiaqia.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SendQuoteDb extends BaseModel implements ITimeFace,Parcelable
{
    /**
     * Auto-increment primary key. It stays 0 until the adapter writes back the id SQLite
     * generated, and the adapter's exists check treats 0 as not yet saved.
     */
    private long Id;
    /**
     * Boxed so it can be null, since the column is a nullable foreign key to HistoryMsgDb. Because
     * of that, the parcel code writes a presence byte ahead of it.
     */
    private Long fk_id;
    /**
     * Package-private, so the table adapter in the same package reads and writes this field
     * directly as well as through the accessors.
     */
    int ErpRfqID;
    private int IsFromErp;
    private String DeliveryAddress;//送货地址
    private String GoodsDeadline;//交货期限
    private String OfferExpiredDate;//报价截止日期
    private int IsTax;//是否含税1=含，0=不含
    private String CurrencyUnit;//币别
    private int ICInquiryQuoteID;
    private String PModel;
    private String PPackage;
    private String PProductDate;
    private String PProductor;
    private int PQuantity;
    private String PRemark;
    private String QuotePrice;
    private String Remark;
    private int ToUserID;
    private long Time;
    private String TableKey;
    /**
     * Every new object starts at 7. This value travels in the parcel but has no column in the
     * table adapter, so a model built by the adapter's newInstance and filled by loadFromCursor
     * keeps 7.
     */
    private int DataFrom = 7;
    public SendQuoteDb()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in only one of the two methods shifts every later read onto the wrong value.
     */
    protected SendQuoteDb(Parcel in)
    {
        TableKey = in.readString();
        Time = in.readLong();
        Id = in.readLong();
        ICInquiryQuoteID = in.readInt();
        PModel = in.readString();
        PPackage = in.readString();
        PProductDate = in.readString();
        PProductor = in.readString();
        PQuantity = in.readInt();
        PRemark = in.readString();
        QuotePrice = in.readString();
        Remark = in.readString();
        ToUserID = in.readInt();
        // A 0 marker means writeToParcel saw a null fk_id and wrote no long, so nothing more is
        // read here. A 1 means a long follows.
        if (in.readByte() == 0)
        {
            fk_id = null;
        } else
        {
            fk_id = in.readLong();
        }
        ErpRfqID = in.readInt();
        IsFromErp = in.readInt();
        DeliveryAddress = in.readString();
        GoodsDeadline = in.readString();
        OfferExpiredDate = in.readString();
        IsTax = in.readInt();
        CurrencyUnit = in.readString();
        DataFrom = in.readInt();
    }

    /**
     * Sets only fk_id. Every other field keeps its Java default, and DataFrom stays 7.
     */
    public SendQuoteDb(Long fk_id)
    {
        this.fk_id = fk_id;
    }

    public int getErpRfqID()
    {
        return ErpRfqID;
    }

    public void setErpRfqID(int erpRfqID)
    {
        ErpRfqID = erpRfqID;
    }

    public int getIsFromErp()
    {
        return IsFromErp;
    }

    public void setIsFromErp(int isFromErp)
    {
        IsFromErp = isFromErp;
    }

    /**
     * Writes the same field as setIsFromErp, so either setter can be used.
     */
    public void setFromErp(int fromErp)
    {
        IsFromErp = fromErp;
    }

    public String getDeliveryAddress()
    {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress)
    {
        DeliveryAddress = deliveryAddress;
    }

    public String getGoodsDeadline()
    {
        return GoodsDeadline;
    }

    public void setGoodsDeadline(String goodsDeadline)
    {
        GoodsDeadline = goodsDeadline;
    }

    public String getOfferExpiredDate()
    {
        return OfferExpiredDate;
    }

    public void setOfferExpiredDate(String offerExpiredDate)
    {
        OfferExpiredDate = offerExpiredDate;
    }

    public int getIsTax()
    {
        return IsTax;
    }

    public void setIsTax(int isTax)
    {
        IsTax = isTax;
    }

    public String getCurrencyUnit()
    {
        return CurrencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit)
    {
        CurrencyUnit = currencyUnit;
    }


    public int getDataFrom() {
        return DataFrom;
    }

    public void setDataFrom(int dataFrom) {
        DataFrom = dataFrom;
    }

    public String getTableKey()
    {
        return TableKey;
    }

    public void setTableKey(String tableKey)
    {
        TableKey = tableKey;
    }

    public long getId()
    {
        return Id;
    }

    public void setId(long id)
    {
        Id = id;
    }

    public String getPModel()
    {
        return PModel;
    }

    public void setPModel(String PModel)
    {
        this.PModel = PModel;
    }

    public String getPPackage()
    {
        return PPackage;
    }

    public void setPPackage(String PPackage)
    {
        this.PPackage = PPackage;
    }

    public String getPProductDate()
    {
        return PProductDate;
    }

    public void setPProductDate(String PProductDate)
    {
        this.PProductDate = PProductDate;
    }

    public String getPProductor()
    {
        return PProductor;
    }

    public void setPProductor(String PProductor)
    {
        this.PProductor = PProductor;
    }

    public int getPQuantity()
    {
        return PQuantity;
    }

    public void setPQuantity(int PQuantity)
    {
        this.PQuantity = PQuantity;
    }

    public String getPRemark()
    {
        return PRemark;
    }

    public void setPRemark(String PRemark)
    {
        this.PRemark = PRemark;
    }


    public String getQuotePrice()
    {
        return QuotePrice;
    }

    public void setQuotePrice(String quotePrice)
    {
        QuotePrice = quotePrice;
    }

    public String getRemark()
    {
        return Remark;
    }

    public void setRemark(String remark)
    {
        Remark = remark;
    }


    public int getICInquiryQuoteID()
    {
        return ICInquiryQuoteID;
    }

    public void setICInquiryQuoteID(int ICInquiryQuoteID)
    {
        this.ICInquiryQuoteID = ICInquiryQuoteID;
    }

    public int getToUserID()
    {
        return ToUserID;
    }

    public void setToUserID(int toUserID)
    {
        ToUserID = toUserID;
    }

    public long getTime()
    {
        return Time;
    }

    public void setTime(long time)
    {
        Time = time;
    }

    public Long getFk_id()
    {
        return fk_id;
    }

    public void setFk_id(Long fk_id)
    {
        this.fk_id = fk_id;
    }

    /**
     * Reports the stored Time, so anything ordering items through ITimeFace sees the same value as
     * getTime.
     */
    @Override
    public long getMessageTime()
    {
        return Time;
    }

    /**
     * Each field is written in the same sequence the Parcel constructor reads it. DataFrom is
     * written last, and fk_id is preceded by its presence byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(TableKey);
        dest.writeLong(Time);
        dest.writeLong(Id);
        dest.writeInt(ICInquiryQuoteID);
        dest.writeString(PModel);
        dest.writeString(PPackage);
        dest.writeString(PProductDate);
        dest.writeString(PProductor);
        dest.writeInt(PQuantity);
        dest.writeString(PRemark);
        dest.writeString(QuotePrice);
        dest.writeString(Remark);
        dest.writeInt(ToUserID);
        // Example: a null fk_id writes only byte 0. An fk_id of 15 writes byte 1 and then long 15,
        // which the constructor reads back as 15.
        if (fk_id == null)
        {
            dest.writeByte((byte) 0);
        } else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(fk_id);
        }
        dest.writeInt(ErpRfqID);
        dest.writeInt(IsFromErp);
        dest.writeString(DeliveryAddress);
        dest.writeString(GoodsDeadline);
        dest.writeString(OfferExpiredDate);
        dest.writeInt(IsTax);
        dest.writeString(CurrencyUnit);
        dest.writeInt(DataFrom);
    }

    /**
     * Only strings, ints, longs and bytes are written, with no file descriptors, so no content
     * flags are reported.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android calls this to rebuild instances from a Parcel through the protected constructor, and
     * to allocate typed arrays of the requested size.
     */
    public static final Creator<SendQuoteDb> CREATOR = new Creator<SendQuoteDb>()
    {
        @Override
        public SendQuoteDb createFromParcel(Parcel in)
        {
            return new SendQuoteDb(in);
        }

        @Override
        public SendQuoteDb[] newArray(int size)
        {
            return new SendQuoteDb[size];
        }
    };
}
