/*
 * Keeps a per-user list of goods search keywords in the GoodsSearchHistoryDb table, reached
 * through the single shared instance in helper. addSearchHistory records or refreshes a keyword,
 * and selectHistoryList reads back the newest ten. hasHistory tests whether a user has any row,
 * and deleteSearchHistory removes all of that user's rows.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchHelper {

    public static GoodsSearchHelper helper = new GoodsSearchHelper();
    private GoodsSearchHelper() {

    }

    public void addSearchHistory(String inputHistory,int userId){
        // Looks for an existing row with the same keyword and user, so repeating a search
        // refreshes its time instead of adding a duplicate row.
        GoodsSearchHistoryDb historyDb = new Select().from(GoodsSearchHistoryDb.class)
                .where(GoodsSearchHistoryDb_Table.KeyWord.eq(inputHistory))
                .and(GoodsSearchHistoryDb_Table.UserId.eq(userId))
                .querySingle();
        if (historyDb!=null){
            historyDb.setSearchTime(System.currentTimeMillis());
            historyDb.update();
        }else{
            GoodsSearchHistoryDb addData = new GoodsSearchHistoryDb();
            addData.setSearchTime(System.currentTimeMillis());
            addData.setUserId(userId);
            addData.setKeyWord(inputHistory);
            addData.save();
        }
    }

    public void deleteSearchHistory(int userId){
        SQLite.delete().from(GoodsSearchHistoryDb.class)
                .where(GoodsSearchHistoryDb_Table.UserId.eq(userId)).execute();
    }

    public boolean hasHistory(int userId) {
        long count = SQLite.selectCountOf().from(GoodsSearchHistoryDb.class).where(GoodsSearchHistoryDb_Table.UserId.eq(userId))
                .count();
        return count != 0;
    }

    public List<String> selectHistoryList(int userId) {
        List<String> result = new ArrayList<>();
        // Sorts newest first by SearchTime and keeps at most 10 keywords. The result is an empty
        // list when the user has none.
        List<GoodsSearchHistoryDb> list = SQLite.select()
                .from(GoodsSearchHistoryDb.class)
                .where(GoodsSearchHistoryDb_Table.UserId.eq(userId))
                .orderBy(GoodsSearchHistoryDb_Table.SearchTime, false)
                .limit(10)
                .queryList();
        if (list != null) {
            for (GoodsSearchHistoryDb d : list) {
                result.add(d.getKeyWord());
            }
        }
        return result;
    }

}
