// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a condition of a WHERE or ON clause,
// written from this app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends this condition to query, with a ? for each value it adds to args.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
