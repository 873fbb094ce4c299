// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a typed column of a table and the
// conditions built on it, written from this app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final Class<?> table;
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this(table, NameAlias.of(columnName));
    }

    public Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    /**
     * This column qualified by a table alias given in from(..).as(..) or join(..).as(..).
     */
    public Property<T> withTable(NameAlias tableAlias) {
        return new Property<>(table, nameAlias.withTable(tableAlias));
    }

    /**
     * Values given to eq, like, lessThan and greaterThan are bound as ? parameters by this stub's
     * Operator, whereas DBFlow writes them into the SQL text as escaped literals.
     */
    public Operator<T> eq(T value) {
        return new Operator<>(nameAlias, "=", true, value);
    }

    public Operator<T> eq(IProperty column) {
        return new Operator<>(nameAlias, "=", true, column);
    }

    public Operator<T> notEq(IProperty column) {
        return new Operator<>(nameAlias, "!=", true, column);
    }

    public Operator<T> like(String pattern) {
        return new Operator<>(nameAlias, " LIKE ", true, pattern);
    }

    public Operator<T> lessThan(T value) {
        return new Operator<>(nameAlias, "<", true, value);
    }

    public Operator<T> greaterThan(T value) {
        return new Operator<>(nameAlias, ">", true, value);
    }

    public Operator<T> isNull() {
        return new Operator<>(nameAlias, " IS NULL", false, null);
    }

    @Override
    public String toString() {
        return nameAlias.getQuery();
    }
}
