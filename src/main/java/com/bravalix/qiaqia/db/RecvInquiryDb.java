/*
 * Stores one received inquiry message as a row in the QADb database through DBFlow. The P fields
 * describe the product asked about, the Q fields the replying side with its price and status, and
 * the R fields the requesting side. isExistsRelustId looks up a stored row with the same MsgGuid
 * and returns its Id, so callers can tell whether a message is already saved. The class is also
 * Parcelable. writeToParcel and the Parcel constructor must move the same fields in the same
 * order, or every field after the first mismatch is read into the wrong member.
 */
package com.bravalix.qiaqia.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = QADb.class)
public class RecvInquiryDb extends BaseModel implements ITimeFace, SerializeJson, Parcelable {
    /**
     * Id is 0 on a new instance until DBFlow inserts the row and assigns the autoincrement value.
     * SQLite autoincrement keys start at 1, which is why isExistsRelustId can use 0 to mean "not
     * stored".
     */
    @Column
    @PrimaryKey(autoincrement = true)
    private long Id;//手机数据库中产生自增ID

    @Column
    private int DataFrom;
    @Column
    private String MsgGuid; //消息GUID

    @Column
    private String PModel; //型号

    @Column
    private String PPackage;

    @Column
    private String PProductDate;

    @Column
    private String PProductor; //生产厂商

    @Column
    private int PQuantity; //要询价的数量

    @Column
    private String PRemark; //发询价备注

    @Column
    private String QCompany; //回复的公司

    @Column
    private int QCompanyUserID; //回复人公司的ID

    @Column
    private String QNickName; //回复人
    /**
     * QPrice is kept as text and is never parsed or checked here, so any format the sender
     * supplies is stored unchanged.
     */
    @Column
    private String QPrice;

    @Column
    private int QStatus; //回复状态

    @Column
    private int QUserID;

    @Column
    private String QUserName;

    @Column
    private String RCompany; //发计价发起端

    @Column
    private int RCompanyUserID; //发起端公司的ID

    @Column
    private String RFQGuid;
    @Column
    private int RFQID;
    @Column
    private int RFQProductType;

    @Column
    private String RNickName; //发询价的人

    @Column
    private int RUserID;

    @Column
    private String RUserName; //发询价的用户名

    /**
     * Time is the timestamp this row reports to ITimeFace callers through getMessageTime.
     */
    @Column
    private long Time;

    /**
     * UndoneNum is kept as text, not as a number, so nothing here checks its range or format.
     */
    @Column
    private String UndoneNum; //已完成度

    @Column
    private String DeliveryAddress;

    @Column
    private int IsFromErp;
    @Column
    private int ErpRfqID;

    /**
     * fk_id is the only nullable numeric field, as a boxed Long. Because of that, parceling writes
     * a presence byte before it instead of a plain long.
     */
    @Column
    private Long fk_id;

    public int getErpRfqID() {
        return ErpRfqID;
    }

    public void setErpRfqID(int erpRfqID) {
        ErpRfqID = erpRfqID;
    }

    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public int getDataFrom() {
        return DataFrom;
    }

    public void setDataFrom(int dataFrom) {
        DataFrom = dataFrom;
    }

