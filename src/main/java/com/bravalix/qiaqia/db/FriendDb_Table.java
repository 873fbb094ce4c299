/*
 * Maps FriendDb objects to and from rows of the `FriendDb` SQLite table for the DBFlow library.
 * DBFlow calls this adapter to create the table, to build and bind insert, update and delete
 * statements, and to read rows back through a cursor. Each column is a static Property. The same
 * column order is repeated in ALL_COLUMN_PROPERTIES, the creation query, the SQL strings and every
 * bind method, so a column that is added or moved must be changed in all of them together.
 * Booleans are stored as INTEGER 1 or 0, and `Id` is an autoincrement key that the database
 * assigns on insert and the saver then writes back into the model.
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

public final class FriendDb_Table extends ModelAdapter<FriendDb> {

  /**
   * Typed column handle used to build queries, for example Id.eq(5) as in
   * getPrimaryConditionClause. The name string must equal the column name in the creation query.
   */
  public static final Property<Long> Id = new Property<Long>(FriendDb.class, "Id");

  public static final Property<String> CompanyName = new Property<String>(FriendDb.class, "CompanyName");

  public static final Property<String> CustomHead = new Property<String>(FriendDb.class, "CustomHead");

  public static final Property<Integer> FriendUserID = new Property<Integer>(FriendDb.class, "FriendUserID");

  public static final Property<String> MemoName = new Property<String>(FriendDb.class, "MemoName");

  public static final Property<String> Nickname = new Property<String>(FriendDb.class, "Nickname");

  public static final Property<Long> Time = new Property<Long>(FriendDb.class, "Time");

  public static final Property<Integer> TradeUserID = new Property<Integer>(FriendDb.class, "TradeUserID");

  public static final Property<Boolean> IsVIP = new Property<Boolean>(FriendDb.class, "IsVIP");

  public static final Property<Boolean> IsOffical = new Property<Boolean>(FriendDb.class, "IsOffical");

  public static final Property<Boolean> IsHonesty = new Property<Boolean>(FriendDb.class, "IsHonesty");

  public static final Property<Boolean> IsBCP = new Property<Boolean>(FriendDb.class, "IsBCP");

  public static final Property<Boolean> IsISCP = new Property<Boolean>(FriendDb.class, "IsISCP");

  public static final Property<Boolean> IsBrand = new Property<Boolean>(FriendDb.class, "IsBrand");

  public static final Property<Boolean> IsQualitySupplier = new Property<Boolean>(FriendDb.class, "IsQualitySupplier");

  public static final Property<String> HeadBackgroundImg = new Property<String>(FriendDb.class, "HeadBackgroundImg");

  public static final Property<Integer> UserID = new Property<Integer>(FriendDb.class, "UserID");

  public static final Property<String> UserName = new Property<String>(FriendDb.class, "UserName");

  public static final Property<Integer> Disturb = new Property<Integer>(FriendDb.class, "Disturb");

  public static final Property<Boolean> IsFriend = new Property<Boolean>(FriendDb.class, "IsFriend");

  public static final Property<Boolean> IsOfficialEnt = new Property<Boolean>(FriendDb.class, "IsOfficialEnt");

  /**
   * Nullable link to a row of the CustomerDb table. It is bound with bindNumberOrNull and read
   * back with a null default, so a missing owner stays null rather than becoming 0.
   */
  public static final Property<Long> fk_id = new Property<Long>(FriendDb.class, "fk_id");

  /**
   * Column list in table order, starting with `Id`. getAllColumnProperties returns this same
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, CompanyName, CustomHead, FriendUserID, MemoName, Nickname, Time, TradeUserID, IsVIP, IsOffical, IsHonesty, IsBCP, IsISCP, IsBrand, IsQualitySupplier, HeadBackgroundImg, UserID, UserName, Disturb, IsFriend, IsOfficialEnt, fk_id};

  public FriendDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FriendDb> getModelClass() {
    return FriendDb.class;
  }

  @Override
  public final FriendDb newInstance() {
    return new FriendDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either Id or `Id`, since both become `Id` before the switch.
    // A name that matches no column here, including a column of another table, throws
    // IllegalArgumentException.
    String propName = QueryBuilder.quoteIfNeeded(name);
    switch (propName) {
      case "`Id`":{
        return Id;
      }
      case "`CompanyName`":{
        return CompanyName;
      }
      case "`CustomHead`":{
        return CustomHead;
      }
      case "`FriendUserID`":{
        return FriendUserID;
      }
      case "`MemoName`":{
        return MemoName;
      }
      case "`Nickname`":{
        return Nickname;
      }
      case "`Time`":{
        return Time;
      }
      case "`TradeUserID`":{
        return TradeUserID;
      }
      case "`IsVIP`":{
        return IsVIP;
      }
      case "`IsOffical`":{
        return IsOffical;
      }
      case "`IsHonesty`":{
        return IsHonesty;
      }
      case "`IsBCP`":{
        return IsBCP;
      }
      case "`IsISCP`":{
        return IsISCP;
      }
      case "`IsBrand`":{
        return IsBrand;
      }
      case "`IsQualitySupplier`":{
        return IsQualitySupplier;
      }
      case "`HeadBackgroundImg`":{
        return HeadBackgroundImg;
      }
      case "`UserID`":{
        return UserID;
      }
      case "`UserName`":{
        return UserName;
      }
      case "`Disturb`":{
        return Disturb;
      }
      case "`IsFriend`":{
        return IsFriend;
      }
      case "`IsOfficialEnt`":{
        return IsOfficialEnt;
      }
      case "`fk_id`":{
        return fk_id;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(FriendDb model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(FriendDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike getTableName, and it must match the AUTOINCREMENT column of the creation
    // query.
    return "Id";
  }

  @Override
  public final ModelSaver<FriendDb> createSingleModelSaver() {
    // This saver inserts through getInsertStatementQuery, which leaves `Id` out so SQLite picks
    // it, then stores the new id through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FriendDb model) {
    // Omits `Id` so the database assigns it. Booleans go in as 1 or 0 to match their INTEGER
    // columns.
    values.put("`CompanyName`", model.getCompanyName());
    values.put("`CustomHead`", model.getCustomHead());
    values.put("`FriendUserID`", model.getFriendUserID());
    values.put("`MemoName`", model.getMemoName());
    values.put("`Nickname`", model.getNickname());
    values.put("`Time`", model.getTime());
    values.put("`TradeUserID`", model.getTradeUserID());
    values.put("`IsVIP`", model.isVIP() ? 1 : 0);
    values.put("`IsOffical`", model.isOffical() ? 1 : 0);
    values.put("`IsHonesty`", model.isHonesty() ? 1 : 0);
    values.put("`IsBCP`", model.isBCP() ? 1 : 0);
    values.put("`IsISCP`", model.isISCP() ? 1 : 0);
    values.put("`IsBrand`", model.isBrand() ? 1 : 0);
    values.put("`IsQualitySupplier`", model.isQualitySupplier() ? 1 : 0);
    values.put("`HeadBackgroundImg`", model.getHeadBackgroundImg());
    values.put("`UserID`", model.getUserID());
    values.put("`UserName`", model.getUserName());
    values.put("`Disturb`", model.Disturb);
    values.put("`IsFriend`", model.isFriend() ? 1 : 0);
    values.put("`IsOfficialEnt`", model.isOfficialEnt() ? 1 : 0);
    values.put("`fk_id`", model.getFk_id());
  }

  @Override
  public final void bindToContentValues(ContentValues values, FriendDb model) {
    // Puts `Id` first and then reuses the insert values, so the two maps differ only by the key.
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FriendDb model, int start) {
    // Placeholder numbers are offset by start. With start 0 this fills the 21 placeholders of
    // getInsertStatementQuery, CompanyName at 1 through fk_id at 21.
    statement.bindStringOrNull(1 + start, model.getCompanyName());
    statement.bindStringOrNull(2 + start, model.getCustomHead());
    statement.bindLong(3 + start, model.getFriendUserID());
    statement.bindStringOrNull(4 + start, model.getMemoName());
    statement.bindStringOrNull(5 + start, model.getNickname());
    statement.bindLong(6 + start, model.getTime());
    statement.bindLong(7 + start, model.getTradeUserID());
    statement.bindLong(8 + start, model.isVIP() ? 1L : 0L);
    statement.bindLong(9 + start, model.isOffical() ? 1L : 0L);
    statement.bindLong(10 + start, model.isHonesty() ? 1L : 0L);
    statement.bindLong(11 + start, model.isBCP() ? 1L : 0L);
    statement.bindLong(12 + start, model.isISCP() ? 1L : 0L);
    statement.bindLong(13 + start, model.isBrand() ? 1L : 0L);
    statement.bindLong(14 + start, model.isQualitySupplier() ? 1L : 0L);
    statement.bindStringOrNull(15 + start, model.getHeadBackgroundImg());
    statement.bindLong(16 + start, model.getUserID());
    statement.bindStringOrNull(17 + start, model.getUserName());
    statement.bindLong(18 + start, model.Disturb);
    statement.bindLong(19 + start, model.isFriend() ? 1L : 0L);
    statement.bindLong(20 + start, model.isOfficialEnt() ? 1L : 0L);
    statement.bindNumberOrNull(21 + start, model.getFk_id());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FriendDb model) {
    // Fills the 22 placeholders of getCompiledStatementQuery. `Id` takes 1, and passing start 1
    // shifts the insert columns to 2 through 22, so fk_id lands at 22.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FriendDb model) {
    // Binds the SET list at 1 to 22 in column order and the key again at 23 for WHERE `Id`=?. Both
    // bindings of the key must change together with getUpdateStatementQuery.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCompanyName());
    statement.bindStringOrNull(3, model.getCustomHead());
    statement.bindLong(4, model.getFriendUserID());
    statement.bindStringOrNull(5, model.getMemoName());
    statement.bindStringOrNull(6, model.getNickname());
    statement.bindLong(7, model.getTime());
    statement.bindLong(8, model.getTradeUserID());
    statement.bindLong(9, model.isVIP() ? 1L : 0L);
    statement.bindLong(10, model.isOffical() ? 1L : 0L);
    statement.bindLong(11, model.isHonesty() ? 1L : 0L);
    statement.bindLong(12, model.isBCP() ? 1L : 0L);
    statement.bindLong(13, model.isISCP() ? 1L : 0L);
    statement.bindLong(14, model.isBrand() ? 1L : 0L);
    statement.bindLong(15, model.isQualitySupplier() ? 1L : 0L);
    statement.bindStringOrNull(16, model.getHeadBackgroundImg());
    statement.bindLong(17, model.getUserID());
    statement.bindStringOrNull(18, model.getUserName());
    statement.bindLong(19, model.Disturb);
    statement.bindLong(20, model.isFriend() ? 1L : 0L);
    statement.bindLong(21, model.isOfficialEnt() ? 1L : 0L);
    statement.bindNumberOrNull(22, model.getFk_id());
    statement.bindLong(23, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FriendDb model) {
    // The key is the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FriendDb model) {
    // Matches the row by `Id` alone. exists relies on this clause to find the model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key points fk_id at the `Id` of the table mapped by CustomerDb, whose name is
    // looked up at run time. With NO ACTION, updating or deleting that customer row leaves these
    // rows untouched.
    return "CREATE TABLE IF NOT EXISTS `FriendDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `CompanyName` TEXT, `CustomHead` TEXT, `FriendUserID` INTEGER, `MemoName` TEXT, `Nickname` TEXT, `Time` INTEGER, `TradeUserID` INTEGER, `IsVIP` INTEGER, `IsOffical` INTEGER, `IsHonesty` INTEGER, `IsBCP` INTEGER, `IsISCP` INTEGER, `IsBrand` INTEGER, `IsQualitySupplier` INTEGER, `HeadBackgroundImg` TEXT, `UserID` INTEGER, `UserName` TEXT, `Disturb` INTEGER, `IsFriend` INTEGER, `IsOfficialEnt` INTEGER, `fk_id` INTEGER, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(CustomerDb.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FriendDb model) {
    // Reads every column by name, so the column order in the cursor does not matter. A missing or
    // NULL non-boolean column takes the cursor's default value for its type.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setCompanyName(cursor.getStringOrDefault("CompanyName"));
    model.setCustomHead(cursor.getStringOrDefault("CustomHead"));
    model.setFriendUserID(cursor.getIntOrDefault("FriendUserID"));
    model.setMemoName(cursor.getStringOrDefault("MemoName"));
    model.setNickname(cursor.getStringOrDefault("Nickname"));
    model.setTime(cursor.getLongOrDefault("Time"));
    model.setTradeUserID(cursor.getIntOrDefault("TradeUserID"));
    // A boolean column absent from the cursor (index -1) or holding NULL becomes false, so a query
    // that selects only some columns still fills every flag.
    int index_IsVIP = cursor.getColumnIndex("IsVIP");
    if(index_IsVIP != -1 && !cursor.isNull(index_IsVIP)) {
      model.setVIP(cursor.getBoolean(index_IsVIP));
    } else {
      model.setVIP(false);
    }
    int index_IsOffical = cursor.getColumnIndex("IsOffical");
    if(index_IsOffical != -1 && !cursor.isNull(index_IsOffical)) {
      model.setOffical(cursor.getBoolean(index_IsOffical));
    } else {
      model.setOffical(false);
    }
    int index_IsHonesty = cursor.getColumnIndex("IsHonesty");
    if(index_IsHonesty != -1 && !cursor.isNull(index_IsHonesty)) {
      model.setHonesty(cursor.getBoolean(index_IsHonesty));
    } else {
      model.setHonesty(false);
    }
    int index_IsBCP = cursor.getColumnIndex("IsBCP");
    if(index_IsBCP != -1 && !cursor.isNull(index_IsBCP)) {
      model.setBCP(cursor.getBoolean(index_IsBCP));
    } else {
      model.setBCP(false);
    }
    int index_IsISCP = cursor.getColumnIndex("IsISCP");
    if(index_IsISCP != -1 && !cursor.isNull(index_IsISCP)) {
      model.setISCP(cursor.getBoolean(index_IsISCP));
    } else {
      model.setISCP(false);
    }
    int index_IsBrand = cursor.getColumnIndex("IsBrand");
    if(index_IsBrand != -1 && !cursor.isNull(index_IsBrand)) {
      model.setBrand(cursor.getBoolean(index_IsBrand));
    } else {
      model.setBrand(false);
    }
    int index_IsQualitySupplier = cursor.getColumnIndex("IsQualitySupplier");
    if(index_IsQualitySupplier != -1 && !cursor.isNull(index_IsQualitySupplier)) {
      model.setQualitySupplier(cursor.getBoolean(index_IsQualitySupplier));
    } else {
      model.setQualitySupplier(false);
    }
    model.setHeadBackgroundImg(cursor.getStringOrDefault("HeadBackgroundImg"));
    model.setUserID(cursor.getIntOrDefault("UserID"));
    model.setUserName(cursor.getStringOrDefault("UserName"));
    // Disturb is read and written as a field rather than through an accessor, here and in the bind
    // methods.
    model.Disturb = cursor.getIntOrDefault("Disturb");
    int index_IsFriend = cursor.getColumnIndex("IsFriend");
    if(index_IsFriend != -1 && !cursor.isNull(index_IsFriend)) {
      model.setFriend(cursor.getBoolean(index_IsFriend));
    } else {
      model.setFriend(false);
    }
    int index_IsOfficialEnt = cursor.getColumnIndex("IsOfficialEnt");
    if(index_IsOfficialEnt != -1 && !cursor.isNull(index_IsOfficialEnt)) {
      model.setOfficialEnt(cursor.getBoolean(index_IsOfficialEnt));
    } else {
      model.setOfficialEnt(false);
    }
    // Passing null as the default keeps fk_id null when the column is missing or NULL, instead of
    // turning it into a link to row 0.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
  }

  @Override
  public final boolean exists(FriendDb model, DatabaseWrapper wrapper) {
    // A model whose Id is 0 or below has never been inserted, so the short-circuit skips the
    // query. Otherwise the model exists when at least one row has its Id.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(FriendDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final String getTableName() {
    return "`FriendDb`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this includes `Id`, so it has 22 placeholders and pairs with
    // bindToStatement.
    return "INSERT INTO `FriendDb`(`Id`,`CompanyName`,`CustomHead`,`FriendUserID`,`MemoName`,`Nickname`,`Time`,`TradeUserID`,`IsVIP`,`IsOffical`,`IsHonesty`,`IsBCP`,`IsISCP`,`IsBrand`,`IsQualitySupplier`,`HeadBackgroundImg`,`UserID`,`UserName`,`Disturb`,`IsFriend`,`IsOfficialEnt`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FriendDb` SET `Id`=?,`CompanyName`=?,`CustomHead`=?,`FriendUserID`=?,`MemoName`=?,`Nickname`=?,`Time`=?,`TradeUserID`=?,`IsVIP`=?,`IsOffical`=?,`IsHonesty`=?,`IsBCP`=?,`IsISCP`=?,`IsBrand`=?,`IsQualitySupplier`=?,`HeadBackgroundImg`=?,`UserID`=?,`UserName`=?,`Disturb`=?,`IsFriend`=?,`IsOfficialEnt`=?,`fk_id`=? WHERE `Id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 21 placeholders and no `Id`, pairing with bindToInsertStatement at start 0.
    return "INSERT INTO `FriendDb`(`CompanyName`,`CustomHead`,`FriendUserID`,`MemoName`,`Nickname`,`Time`,`TradeUserID`,`IsVIP`,`IsOffical`,`IsHonesty`,`IsBCP`,`IsISCP`,`IsBrand`,`IsQualitySupplier`,`HeadBackgroundImg`,`UserID`,`UserName`,`Disturb`,`IsFriend`,`IsOfficialEnt`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FriendDb` WHERE `Id`=?";
  }
}
