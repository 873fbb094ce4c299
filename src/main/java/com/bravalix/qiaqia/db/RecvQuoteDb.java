/*
 * Stores quote data in a DBFlow table of QiaQiaDatabase, one row per object, with each @Column
 * field saved as a column and Id assigned by SQLite when the row is first inserted. A row can be
 * tied to a parent row through fk_id, and deleting that parent also deletes its quote rows.
 * isExistsRelustId searches the table for a row with this object's MsgGuid and returns that row's
 * Id, or 0 when there is none. getMessageTime hands the numeric Time column to ITimeFace callers,
 * and toString prints every persisted column on one line.
 */
package com.bravalix.qiaqia.db;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyAction;
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 接收报价信息
 *
 */

@Table(database = QiaQiaDatabase.class)
public class RecvQuoteDb extends BaseModel implements SerializeJson, ITimeFace {
    /**
     * Row key filled by SQLite autoincrement on the first insert. SQLite autoincrement keys start
     * at 1, so 0 here means the object has not been stored yet. isExistsRelustId returns this
     * value for a matching row.
     */
    @Column
    @PrimaryKey(autoincrement = true)
    private long Id;

    /**
     * Points at the Id column of a parent row. saveForeignKeyModel = false means saving a quote
     * never saves the parent. ON DELETE CASCADE removes the quote when that parent row is deleted.
     * The boxed Long can stay null, which leaves the quote without a parent.
     */
    @ForeignKey(saveForeignKeyModel = false, onDelete = ForeignKeyAction.CASCADE, references = {@ForeignKeyReference(columnName = "fk_id", columnType = Long.class, foreignColumnName = "Id")})
    private Long fk_id;


    /**
     * ERP 询价id
     */
    @Column
    int ErpRfqID;

    /**
     * 1电脑 2移动 3PAD
     */
    @Column
    private int DataFrom;

    /**
     * -1常规,0 IBS标准,1IBS非标准
     */
    @Column
    private int IBSQuoteType;

    /**
     * 是否诚实报价，1是 2否 0未标注
     */
    @Column
    private String IsHonestyQuote;

    /**
     * 报价消息 Guid
     */
    @Column
    private String MsgGuid;

    /**
     * 报价型号
     */
    @Column
    private String PModel;

    /**
     * 包装
     */
    @Column
    private String PPackage;

    /**
     * 生产日期 ,日期类型为字符串
     */
    @Column
    private String PProductDate;

    /**
     * 生产厂商
     */
    @Column
    private String PProductor;

    /**
     * 报价单数量
     */
    @Column
    private int PQuantity;

    /**
     * 报价编号
     */
    @Column
    private int PQuoteNum;

    /**
     * 采购人昵称
     */
    @Column
    private String RNickName;

    /**
     * 报价备注
     */
    @Column
    private String PRemark;

    /**
     * 对应的 公司 全名
     */
    @Column
    private String QCompany;

    /**
     * 对应的 公司 用户编号
     */
    @Column
    private int QCompanyUserID;

    /**
     * 报价人昵称
     */
    @Column
    private String QNickName;

    /**
     * 报价价格
     */
    @Column
    private String QPrice;

    /**
     * 报价状态 0删除 1重新报价 2更新报价 3查看报价
     */
    @Column
    private int QStatus;

    /**
     * 供应商用户id
     */
    @Column
    private int QUserID;

    /**
     * 报价人用户名
     */
    @Column
    private String QUserName;

    /**
     * 报价时间
     */
    @Column
    private String QuotationTime;

    /**
     * 采购 用户 所属 公司
     */
    @Column
    private String RCompany;

    /**
     * 采购公司编号
     */
    @Column
    private int RCompanyUserID;

    /**
     * 询价的tableKey
     */
    @Column
    private String RFQGuid;

    /**
     * 采购对应的询价的id
     */
    @Column
    private int RFQID;

    /**
     * 采购对应的 询价单 类型 1 = Stand|2 = Spot|3 = Futures
     */
    @Column
    private int RFQProductType;


