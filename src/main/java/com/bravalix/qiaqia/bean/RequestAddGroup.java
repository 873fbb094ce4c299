/*
 * Request body carrying one group name, given at construction and replaceable through its setter.
 */
package com.bravalix.qiaqia.bean;

public class RequestAddGroup {

    /**
     * GroupName : string
     */

    private String GroupName;


    public RequestAddGroup(String groupName) {
        GroupName = groupName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }


    /**
     * Wraps the name in single quotes, so a null name prints as GroupName='null'.
     */
    @Override
    public String toString() {
        return "RequestAddGroup{" +
                "GroupName='" + GroupName + '\'' +
                '}';
    }
}
