// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): quoting of SQL names, written from this
// app's callers.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Wraps a table or column name in backticks unless it already is: "Id" and "`Id`" both give
     * "`Id`".
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name + "`";
    }
}
