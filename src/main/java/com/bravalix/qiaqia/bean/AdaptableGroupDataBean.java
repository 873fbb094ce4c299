/*
 * Pairs a group's integer ID with its name. Both are set through the constructor or the setters,
 * and toString prints both.
 */
package com.bravalix.qiaqia.bean;

public class AdaptableGroupDataBean {
    private int GroupID;
    private String GroupName;

    public AdaptableGroupDataBean(int groupID, String groupName) {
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
        // The name is wrapped in single quotes, so a null name prints as 'null'.
        return "AdaptableGroupDataBean{" +
                "GroupID=" + GroupID +
                ", GroupName='" + GroupName + '\'' +
                '}';
    }
}
