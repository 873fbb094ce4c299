// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): an open database, over
// android.database.sqlite.SQLiteDatabase; written from this app's callers.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.List;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    /**
     * Runs a query whose ? placeholders take args (may be null) as typed parameters.
     */
    public FlowCursor rawQuery(String sql, final List<Object> args) {
        // DBFlow's rawQuery takes a String[] of selection arguments, bound as text. This stub
        // takes objects and binds each one by its Java type.
        Cursor cursor = database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                if (args != null) {
                    for (int i = 0; i < args.size(); i++) {
                        DatabaseStatement.bind(query, i + 1, args.get(i));
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
        return new FlowCursor(cursor);
    }
}
