/*
 * Holds one outgoing chat text or image message as a DBFlow row in QiaQiaDatabase, saved through
 * BaseModel. Only the fields with @PrimaryKey, @ForeignKey or @Column carry column annotations.
 * The rest, such as send state, sync flag, product details, withdraw data and file-upload
 * progress, are plain fields set through their setters. Two objects count as the same message when
 * their WithdrawGuid values match, with null treated as the empty string. The ITimeFace and
 * ISearchFace methods at the end read Time and Content so callers can order messages by time and
 * filter them by text.
 */
package com.bravalix.qiaqia.db;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.Index;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = QiaQiaDatabase.class)
public class SendTextImageDb extends BaseModel implements SerializeJson, ITimeFace, ISearchFace {
    /**
     * Auto-incremented row key, so a new unsaved object holds 0 until the database assigns one;
     * isExistsRelustId reports a stored row's key and uses 0 for "no row".
     */
    @PrimaryKey(autoincrement = true)
    private long Id;


    /**
     * With stubbedRelationship true a query fills in only the key value, not a loaded instance of
     * the referenced table. With saveForeignKeyModel false, saving this row never saves the
     * referenced row. The column is indexed in index group 1.
     */
    @ForeignKey
            (
            saveForeignKeyModel = false,
            //stubbedRelationship属性决定：在查询时只查 外键（true） 还是 一个该表的实例（false）
            stubbedRelationship = true)
    @Index(indexGroups = 1)
    private Long fk_id;
    @Column
    private String ClientType;//发送类型
    @Column
    private String ComeFrom;//来自
    @Column
    private String Content;//内容
    @Column
    private String FShowName;
    @Column
    private String FontColor;
    @Column
    private String FontName;
    @Column
    private String FontSize;
    @Column
    private String FontStyle;
    @Column
    private String FromUserID;
    @Column
    private String MsgType;//Send_Chat_Text_Msg  Chat_Text_Msg
    @Column
    private String TableKey;
    @Column
    private String ToUserID;
    @Column
    private String VchannelID;
    @Column
    private String Version;
    @Column
    private String LocalImagePath;//本地图片
    /**
     * Kept as text, but getMessageTime parses it with Long.parseLong, so it must hold a plain
     * decimal number such as "1700000000000"; null or any other text makes that call throw
     * NumberFormatException.
     */
    @Column
    private String Time;

    /**
     * Carries no column annotation; an int field starts at 0, so a newly built object reads as
     * "sending" until setSendState changes it.
     */
    private int SendState; //0-发送中 1-已发送  2-发送失败
    /**
     * These package-private fields also carry no column annotation and are reached through the
     * getters and setters below; toString prints them, except WithdrawFlag.
     */
    boolean IsSync;
    String Brand;
    String Model;
    int Quantity;
    String Package;
    int UserID;
    String CompanyName;
    String CustomHead;
    String WithdrawGuid;
    String WithdrawFlag;

    /**
     * File fields used when the message carries a file; toString leaves all of them out.
     */
    private String FileName;
    private String FileAddress;
    private String FileLocalPath;
    private String FileSize;
    private int FileProgress;
    /**
     * Starts at 0, which the comment's scale reads as "uploading" until setFileUpState is called.
     */
    private int FileUpState;//0 ——上传中 1 ——上传成功  2 ——上传失败


    public int getFileProgress() {
        return FileProgress;
    }

    public void setFileProgress(int fileProgress) {
        FileProgress = fileProgress;
    }

    public int getFileUpState() {
        return FileUpState;
    }

    public void setFileUpState(int fileUpState) {
        FileUpState = fileUpState;
    }

