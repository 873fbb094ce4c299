/*
 * Contract for items that report whether they match a search key.
 */
package com.bravalix.qiaqia.db;

public interface ISearchFace {
    boolean isContains(String key);
}
