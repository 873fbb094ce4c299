/*
 * Reports which HistoryUserInfoDb record was clicked in a history list.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.db.HistoryUserInfoDb;

public interface OnHistoryItemClickLisenter {
    void onItemClick(HistoryUserInfoDb historyUserInfoDb);
}
