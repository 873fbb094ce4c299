/*
 * Holds one saved search: the keyword, the user it belongs to, and SearchTime in epoch
 * milliseconds as GoodsSearchHelper sets it.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class GoodsSearchHistoryDb extends BaseModel {

    private long Id;

    private String KeyWord;

    private int UserId;

    private long SearchTime;

    public Long getId() {
        return Id;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setId(Long id) {
        Id = id;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public long getSearchTime() {
        return SearchTime;
    }

    public void setSearchTime(long searchTime) {
        SearchTime = searchTime;
    }
}