    /**
     * 采购 用户id
     */
    @Column
    private int RUserID;

    /**
     * 采购 用户名
     */
    @Column
    private String RUserName;

    /**
     * 备注
     */
    @Column
    private String Remark;

    /**
     * 消息时间
     */
    @Column
    private long Time;

    /**
     * 1表示来自ERP
     */
    @Column
    private int IsFromErp;


    /**
     * 商品交货地址
     */
    @Column
    private String DeliveryAddress;
    /**
     * 商品交货期
     */
    @Column
    private String GoodsDeadline;
    /**
     * 报价过期日期
     */
    @Column
    private String OfferExpiredDate;
    /**
     * 纳税类型:-1=未选择；0=含税；1=不含税（免税）；2=无税/票；
     */
    @Column
    private int IsTax;
    /**
     * 货币单位
     */
    @Column
    private String CurrencyUnit;

    /**
     * Returns the parent row key, or null when the quote was built without one.
     */
    public Long getFk_id() {
        return fk_id;
    }

    /**
     * The value set here before the row is written decides which parent's deletion will cascade to
     * this quote.
     */
    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    /**
     * Stays 0 until DBFlow inserts the row and copies the generated key back into the object.
     */
    public long getId() {
        return Id;
    }

    /**
     * Changing Id changes which table row this object refers to when it is later written or
     * deleted.
     */
    public void setId(long id) {
        Id = id;
    }

    /**
     * Returns the raw source code listed on the field; nothing in this class checks that it is one
     * of those values.
     */
    public int getDataFrom() {
        return DataFrom;
    }

    public void setDataFrom(int dataFrom) {
        DataFrom = dataFrom;
    }

    public int getIBSQuoteType() {
        return IBSQuoteType;
    }

    public void setIBSQuoteType(int IBSQuoteType) {
        this.IBSQuoteType = IBSQuoteType;
    }

    /**
     * IsHonestyQuote is held as text, so the 1/2/0 codes on the field must be compared as strings
     * such as "1", not as ints.
     */
    public String getIsHonestyQuote() {
        return IsHonestyQuote;
    }

    public void setIsHonestyQuote(String isHonestyQuote) {
        this.IsHonestyQuote = isHonestyQuote;
    }

