/*
 * Carries the state of one chat between Android components as a Parcelable: the friend's id, name
 * and icon URL, a search string, a type and a start time for history. writeToParcel and the Parcel
 * constructor must read and write the six fields in the same order and with the same types.
 * CREATOR is how the platform rebuilds an instance from a Parcel.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatStatus implements Parcelable {
    private int friendUserid;
    private String friendName;
    private String friendIconUrl;
    private String searchContent;
    private int type;
    private long startHistoryTime;

    /**
     * Reads int, String, String, String, int, long, which mirrors writeToParcel exactly.
     * Reordering or adding a field on one side only would shift every later read and corrupt the
     * result.
     */
    protected ChatStatus(Parcel in) {
        friendUserid = in.readInt();
        friendName = in.readString();
        friendIconUrl = in.readString();
        searchContent = in.readString();
        type = in.readInt();
        startHistoryTime = in.readLong();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartHistoryTime() {
        return startHistoryTime;
    }

    public void setStartHistoryTime(long startHistoryTime) {
        this.startHistoryTime = startHistoryTime;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getFriendUserid() {
        return friendUserid;
    }

    public void setFriendUserid(int friendUserid) {
        this.friendUserid = friendUserid;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendIconUrl() {
        return friendIconUrl;
    }

    public void setFriendIconUrl(String friendIconUrl) {
        this.friendIconUrl = friendIconUrl;
    }

    /**
     * Used for building an instance by hand with the setters; fields start as 0 or null.
     */
    public ChatStatus() {
    }

    /**
     * Parcelable requires this public static field. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ChatStatus> CREATOR = new Creator<ChatStatus>() {
        @Override
        public ChatStatus createFromParcel(Parcel in) {
            return new ChatStatus(in);
        }

        @Override
        public ChatStatus[] newArray(int size) {
            return new ChatStatus[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(friendUserid);
        dest.writeString(friendName);
        dest.writeString(friendIconUrl);
        dest.writeString(searchContent);
        dest.writeInt(type);
        // The long is written last, matching the last readLong in the constructor.
        dest.writeLong(startHistoryTime);
    }
}
