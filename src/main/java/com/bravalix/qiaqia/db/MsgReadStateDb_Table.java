/*
 * Maps MsgReadStateDb objects to the `MsgReadStateDb` SQLite table for DBFlow. The static Property
 * fields name the five columns for query building. The bind methods copy model getters into
 * insert, update and delete statements, in the same column order as the SQL strings returned at
 * the bottom. Reads go the other way through loadFromCursor, and every statement that targets one
 * row, as well as exists, keys on id alone.
 */
package com.bravalix.qiaqia.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MsgReadStateDb_Table extends ModelAdapter<MsgReadStateDb> {
  public static final Property<Long> id = new Property<Long>(MsgReadStateDb.class, "id");

  public static final Property<Integer> userId = new Property<Integer>(MsgReadStateDb.class, "userId");

  public static final Property<Integer> fuserID = new Property<Integer>(MsgReadStateDb.class, "fuserID");

  public static final Property<Long> lastReadTime = new Property<Long>(MsgReadStateDb.class, "lastReadTime");

  public static final Property<Long> lastReadTimeBySelf = new Property<Long>(MsgReadStateDb.class, "lastReadTimeBySelf");

  /**
   * The order matches the INSERT column list and the bind positions below, so changing one means
   * changing all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,fuserID,lastReadTime,lastReadTimeBySelf};

  public MsgReadStateDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MsgReadStateDb> getModelClass() {
    return MsgReadStateDb.class;
  }

  @Override
  public final String getTableName() {
    return "`MsgReadStateDb`";
  }

  @Override
  public final MsgReadStateDb newInstance() {
    return new MsgReadStateDb();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "userId" and "`userId`" both match the
    // userId case. The match is case-sensitive, so "userid" falls to the default and throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`":  {
        return id;
      }
      case "`userId`":  {
        return userId;
      }
      case "`fuserID`":  {
        return fuserID;
      }
      case "`lastReadTime`":  {
        return lastReadTime;
      }
      case "`lastReadTimeBySelf`":  {
        return lastReadTimeBySelf;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, MsgReadStateDb model) {
    contentValues.put("`id`", model.getId());
    contentValues.put("`userId`", model.getUserId());
    contentValues.put("`fuserID`", model.getFuserID());
    contentValues.put("`lastReadTime`", model.getLastReadTime());
    contentValues.put("`lastReadTimeBySelf`", model.getLastReadTimeBySelf());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, MsgReadStateDb model, int start) {
    // start shifts every position, so with start 0 the five values fill placeholders 1 to 5 of the
    // INSERT from getCompiledStatementQuery; a null id binds NULL.
    databaseStatement.bindNumberOrNull(start + 1, model.getId());
    databaseStatement.bindLong(start + 2, model.getUserId());
    databaseStatement.bindLong(start + 3, model.getFuserID());
    databaseStatement.bindLong(start + 4, model.getLastReadTime());
    databaseStatement.bindLong(start + 5, model.getLastReadTimeBySelf());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, MsgReadStateDb model) {
    databaseStatement.bindNumberOrNull(1, model.getId());
    databaseStatement.bindLong(2, model.getUserId());
    databaseStatement.bindLong(3, model.getFuserID());
    databaseStatement.bindLong(4, model.getLastReadTime());
    databaseStatement.bindLong(5, model.getLastReadTimeBySelf());
    // Position 6 is the WHERE `id`=? of the update query, while positions 1 to 5 rewrite every
    // column, id included, with the model's current values.
    databaseStatement.bindNumberOrNull(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, MsgReadStateDb model) {
    databaseStatement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MsgReadStateDb model) {
    // id stays null when the column is absent or NULL. The other columns read through the
    // single-argument overloads, which fall back to 0.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setFuserID(cursor.getIntOrDefault("fuserID"));
    model.setLastReadTime(cursor.getLongOrDefault("lastReadTime"));
    model.setLastReadTimeBySelf(cursor.getLongOrDefault("lastReadTimeBySelf"));
  }

  @Override
  public final boolean exists(MsgReadStateDb model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's id.
    return SQLite.selectCountOf()
    .from(MsgReadStateDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MsgReadStateDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // id is the sole primary key, so two records with the same id cannot coexist; userId and
    // fuserID carry no uniqueness rule here.
    return "CREATE TABLE IF NOT EXISTS `MsgReadStateDb`(`id` INTEGER, `userId` INTEGER, `fuserID` INTEGER, `lastReadTime` INTEGER, `lastReadTimeBySelf` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MsgReadStateDb`(`id`,`userId`,`fuserID`,`lastReadTime`,`lastReadTimeBySelf`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: the five SET values, then the id to match, bound in that order by
    // bindToUpdateStatement.
    return "UPDATE `MsgReadStateDb` SET `id`=?,`userId`=?,`fuserID`=?,`lastReadTime`=?,`lastReadTimeBySelf`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MsgReadStateDb` WHERE `id`=?";
  }
}
