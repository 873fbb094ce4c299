/*
 * Adds an INTEGER lastReadTimeBySelf column to the MsgReadStateDb table, queued in onPreMigrate
 * for the inherited migrate step to apply.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.MsgReadStateDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_MsgReadState extends AlterTableMigration<MsgReadStateDb> {

    public Migration_MsgReadState(Class<MsgReadStateDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.INTEGER, "lastReadTimeBySelf");
    }
}
