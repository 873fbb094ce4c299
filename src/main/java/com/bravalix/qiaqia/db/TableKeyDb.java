/*
 * Holds one row of the TableKeyDb table: an auto-incremented Id, a TableKey string and an int
 * Type. It can also look up the stored Id for its own key, while TableKeyDb_Table maps the fields
 * to columns and assigns Id on insert.
 */
package com.bravalix.qiaqia.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TableKeyDb extends BaseModel {

    private int Id;
    private String TableKey;
    private int Type;

    public TableKeyDb() {
    }

    public TableKeyDb(String TableKey) {
        this.TableKey = TableKey;
    }

    //检查是否存在
    public long isExistsRelustId() {

        // Returns the Id of the row whose TableKey equals this object's key, or 0 when no row
        // matches; 0 cannot collide with a stored Id because AUTOINCREMENT ids start at 1.
        TableKeyDb db = SQLite.select()
                .from(TableKeyDb.class)
                .where(TableKeyDb_Table.TableKey.eq(TableKey))
                .querySingle();
        if (db != null) {
            return db.getId();
        }
        return 0;

    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
