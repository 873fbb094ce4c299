/*
 * Stores chat messages that carry text, files or images in a DBFlow table of QiaQiaDatabase. The
 * @Column fields become columns, while several plain fields live only in memory. A row can belong
 * to a parent row through fk_id, and deleting the parent also deletes the row. isExistsRelustId
 * looks up a saved row by TableKey. equals and hashCode treat two messages as the same when
 * withdraw guid, receiver and sender all match. getMessageTime parses the text Time into a long,
 * and isContains searches for a keyword only in the content of plain text chat messages.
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

import java.util.Objects;

/**
 * 文件和图片
 *
 */
@Table(database = QiaQiaDatabase.class)
public class RecvTextImageDb extends BaseModel implements SerializeJson, ITimeFace,ISearchFace {

    /**
     * Row key filled by SQLite autoincrement on the first insert. isExistsRelustId returns it, and
     * it is 0 before the row is stored.
     */
    @Column
    @PrimaryKey(autoincrement = true)
    private long Id;

    /**
     * Points at a parent row's Id column. Saving this row never saves the parent, and deleting the
     * parent deletes this row through ON DELETE CASCADE. The field is null when the row has no
     * parent.
     */
    @ForeignKey(saveForeignKeyModel = false, onDelete = ForeignKeyAction.CASCADE, references = {@ForeignKeyReference(columnName = "fk_id", columnType = Long.class, foreignColumnName = "Id")})
    private Long fk_id;

    /**
     * WithdrawGuid is one of the three fields that equals and hashCode compare, together with
     * ToUserID and FromUserID.
     */
    @Column
    //撤回通知的消息Guid
    String WithdrawGuid;
    /**
     * The withdraw codes are stored as text, so checks must compare against strings such as "1".
     */
    @Column
    //撤回标志 0为正常 1为对方已撤回 2为自已已撤回
    String WithdrawFlag;
    @Column
    //文件名称
    private String FileName;
    @Column
    //文件地址
    private String FileAddress;
    @Column
    //本地文件路径
    private String FileLocalPath;

    /**
     * Size is kept as free text; no unit or number format is enforced here.
     */
    @Column
    //文件大小
    private String FileSize;

    //PC端是否在线
    private boolean IsPCOnline;
    //登录用户id
    int UserID;
    //公司名称
    String CompanyName;
    //自定义头像 是否存在头像
    String CustomHead;
    //ClientType == 6 时封装
    String Package;
    //系统通知
    String SystemNotice;
    //ClientType == 6 时品牌
    String Brand;
    //ClientType == 6 时型号
    String Model;
    //ClientType == 6 时数量
    int Quantity;


    public boolean isPCOnline() {
        return IsPCOnline;
    }

