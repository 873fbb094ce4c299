/*
 * Holds one user's cached profile, contact details and account flags as a DBFlow model, with a
 * getter and setter per field. Beyond plain accessors, it checks whether a stored row exists for a
 * given fk_id and this object's UserID. It also picks a display name by falling back from MemoName
 * to Nickname to UserName. The boolean accessors drop the Is prefix, so IsBlack is read through
 * isBlack and written through setBlack.
 */
package com.bravalix.qiaqia.db;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserDetailDb extends BaseModel {

    /**
     * String fields stay null until set; only getRegYears converts null, and every other getter
     * returns the field as stored.
     */
    private String Address;
    private String CompanyName;
    private String CustomHead;
    private String Email;
    private String Fax;
    private boolean IsBlack;
    private boolean IsFirend;
    private boolean IsParent;

    private String LinkMan;
    private String MobilePhone;
    private String Nickname;
    private int PersonWorkNatureID;
    private String PersonalSign;
    private String Phone;
    private String PostCode;
    private String QQ;
    private String UpdateTime;
    private int UserID;
    private String UserName;
    private String MemoName;


    private boolean IsMsgRemind;
    /**
     * 获得用户是否需要消息免打扰
     */
    private boolean IsDisturb;

    private boolean IsShowRead;

    private int Flag;

    private boolean IsEntityAuth;
    private int MemberYear;
    private int StockType;
    private int StockYear;

    /**
     * RegYears is kept as a string, not an int like MemberYear and StockYear, so any numeric use
     * has to parse it.
     */
    private String RegYears;
    private String ZP_ISCP;
    private boolean IsOfficialEnt;


    /**
     * These flags are false until set; toString prints them, while IsMsgRemind, IsDisturb,
     * IsEntityAuth and IsOfficialEnt above are left out of it.
     */
    private boolean IsVIP;//是否VIP
    private boolean IsOffical;//是否是官方帐号
    private boolean IsHonesty;//是否诚信
    private boolean IsBCP;//是否品牌通
    private boolean IsISCP;//是否带图通
    private boolean IsBrand;//是否品牌
    private boolean IsQualitySupplier;//是否品质供应商
    private String HeadBackgroundImg;// 个人网名片封面图

    /**
     * Boxed Long, so it stays null until set by the one-argument constructor or setFk_id;
     * isExistsRelustId matches rows on it.
     */
    private Long fk_id;

    public boolean isMsgRemind() {
        return IsMsgRemind;
    }

    public void setMsgRemind(boolean msgRemind) {
        IsMsgRemind = msgRemind;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public boolean isEntityAuth() {
        return IsEntityAuth;
    }

    public void setEntityAuth(boolean entityAuth) {
        IsEntityAuth = entityAuth;
    }

    public int getMemberYear() {
        return MemberYear;
    }

    public void setMemberYear(int memberYear) {
        MemberYear = memberYear;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public int getStockYear() {
        return StockYear;
    }

    public void setStockYear(int stockYear) {
        StockYear = stockYear;
    }

    public String getRegYears() {
        // A null RegYears reads as an empty string, so callers can use the result without a null
        // check.
        return RegYears == null ? "" : RegYears;
    }

    public void setRegYears(String regYears) {
        RegYears = regYears;
    }

    /**
     * Unlike getRegYears, this returns null when the field is unset.
     */
    public String getZP_ISCP() {
        return ZP_ISCP;
    }

    public void setZP_ISCP(String ZP_ISCP) {
        this.ZP_ISCP = ZP_ISCP;
    }

    public boolean isOfficialEnt() {
        return IsOfficialEnt;
    }

    public void setOfficialEnt(boolean officialEnt) {
        IsOfficialEnt = officialEnt;
    }

    public boolean isDisturb() {
        return IsDisturb;
    }

    public void setDisturb(boolean disturb) {
        IsDisturb = disturb;
    }

    /**
     * Sets only fk_id; every other field keeps its default of null, false or 0.
     */
    public UserDetailDb(Long id) {
        this.fk_id = id;
    }

    public String getMemoName() {
        // MemoName is the first choice in getShowName.
        return MemoName;
    }

    public void setMemoName(String memoName) {
        MemoName = memoName;
    }

    /**
     * Leaves fk_id null along with every other field at its default.
     */
    public UserDetailDb() {
    }

    public boolean isVIP() {
        return IsVIP;
    }

    public void setVIP(boolean VIP) {
        IsVIP = VIP;
    }

    public boolean isOffical() {
        return IsOffical;
    }

    public void setOffical(boolean offical) {
        IsOffical = offical;
    }

    public boolean isHonesty() {
        return IsHonesty;
    }

    public void setHonesty(boolean honesty) {
        IsHonesty = honesty;
    }

    public boolean isBCP() {
        return IsBCP;
    }

    public void setBCP(boolean BCP) {
        IsBCP = BCP;
    }



    public boolean isISCP() {
        return IsISCP;
    }

    public void setISCP(boolean ISCP) {
        IsISCP = ISCP;
    }

    public boolean isBrand() {
        return IsBrand;
    }

    public void setBrand(boolean brand) {
        IsBrand = brand;
    }

    public boolean isQualitySupplier() {
        return IsQualitySupplier;
    }

    public void setQualitySupplier(boolean qualitySupplier) {
        IsQualitySupplier = qualitySupplier;
    }

    public String getHeadBackgroundImg() {
        return HeadBackgroundImg;
    }

    public void setHeadBackgroundImg(String headBackgroundImg) {
        HeadBackgroundImg = headBackgroundImg;
    }

    public boolean isShowRead() {
        return IsShowRead;
    }

    public void setShowRead(boolean showRead) {
        IsShowRead = showRead;
    }

    /**
     * Can return null on an instance built with the no-argument constructor.
     */
    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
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

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public boolean isBlack() {
        return IsBlack;
    }

    public void setBlack(boolean black) {
        IsBlack = black;
    }

    public boolean isFirend() {
        return IsFirend;
    }

    public void setFirend(boolean firend) {
        IsFirend = firend;
    }

    public boolean isParent() {
        return IsParent;
    }

    public void setParent(boolean parent) {
        IsParent = parent;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    /**
     * Second choice in getShowName, used when MemoName is null or empty.
     */
    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public int getPersonWorkNatureID() {
        return PersonWorkNatureID;
    }

    public void setPersonWorkNatureID(int personWorkNatureID) {
        PersonWorkNatureID = personWorkNatureID;
    }

    public String getPersonalSign() {
        return PersonalSign;
    }

    public void setPersonalSign(String personalSign) {
        PersonalSign = personalSign;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    /**
     * Last fallback in getShowName, returned as it is even when empty or null.
     */
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


    //检查是否存在
    public long isExistsRelustId(long userId) {

        // Both conditions must hold: fk_id equals the userId argument and UserID equals this
        // object's own UserID, so UserID has to be set before the call. Example: with UserID 12, a
        // call with 5 returns 5 only if a row has fk_id 5 and UserID 12; otherwise it returns 0.
        UserDetailDb userDetailDb = SQLite.select()
                .from(UserDetailDb.class)
                .where(UserDetailDb_Table.fk_id.eq(userId))
                .and(UserDetailDb_Table.UserID.eq(UserID))
                .querySingle();
        if (userDetailDb != null) {
            // The where clause forces the matched row's fk_id to equal userId, so the result is
            // either userId or 0.
            return userDetailDb.getFk_id();
        }
        return 0;

    }


    //显示的名称
    public String getShowName() {
        // TextUtils.isEmpty treats null and "" alike, so each blank name is skipped. Example:
        // MemoName "", Nickname null and UserName "abc" give "abc". If all three are blank,
        // UserName itself is returned, which may be null or empty.
        String mShowUserName = MemoName;
        if (TextUtils.isEmpty(mShowUserName)) {
            mShowUserName = Nickname;
        }
        if (TextUtils.isEmpty(mShowUserName)) {
            mShowUserName = UserName;
        }
        return mShowUserName;
    }

    @Override
    public String toString() {
        // Lists the profile fields and fk_id but leaves out IsMsgRemind, IsDisturb, Flag,
        // IsEntityAuth, MemberYear, StockType, StockYear, RegYears, ZP_ISCP and IsOfficialEnt.
        // Unset strings print as null rather than empty.
        return "UserDetailDb{" +
                "Address='" + Address + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", CustomHead='" + CustomHead + '\'' +
                ", Email='" + Email + '\'' +
                ", Fax='" + Fax + '\'' +
                ", IsBlack=" + IsBlack +
                ", IsFirend=" + IsFirend +
                ", IsParent=" + IsParent +
                ", LinkMan='" + LinkMan + '\'' +
                ", MobilePhone='" + MobilePhone + '\'' +
                ", Nickname='" + Nickname + '\'' +
                ", PersonWorkNatureID=" + PersonWorkNatureID +
                ", PersonalSign='" + PersonalSign + '\'' +
                ", Phone='" + Phone + '\'' +
                ", PostCode='" + PostCode + '\'' +
                ", QQ='" + QQ + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", UserID=" + UserID +
                ", UserName='" + UserName + '\'' +
                ", MemoName='" + MemoName + '\'' +
                ", IsShowRead=" + IsShowRead +
                ", IsVIP=" + IsVIP +
                ", IsOffical=" + IsOffical +
                ", IsHonesty=" + IsHonesty +
                ", IsBCP=" + IsBCP +

                ", IsISCP=" + IsISCP +
                ", IsBrand=" + IsBrand +
                ", IsQualitySupplier=" + IsQualitySupplier +
                ", HeadBackgroundImg='" + HeadBackgroundImg + '\'' +
                ", fk_id=" + fk_id +
                '}';
    }
}
