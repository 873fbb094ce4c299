/*
 * Adds nine columns to the FriendDb table during a DBFlow upgrade: onPreMigrate queues each column
 * definition, and the inherited migrate step then issues one ALTER TABLE ADD COLUMN per entry, in
 * the listed order.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.FriendDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * dbflow 数据库升级1，较上一个版本，新增字段说明
 */
public class Migration_1_FriendDb extends AlterTableMigration<FriendDb> {

    public Migration_1_FriendDb(Class<FriendDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // No default is passed for any column, so rows already in the table read NULL in each new
        // column until they are written again.
        addColumn(SQLiteType.BLOB, "IsVIP");
        addColumn(SQLiteType.BLOB, "IsOffical");
        addColumn(SQLiteType.BLOB, "IsHonesty");
        addColumn(SQLiteType.BLOB, "IsBCP");
        addColumn(SQLiteType.BLOB, "IsISCP");
        addColumn(SQLiteType.BLOB, "IsBrand");
        addColumn(SQLiteType.BLOB, "IsQualitySupplier");
        addColumn(SQLiteType.TEXT, "HeadBackgroundImg");
        addColumn(SQLiteType.BLOB, "IsOfficialEnt");
    }
}
