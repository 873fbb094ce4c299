/*
 * Teaches DBFlow how to store HistoryMsgDb: it declares typed column properties, the SQL text for
 * create, insert, update and delete, and the code that binds model fields to statement slots or
 * reads them back from a cursor. The column order is fixed in four places that must agree:
 * ALL_COLUMN_PROPERTIES, the CREATE and INSERT column lists, and the slot numbers 1 to 11 in the
 * bind methods. Rows are matched by fk_id alone, through getPrimaryConditionClause, the UPDATE and
 * DELETE WHERE clauses, and exists.
 */
package com.bravalix.qiaqia.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow model adapter for {@link HistoryMsgDb}.
 */
public final class HistoryMsgDb_Table extends ModelAdapter<HistoryMsgDb> {
  /**
   * Each constant stands for one column in built queries; for example, fk_id.eq(id) builds the
   * condition on the key column.
   */
  public static final Property<Long> fk_id = new Property<Long>(HistoryMsgDb.class, "fk_id");

  public static final Property<String> LastTableKey = new Property<String>(HistoryMsgDb.class, "LastTableKey");

  public static final Property<Long> LastTime = new Property<Long>(HistoryMsgDb.class, "LastTime");

  public static final Property<Integer> NoReadCount = new Property<Integer>(HistoryMsgDb.class, "NoReadCount");

  public static final Property<Integer> ServerNoReadCount = new Property<Integer>(HistoryMsgDb.class, "ServerNoReadCount");

  public static final Property<String> NoReadContent = new Property<String>(HistoryMsgDb.class, "NoReadContent");

  public static final Property<String> UserDraft = new Property<String>(HistoryMsgDb.class, "UserDraft");

  public static final Property<String> WithdrawFlag = new Property<String>(HistoryMsgDb.class, "WithdrawFlag");

  public static final Property<Integer> MsgType = new Property<Integer>(HistoryMsgDb.class, "MsgType");

  public static final Property<Boolean> IsNoDelete = new Property<Boolean>(HistoryMsgDb.class, "IsNoDelete");

  public static final Property<Integer> ReadState = new Property<Integer>(HistoryMsgDb.class, "ReadState");