    public String getFileLocalPath() {
        return FileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        FileLocalPath = fileLocalPath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileAddress() {
        return FileAddress;
    }

    public void setFileAddress(String fileAddress) {
        FileAddress = fileAddress;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getWithdrawFlag() {
        return WithdrawFlag;
    }

    public void setWithdrawFlag(String withdrawFlag) {
        WithdrawFlag = withdrawFlag;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCustomHead() {
        return CustomHead;
    }

    public void setCustomHead(String customHead) {
        CustomHead = customHead;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public boolean isSync() {
        return IsSync;
    }

    public void setSync(boolean sync) {
        IsSync = sync;
    }

    public int getSendState() {
        return SendState;
    }

    public void setSendState(int sendState) {
        SendState = sendState;
    }


    /**
     * DBFlow needs a public no-argument constructor to build instances when it reads rows back
     * from a query.
     */
    public SendTextImageDb() {
    }

    /**
     * Sets only the foreign key; every other field keeps its Java default until set.
     */
    public SendTextImageDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        this.Time = time;
    }


    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(String comeFrom) {
        ComeFrom = comeFrom;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getFShowName() {
        return FShowName;
    }

    public void setFShowName(String FShowName) {
        this.FShowName = FShowName;
    }

    public String getFontColor() {
        return FontColor;
    }

    public void setFontColor(String fontColor) {
        FontColor = fontColor;
    }

    public String getFontName() {
        return FontName;
    }

    public void setFontName(String fontName) {
        FontName = fontName;
    }

    public String getFontSize() {
        return FontSize;
    }

    public void setFontSize(String fontSize) {
        FontSize = fontSize;
    }

    public String getFontStyle() {
        return FontStyle;
    }

    public void setFontStyle(String fontStyle) {
        FontStyle = fontStyle;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public String getVchannelID() {
        return VchannelID;
    }

    public void setVchannelID(String vchannelID) {
        VchannelID = vchannelID;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * Maps null to "" so equals and hashCode can call methods on the result without a null check.
     */
    public String getWithdrawGuid() {
        return WithdrawGuid == null ? "" : WithdrawGuid;
    }

    public void setWithdrawGuid(String withdrawGuid) {
        WithdrawGuid = withdrawGuid;
    }

    /**
     * Runs a query for a stored row whose TableKey column equals this object's TableKey and
     * returns that row's Id, or 0 when no row matches. For example, if a row with TableKey "k1"
     * was saved with Id 42, a fresh object with TableKey "k1" returns 42. querySingle yields one
     * row, so when several rows share the key only one Id comes back.
     */
    public long isExistsRelustId() {
        SendTextImageDb sendTextDb = SQLite.select().from(SendTextImageDb.class)
                .where(SendTextImageDb_Table.TableKey.eq(TableKey))
                .querySingle();
        long maxId = 0L;

        if (sendTextDb != null) {
            maxId = sendTextDb.getId();
        }

        return maxId;
    }


    /**
     * Compares only WithdrawGuid through the null-safe getter, so every other field, Id included,
     * is ignored. Two objects that both have a null guid compare as "" and "" and are equal. Any
     * object of another type is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }

        if (o instanceof SendTextImageDb) {
            if ((((SendTextImageDb) o).getWithdrawGuid()).equals(SendTextImageDb.this.getWithdrawGuid())) {
                return true;
            }
            return false;
        }else {
            return false;
        }
    }

    /**
     * Uses the same null-safe guid as equals, so equal objects always give the same hash; each
     * object with a null guid hashes as "".
     */
    @Override
    public int hashCode() {
        return getWithdrawGuid().hashCode();
    }

    /**
     * The file fields and WithdrawFlag don't appear in this text, so it can't show upload
     * progress.
     */
    @Override
    public String toString() {
        return "SendTextImageDb{" +
                "Id=" + Id +
                ", ClientType='" + ClientType + '\'' +
                ", ComeFrom='" + ComeFrom + '\'' +
                ", Content='" + Content + '\'' +
                ", FShowName='" + FShowName + '\'' +
                ", FontColor='" + FontColor + '\'' +
                ", FontName='" + FontName + '\'' +
                ", FontSize='" + FontSize + '\'' +
                ", FontStyle='" + FontStyle + '\'' +
                ", FromUserID='" + FromUserID + '\'' +
                ", MsgType='" + MsgType + '\'' +
                ", TableKey='" + TableKey + '\'' +
                ", ToUserID='" + ToUserID + '\'' +
                ", VchannelID='" + VchannelID + '\'' +
                ", Version='" + Version + '\'' +
                ", LocalImagePath='" + LocalImagePath + '\'' +
                ", Time='" + Time + '\'' +
                ", fk_id=" + fk_id +
                ", SendState=" + SendState +
                ", IsSync=" + IsSync +
                ", Brand='" + Brand + '\'' +
                ", Model='" + Model + '\'' +
                ", Quantity=" + Quantity +
                ", Package='" + Package + '\'' +
                ", UserID=" + UserID +
                ", CompanyName='" + CompanyName + '\'' +
                ", CustomHead='" + CustomHead + '\'' +
                ", WithdrawGuid='" + WithdrawGuid + '\'' +
                '}';
    }

    public String getLocalImagePath() {
        return LocalImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        LocalImagePath = localImagePath;
    }

    /**
     * Converts the stored text time to a long. A Time of "1700000000000" gives 1700000000000L; a
     * null or non-numeric Time throws here.
     */
    @Override
    public long getMessageTime() {
        return Long.parseLong(Time);
    }

    /**
     * Only rows whose MsgType is exactly "Send_Chat_Text_Msg" can match; every other type returns
     * false. The check is a case-sensitive substring test on Content. A null Content returns
     * false. An empty s matches any non-null Content, because String.contains("") is true. A null
     * s throws NullPointerException when Content is not null.
     */
    @Override
    public boolean isContains(String s) {
        if ("Send_Chat_Text_Msg".equals(MsgType)) {
            if (Content!= null&&Content.contains(s)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
