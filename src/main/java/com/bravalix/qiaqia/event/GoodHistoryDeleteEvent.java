package com.bravalix.qiaqia.event;

/**
 * Posted after the goods search history was cleared.
 */
public class GoodHistoryDeleteEvent {
}
