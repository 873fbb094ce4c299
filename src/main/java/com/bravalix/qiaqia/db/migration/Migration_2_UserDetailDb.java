/*
 * Upgrades the UserDetailDb table by queuing nineteen new columns in onPreMigrate; the inherited
 * migrate step then issues one ALTER TABLE ADD COLUMN per entry, in this order.
 */
package com.bravalix.qiaqia.db.migration;

import com.bravalix.qiaqia.db.UserDetailDb;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_2_UserDetailDb extends AlterTableMigration<UserDetailDb> {
    public Migration_2_UserDetailDb(Class<UserDetailDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // The Is flags are declared BLOB, which gives them BLOB affinity, so SQLite stores each
        // value without converting it to another type.
        addColumn(SQLiteType.BLOB, "IsShowRead");
        addColumn(SQLiteType.BLOB, "IsVIP");
        addColumn(SQLiteType.BLOB, "IsOffical");
        addColumn(SQLiteType.BLOB, "IsHonesty");
        addColumn(SQLiteType.BLOB, "IsBCP");
        addColumn(SQLiteType.BLOB, "IsISCP");
        addColumn(SQLiteType.BLOB, "IsBrand");
        addColumn(SQLiteType.BLOB, "IsQualitySupplier");
        addColumn(SQLiteType.BLOB, "IsDisturb");
        addColumn(SQLiteType.BLOB, "IsMsgRemind");
        addColumn(SQLiteType.TEXT, "HeadBackgroundImg");
        addColumn(SQLiteType.BLOB, "IsOfficialEnt");
        // The next five columns are INTEGER and the last two are TEXT; like the rest, they get no
        // default, so existing rows read NULL.
        addColumn(SQLiteType.INTEGER, "Flag");
        addColumn(SQLiteType.INTEGER, "IsEntityAuth");
        addColumn(SQLiteType.INTEGER, "MemberYear");
        addColumn(SQLiteType.INTEGER, "StockType");
        addColumn(SQLiteType.INTEGER, "StockYear");
        addColumn(SQLiteType.TEXT, "RegYears");
        addColumn(SQLiteType.TEXT, "ZP_ISCP");
    }
}
