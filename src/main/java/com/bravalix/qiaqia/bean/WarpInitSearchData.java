package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * The first screen of the price search: the first page of hot searches together with the user's
 * own search records.
 */
public class WarpInitSearchData {
    private List<HotSearchItemInfo> hotSearchItemInfos;
    private List<UserSearchRecordInfo> recordInfos;

    public WarpInitSearchData(List<HotSearchItemInfo> hotSearchItemInfos, List<UserSearchRecordInfo> recordInfos) {
        this.hotSearchItemInfos = hotSearchItemInfos;
        this.recordInfos = recordInfos;
    }

    public List<HotSearchItemInfo> getHotSearchItemInfos() {
        return hotSearchItemInfos;
    }

    public List<UserSearchRecordInfo> getRecordInfos() {
        return recordInfos;
    }
}
