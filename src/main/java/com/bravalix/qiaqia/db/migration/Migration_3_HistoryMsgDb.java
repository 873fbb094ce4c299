/*
 * Queues three INTEGER columns for the HistoryMsgDb table in onPreMigrate; the inherited migrate
 * step adds them in order and leaves NULL in rows that already exist.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_3_HistoryMsgDb extends AlterTableMigration<HistoryMsgDb> {
    public Migration_3_HistoryMsgDb(Class<HistoryMsgDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.INTEGER, "ServerNoReadCount");
        addColumn(SQLiteType.INTEGER, "UserDraft");
        addColumn(SQLiteType.INTEGER, "WithdrawFlag");
    }
}
