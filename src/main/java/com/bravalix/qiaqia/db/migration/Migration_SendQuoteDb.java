/*
 * Adds seven columns to SendQuoteDb, queued in the constructor; the names, types and order match
 * Migration_RecvQuoteDb, so both quote tables gain the same additions.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.SendQuoteDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_SendQuoteDb extends AlterTableMigration<SendQuoteDb> {
    public Migration_SendQuoteDb(Class<SendQuoteDb> table) {
        super(table);

        addColumn(SQLiteType.INTEGER, "ErpRfqID");
        addColumn(SQLiteType.INTEGER, "IsFromErp");
        addColumn(SQLiteType.TEXT, "DeliveryAddress");
        addColumn(SQLiteType.TEXT, "GoodsDeadline");
        addColumn(SQLiteType.TEXT, "OfferExpiredDate");
        // No default is passed for any column, so quote rows that already exist read NULL in all
        // seven.
        addColumn(SQLiteType.INTEGER, "IsTax");
        addColumn(SQLiteType.TEXT, "CurrencyUnit");
    }
}
