/*
 * Names the keyword group to delete by its int ID, which the only constructor sets; toString
 * prints just that ID.
 */
package com.bravalix.qiaqia.bean;

public class RequestDeleteGroup {
    // 关键字分组id
    private int GroupID;

    /**
     * There is no no-argument constructor, so every instance starts with an explicit group ID.
     */
    public RequestDeleteGroup(int groupID) {
        GroupID = groupID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    @Override
    public String toString() {
        return "RequestDeleteGroup{" +
                "GroupID=" + GroupID +
                '}';
    }
}