    public String getMsgGuid() {
        return MsgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        this.MsgGuid = msgGuid;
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

    public int getPQuoteNum() {
        return PQuoteNum;
    }

    public void setPQuoteNum(int PQuoteNum) {
        this.PQuoteNum = PQuoteNum;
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

    /**
     * The price is returned exactly as stored text, so any arithmetic needs the caller to parse it
     * first.
     */
    public String getQPrice() {
        return QPrice;
    }

    public void setQPrice(String QPrice) {
        this.QPrice = QPrice;
    }

    /**
     * The status codes listed on the field are not validated here, so any int that was set is
     * stored and returned as is.
     */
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

    /**
     * QuotationTime is free text and is separate from the numeric Time column that getMessageTime
     * reports.
     */
    public String getQuotationTime() {
        return QuotationTime;
    }

    public void setQuotationTime(String quotationTime) {
        this.QuotationTime = quotationTime;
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    /**
     * Time is a long column, and getMessageTime returns this same value unchanged.
     */
    public long getTime() {
        return Time;
    }

    /**
     * Whatever long is set here becomes the value that ITimeFace callers order or compare by
     * through getMessageTime.
     */
    public void setTime(long time) {
        this.Time = time;
    }

    public int getErpRfqID() {
        return ErpRfqID;
    }

    public void setErpRfqID(int erpRfqID) {
        ErpRfqID = erpRfqID;
    }

    public int getIsFromErp() {
        return IsFromErp;
    }

    public void setIsFromErp(int IsFromErp) {
        this.IsFromErp = IsFromErp;
    }

    public String getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        DeliveryAddress = deliveryAddress;
    }

    public String getGoodsDeadline() {
        return GoodsDeadline;
    }

    public void setGoodsDeadline(String goodsDeadline) {
        GoodsDeadline = goodsDeadline;
    }

    public String getOfferExpiredDate() {
        return OfferExpiredDate;
    }

    public void setOfferExpiredDate(String offerExpiredDate) {
        OfferExpiredDate = offerExpiredDate;
    }

    public int getIsTax() {
        return IsTax;
    }

    public void setIsTax(int isTax) {
        IsTax = isTax;
    }

    public String getCurrencyUnit() {
        return CurrencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        CurrencyUnit = currencyUnit;
    }

    /**
     * DBFlow needs this no-argument constructor to build objects when it reads rows back. Every
     * field keeps its Java default (0 or null) until it is set or loaded.
     */
    public RecvQuoteDb() {

    }

    /**
     * Builds a quote that is already attached to a parent row. All other columns keep their
     * defaults until they are set.
     */
    public RecvQuoteDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    /**
     * 按 MsgGuid 查找已存的记录，返回其 Id，不存在时返回 0
     */
    public long isExistsRelustId() {
        // Runs SELECT with WHERE MsgGuid equal to this object's MsgGuid and takes one row through
        // querySingle, which yields null when nothing matches. No ordering is given, so if several
        // rows share the guid, which one comes back is not fixed.
        RecvQuoteDb quoteDb = SQLite.select()
                .from(RecvQuoteDb.class)
                .where(RecvQuoteDb_Table.MsgGuid.eq(MsgGuid))
                .querySingle();

        // Example: a stored row with Id 7 and the same MsgGuid makes the method return 7, even if
        // every other column differs from this object.
        if (quoteDb != null) {
            return quoteDb.getId();
        }
        // 0 marks "not found" and cannot be mistaken for a stored key, because autoincrement keys
        // start at 1.
        return 0;
    }

    /**
     * Satisfies ITimeFace straight from the long Time column, with no parsing, so this method
     * cannot fail.
     */
    @Override
    public long getMessageTime() {
        return Time;
    }

    @Override
    public String toString() {
        // Lists every persisted column, fk_id included, and puts text values in single quotes. A
        // null text field prints as 'null', and a null fk_id prints as null.
        return "RecvQuoteDb{" +
                "Id=" + Id +
                ", DataFrom=" + DataFrom +
                ", IBSQuoteType=" + IBSQuoteType +
                ", IsHonestyQuote='" + IsHonestyQuote + '\'' +
                ", MsgGuid='" + MsgGuid + '\'' +
                ", PModel='" + PModel + '\'' +
                ", PPackage='" + PPackage + '\'' +
                ", PProductDate='" + PProductDate + '\'' +
                ", PProductor='" + PProductor + '\'' +
                ", PQuantity=" + PQuantity +
                ", PQuoteNum=" + PQuoteNum +
                ", PRemark='" + PRemark + '\'' +
                ", QCompany='" + QCompany + '\'' +
                ", QCompanyUserID=" + QCompanyUserID +
                ", QNickName='" + QNickName + '\'' +
                ", QPrice='" + QPrice + '\'' +
                ", QStatus=" + QStatus +
                ", QUserID=" + QUserID +
                ", QUserName='" + QUserName + '\'' +
                ", QuotationTime='" + QuotationTime + '\'' +
                ", RCompany='" + RCompany + '\'' +
                ", RCompanyUserID=" + RCompanyUserID +
                ", RFQGuid='" + RFQGuid + '\'' +
                ", RFQID=" + RFQID +
                ", RFQProductType=" + RFQProductType +
                ", RNickName='" + RNickName + '\'' +
                ", RUserID=" + RUserID +
                ", RUserName='" + RUserName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Time=" + Time +
                ", fk_id=" + fk_id +
                ", ErpRfqID=" + ErpRfqID +
                ", IsFromErp=" + IsFromErp +
                ", DeliveryAddress='" + DeliveryAddress + '\'' +
                ", GoodsDeadline='" + GoodsDeadline + '\'' +
                ", OfferExpiredDate='" + OfferExpiredDate + '\'' +
                ", IsTax=" + IsTax +
                ", CurrencyUnit='" + CurrencyUnit + '\'' +
                '}';
    }
}
