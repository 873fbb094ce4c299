// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the start of a SELECT, written from this
// app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final String columns;

    /**
     * With no properties every column is selected.
     */
    public Select(IProperty... properties) {
        this(columnList(properties, "*"));
    }

    Select(String columns) {
        this.columns = columns;
    }

    static String columnList(IProperty[] properties, String none) {
        if (properties.length == 0) {
            return none;
        }
        StringBuilder list = new StringBuilder();
        for (IProperty property : properties) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(property.getNameAlias().getQuery());
        }
        return list.toString();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + columns + " FROM ", table);
    }
}
