/*
 * Upgrades RecvTextImageDb with fourteen columns queued in onPreMigrate, twelve TEXT and two
 * INTEGER; the inherited migrate step adds them one ALTER TABLE statement at a time, in this
 * order.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_4_RecvTextImageDb extends AlterTableMigration<RecvTextImageDb> {
    public Migration_4_RecvTextImageDb(Class<RecvTextImageDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT, "Brand");
        addColumn(SQLiteType.TEXT, "Model");
        addColumn(SQLiteType.INTEGER, "Quantity");
        // SystemNotice appears only in this list; the other thirteen names also appear in
        // Migration_4_SendTextImageDb, which adds FileUpState and FileProgress instead.
        addColumn(SQLiteType.TEXT, "SystemNotice");
        addColumn(SQLiteType.TEXT, "Package");
        addColumn(SQLiteType.INTEGER, "UserID");
        addColumn(SQLiteType.TEXT, "CompanyName");
        addColumn(SQLiteType.TEXT, "CustomHead");
        addColumn(SQLiteType.TEXT, "WithdrawGuid");
        addColumn(SQLiteType.TEXT, "WithdrawFlag");
        addColumn(SQLiteType.TEXT, "FileName");
        addColumn(SQLiteType.TEXT, "FileAddress");
        addColumn(SQLiteType.TEXT, "FileSize");
        addColumn(SQLiteType.TEXT, "FileLocalPath");
    }
}
