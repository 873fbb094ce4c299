// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): entry points of the query language,
// written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select("COUNT(" + Select.columnList(properties, "*") + ")");
    }

    public static Delete delete() {
        return new Delete();
    }
}
