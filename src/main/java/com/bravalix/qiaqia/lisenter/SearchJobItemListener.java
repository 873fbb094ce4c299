/*
 * Reports a clicked hot-search entry and whether it came from history.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.bean.FindGoodsHotSearch;

public interface SearchJobItemListener {
    public void onItemClick(FindGoodsHotSearch hotSearch, boolean isHistory);
}
