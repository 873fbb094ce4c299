/*
 * Maps TableKeyDb objects to the TableKeyDb SQLite table for DBFlow. It creates the table, exposes
 * its three columns as typed properties for queries, and binds model fields into insert, update
 * and delete statements and back out of cursors. Id is an autoincrement primary key, so plain
 * inserts leave it out and the auto-increment saver writes the generated value back through
 * updateAutoIncrement. Update, delete and exists all locate a row by Id alone, and each binder
 * fills placeholders in the column order of its matching SQL string.
 */
package com.bravalix.qiaqia.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class TableKeyDb_Table extends ModelAdapter<TableKeyDb> {
    /**
     * Column properties used to build where clauses, as TableKeyDb.isExistsRelustId does with
     * TableKey.
     */
    public static final Property<Integer> Id = new Property<Integer>(TableKeyDb.class, "Id");

    public static final Property<String> TableKey = new Property<String>(TableKeyDb.class, "TableKey");

    public static final Property<Integer> Type = new Property<Integer>(TableKeyDb.class, "Type");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, TableKey, Type};

    @Override
    public final Class<TableKeyDb> getModelClass() {
        return TableKeyDb.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both a bare name like Id and a backticked one like `Id` reach the
        // same case; any other name throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`Id`": {
                return Id;
            }
            case "`TableKey`": {
                return TableKey;
            }
            case "`Type`": {
                return Type;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`TableKeyDb`";
    }

    @Override
    public final TableKeyDb newInstance() {
        return new TableKeyDb();
    }

    @Override
    public final Number getAutoIncrementingId(TableKeyDb model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "Id";
    }

    /**
     * Receives the generated row id after an insert; intValue narrows it to the int field.
     */
    @Override
    public final void updateAutoIncrement(TableKeyDb model, Number id) {
        model.setId(id.intValue());
    }

    @Override
    public final void bindToContentValues(ContentValues values, TableKeyDb model) {
        // Adds Id first, then the same TableKey and Type entries that bindToInsertValues alone
        // supplies when SQLite picks Id.
        values.put("`Id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TableKeyDb model) {
        values.put("`TableKey`", model.getTableKey());
        values.put("`Type`", model.getType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TableKeyDb model) {
        // Id is bound twice, at position 1 for SET `Id`=? and at position 4 for WHERE `Id`=?, so
        // the row keeps its key while TableKey and Type are rewritten.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getTableKey());
        statement.bindLong(3, model.getType());
        statement.bindLong(4, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TableKeyDb model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TableKeyDb model) {
        model.setId(cursor.getIntOrDefault("Id"));
        model.setTableKey(cursor.getStringOrDefault("TableKey"));
        model.setType(cursor.getIntOrDefault("Type"));
    }

    @Override
    public final boolean exists(TableKeyDb model, DatabaseWrapper wrapper) {
        // An Id of 0 or less means the model was never inserted, since AUTOINCREMENT ids start at
        // 1, so the count query is skipped and false is returned.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(TableKeyDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TableKeyDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // TableKey is UNIQUE with ON CONFLICT FAIL, so inserting a second row with an existing key
        // fails instead of replacing it, and a lookup by a non-null key matches at most one row.
        return "CREATE TABLE IF NOT EXISTS `TableKeyDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `TableKey` TEXT UNIQUE ON CONFLICT FAIL, `Type` INTEGER)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TableKeyDb model, int start) {
        // start offsets the placeholders: 0 gives positions 1 and 2 for getInsertStatementQuery,
        // and 1 gives positions 2 and 3 after bindToStatement has put Id at 1.
        statement.bindStringOrNull(1 + start, model.getTableKey());
        statement.bindLong(2 + start, model.getType());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TableKeyDb model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Matches the three bindings of bindToStatement, Id included; getInsertStatementQuery
        // takes only the two that bindToInsertStatement fills at start 0.
        return "INSERT INTO `TableKeyDb`(`Id`,`TableKey`,`Type`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TableKeyDb` SET `Id`=?,`TableKey`=?,`Type`=? WHERE `Id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TableKeyDb` WHERE `Id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TableKeyDb`(`TableKey`,`Type`) VALUES (?,?)";
    }

    @Override
    public final ModelSaver<TableKeyDb> createSingleModelSaver() {
        return new AutoIncrementModelSaver<TableKeyDb>();
    }

    public TableKeyDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
