package com.bravalix.qiaqia.flatmaps.history;

import com.bravalix.qiaqia.adapter.HistoryMsgItem;
import com.bravalix.qiaqia.bean.HistoryCountMsgWarp;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Orders the rows by their last message, newest first, and totals the unread messages (local plus
 * server count) of the conversations that are not set to do-not-disturb.
 */
public class FunTotalMessage implements Function<List<HistoryMsgItem>, HistoryCountMsgWarp> {

    @Override
    public HistoryCountMsgWarp apply(List<HistoryMsgItem> items) {
        Collections.sort(items);
        int count = 0;
        for (HistoryMsgItem item : items) {
            if (item.getDisturb() != 1) {
                count += item.getCount() + item.getServerNoReadCount();
            }
        }
        return new HistoryCountMsgWarp(items, count);
    }
}
