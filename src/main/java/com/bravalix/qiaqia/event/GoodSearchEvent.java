package com.bravalix.qiaqia.event;

/**
 * Posted after a search history list was loaded or cleared, so the tool menu can be refreshed.
 */
public class GoodSearchEvent {
}
