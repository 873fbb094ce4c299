/*
 * Holds the database version number as a single constant.
 */
package com.bravalix.qiaqia.db;

public class HqDataBase {
    public static final int VERSION = 33;  //数据版本
}
