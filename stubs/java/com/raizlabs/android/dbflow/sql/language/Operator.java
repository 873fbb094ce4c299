// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one comparison of a column with a value
// (bound as a parameter) or with another column; written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final NameAlias column;
    private final String operation;
    private final boolean hasValue;
    private final Object value;

    /**
     * value is bound as a parameter, or written as a column name when it is an IProperty. Without
     * hasValue the operation stands alone, as in " IS NULL".
     */
    public Operator(NameAlias column, String operation, boolean hasValue, Object value) {
        this.column = column;
        this.operation = operation;
        this.hasValue = hasValue;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column.getQuery()).append(operation);
        if (value instanceof IProperty) {
            query.append(((IProperty) value).getNameAlias().getQuery());
        } else if (hasValue) {
            query.append('?');
            args.add(value);
        }
    }
}
