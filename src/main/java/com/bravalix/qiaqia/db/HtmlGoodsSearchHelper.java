/*
 * Keeps the page search history as one string in SharedPreferences through SPUtils and parses it
 * back into FindGoodsHistory items with the app's Gson. Every method is static and the constructor
 * is private, so all callers share the one stored value.
 */
package com.bravalix.qiaqia.db;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.bean.FindGoodsHistory;
import com.bravalix.qiaqia.utils.QLog;
import com.tencent.smtt.sdk.WebStorage;

import java.util.Collections;
import java.util.List;

/**
 * Html 页面商品搜索操作类
 * 统一维护
 */
public class HtmlGoodsSearchHelper {
    private static final String GOODS_HISTORY_SEARCH = "goods_search";


    private HtmlGoodsSearchHelper() {
    }

    /**
     * Stores the text as is; getHistory expects a JSON array of FindGoodsHistory, so callers must
     * pass that format.
     */
    public static void saveHistory(String content) {
        SPUtils.getInstance().put(GOODS_HISTORY_SEARCH, content);
    }

    public static boolean hasHistory() {
        List<FindGoodsHistory> history = getHistory();
        return history != null && history.size() > 0;
    }

    public static void cleanHistoryAll() {
        // Clears the saved history first, then deletes all data held in the web view's storage.
        cleanHistory();
        //清除缓存
        WebStorage.getInstance().deleteAllData();
    }

    public static void cleanHistory() {
        //清除历史记录
        SPUtils.getInstance().put(GOODS_HISTORY_SEARCH,"");
    }

    public static List<FindGoodsHistory> getHistory() {
        String str = SPUtils.getInstance().getString(GOODS_HISTORY_SEARCH);
        List<FindGoodsHistory> list = null;
        try {
            list = App.getGson().fromJson(str,
                    new TypeToken<List<FindGoodsHistory>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            QLog.e("HtmlGoodsSearchHelper", "GSON转换错误");
        }


        // A failed parse or missing value becomes an immutable empty list, so callers never get
        // null but must not add to the result.
        if (list == null){
            list = Collections.emptyList();
        }

        return list;
    }
}