    public void setPCOnline(boolean PCOnline) {
        IsPCOnline = PCOnline;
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

    public String getPackage() {
        return Package;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public String getSystemNotice() {
        return SystemNotice;
    }

    public void setSystemNotice(String systemNotice) {
        SystemNotice = systemNotice;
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

    /**
     * 客户端IP
     */
    @Column
    private String ClientIP;

    /**
     * 客户端类型
     * 1：浏览器 2：PC(未启用) 3：iPhone 4：Ipad 5：Android 6:虚拟商品
     */
    @Column
    private String ClientType;

    /**
     * 来自
     * <p/>
     * 类;cmid;subscrid;subscrName;fsc;cidTurnToCmid
     * <p/>
     * cmid=收件公司UserID;subscrid=操作类;subscrName=订阅号名称;fsc=是否通讯录群聊中;cidTurnToCmid=聊天学生ID -》 收件公司ID
     */
    @Column
    private String ComeFrom;

    /**
     * 消息内容
     * {"os":"...","av":"||。。。。。","cl":"||。。。。。","bs":"","agl":"||。。。。。","mo":"","ml":"||。。。。。","ux":""}
     * os 表示操作系统：1、winform 2，3，web 4，苹果手机 5，安卓手机 6，WP 7，其它
     * <p/>
     * av 表示昵称：||。。。。。
     * cl 表示公司：||。。。。。
     * bs 表示商标：||。。。。。
     * agl 表示规格：||。。。。。
     * mo 表示型号：||。。。。。
     * ml 表示数量：||。。。。。
     * ux 表示操作人 login_user
     */
    @Column
    private String Content;
    /**
     * 显示名称
     */
    @Column
    private String FShowName;

    /**
     * 字体颜色，如 &h00000000
     */
    @Column
    private String FontColor;

    /**
     * 字体名称，如 微软雅黑
     */
    @Column
    private String FontName;

    /**
     * 字体大小，如 13
     */
    @Column
    private String FontSize;

    /**
     * 字体样式，如 0
     */
    @Column
    private String FontStyle;

    /**
     * 发送者用户ID
     */
    @Column
    private String FromUserID;

    /**
     * 是否转发
     */
    @Column
    private boolean IsTranspond;

    /**
     * 消息GUID
     */
    @Column
    private String MsgGuid;

    /**
     * 消息类型
     */
    @Column
    private String MsgType;

    /**
     * 自已发的消息其它终端同步过来
     */
    @Column
    private int SynSelf;

    /**
     * 上传文件的GUID
     */
    @Column
    private String TableKey;

    /**
     * 发送时间
     */
    @Column
    private String Time;

    /**
     * 发送给谁
     */
    @Column
    private String ToUserID;


    /**
     * 指定发送渠道：0 未指定  1：IM
     */
    @Column
    private String VchannelID;

    /**
     * 版本号
     */
    @Column
    private String Version;

    public String getFileLocalPath() {
        return FileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        FileLocalPath = fileLocalPath;
    }

    /**
     * Returns null when the message was created without a parent row.
     */
    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    public String getWithdrawGuid() {
        return WithdrawGuid;
    }

    public void setWithdrawGuid(String withdrawGuid) {
        WithdrawGuid = withdrawGuid;
    }

    /**
     * Builds a message that is already attached to a parent row. Every other field keeps its
     * default until it is set.
     */
    public RecvTextImageDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    /**
     * No-argument constructor that DBFlow uses to create objects when it reads rows back.
     */
    public RecvTextImageDb() {

    }


    public String getClientIP() {
        return ClientIP;
    }

    public void setClientIP(String clientIP) {
        ClientIP = clientIP;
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

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public boolean isTranspond() {
        return IsTranspond;
    }

    public void setTranspond(boolean isTranspond) {
        IsTranspond = isTranspond;
    }

    public String getMsgGuid() {
        return MsgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        MsgGuid = msgGuid;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public int getSynSelf() {
        return SynSelf;
    }

    public void setSynSelf(int synSelf) {
        SynSelf = synSelf;
    }

    /**
     * TableKey is the only key isExistsRelustId searches by, so two messages sharing a TableKey
     * resolve to the same stored row.
     */
    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public String getTime() {
        return Time;
    }

    /**
     * Time must hold a plain decimal number such as "12345", because getMessageTime parses it with
     * Long.parseLong.
     */
    public void setTime(String time) {
        Time = time;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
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
     * 按 TableKey 查找已存的记录，返回其 Id，不存在时返回 0
     */
    public long isExistsRelustId() {
        // Runs SELECT with WHERE TableKey equal to this object's TableKey and takes one row
        // through querySingle, or null when nothing matches. Without an ordering, which of several
        // matching rows comes back is not fixed.
        RecvTextImageDb recvDb = SQLite.select()
                .from(RecvTextImageDb.class)
                .where(RecvTextImageDb_Table.TableKey.eq(TableKey))
                .querySingle();

        // Example: a stored row with Id 12 and the same TableKey makes the method return 12,
        // whatever its other columns hold.
        if (recvDb != null) {
            return recvDb.getId();
        }
        // 0 means no row was found; autoincrement keys start at 1, so it never names a real row.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument is never equal, as the equals contract requires.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Only the three fields below are compared; Id, MsgGuid, Content and all other fields are
        // ignored. Example: two messages from user "5" to user "9" that both have a null
        // WithdrawGuid are equal even if their text and Ids differ. instanceof also accepts
        // subclasses.
        if (o instanceof RecvTextImageDb) {
            RecvTextImageDb n = (RecvTextImageDb) o;
            // Null fields are compared safely: two nulls are equal, a null and a value are not.
            if (Objects.equals(n.getWithdrawGuid(), getWithdrawGuid()) &&
                    Objects.equals(n.getToUserID(), getToUserID())
                    && Objects.equals(n.getFromUserID(), getFromUserID()))
                return true;
        }
        // Reached when the argument is another type or when any of the three fields differ.
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        // Changing any of them after the object is put into a HashSet, or used as a HashMap key,
        // leaves it filed under the old hash.
        return Objects.hash(WithdrawGuid, ToUserID, FromUserID);
    }

    @Override
    public String toString() {
        // Prints the message columns, fk_id and the withdraw fields. FileName, FileAddress,
        // FileLocalPath, FileSize and the fields without @Column are not included.
        return "RecvTextImageDb{" +
                "Id=" + Id +
                ", ClientIP='" + ClientIP + '\'' +
                ", ClientType='" + ClientType + '\'' +
                ", ComeFrom='" + ComeFrom + '\'' +
                ", Content='" + Content + '\'' +
                ", FShowName='" + FShowName + '\'' +
                ", FontColor='" + FontColor + '\'' +
                ", FontName='" + FontName + '\'' +
                ", FontSize='" + FontSize + '\'' +
                ", FontStyle='" + FontStyle + '\'' +
                ", FromUserID='" + FromUserID + '\'' +
                ", IsTranspond=" + IsTranspond +
                ", MsgGuid='" + MsgGuid + '\'' +
                ", MsgType='" + MsgType + '\'' +
                ", SynSelf=" + SynSelf +
                ", TableKey='" + TableKey + '\'' +
                ", Time='" + Time + '\'' +
                ", ToUserID='" + ToUserID + '\'' +
                ", VchannelID='" + VchannelID + '\'' +
                ", Version='" + Version + '\'' +
                ", fk_id=" + fk_id +
                ", WithdrawGuid=" + WithdrawGuid +
                ", WithdrawFlag=" + WithdrawFlag +
                '}';
    }

    @Override
    public long getMessageTime() {
        // Long.parseLong turns "12345" into 12345. It throws NumberFormatException when Time is
        // null, empty or not a plain decimal integer, so a row saved without a numeric Time fails
        // here.
        return Long.parseLong(Time);
    }

    @Override
    public boolean isContains(String keyword) {
        // Only a MsgType exactly equal to Send_Chat_Text_Msg is searched; file, image and other
        // types return false even when Content holds the keyword. The constant is written first so
        // that a null MsgType gives false instead of throwing.
        if ("Send_Chat_Text_Msg".equals(MsgType)) {
            // Case-sensitive substring test: Content "hello world" matches "lo w" but not "Hello".
            // An empty keyword matches any non-null Content, and a null keyword makes
            // String.contains throw NullPointerException.
            if (Content != null && Content.contains(keyword)) {
                return true;
            }
        }
        // Reached for non-text types, for null Content, and for text that lacks the keyword.
        return false;
    }
}
