/*
 * Adds one INTEGER column, LastGetCircleTime, to the CustomerDb table during a DBFlow upgrade.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.CustomerDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_4_CustomerDb extends AlterTableMigration<CustomerDb> {
    public Migration_4_CustomerDb(Class<CustomerDb> table) {
        super(table);
        // Queued at construction, so the column is already listed before the inherited migrate
        // step runs.
        addColumn(SQLiteType.INTEGER, "LastGetCircleTime");
    }
}
