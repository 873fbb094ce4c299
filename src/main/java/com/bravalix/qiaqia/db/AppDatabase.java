package com.bravalix.qiaqia.db;

/**
 * Named by @Table(database = ...) only. The table lives in the one database that
 * HqDataBaseHqDataBase_Database opens ("AppData").
 */
public class AppDatabase {
}
