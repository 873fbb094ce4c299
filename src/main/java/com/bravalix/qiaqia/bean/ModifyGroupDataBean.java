/*
 * Pairs a group's ID with its name, and the constructor requires both.
 */
package com.bravalix.qiaqia.bean;

public class ModifyGroupDataBean {

    private int GroupID;
    private String GroupName;

    public ModifyGroupDataBean(int groupID, String groupName) {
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
        // For GroupID 7 and GroupName B this returns ModifyGroupDataBean{GroupID=7,
        // GroupName='B'}, which is also what ModifyGroupData prints when this bean is its payload.
        return "ModifyGroupDataBean{" +
                "GroupID=" + GroupID +
                ", GroupName='" + GroupName + '\'' +
                '}';
    }
}