    public String getMsgGuid() {
        return MsgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        MsgGuid = msgGuid;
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

    public String getQCompany() {
        return QCompany;
    }

    public void setQCompany(String QCompany) {
        this.QCompany = QCompany;
    }

    public int getQCompanyUserID() {
        return QCompanyUserID;
    }

    public void setQCompanyUserID(int QCompanyUserID) {
        this.QCompanyUserID = QCompanyUserID;
    }

    public String getQNickName() {
        return QNickName;
    }

    public void setQNickName(String QNickName) {
        this.QNickName = QNickName;
    }

    public String getQPrice() {
        return QPrice;
    }

    public void setQPrice(String qPrice) {
        QPrice = qPrice;
    }

    public int getQStatus() {
        return QStatus;
    }

    public void setQStatus(int QStatus) {
        this.QStatus = QStatus;
    }

    public int getQUserID() {
        return QUserID;
    }

    public void setQUserID(int QUserID) {
        this.QUserID = QUserID;
    }

    public String getQUserName() {
        return QUserName;
    }

    public void setQUserName(String QUserName) {
        this.QUserName = QUserName;
    }

    public String getRCompany() {
        return RCompany;
    }

    public void setRCompany(String RCompany) {
        this.RCompany = RCompany;
    }

    public int getRCompanyUserID() {
        return RCompanyUserID;
    }

    public void setRCompanyUserID(int RCompanyUserID) {
        this.RCompanyUserID = RCompanyUserID;
    }

    public String getRFQGuid() {
        return RFQGuid;
    }

    public void setRFQGuid(String RFQGuid) {
        this.RFQGuid = RFQGuid;
    }

    public int getRFQID() {
        return RFQID;
    }

    public void setRFQID(int RFQID) {
        this.RFQID = RFQID;
    }

    public int getRFQProductType() {
        return RFQProductType;
    }

    public void setRFQProductType(int RFQProductType) {
        this.RFQProductType = RFQProductType;
    }

    public String getRNickName() {
        return RNickName;
    }

    public void setRNickName(String RNickName) {
        this.RNickName = RNickName;
    }

    public int getRUserID() {
        return RUserID;
    }

    public void setRUserID(int RUserID) {
        this.RUserID = RUserID;
    }

    public String getRUserName() {
        return RUserName;
    }

    public void setRUserName(String RUserName) {
        this.RUserName = RUserName;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public String getUndoneNum() {
        return UndoneNum;
    }

    public void setUndoneNum(String undoneNum) {
        UndoneNum = undoneNum;
    }


    /**
     * Returns the same Time value as getTime, so sorting or grouping by message time through
     * ITimeFace uses the stored Time column.
     */
    @Override
    public long getMessageTime() {
        return Time;
    }

    //返回数据库中与MsgGuid相同记录的ID，如不存在，返回0
    public long isExistsRelustId() {
        RecvInquiryDb relust = SQLite.select()
                .from(RecvInquiryDb.class)
                .where(RecvInquiryDb_Table.MsgGuid.eq(MsgGuid)).querySingle();
        // A match yields that row's stored Id. No match yields 0, which never collides with a real
        // autoincrement key. Example: if the row stored with this MsgGuid has Id 42, the method
        // returns 42, and a MsgGuid not in the table returns 0.
        if (relust != null) {
            return relust.getId();
        } else {
            return 0L;
        }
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Id);
        dest.writeInt(this.DataFrom);
        dest.writeString(this.MsgGuid);
        dest.writeString(this.PModel);
        dest.writeString(this.PPackage);
        dest.writeString(this.PProductDate);
        dest.writeString(this.PProductor);
        dest.writeInt(this.PQuantity);
        dest.writeString(this.PRemark);
        dest.writeString(this.QCompany);
        dest.writeInt(this.QCompanyUserID);
        dest.writeString(this.QNickName);
        dest.writeString(this.QPrice);
        dest.writeInt(this.QStatus);
        dest.writeInt(this.QUserID);
        dest.writeString(this.QUserName);
        dest.writeString(this.RCompany);
        dest.writeInt(this.RCompanyUserID);
        dest.writeString(this.RFQGuid);
        dest.writeInt(this.RFQID);
        dest.writeInt(this.RFQProductType);
        dest.writeString(this.RNickName);
        dest.writeInt(this.RUserID);
        dest.writeString(this.RUserName);
        dest.writeLong(this.Time);
        dest.writeString(this.UndoneNum);
        dest.writeString(this.DeliveryAddress);
        dest.writeInt(this.IsFromErp);
        dest.writeInt(this.ErpRfqID);
        // A null fk_id cannot be passed to writeLong, since unboxing it would throw
        // NullPointerException. A flag byte records whether a long follows. Example: null writes
        // only byte 0, while 7 writes byte 1 and then 7.
        if (this.fk_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fk_id);
        }
    }

