// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the start of a DELETE, written from this
// app's callers.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE FROM ", table);
    }
}
