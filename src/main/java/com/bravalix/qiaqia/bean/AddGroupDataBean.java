/*
 * Pairs a group's integer ID with its name, with the same fields and constructor shape as
 * AdaptableGroupDataBean.
 */
package com.bravalix.qiaqia.bean;

public class AddGroupDataBean {
    private int GroupID;
    private String GroupName;

    public AddGroupDataBean(int groupID, String groupName) {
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
        // The name is quoted in the output; for example, ID 5 and name A print as GroupID=5,
        // GroupName='A' inside braces.
        return "AdaptableGroupDataBean{" +
                "GroupID=" + GroupID +
                ", GroupName='" + GroupName + '\'' +
                '}';
    }
}
