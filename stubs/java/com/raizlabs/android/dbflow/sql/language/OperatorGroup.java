// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): conditions joined by AND / OR, in
// parentheses when nested; written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();
    /**
     * separators.get(i) stands before conditions.get(i); the first one is never written.
     */
    private final List<String> separators = new ArrayList<>();
    private final boolean grouped;

    private OperatorGroup(boolean grouped) {
        this.grouped = grouped;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    /**
     * The top level of a WHERE or ON clause, written without parentheses.
     */
    static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    public OperatorGroup and(SQLOperator condition) {
        return operator(" AND ", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return operator(" OR ", condition);
    }

    private OperatorGroup operator(String separator, SQLOperator condition) {
        separators.add(separator);
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (grouped) {
            query.append('(');
        }
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                query.append(separators.get(i));
            }
            conditions.get(i).appendConditionToQuery(query, args);
        }
        if (grouped) {
            query.append(')');
        }
    }
}
