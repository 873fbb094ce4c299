/*
 * Upgrades SendTextImageDb with fifteen columns queued in onPreMigrate: thirteen that
 * Migration_4_RecvTextImageDb also adds to RecvTextImageDb, plus FileUpState and FileProgress,
 * applied by the inherited migrate step in the order listed.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.SendTextImageDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_4_SendTextImageDb extends AlterTableMigration<SendTextImageDb> {
    public Migration_4_SendTextImageDb(Class<SendTextImageDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT, "Brand");
        addColumn(SQLiteType.TEXT, "Model");
        addColumn(SQLiteType.INTEGER, "Quantity");
        addColumn(SQLiteType.TEXT, "Package");
        addColumn(SQLiteType.INTEGER, "UserID");
        addColumn(SQLiteType.TEXT, "CompanyName");
        addColumn(SQLiteType.TEXT, "CustomHead");
        addColumn(SQLiteType.TEXT, "WithdrawGuid");
        addColumn(SQLiteType.TEXT, "WithdrawFlag");
        addColumn(SQLiteType.TEXT, "FileName");
        addColumn(SQLiteType.TEXT, "FileAddress");
        // FileSize is declared TEXT, so under SQLite's TEXT affinity a numeric value written here
        // is stored as text.
        addColumn(SQLiteType.TEXT, "FileSize");
        addColumn(SQLiteType.TEXT, "FileLocalPath");
        addColumn(SQLiteType.INTEGER, "FileUpState");
        addColumn(SQLiteType.INTEGER, "FileProgress");
    }
}