    /**
     * DBFlow needs this no-argument constructor to create instances when it loads rows from a
     * query.
     */
    public RecvInquiryDb() {
    }

    /**
     * Rebuilds an instance by reading the values back in exactly the order writeToParcel wrote
     * them, so ints, longs and strings line up with the same members.
     */
    protected RecvInquiryDb(Parcel in) {
        this.Id = in.readLong();
        this.DataFrom = in.readInt();
        this.MsgGuid = in.readString();
        this.PModel = in.readString();
        this.PPackage = in.readString();
        this.PProductDate = in.readString();
        this.PProductor = in.readString();
        this.PQuantity = in.readInt();
        this.PRemark = in.readString();
        this.QCompany = in.readString();
        this.QCompanyUserID = in.readInt();
        this.QNickName = in.readString();
        this.QPrice = in.readString();
        this.QStatus = in.readInt();
        this.QUserID = in.readInt();
        this.QUserName = in.readString();
        this.RCompany = in.readString();
        this.RCompanyUserID = in.readInt();
        this.RFQGuid = in.readString();
        this.RFQID = in.readInt();
        this.RFQProductType = in.readInt();
        this.RNickName = in.readString();
        this.RUserID = in.readInt();
        this.RUserName = in.readString();
        this.Time = in.readLong();
        this.UndoneNum = in.readString();
        this.DeliveryAddress = in.readString();
        this.IsFromErp = in.readInt();
        this.ErpRfqID = in.readInt();
        // Reads the flag byte written by writeToParcel. A 0 leaves fk_id null and reads no long,
        // and any other value means a long follows. Example: bytes 1 then 7 restore fk_id as 7.
        byte hasFkId = in.readByte();
        if (hasFkId == 0) {
            this.fk_id = null;
        } else {
            this.fk_id = in.readLong();
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild RecvInquiryDb objects from a
     * Parcel, for example when one is passed in an Intent or Bundle.
     */
    public static final Creator<RecvInquiryDb> CREATOR = new Creator<RecvInquiryDb>() {
        @Override
        public RecvInquiryDb createFromParcel(Parcel source) {
            return new RecvInquiryDb(source);
        }

        @Override
        public RecvInquiryDb[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel machinery
            // fills it.
            return new RecvInquiryDb[size];
        }
    };

    @Override
    public String toString() {
        // Lists every persisted field, including Id and fk_id. Null strings appear as null inside
        // the quotes, and a null fk_id appears as null.
        return "RecvInquiryDb{" +
                "Id=" + Id +
                ", DataFrom=" + DataFrom +
                ", MsgGuid='" + MsgGuid + '\'' +
                ", PModel='" + PModel + '\'' +
                ", PPackage='" + PPackage + '\'' +
                ", PProductDate='" + PProductDate + '\'' +
                ", PProductor='" + PProductor + '\'' +
                ", PQuantity=" + PQuantity +
                ", PRemark='" + PRemark + '\'' +
                ", QCompany='" + QCompany + '\'' +
                ", QCompanyUserID=" + QCompanyUserID +
                ", QNickName='" + QNickName + '\'' +
                ", QPrice='" + QPrice + '\'' +
                ", QStatus=" + QStatus +
                ", QUserID=" + QUserID +
                ", QUserName='" + QUserName + '\'' +
                ", RCompany='" + RCompany + '\'' +
                ", RCompanyUserID=" + RCompanyUserID +
                ", RFQGuid='" + RFQGuid + '\'' +
                ", RFQID=" + RFQID +
                ", RFQProductType=" + RFQProductType +
                ", RNickName='" + RNickName + '\'' +
                ", RUserID=" + RUserID +
                ", RUserName='" + RUserName + '\'' +
                ", Time=" + Time +
                ", UndoneNum='" + UndoneNum + '\'' +
                ", DeliveryAddress='" + DeliveryAddress + '\'' +
                ", IsFromErp=" + IsFromErp +
                ", ErpRfqID=" + ErpRfqID +
                ", fk_id=" + fk_id +
                '}';
    }
}
