/*
 * Adds seven columns, three INTEGER and four TEXT, to RecvQuoteDb, queuing them in the constructor
 * so they are set before the inherited migrate step runs.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_RecvQuoteDb extends AlterTableMigration<RecvQuoteDb> {
    public Migration_RecvQuoteDb(Class<RecvQuoteDb> table) {
        super(table);

        addColumn(SQLiteType.INTEGER, "ErpRfqID");
        addColumn(SQLiteType.INTEGER, "IsFromErp");
        addColumn(SQLiteType.TEXT, "DeliveryAddress");
        // GoodsDeadline and OfferExpiredDate are declared TEXT rather than INTEGER, so their
        // values get TEXT affinity.
        addColumn(SQLiteType.TEXT, "GoodsDeadline");
        addColumn(SQLiteType.TEXT, "OfferExpiredDate");
        addColumn(SQLiteType.INTEGER, "IsTax");
        addColumn(SQLiteType.TEXT, "CurrencyUnit");
    }
}
