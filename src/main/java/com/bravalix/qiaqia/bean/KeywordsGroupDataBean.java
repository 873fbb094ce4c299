/*
 * Pairs a keyword group's numeric ID with its name, and the constructor requires both.
 */
package com.bravalix.qiaqia.bean;

public class KeywordsGroupDataBean {

    private int GroupID;
    private String GroupName;

    public KeywordsGroupDataBean(int groupID, String groupName) {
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
        // For GroupID 3 and GroupName A this returns KeywordsGroupDataBean{GroupID=3,
        // GroupName='A'}; a null name prints as 'null'.
        return "KeywordsGroupDataBean{" +
                "GroupID=" + GroupID +
                ", GroupName='" + GroupName + '\'' +
                '}';
    }
}
