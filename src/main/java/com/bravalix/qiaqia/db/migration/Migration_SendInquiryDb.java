/*
 * Adds DeliveryAddress, IsFromErp and ErpRfqID to SendInquiryDb, queued in the constructor with
 * the same names and types that Migration_RecvInquiryDb uses for its table.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.SendInquiryDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_SendInquiryDb extends AlterTableMigration<SendInquiryDb> {

    public Migration_SendInquiryDb(Class<SendInquiryDb> table) {
        super(table);

        addColumn(SQLiteType.TEXT, "DeliveryAddress");
        addColumn(SQLiteType.INTEGER, "IsFromErp");
        addColumn(SQLiteType.INTEGER, "ErpRfqID");
    }
}
