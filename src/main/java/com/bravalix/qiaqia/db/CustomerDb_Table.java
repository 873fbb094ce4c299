/*
 * Maps the CustomerDb model onto its SQLite table for DBFlow, holding the column properties, the
 * SQL text for creating, inserting, updating and deleting rows, and the binders that copy model
 * getters into statement slots or ContentValues. Rows are read back through loadFromCursor. Saving
 * goes through AutoIncrementModelSaver: a new model is inserted with the query that leaves out Id,
 * and updateAutoIncrement then writes the row id SQLite assigned back into the model. Existence
 * checks, updates and deletes all key on Id, so they only reach the right row once that id is set.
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
 * This is generated code. Please do not modify. This table represents the all the data flow
 * associated with the model {@link CustomerDb}
 */
public final class CustomerDb_Table extends ModelAdapter<CustomerDb> {
  /**
   * Primary Key.
   */
  public static final Property<Long> Id = new Property<>(CustomerDb.class, "Id");

  /**
   * userId is the table's unique column besides the key, as the creation query declares.
   */
  public static final Property<Integer> userId = new Property<>(CustomerDb.class, "userId");

  public static final Property<Long> LastGetFriendTime = new Property<>(CustomerDb.class, "LastGetFriendTime");

  public static final Property<Long> LastGetCircleTime = new Property<>(CustomerDb.class, "LastGetCircleTime");

  /**
   * All column properties of this table, returned by {@link #getAllColumnProperties()}.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,userId,LastGetFriendTime,LastGetCircleTime};

  public CustomerDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CustomerDb> getModelClass() {
    return CustomerDb.class;
  }

  @Override
  public final CustomerDb newInstance() {
    return new CustomerDb();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // Id is assigned by SQLite, and the unique userId uses ON CONFLICT FAIL, so inserting a second
    // row with an existing userId fails that statement rather than replacing the earlier row.
    return "CREATE TABLE IF NOT EXISTS `CustomerDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER UNIQUE ON CONFLICT FAIL, `LastGetFriendTime` INTEGER, `LastGetCircleTime` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`CustomerDb`";
  }

  @Override
  public final void updateAutoIncrement(CustomerDb model, Number id) {
    // Runs after an insert with the new row id, so later update, delete and exists calls on this
    // model address the inserted row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CustomerDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public final ModelSaver<CustomerDb> createSingleModelSaver() {
    // This saver inserts through getInsertStatementQuery, which omits Id, and then hands the
    // generated id to updateAutoIncrement.
    return new AutoIncrementModelSaver<CustomerDb>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This form lists all four columns including Id, and bindToStatement fills it.
    return "INSERT INTO `CustomerDb`(`Id`,`userId`,`LastGetFriendTime`,`LastGetCircleTime`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Id is left out here so SQLite generates it; bindToInsertStatement fills these three slots.
    return "INSERT INTO `CustomerDb`(`userId`,`LastGetFriendTime`,`LastGetCircleTime`) VALUES (?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CustomerDb model, int start) {
    // Slots are 1-based and shifted by start: with start 0 userId goes to slot 1 for the insert
    // query, and bindToStatement passes 1 so userId lands in slot 2 after Id.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getLastGetFriendTime());
    statement.bindLong(3 + start, model.getLastGetCircleTime());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CustomerDb model) {
    values.put("`userId`", model.getUserId());
    values.put("`LastGetFriendTime`", model.getLastGetFriendTime());
    values.put("`LastGetCircleTime`", model.getLastGetCircleTime());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CustomerDb model) {
    contentValues.put("`Id`", model.getId());
    // ContentValues carry Id plus the same three columns written by bindToInsertValues.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CustomerDb model) {
    statement.bindLong(1, model.getId());
    // With start 1 the three columns fill slots 2 to 4, matching the four-column compiled query.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CustomerDb model) {
    statement.bindLong(1, model.getId());
    // Id is bound twice: slot 1 feeds SET Id and slot 5 feeds the WHERE clause, so the order must
    // match getUpdateStatementQuery exactly.
    statement.bindLong(2, model.getUserId());
    statement.bindLong(3, model.getLastGetFriendTime());
    statement.bindLong(4, model.getLastGetCircleTime());
    statement.bindLong(5, model.getId());
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CustomerDb` SET `Id`=?,`userId`=?,`LastGetFriendTime`=?,`LastGetCircleTime`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CustomerDb` WHERE `Id`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CustomerDb model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CustomerDb model) {
    // A column missing from the cursor, or holding NULL, falls back to the cursor's default value
    // instead of throwing.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setLastGetFriendTime(cursor.getLongOrDefault("LastGetFriendTime"));
    model.setLastGetCircleTime(cursor.getLongOrDefault("LastGetCircleTime"));
  }

  @Override
  public final boolean exists(CustomerDb model, DatabaseWrapper wrapper) {
    // An Id of 0 or less short-circuits to false with no query, so a never-saved model counts as
    // absent and is inserted on save.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(CustomerDb.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CustomerDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both Id and `Id` match the cases below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`Id`": {
        return Id;
      }
      case "`userId`": {
        return userId;
      }
      case "`LastGetFriendTime`": {
        return LastGetFriendTime;
      }
      case "`LastGetCircleTime`": {
        return LastGetCircleTime;
      }
      default: {
        // Any name that is not one of the four columns ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
