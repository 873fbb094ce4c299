/*
 * Delivers messages read from the database as an untyped Object list.
 */
package com.bravalix.qiaqia.lisenter;

import java.util.List;

public interface OnReadMessageFromDb {
    void onReadSucess(List<Object> datas);
}
