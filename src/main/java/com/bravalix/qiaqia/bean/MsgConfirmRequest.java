/*
 * Carries a list of message GUIDs, null until set; the list is stored and returned as the same
 * object.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class MsgConfirmRequest {
    private List<String> MsgGuids;

    public List<String> getMsgGuids() {
        return MsgGuids;
    }

    public void setMsgGuids(List<String> msgGuids) {
        MsgGuids = msgGuids;
    }
}