  /**
   * Kept in the same order as the columns in the CREATE and INSERT statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{fk_id,LastTableKey,LastTime,NoReadCount,ServerNoReadCount,NoReadContent,UserDraft,WithdrawFlag,MsgType,IsNoDelete,ReadState};

  public HistoryMsgDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HistoryMsgDb> getModelClass() {
    return HistoryMsgDb.class;
  }

  @Override
  public final HistoryMsgDb newInstance() {
    return new HistoryMsgDb();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first, so plain and backtick-quoted forms both match the cases below; for
    // example, fk_id and `fk_id` both return the fk_id property.
    String columnQuote = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnQuote) {
      case "`fk_id`": {
        return fk_id;
      }
      case "`LastTableKey`": {
        return LastTableKey;
      }
      case "`LastTime`": {
        return LastTime;
      }
      case "`NoReadCount`": {
        return NoReadCount;
      }
      case "`ServerNoReadCount`": {
        return ServerNoReadCount;
      }
      case "`NoReadContent`": {
        return NoReadContent;
      }
      case "`UserDraft`": {
        return UserDraft;
      }
      case "`WithdrawFlag`": {
        return WithdrawFlag;
      }
      case "`MsgType`": {
        return MsgType;
      }
      case "`IsNoDelete`": {
        return IsNoDelete;
      }
      case "`ReadState`": {
        return ReadState;
      }
      // A name from another table, or a misspelled one, fails here instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // fk_id is both the primary key and a foreign key to the Id column of the FriendDb table,
    // whose name is looked up when this runs; NO ACTION on update and delete means removing a
    // friend does not cascade to this row.
    return "CREATE TABLE IF NOT EXISTS `HistoryMsgDb`(`fk_id` INTEGER, `LastTableKey` TEXT, `LastTime` INTEGER, `NoReadCount` INTEGER, `ServerNoReadCount` INTEGER, `NoReadContent` TEXT, `UserDraft` TEXT, `WithdrawFlag` TEXT, `MsgType` INTEGER, `IsNoDelete` INTEGER, `ReadState` INTEGER, PRIMARY KEY(`fk_id`), FOREIGN KEY(`fk_id`) REFERENCES "
            + FlowManager.getTableName(FriendDb.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders, filled in column order by bindToInsertStatement.
    return "INSERT INTO `HistoryMsgDb`(`fk_id`,`LastTableKey`,`LastTime`,`NoReadCount`,`ServerNoReadCount`,`NoReadContent`,`UserDraft`,`WithdrawFlag`,`MsgType`,`IsNoDelete`,`ReadState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve placeholders: the first eleven set every column, fk_id included, and the twelfth
    // picks the row by its current fk_id.
    return "UPDATE `HistoryMsgDb` SET `fk_id`=?,`LastTableKey`=?,`LastTime`=?,`NoReadCount`=?,`ServerNoReadCount`=?,`NoReadContent`=?,`UserDraft`=?,`WithdrawFlag`=?,`MsgType`=?,`IsNoDelete`=?,`ReadState`=? WHERE `fk_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement with the model's fk_id.
    return "DELETE FROM `HistoryMsgDb` WHERE `fk_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`HistoryMsgDb`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, HistoryMsgDb model) {
    // Keys carry the same backtick quoting as the SQL text; the three package-private strings are
    // read straight from the fields.
    contentValues.put("`fk_id`", model.getFk_id());
    contentValues.put("`LastTableKey`", model.getLastTableKey());
    contentValues.put("`LastTime`", model.getLastTime());
    contentValues.put("`NoReadCount`", model.getNoReadCount());
    contentValues.put("`ServerNoReadCount`", model.getServerNoReadCount());
    contentValues.put("`NoReadContent`", model.NoReadContent);
    contentValues.put("`UserDraft`", model.UserDraft);
    contentValues.put("`WithdrawFlag`", model.WithdrawFlag);
    contentValues.put("`MsgType`", model.getMsgType());
    // SQLite has no boolean type, so the flag is written as 1 or 0, matching the INTEGER column.
    contentValues.put("`IsNoDelete`", model.isNoDelete() ? 1 : 0);
    contentValues.put("`ReadState`", model.getReadState());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HistoryMsgDb model,
      int start) {
    // start shifts every slot; with start 0, fk_id goes to slot 1 and ReadState to slot 11. A null
    // fk_id is bound as SQL NULL, not as zero.
    statement.bindNumberOrNull(1 + start, model.getFk_id());
    statement.bindStringOrNull(2 + start, model.getLastTableKey());
    statement.bindLong(3 + start, model.getLastTime());
    statement.bindLong(4 + start, model.getNoReadCount());
    statement.bindLong(5 + start, model.getServerNoReadCount());
    statement.bindStringOrNull(6 + start, model.NoReadContent);
    statement.bindStringOrNull(7 + start, model.UserDraft);
    statement.bindStringOrNull(8 + start, model.WithdrawFlag);
    statement.bindLong(9 + start, model.getMsgType());
    statement.bindLong(10 + start, model.isNoDelete()?1L:0L);
    statement.bindLong(11 + start, model.getReadState());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HistoryMsgDb model) {
    // Same slot order as the insert, without an offset, because the UPDATE text starts its
    // placeholders at 1.
    statement.bindNumberOrNull(1, model.getFk_id());
    statement.bindStringOrNull(2, model.getLastTableKey());
    statement.bindLong(3, model.getLastTime());
    statement.bindLong(4, model.getNoReadCount());
    statement.bindLong(5, model.getServerNoReadCount());
    statement.bindStringOrNull(6, model.NoReadContent);
    statement.bindStringOrNull(7, model.UserDraft);
    statement.bindStringOrNull(8, model.WithdrawFlag);
    statement.bindLong(9, model.getMsgType());
    statement.bindLong(10, model.isNoDelete()?1L:0L);
    statement.bindLong(11, model.getReadState());
    // Binds the same fk_id again for the WHERE clause, so an update rewrites the key with its own
    // value and cannot move the row to another key.
    statement.bindNumberOrNull(12, model.getFk_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HistoryMsgDb model) {
    statement.bindNumberOrNull(1, model.getFk_id());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HistoryMsgDb model) {
    // fk_id defaults to null when the column is absent or null, so a loaded model can hold no key;
    // the other columns fall back to the cursor's default values.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
    model.setLastTableKey(cursor.getStringOrDefault("LastTableKey"));
    model.setLastTime(cursor.getLongOrDefault("LastTime"));
    model.setNoReadCount(cursor.getIntOrDefault("NoReadCount"));
    model.setServerNoReadCount(cursor.getIntOrDefault("ServerNoReadCount"));
    model.NoReadContent = cursor.getStringOrDefault("NoReadContent");
    model.UserDraft = cursor.getStringOrDefault("UserDraft");
    model.WithdrawFlag = cursor.getStringOrDefault("WithdrawFlag");
    model.setMsgType(cursor.getIntOrDefault("MsgType"));
    // An index of -1 means the cursor has no such column; that case and a stored NULL both load as
    // false.
    int index_IsNoDelete = cursor.getColumnIndex("IsNoDelete");
    if (index_IsNoDelete != -1 && !cursor.isNull(index_IsNoDelete)) {
      model.setNoDelete(cursor.getBoolean(index_IsNoDelete));
    } else {
      model.setNoDelete(false);
    }
    model.setReadState(cursor.getIntOrDefault("ReadState"));
  }

  @Override
  public final boolean exists(HistoryMsgDb model, DatabaseWrapper wrapper) {
    // Counts rows that match this model's fk_id and reports whether any exist, using the wrapper
    // passed in rather than opening another connection.
    return SQLite.selectCountOf()
    .from(HistoryMsgDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HistoryMsgDb model) {
    // The clause holds only the fk_id equality, since fk_id is the single primary-key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(fk_id.eq(model.getFk_id()));
    return clause;
  }
}
