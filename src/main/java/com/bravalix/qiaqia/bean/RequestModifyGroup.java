/*
 * Request to rename a keyword group. The constructor takes the group's int ID and its new name
 * together, and the setters can change either afterwards. toString wraps the name in quotes, so
 * leading or trailing spaces stay visible in the output.
 */
package com.bravalix.qiaqia.bean;

public class RequestModifyGroup {
    // 分组ID
    private int GroupID;
    // 分组名称
    private String GroupName;

    public RequestModifyGroup(int groupID, String groupName) {
        GroupID = groupID;
        GroupName = groupName;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    @Override
    public String toString() {
        return "RequestModifyGroup{" +
                "GroupID=" + GroupID +
                ", GroupName='" + GroupName + '\'' +
                '}';
    }
}
