// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): SQLite column types, written from this
// app's callers.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    TEXT,
    BLOB
}
