/*
 * Delivers fetched RecvTextImageDb notification records, or signals a fetch error with no details.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.db.RecvTextImageDb;

import java.util.List;

public interface OnOffNotifyLisenter {

    void onGetNotifySucess(List<RecvTextImageDb> dbs);

    void onGetNotifyError();
}
