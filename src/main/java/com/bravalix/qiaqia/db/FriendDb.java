/*
 * Stores a friend entry of the chat database, with profile columns, an fk_id that ties the entry
 * to an owning user, and two one-to-one companion rows, UserDetailDb and HistoryMsgDb, found by
 * their own fk_id equal to this row's Id. Both companion getters make sure this row has an
 * assigned Id, look the companion up, and create and save one when none exists; once cached, later
 * calls reload it from the database. isExistsRelustId finds an existing entry for an owner and
 * friend pair, and getShowName chooses a display name from memo, nickname and user name in that
 * order.
 */
package com.bravalix.qiaqia.db;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = ChatDatabase.class)
public class FriendDb extends BaseModel {

    /**
     * Id stays 0 until the row is first saved; the companion getters test for 0 to decide whether
     * to save first.
     */
    @PrimaryKey(autoincrement = true)
    private long Id;
    @Column
    private String CompanyName;//公司名称
    @Column
    private String CustomHead;
    @Column
    private int FriendUserID;
    @Column
    private String MemoName;//备注名
    @Column
    private String Nickname;
    @Column
    private long Time;
    @Column
    private int TradeUserID;
    @Column
    private boolean IsVIP;
    @Column
    private boolean IsOffical;
    @Column
    private boolean IsHonesty;
    @Column
    private boolean IsBCP;
    @Column
    private boolean IsISCP;
    @Column
    private boolean IsBrand;
    @Column
    private boolean IsQualitySupplier;
    @Column
    private String HeadBackgroundImg;
    @Column
    private int UserID;
    @Column
    private String UserName;
    @Column
    int Disturb;
    @Column
    private boolean IsFriend;
    @Column
    private boolean IsOfficialEnt;
    /**
     * The owner key that isExistsRelustId compares with its userId argument.
     */
    @ForeignKey(saveForeignKeyModel = false)
    private Long fk_id;
    /**
     * Stubbed relationships load only key data, so the getters below query the full companion rows
     * themselves.
     */
    @ForeignKey(stubbedRelationship = true)
    private UserDetailDb userDetail;
    @ForeignKey(stubbedRelationship = true)
    private HistoryMsgDb historyMsgDb;

    /**
     * Sets only the owner key; every other column keeps its Java default until set.
     */
    public FriendDb(Long fk_id) {
        this.fk_id = fk_id;
    }

    public FriendDb() {
    }

    //判断是否已经有存在的本人限定好友，如果有，返回主键id
    public long isExistsRelustId(long userId) {
        // Matches the argument against fk_id and this object's own FriendUserID, so FriendUserID
        // must be set before calling. querySingle yields one matching row or null, and 0 is
        // returned when none matches.
        FriendDb friendDb = SQLite.select()
                .from(FriendDb.class)
                .where(FriendDb_Table.fk_id.eq(userId))
                .and(FriendDb_Table.FriendUserID.eq(FriendUserID))
                .querySingle();
        if (friendDb != null) {
            return friendDb.getId();
        } else {
            return 0;
        }
    }


    public int getDisturb() {
        return Disturb;
    }

    public void setDisturb(int disturb) {
        Disturb = disturb;
    }

    public HistoryMsgDb getHistoryMsgDb() {
        // Locking on the class serialises this block across every FriendDb instance, so two
        // threads cannot both find no history row for the same Id and each insert one.
        synchronized (HistoryMsgDb.class) {
            if (historyMsgDb == null) {
                // Saving first assigns the real Id; without it the lookup and the new HistoryMsgDb
                // would use fk_id 0.
                if (Id == 0){
                    save();
                }
                historyMsgDb = SQLite.select().from(HistoryMsgDb.class)
                        .where(HistoryMsgDb_Table.fk_id.eq(Id)).querySingle();
                if (historyMsgDb == null) {
                    historyMsgDb = new HistoryMsgDb(Id);
                    historyMsgDb.save();
                }
            } else {
                // An already cached history row is refreshed from the database on every call
                // rather than returned as held.
                historyMsgDb.load();
            }
        }
        return historyMsgDb;
    }

    public UserDetailDb getUserDetail() {
        if (userDetail == null) {
            // The lookup runs with the current Id, which is still 0 if this row has never been
            // saved.
            userDetail = SQLite.select().from(UserDetailDb.class)
                    .where(UserDetailDb_Table.fk_id.eq(Id)).querySingle();
            if (userDetail == null) {
                // When no detail row matched and this row is unsaved, saving it here gives the new
                // UserDetailDb the assigned Id as its key.
                if (Id == 0){
                    save();
                }
                userDetail = new UserDetailDb(Id);
                userDetail.save();
            }
        } else {
            // As with the history row, a cached detail row is reloaded on each call.
            userDetail.load();
        }
        return userDetail;
    }


