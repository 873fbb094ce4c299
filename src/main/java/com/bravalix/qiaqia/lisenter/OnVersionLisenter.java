/*
 * Version check outcome: plain success, or a VersionResponse when a newer version exists.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.bean.VersionResponse;

public interface OnVersionLisenter {
    void onSucess();
    void haveNewVersion(VersionResponse version);
}
