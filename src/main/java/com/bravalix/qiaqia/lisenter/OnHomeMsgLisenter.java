/*
 * Reports a message change identified by a long ID.
 */
package com.bravalix.qiaqia.lisenter;

public interface OnHomeMsgLisenter {
    void onMsgChange(long id);
}
