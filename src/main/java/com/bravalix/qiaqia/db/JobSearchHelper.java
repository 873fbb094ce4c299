/*
 * Keeps a per-user history of job search keywords in the JobSearchDb table, one row per keyword
 * and user, refreshed with the latest search time and read back newest first.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class JobSearchHelper {

    /**
     * Shared instance; the constructor is private, so callers reach the methods through this
     * field.
     */
    public static JobSearchHelper helper = new JobSearchHelper();

    private JobSearchHelper() {

    }

    /**
     * 添加一条搜索历史
     */
    public void addSearchHistory(String keyWord, int UserId) {
        // Looks for an existing row with the same keyword and user, so a repeated search only
        // moves its time forward instead of adding a duplicate row.
        JobSearchDb jobSearchDb = new Select()
                .from(JobSearchDb.class)
                .where(JobSearchDb_Table.KeyWord.eq(keyWord))
                .and(JobSearchDb_Table.UserId.eq(UserId))
                .querySingle();
        if (jobSearchDb != null) {
            jobSearchDb.setSearchTime(System.currentTimeMillis());
            jobSearchDb.update();
        } else {
            jobSearchDb = new JobSearchDb();
            jobSearchDb.setUserId(UserId);
            jobSearchDb.setKeyWord(keyWord);
            jobSearchDb.setSearchTime(System.currentTimeMillis());
            jobSearchDb.save();
        }
    }

    /**
     * 根据UserId删除历史记录
     */
    public void deleteSearchHistory(int UserId) {
        SQLite.delete().from(JobSearchDb.class).where(JobSearchDb_Table.UserId.eq(UserId)).execute();
    }

    /**
     * 判断此UserId是否拥有历史记录
     */
    public boolean hasHistory(int UserId) {
        long count = SQLite.selectCountOf().from(JobSearchDb.class).where(JobSearchDb_Table.UserId.eq(UserId)).count();
        return count != 0;
    }

    /**
     * 根据UserId获取最多10条历史记录
     */
    public List<JobSearchDb> selectHistoryList(int UserId) {
        List<JobSearchDb> dbList = new ArrayList<>();
        // Descending SearchTime with limit 10 returns the ten most recent keywords; copying into
        // dbList gives callers a non-null list even when the query returns null.
        List<JobSearchDb> list = new Select()
                .from(JobSearchDb.class)
                .where(JobSearchDb_Table.UserId.eq(UserId))
                .orderBy(JobSearchDb_Table.SearchTime, false)
                .limit(10).queryList();
        if (list != null) {
            dbList.addAll(list);
        }
        return dbList;
    }
}