    public boolean isOfficialEnt() {
        return IsOfficialEnt;
    }

    public void setOfficialEnt(boolean officialEnt) {
        IsOfficialEnt = officialEnt;
    }

    public Long getFk_id() {
        return fk_id;
    }

    public void setFk_id(Long fk_id) {
        this.fk_id = fk_id;
    }

    public boolean isFriend() {
        return IsFriend;
    }

    public void setFriend(boolean friend) {
        IsFriend = friend;
    }

    public boolean isISCP() {
        return IsISCP;
    }

    public void setISCP(boolean ISCP) {
        IsISCP = ISCP;
    }

    public boolean isQualitySupplier() {
        return IsQualitySupplier;
    }

    public void setQualitySupplier(boolean qualitySupplier) {
        IsQualitySupplier = qualitySupplier;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCustomHead() {
        return CustomHead;
    }

    public void setCustomHead(String CustomHead) {
        this.CustomHead = CustomHead;
    }

    public int getFriendUserID() {
        return FriendUserID;
    }

    public void setFriendUserID(int FriendUserID) {
        this.FriendUserID = FriendUserID;
    }

    public String getMemoName() {
        return MemoName;
    }

    public void setMemoName(String MemoName) {
        this.MemoName = MemoName;
    }

    public void updateUserDetailMemoName(String memoName) {

        // getUserDetail creates and saves the detail row if it is missing, so the memo always has
        // a row to land in; this object's own MemoName field is left unchanged.
        UserDetailDb userDetail = getUserDetail();
        userDetail.setMemoName(memoName);
        userDetail.save();
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public int getTradeUserID() {
        return TradeUserID;
    }

    public void setTradeUserID(int TradeUserID) {
        this.TradeUserID = TradeUserID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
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

    public void setOffical(boolean Offical) {
        IsOffical = Offical;
    }

    public boolean isHonesty() {
        return IsHonesty;
    }

    public void setHonesty(boolean Honesty) {
        IsHonesty = Honesty;
    }

    public boolean isBCP() {
        return IsBCP;
    }

    public void setBCP(boolean BCP) {
        IsBCP = BCP;
    }


    public boolean isBrand() {
        return IsBrand;
    }

    public void setBrand(boolean Brand) {
        IsBrand = Brand;
    }

    public String getHeadBackgroundImg() {
        return HeadBackgroundImg;
    }

    public void setHeadBackgroundImg(String HeadBackgroundImg) {
        this.HeadBackgroundImg = HeadBackgroundImg;
    }

    public void setUserDetail(UserDetailDb userDetail) {
        this.userDetail = userDetail;
    }

    public void setHistoryMsgDb(HistoryMsgDb historyMsgDb) {
        this.historyMsgDb = historyMsgDb;
    }

    @Override
    public String toString() {
        return "FriendDb{" +
                "Id=" + Id +
                ", CompanyName='" + CompanyName + '\'' +
                ", CustomHead='" + CustomHead + '\'' +
                ", FriendUserID=" + FriendUserID +
                ", MemoName='" + MemoName + '\'' +
                ", Nickname='" + Nickname + '\'' +
                ", Time=" + Time +
                ", TradeUserID=" + TradeUserID +
                ", IsVIP=" + IsVIP +
                ", IsOffical=" + IsOffical +
                ", IsHonesty=" + IsHonesty +
                ", IsBCP=" + IsBCP +
                ", IsISCP=" + IsISCP +
                ", IsBrand=" + IsBrand +
                ", IsQualitySupplier=" + IsQualitySupplier +
                ", HeadBackgroundImg='" + HeadBackgroundImg + '\'' +
                ", UserID=" + UserID +
                ", UserName='" + UserName + '\'' +
                ", Disturb=" + Disturb +
                ", IsFriend=" + IsFriend +
                ", IsOfficialEnt=" + IsOfficialEnt +
                ", fk_id=" + fk_id +
                ", userDetail=" + userDetail +
                ", historyMsgDb=" + historyMsgDb +
                '}';
    }

    public String getShowName() {
        // Falls back from MemoName to Nickname to UserName, with TextUtils.isEmpty treating null
        // and "" alike; for example MemoName "", Nickname null and UserName "abc" give "abc", and
        // null is returned when all three are empty or null.
        String showName = MemoName;
        if (TextUtils.isEmpty(showName)) {
            showName = Nickname;
        }
        if (TextUtils.isEmpty(showName)) {
            showName = UserName;
        }
        return showName;
    }

    public String getSharedShowName() {
        // Starting from "" means the first test always passes, so MemoName is never consulted: the
        // result is Nickname, or UserName when Nickname is empty.
        String showName = "";
        if (TextUtils.isEmpty(showName)) {
            showName = Nickname;
        }
        if (TextUtils.isEmpty(showName)) {
            showName = UserName;
        }
        return showName;
    }
}
