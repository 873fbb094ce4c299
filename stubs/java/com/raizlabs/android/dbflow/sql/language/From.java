// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the FROM part of a select or delete, with
// an optional alias and joins; written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class From<T> extends BaseModelQueriable<T> {

    private final String statement;
    private String alias;
    private final List<Join<?, T>> joins = new ArrayList<>();

    /**
     * statement is what comes before the table name, such as "SELECT * FROM ".
     */
    From(String statement, Class<T> table) {
        super(table);
        this.statement = statement;
    }

    public From<T> as(String alias) {
        this.alias = alias;
        return this;
    }

    public <J> Join<J, T> leftOuterJoin(Class<J> joinTable) {
        Join<J, T> join = new Join<>(this, "LEFT OUTER JOIN", joinTable);
        joins.add(join);
        return join;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        query.append(statement).append(FlowManager.getTableName(table));
        if (alias != null) {
            query.append(" AS ").append(QueryBuilder.quoteIfNeeded(alias));
        }
        for (Join<?, T> join : joins) {
            join.appendQuery(query, args);
        }
    }
}
