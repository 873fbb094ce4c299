/*
 * Maps HistoryUserInfoDb to the SQLite table `HistoryUserInfoDb` for DBFlow. It names each column
 * as a Property for building queries, supplies the SQL text for create, insert, update and delete,
 * and copies model fields into statements or ContentValues and back out of cursors. The library
 * uses these methods together, so the column order in each SQL string must match the bind
 * positions written for it. Saving goes through AutoIncrementModelSaver, which relies on exists,
 * getPrimaryConditionClause and updateAutoIncrement to choose between insert and update and to put
 * the new row key into the model.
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

public final class HistoryUserInfoDb_Table extends ModelAdapter<HistoryUserInfoDb> {
  /**
   * The main Query interface to access properties and make queries for {@link HistoryUserInfoDb}
   */

  public static final Property<String> HeaderImg = new Property<String>(HistoryUserInfoDb.class, "HeaderImg");

  public static final Property<String> NickName = new Property<String>(HistoryUserInfoDb.class, "NickName");

  public static final Property<Integer> UserID = new Property<Integer>(HistoryUserInfoDb.class, "UserID");

  public static final Property<String> UserName = new Property<String>(HistoryUserInfoDb.class, "UserName");

  public static final Property<String> PassWord = new Property<String>(HistoryUserInfoDb.class, "PassWord");

  public static final Property<String> RndStr = new Property<String>(HistoryUserInfoDb.class, "RndStr");

  public static final Property<String> SessionID = new Property<String>(HistoryUserInfoDb.class, "SessionID");

  public static final Property<String> ParentID = new Property<String>(HistoryUserInfoDb.class, "ParentID");

  /**
   * Id is the autoincrement primary key; exists and getPrimaryConditionClause match rows on it
   * alone.
   */
  public static final Property<Long> Id = new Property<Long>(HistoryUserInfoDb.class, "Id");

  public static final Property<Boolean> IsDelete = new Property<Boolean>(HistoryUserInfoDb.class, "IsDelete");

  public static final Property<String> PayPassWord = new Property<String>(HistoryUserInfoDb.class, "PayPassWord");

  public static final Property<Integer> FirstOpenQuickPrice = new Property<Integer>(HistoryUserInfoDb.class, "FirstOpenQuickPrice");

  public static final Property<Boolean> QuickPriceOpneState = new Property<Boolean>(HistoryUserInfoDb.class, "QuickPriceOpneState");

  public static final Property<Boolean> BiddingOpen = new Property<Boolean>(HistoryUserInfoDb.class, "BiddingOpen");

  public static final Property<String> Ticket = new Property<String>(HistoryUserInfoDb.class, "Ticket");

  public static final Property<String> MobilePhone = new Property<String>(HistoryUserInfoDb.class, "MobilePhone");

  public static final Property<Long> LastLoginTime = new Property<Long>(HistoryUserInfoDb.class, "LastLoginTime");

  /**
   * Same order as the columns in getCreationQuery, and returned as is by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{HeaderImg,NickName,UserID,UserName,PassWord,RndStr,SessionID,ParentID,Id,IsDelete,PayPassWord,FirstOpenQuickPrice,QuickPriceOpneState,BiddingOpen,Ticket,MobilePhone,LastLoginTime};

  public HistoryUserInfoDb_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<HistoryUserInfoDb> getModelClass() {
    return HistoryUserInfoDb.class;
  }

  @Override
  public final HistoryUserInfoDb newInstance() {
    // The library creates an empty model here and then fills it through loadFromCursor when
    // reading rows.
    return new HistoryUserInfoDb();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both UserID and `UserID` reach the same
    // case; any other name, such as a column of another table, falls to the default and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`HeaderImg`": {
        return HeaderImg;
      }
      case "`NickName`": {
        return NickName;
      }
      case "`UserID`": {
        return UserID;
      }
      case "`UserName`": {
        return UserName;
      }
      case "`PassWord`": {
        return PassWord;
      }
      case "`RndStr`": {
        return RndStr;
      }
      case "`SessionID`": {
        return SessionID;
      }
      case "`ParentID`": {
        return ParentID;
      }
      case "`Id`": {
        return Id;
      }
      case "`IsDelete`": {
        return IsDelete;
      }
      case "`PayPassWord`": {
        return PayPassWord;
      }
      case "`FirstOpenQuickPrice`": {
        return FirstOpenQuickPrice;
      }
      case "`QuickPriceOpneState`": {
        return QuickPriceOpneState;
      }
      case "`BiddingOpen`": {
        return BiddingOpen;
      }
      case "`Ticket`": {
        return Ticket;
      }
      case "`MobilePhone`": {
        return MobilePhone;
      }
      case "`LastLoginTime`": {
        return LastLoginTime;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(HistoryUserInfoDb model, Number id) {
    // Receives the key SQLite assigned on insert; storing it through longValue lets later updates,
    // deletes and exists checks find the row by Id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(HistoryUserInfoDb model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<HistoryUserInfoDb> createSingleModelSaver() {
    // The auto-increment saver works with getAutoIncrementingId and updateAutoIncrement, so the
    // key SQLite assigns on insert ends up in the model.
    return new AutoIncrementModelSaver<HistoryUserInfoDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HistoryUserInfoDb model) {
    // Keys carry backticks to match the quoted column names in the SQL; Id is left out so SQLite
    // can assign it, and each boolean is stored as 1 or 0.
    values.put("`HeaderImg`", model.getHeaderImg());
    values.put("`NickName`", model.getNickName());
    values.put("`UserID`", model.getUserID());
    values.put("`UserName`", model.getUserName());
    values.put("`PassWord`", model.getPassWord());
    values.put("`RndStr`", model.getRndStr());
    values.put("`SessionID`", model.getSessionID());
    values.put("`ParentID`", model.getParentID());
    values.put("`IsDelete`", model.isDelete() ? 1 : 0);
    values.put("`PayPassWord`", model.getPayPassWord());
    values.put("`FirstOpenQuickPrice`", model.getFirstOpenQuickPrice());
    values.put("`QuickPriceOpneState`", model.isQuickPriceOpneState() ? 1 : 0);
    values.put("`BiddingOpen`", model.isBiddingOpen() ? 1 : 0);
    values.put("`Ticket`", model.getTicket());
    values.put("`MobilePhone`", model.getMobilePhone());
    values.put("`LastLoginTime`", model.getLastLoginTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, HistoryUserInfoDb model) {
    // Adds Id to the insert values for writes where the model's existing key must be kept.
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HistoryUserInfoDb model, int start) {
    // Positions are start plus 1 to 16, following the column list of getInsertStatementQuery. With
    // start 0 they fill its 16 placeholders; bindToStatement passes start 1, so the same values
    // land on placeholders 2 to 17 after Id.
    statement.bindStringOrNull(1 + start, model.getHeaderImg());
    statement.bindStringOrNull(2 + start, model.getNickName());
    statement.bindLong(3 + start, model.getUserID());
    statement.bindStringOrNull(4 + start, model.getUserName());
    statement.bindStringOrNull(5 + start, model.getPassWord());
    statement.bindStringOrNull(6 + start, model.getRndStr());
    statement.bindStringOrNull(7 + start, model.getSessionID());
    statement.bindStringOrNull(8 + start, model.getParentID());
    statement.bindLong(9 + start, model.isDelete() ? 1L : 0L);
    statement.bindStringOrNull(10 + start, model.getPayPassWord());
    statement.bindLong(11 + start, model.getFirstOpenQuickPrice());
    statement.bindLong(12 + start, model.isQuickPriceOpneState() ? 1L : 0L);
    statement.bindLong(13 + start, model.isBiddingOpen() ? 1L : 0L);
    statement.bindStringOrNull(14 + start, model.getTicket());
    statement.bindStringOrNull(15 + start, model.getMobilePhone());
    statement.bindLong(16 + start, model.getLastLoginTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HistoryUserInfoDb model) {
    // Id takes placeholder 1 because getCompiledStatementQuery lists `Id` first.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HistoryUserInfoDb model) {
    // Eighteen positions: 1 to 17 follow the SET list of getUpdateStatementQuery, where Id sits
    // ninth, and 18 fills the WHERE clause. Both use the model's Id, so an update rewrites Id with
    // its own value; reordering the SET list without renumbering here would write values into the
    // wrong columns.
    statement.bindStringOrNull(1, model.getHeaderImg());
    statement.bindStringOrNull(2, model.getNickName());
    statement.bindLong(3, model.getUserID());
    statement.bindStringOrNull(4, model.getUserName());
    statement.bindStringOrNull(5, model.getPassWord());
    statement.bindStringOrNull(6, model.getRndStr());
    statement.bindStringOrNull(7, model.getSessionID());
    statement.bindStringOrNull(8, model.getParentID());
    statement.bindLong(9, model.getId());
    statement.bindLong(10, model.isDelete() ? 1L : 0L);
    statement.bindStringOrNull(11, model.getPayPassWord());
    statement.bindLong(12, model.getFirstOpenQuickPrice());
    statement.bindLong(13, model.isQuickPriceOpneState() ? 1L : 0L);
    statement.bindLong(14, model.isBiddingOpen() ? 1L : 0L);
    statement.bindStringOrNull(15, model.getTicket());
    statement.bindStringOrNull(16, model.getMobilePhone());
    statement.bindLong(17, model.getLastLoginTime());
    statement.bindLong(18, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HistoryUserInfoDb model) {
    // Fills the single placeholder of WHERE `Id`=? in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HistoryUserInfoDb model) {
    // Columns are looked up by name, so the order of columns in the cursor does not matter; the
    // OrDefault getters give null or 0 when a column is absent or NULL.
    model.setHeaderImg(cursor.getStringOrDefault("HeaderImg"));
    model.setNickName(cursor.getStringOrDefault("NickName"));
    model.setUserID(cursor.getIntOrDefault("UserID"));
    model.setUserName(cursor.getStringOrDefault("UserName"));
    model.setPassWord(cursor.getStringOrDefault("PassWord"));
    model.setRndStr(cursor.getStringOrDefault("RndStr"));
    model.setSessionID(cursor.getStringOrDefault("SessionID"));
    model.setParentID(cursor.getStringOrDefault("ParentID"));
    model.setId(cursor.getLongOrDefault("Id"));
    // Booleans are read by hand: a missing column (index -1) or a NULL value becomes false,
    // otherwise the stored integer is turned into a boolean.
    int index_IsDelete = cursor.getColumnIndex("IsDelete");
    if(index_IsDelete != -1 && !cursor.isNull(index_IsDelete)) {
      model.setDelete(cursor.getBoolean(index_IsDelete));
    } else {
      model.setDelete(false);
    }

    model.setPayPassWord(cursor.getStringOrDefault("PayPassWord"));
    model.setFirstOpenQuickPrice(cursor.getIntOrDefault("FirstOpenQuickPrice"));
    int index_QuickPriceOpneState = cursor.getColumnIndex("QuickPriceOpneState");
    if(index_QuickPriceOpneState != -1 && !cursor.isNull(index_QuickPriceOpneState)) {
      model.setQuickPriceOpneState(cursor.getBoolean(index_QuickPriceOpneState));
    } else {
      model.setQuickPriceOpneState(false);
    }

    int index_BiddingOpen = cursor.getColumnIndex("BiddingOpen");
    if(index_BiddingOpen != -1 && !cursor.isNull(index_BiddingOpen)) {
      model.setBiddingOpen(cursor.getBoolean(index_BiddingOpen));
    } else {
      model.setBiddingOpen(false);
    }

    model.setTicket(cursor.getStringOrDefault("Ticket"));
    model.setMobilePhone(cursor.getStringOrDefault("MobilePhone"));
    model.setLastLoginTime(cursor.getLongOrDefault("LastLoginTime"));
  }

  @Override
  public final boolean exists(HistoryUserInfoDb model, DatabaseWrapper wrapper) {
    // The Id > 0 test short-circuits for a model never inserted, whose Id is still 0, so no query
    // runs; otherwise it checks for a row with the same Id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(HistoryUserInfoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HistoryUserInfoDb model) {
    // A row is identified by Id only; UserID, although unique, plays no part in this match.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same columns as the insert query plus a leading `Id`, giving the 17 placeholders that
    // bindToStatement fills.
    return "INSERT INTO `HistoryUserInfoDb`(`Id`,`HeaderImg`,`NickName`,`UserID`,`UserName`,`PassWord`,`RndStr`,`SessionID`,`ParentID`,`IsDelete`,`PayPassWord`,`FirstOpenQuickPrice`,`QuickPriceOpneState`,`BiddingOpen`,`Ticket`,`MobilePhone`,`LastLoginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // UNIQUE ON CONFLICT FAIL on UserID makes an insert or update that repeats an existing UserID
    // fail with a constraint error; HistoryUserInfoDb.isExistsRelustId finds the row that already
    // holds a UserID. IF NOT EXISTS leaves an existing table untouched, so changing this text
    // alone does not add columns to a table that is already there.
    return "CREATE TABLE IF NOT EXISTS `HistoryUserInfoDb`(`HeaderImg` TEXT, `NickName` TEXT, `UserID` INTEGER UNIQUE ON CONFLICT FAIL, `UserName` TEXT, `PassWord` TEXT, `RndStr` TEXT, `SessionID` TEXT, `ParentID` TEXT, `Id` INTEGER PRIMARY KEY AUTOINCREMENT, `IsDelete` INTEGER, `PayPassWord` TEXT, `FirstOpenQuickPrice` INTEGER, `QuickPriceOpneState` INTEGER, `BiddingOpen` INTEGER, `Ticket` TEXT, `MobilePhone` TEXT, `LastLoginTime` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HistoryUserInfoDb` WHERE `Id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Sixteen placeholders matching bindToInsertStatement with start 0; Id is absent so SQLite
    // assigns it.
    return "INSERT INTO `HistoryUserInfoDb`(`HeaderImg`,`NickName`,`UserID`,`UserName`,`PassWord`,`RndStr`,`SessionID`,`ParentID`,`IsDelete`,`PayPassWord`,`FirstOpenQuickPrice`,`QuickPriceOpneState`,`BiddingOpen`,`Ticket`,`MobilePhone`,`LastLoginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting used in the SQL strings.
    return "`HistoryUserInfoDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HistoryUserInfoDb` SET `HeaderImg`=?,`NickName`=?,`UserID`=?,`UserName`=?,`PassWord`=?,`RndStr`=?,`SessionID`=?,`ParentID`=?,`Id`=?,`IsDelete`=?,`PayPassWord`=?,`FirstOpenQuickPrice`=?,`QuickPriceOpneState`=?,`BiddingOpen`=?,`Ticket`=?,`MobilePhone`=?,`LastLoginTime`=? WHERE `Id`=?";
  }
}
