/*
 * Holds one job search as a DBFlow model: the keyword, the id of the user who searched and the
 * search time as a long. Id is a separate long key alongside these values, and every field is
 * reached through plain getters and setters.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class JobSearchDb extends BaseModel{

    public long getSearchTime() {
        return SearchTime;
    }

    public void setSearchTime(long searchTime) {
        SearchTime = searchTime;
    }

    //搜索时间
    private long SearchTime;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    private long Id;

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

    //搜索内容
    private String KeyWord;
    //属于那个用户
    private int UserId;
}
