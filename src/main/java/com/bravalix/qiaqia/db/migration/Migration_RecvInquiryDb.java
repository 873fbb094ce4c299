/*
 * Adds DeliveryAddress, IsFromErp and ErpRfqID to RecvInquiryDb; the columns are queued in the
 * constructor, so they are listed before migrate runs without an onPreMigrate override.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_RecvInquiryDb extends AlterTableMigration<RecvInquiryDb> {

    public Migration_RecvInquiryDb(Class<RecvInquiryDb> table) {
        super(table);

        addColumn(SQLiteType.TEXT, "DeliveryAddress");
        addColumn(SQLiteType.INTEGER, "IsFromErp");
        addColumn(SQLiteType.INTEGER, "ErpRfqID");
    }
}
