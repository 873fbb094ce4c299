// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a column or table name, optionally
// qualified by a table alias; written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {

    private final String name;
    private final String tableName;

    private NameAlias(String name, String tableName) {
        this.name = name;
        this.tableName = tableName;
    }

    public static NameAlias of(String name) {
        return new NameAlias(name, null);
    }

    public String name() {
        return name;
    }

    /**
     * The same name qualified by tableAlias, as in `F`.`Id`.
     */
    public NameAlias withTable(NameAlias tableAlias) {
        return new NameAlias(name, tableAlias.name);
    }

    public String getQuery() {
        String column = QueryBuilder.quoteIfNeeded(name);
        return tableName != null ? QueryBuilder.quoteIfNeeded(tableName) + "." + column : column;
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
