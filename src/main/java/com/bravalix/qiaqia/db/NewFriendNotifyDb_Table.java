/*
 * Maps NewFriendNotifyDb objects to the `NewFriendNotifyDb` table, whose Id is assigned by SQLite
 * AUTOINCREMENT and whose fk_id references the Id column of CustomerDb's table. There are two
 * insert paths: one carries an explicit Id, and the other leaves Id out so SQLite picks it. The
 * auto-increment hooks read and write the model's Id around a save. Update, delete and exists key
 * on Id alone, and all bind methods follow the column order of ALL_COLUMN_PROPERTIES, which puts
 * RequestTime last although the model declares it earlier.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NewFriendNotifyDb_Table extends ModelAdapter<NewFriendNotifyDb> {
  public static final Property<Long> Id = new Property<Long>(NewFriendNotifyDb.class, "Id");

  public static final Property<Long> fk_id = new Property<Long>(NewFriendNotifyDb.class, "fk_id");

  public static final Property<Integer> FriendUserId = new Property<Integer>(NewFriendNotifyDb.class, "FriendUserId");

  public static final Property<Integer> IsNewFriend = new Property<Integer>(NewFriendNotifyDb.class, "IsNewFriend");

  public static final Property<Integer> IsRead = new Property<Integer>(NewFriendNotifyDb.class, "IsRead");

  public static final Property<Integer> IsPass = new Property<Integer>(NewFriendNotifyDb.class, "IsPass");

  public static final Property<Long> RequestTime = new Property<Long>(NewFriendNotifyDb.class, "RequestTime");

  /**
   * RequestTime sits last here and in every SQL column list and bind sequence below, so position 7
   * of the compiled insert is RequestTime.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,fk_id,FriendUserId,IsNewFriend,IsRead,IsPass,RequestTime};

  public NewFriendNotifyDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewFriendNotifyDb> getModelClass() {
    return NewFriendNotifyDb.class;
  }

  @Override
  public final String getTableName() {
    return "`NewFriendNotifyDb`";
  }

  @Override
  public final NewFriendNotifyDb newInstance() {
    return new NewFriendNotifyDb();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String name) {
    // Names are quoted before matching, so "IsRead" and "`IsRead`" both resolve. The match is
    // case-sensitive, so "id" throws rather than returning Id.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`Id`":  {
        return Id;
      }
      case "`fk_id`":  {
        return fk_id;
      }
      case "`FriendUserId`":  {
        return FriendUserId;
      }
      case "`IsNewFriend`":  {
        return IsNewFriend;
      }
      case "`IsRead`":  {
        return IsRead;
      }
      case "`IsPass`":  {
        return IsPass;
      }
      case "`RequestTime`":  {
        return RequestTime;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(NewFriendNotifyDb model, Number id) {
    // Receives the row id SQLite assigned after an insert and stores it in the model, so later
    // updates and deletes target that row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(NewFriendNotifyDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NewFriendNotifyDb model) {
    // Id is left out so an insert built from these values lets SQLite assign it;
    // bindToContentValues adds Id for cases that need the full row.
    contentValues.put("`fk_id`", model.getFk_id());
    contentValues.put("`FriendUserId`", model.getFriendUserId());
    contentValues.put("`IsNewFriend`", model.getIsNewFriend());
    contentValues.put("`IsRead`", model.getIsRead());
    contentValues.put("`IsPass`", model.getIsPass());
    contentValues.put("`RequestTime`", model.getRequestTime());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, NewFriendNotifyDb model) {
    contentValues.put("`Id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, NewFriendNotifyDb model, int start) {
    // Fills the six placeholders of getInsertStatementQuery when start is 0; a null fk_id binds
    // NULL.
    databaseStatement.bindNumberOrNull(start + 1, model.getFk_id());
    databaseStatement.bindLong(start + 2, model.getFriendUserId());
    databaseStatement.bindLong(start + 3, model.getIsNewFriend());
    databaseStatement.bindLong(start + 4, model.getIsRead());
    databaseStatement.bindLong(start + 5, model.getIsPass());
    databaseStatement.bindLong(start + 6, model.getRequestTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, NewFriendNotifyDb model) {
    // Id takes position 1, and the other six values follow via start 1 at positions 2 to 7,
    // matching the seven columns of getCompiledStatementQuery.
    databaseStatement.bindLong(1, model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NewFriendNotifyDb model) {
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindNumberOrNull(2, model.getFk_id());
    databaseStatement.bindLong(3, model.getFriendUserId());
    databaseStatement.bindLong(4, model.getIsNewFriend());
    databaseStatement.bindLong(5, model.getIsRead());
    databaseStatement.bindLong(6, model.getIsPass());
    databaseStatement.bindLong(7, model.getRequestTime());
    // Position 8 is the WHERE `Id`=? of the update query.
    databaseStatement.bindLong(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NewFriendNotifyDb model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewFriendNotifyDb model) {
    // A missing or NULL Id loads as 0, so exists then reports false; fk_id stays nullable.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
    model.setFriendUserId(cursor.getIntOrDefault("FriendUserId"));
    model.setIsNewFriend(cursor.getIntOrDefault("IsNewFriend"));
    model.setIsRead(cursor.getIntOrDefault("IsRead"));
    model.setIsPass(cursor.getIntOrDefault("IsPass"));
    model.setRequestTime(cursor.getLongOrDefault("RequestTime"));
  }

  @Override
  public final boolean exists(NewFriendNotifyDb model, DatabaseWrapper wrapper) {
    // Skips the query for Id 0 or below. For an unsaved model with Id 0 this returns false at
    // once; for Id 12 it counts rows with Id 12.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(NewFriendNotifyDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewFriendNotifyDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ModelSaver<NewFriendNotifyDb> createSingleModelSaver() {
    // Uses the DBFlow saver built for auto-increment tables, which works with the Id hooks above.
    return new AutoIncrementModelSaver<NewFriendNotifyDb>();
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table's name comes from FlowManager when this query is built. fk_id may be
    // NULL, since the column has no NOT NULL rule.
    return "CREATE TABLE IF NOT EXISTS `NewFriendNotifyDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `fk_id` INTEGER, `FriendUserId` INTEGER, `IsNewFriend` INTEGER, `IsRead` INTEGER, `IsPass` INTEGER, `RequestTime` INTEGER, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(CustomerDb.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NewFriendNotifyDb`(`Id`,`fk_id`,`FriendUserId`,`IsNewFriend`,`IsRead`,`IsPass`,`RequestTime`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The same as the compiled query minus Id, so the row gets a fresh AUTOINCREMENT value.
    return "INSERT INTO `NewFriendNotifyDb`(`fk_id`,`FriendUserId`,`IsNewFriend`,`IsRead`,`IsPass`,`RequestTime`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NewFriendNotifyDb` SET `Id`=?,`fk_id`=?,`FriendUserId`=?,`IsNewFriend`=?,`IsRead`=?,`IsPass`=?,`RequestTime`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewFriendNotifyDb` WHERE `Id`=?";
  }
}
