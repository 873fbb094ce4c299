// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a join of another table onto a From, with
// its alias and ON conditions; written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Join<J, F> {

    private final From<F> from;
    private final String type;
    private final Class<J> table;
    private String alias;
    private final OperatorGroup on = OperatorGroup.nonGroupingClause();

    Join(From<F> from, String type, Class<J> table) {
        this.from = from;
        this.type = type;
        this.table = table;
    }

    public Join<J, F> as(String alias) {
        this.alias = alias;
        return this;
    }

    public From<F> on(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            on.and(condition);
        }
        return from;
    }

    void appendQuery(StringBuilder query, List<Object> args) {
        query.append(' ').append(type).append(' ').append(FlowManager.getTableName(table));
        if (alias != null) {
            query.append(" AS ").append(QueryBuilder.quoteIfNeeded(alias));
        }
        if (!on.isEmpty()) {
            query.append(" ON ");
            on.appendConditionToQuery(query, args);
        }
    }
}
