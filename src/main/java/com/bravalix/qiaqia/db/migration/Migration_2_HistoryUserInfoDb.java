/*
 * Extends the HistoryUserInfoDb table with eight columns, five INTEGER and three TEXT, all queued
 * in onPreMigrate before the inherited migrate step adds them in order.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_2_HistoryUserInfoDb extends AlterTableMigration<HistoryUserInfoDb> {

    public Migration_2_HistoryUserInfoDb(Class<HistoryUserInfoDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // Names are used exactly as written, so each must match the column name the
        // HistoryUserInfoDb model reads and writes.
        addColumn(SQLiteType.TEXT, "PayPassWord");
        addColumn(SQLiteType.INTEGER, "FirstOpenQuickPrice");
        addColumn(SQLiteType.INTEGER, "QuickPriceOpneState");
        addColumn(SQLiteType.INTEGER, "BiddingOpen");
        addColumn(SQLiteType.INTEGER, "LastLoginTime");
        addColumn(SQLiteType.INTEGER, "ParentID");
        addColumn(SQLiteType.TEXT, "Ticket");
        addColumn(SQLiteType.TEXT, "MobilePhone");
    }
}
