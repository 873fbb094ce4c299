/*
 * Holds one sent inquiry record (product fields, recipient, key and source flags), stored as a
 * DBFlow row and passed between Android components as a Parcelable. TableKey identifies a record
 * for isExistsRelustId, which returns the matching row's ID or 0. Time is kept as a string and
 * parsed to a long for ITimeFace. The parcel layout writes every field, including DataFrom. The
 * table adapter has no DataFrom column, so that value survives parceling but not a save and
 * reload.
 */
package com.bravalix.qiaqia.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SendInquiryDb extends BaseModel implements ITimeFace, Parcelable {

    /**
     * Auto-increment primary key. It is 0 until the row is inserted, after which the table adapter
     * writes the generated value back here.
     */
    private long Id;
    private String Time;
    private String PModel;
    private String PPackage;
    private String PProductDate;
    private String PProductor;
    private String PQuantity;
    private String PRemark;
    private String ToUserID;
    private String TableKey;
    private String DeliveryAddress;
    private int IsFromErp;
    private int ErpRfqID;

    /**
     * DataFrom is not a database column, so a record loaded from the table keeps this default.
     */
    private int DataFrom = 7;   //默认为7

    /**
     * Nullable reference to a HistoryMsgDb row; a null value is stored as SQL NULL.
     */
    private Long fk_id;


    public SendInquiryDb() {
    }

    public SendInquiryDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    public int getDataFrom() {
        return DataFrom;
    }

    public void setDataFrom(int dataFrom) {
        DataFrom = dataFrom;
    }

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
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

    public String getPQuantity() {
        return PQuantity;
    }

    public void setPQuantity(String PQuantity) {
        this.PQuantity = PQuantity;
    }

    public String getPRemark() {
        return PRemark;
    }

    public void setPRemark(String PRemark) {
        this.PRemark = PRemark;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        DeliveryAddress = deliveryAddress;
    }

    public int getIsFromErp() {
        return IsFromErp;
    }

    public void setIsFromErp(int isFromErp) {
        IsFromErp = isFromErp;
    }

    public int getErpRfqID() {
        return ErpRfqID;
    }

    public void setErpRfqID(int erpRfqID) {
        ErpRfqID = erpRfqID;
    }

    /**
     * Looks up rows by TableKey and returns the first match's Id, or 0 when none matches. Callers
     * can therefore treat any positive result as an existing record.
     */
    public long isExistsRelustId() {
        SendInquiryDb db = SQLite.select()
                .from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.TableKey.eq(TableKey))
                .querySingle();
        if (db != null) {
            return db.getId();
        }
        return 0;
    }

    @Override
    public long getMessageTime() {
        // Time must hold a decimal number: "12345" gives 12345, while null or non-numeric text
        // throws NumberFormatException.
        return Long.parseLong(Time);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one side must be
     * made to the other, or later fields read the wrong bytes.
     */
    protected SendInquiryDb(Parcel in) {
        Id = in.readLong();
        Time = in.readString();
        PModel = in.readString();
        PPackage = in.readString();
        PProductDate = in.readString();
        PProductor = in.readString();
        PQuantity = in.readString();
        PRemark = in.readString();
        ToUserID = in.readString();
        TableKey = in.readString();
        DeliveryAddress = in.readString();
        IsFromErp = in.readInt();
        ErpRfqID = in.readInt();
        DataFrom = in.readInt();
        // A marker byte of 0 means the writer had no fk_id and no long follows. Any other value
        // means the next long is the ID.
        if (in.readByte() == 0) {
            fk_id = null;
        } else {
            fk_id = in.readLong();
        }
    }

    public static final Creator<SendInquiryDb> CREATOR = new Creator<SendInquiryDb>() {
        @Override
        public SendInquiryDb createFromParcel(Parcel in) {
            return new SendInquiryDb(in);
        }

        @Override
        public SendInquiryDb[] newArray(int size) {
            return new SendInquiryDb[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(Id);
        dest.writeString(Time);
        dest.writeString(PModel);
        dest.writeString(PPackage);
        dest.writeString(PProductDate);
        dest.writeString(PProductor);
        dest.writeString(PQuantity);
        dest.writeString(PRemark);
        dest.writeString(ToUserID);
        dest.writeString(TableKey);
        dest.writeString(DeliveryAddress);
        dest.writeInt(IsFromErp);
        dest.writeInt(ErpRfqID);
        dest.writeInt(DataFrom);
        // The Long may be null, so a presence byte precedes it. For example, fk_id 42 writes byte
        // 1 then long 42, while null writes only byte 0.
        if (fk_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fk_id);
        }
    }
}
