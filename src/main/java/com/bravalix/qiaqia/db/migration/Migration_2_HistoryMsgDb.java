/*
 * Adds an INTEGER ReadState column to the HistoryMsgDb table, queued in onPreMigrate so the
 * inherited migrate step can issue the ALTER TABLE statement.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_2_HistoryMsgDb extends AlterTableMigration<HistoryMsgDb> {
    public Migration_2_HistoryMsgDb(Class<HistoryMsgDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.INTEGER, "ReadState");
    }
}
