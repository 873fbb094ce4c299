/*
 * Maps RecvTextImageDb objects to and from the `RecvTextImageDb` SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for typed queries and for
 * getProperty lookups. Writes go through positional binders that must line up one-to-one with the
 * SQL strings at the bottom of the class: bindToInsertStatement fills the Id-less insert,
 * bindToStatement fills the insert that includes Id, and bindToUpdateStatement fills the update
 * keyed by Id. Reads come back through loadFromCursor, which looks columns up by name. Id is an
 * auto-increment key that DBFlow's saver writes back into the model through updateAutoIncrement
 * after an insert.
 */
package com.bravalix.qiaqia.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Each override answers one question DBFlow asks about this table; the class keeps no fields of
 * its own beyond the static column properties, so adding a column means touching every binder,
 * every SQL string and getProperty together.
 */
public final class RecvTextImageDb_Table extends ModelAdapter<RecvTextImageDb> {
  /**
   * Primary key and auto-increment column; getPrimaryConditionClause, exists, the delete statement
   * and the update's WHERE all key on it alone.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> Id = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(RecvTextImageDb.class, "Id");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> ClientIP = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "ClientIP");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> ClientType = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "ClientType");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> ComeFrom = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "ComeFrom");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> Content = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "Content");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FShowName = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FShowName");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FontColor = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FontColor");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FontName = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FontName");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FontSize = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FontSize");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FontStyle = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FontStyle");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FromUserID = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FromUserID");

  /**
   * Held as a Java boolean on the model but stored as an INTEGER column, written as 1 or 0 and
   * read back through getBoolean.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> IsTranspond = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(RecvTextImageDb.class, "IsTranspond");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> MsgGuid = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "MsgGuid");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> MsgType = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "MsgType");

  /**
   * Read back with getIntOrDefault, so a NULL or absent SynSelf cell loads as the default rather
   * than failing.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> SynSelf = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(RecvTextImageDb.class, "SynSelf");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> TableKey = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "TableKey");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> Time = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "Time");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> ToUserID = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "ToUserID");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> VchannelID = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "VchannelID");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> Version = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "Version");

  /**
   * Nullable foreign key to the HistoryMsgDb table; it is the only column bound with
   * bindNumberOrNull and loaded with an explicit null default, so a missing link stays null
   * instead of becoming 0.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> fk_id = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(RecvTextImageDb.class, "fk_id");

  /**
   * From Brand through WithdrawFlag the adapter reads and writes the model's fields directly
   * instead of through getters and setters, so those fields must stay accessible from this
   * package.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> Brand = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "Brand");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> Model = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "Model");

  /**
   * Quantity and UserID are bound with bindLong and read with getIntOrDefault, so they have no
   * NULL state on the model side.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> Quantity = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(RecvTextImageDb.class, "Quantity");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> SystemNotice = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "SystemNotice");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> Package = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "Package");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> UserID = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(RecvTextImageDb.class, "UserID");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> CompanyName = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "CompanyName");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> CustomHead = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "CustomHead");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> WithdrawGuid = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "WithdrawGuid");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> WithdrawFlag = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "WithdrawFlag");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FileName = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FileName");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FileAddress = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FileAddress");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FileSize = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FileSize");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> FileLocalPath = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(RecvTextImageDb.class, "FileLocalPath");

  /**
   * Holds all 35 columns in the same order as the CREATE TABLE and the Id-including insert.
   * getAllColumnProperties hands out this same array instance, so any caller that changes an
   * element changes it for every later caller.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{Id,ClientIP,ClientType,ComeFrom,Content,FShowName,FontColor,FontName,FontSize,FontStyle,FromUserID,IsTranspond,MsgGuid,MsgType,SynSelf,TableKey,Time,ToUserID,VchannelID,Version,fk_id,Brand,Model,Quantity,SystemNotice,Package,UserID,CompanyName,CustomHead,WithdrawGuid,WithdrawFlag,FileName,FileAddress,FileSize,FileLocalPath};

  /**
   * The database definition is only passed up to ModelAdapter, which ties this adapter to that
   * database.
   */
  public RecvTextImageDb_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<RecvTextImageDb> getModelClass() {
    return RecvTextImageDb.class;
  }

  @Override
  public final RecvTextImageDb newInstance() {
    return new RecvTextImageDb();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "ClientIP" and "`ClientIP`" reach the
    // same case and return ClientIP. The match is case-sensitive, so "clientip" falls through to
    // the exception, as does any name from another table.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`Id`":
      return Id;
      case "`ClientIP`":
      return ClientIP;
      case "`ClientType`":
      return ClientType;
      case "`ComeFrom`":
      return ComeFrom;
      case "`Content`":
      return Content;
      case "`FShowName`":
      return FShowName;
      case "`FontColor`":
      return FontColor;
      case "`FontName`":
      return FontName;
      case "`FontSize`":
      return FontSize;
      case "`FontStyle`":
      return FontStyle;
      case "`FromUserID`":
      return FromUserID;
      case "`IsTranspond`":
      return IsTranspond;
      case "`MsgGuid`":
      return MsgGuid;
      case "`MsgType`":
      return MsgType;
      case "`SynSelf`":
      return SynSelf;
      case "`TableKey`":
      return TableKey;
      case "`Time`":
      return Time;
      case "`ToUserID`":
      return ToUserID;
      case "`VchannelID`":
      return VchannelID;
      case "`Version`":
      return Version;
      case "`fk_id`":
      return fk_id;
      case "`Brand`":
      return Brand;
      case "`Model`":
      return Model;
      case "`Quantity`":
      return Quantity;
      case "`SystemNotice`":
      return SystemNotice;
      case "`Package`":
      return Package;
      case "`UserID`":
      return UserID;
      case "`CompanyName`":
      return CompanyName;
      case "`CustomHead`":
      return CustomHead;
      case "`WithdrawGuid`":
      return WithdrawGuid;
      case "`WithdrawFlag`":
      return WithdrawFlag;
      case "`FileName`":
      return FileName;
      case "`FileAddress`":
      return FileAddress;
      case "`FileSize`":
      return FileSize;
      case "`FileLocalPath`":
      return FileLocalPath;
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecvTextImageDb model, Number id) {
    // The saver may pass the new row id as any Number subtype; longValue normalises it before it
    // is stored on the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecvTextImageDb model) {
    // The model's current Id is boxed into a Number; a value of 0 or below is what exists treats
    // as "not yet stored".
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted column name; it must match the `Id` column declared in getCreationQuery.
    return "Id";
  }

  @Override
  public final ModelSaver<RecvTextImageDb> createSingleModelSaver() {
    // A saver that understands auto-increment keys, so an insert assigns Id and then calls
    // updateAutoIncrement, instead of the model having to supply Id itself.
    return new AutoIncrementModelSaver<RecvTextImageDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecvTextImageDb model) {
    // Id is deliberately left out so SQLite assigns it on insert; bindToContentValues adds it back
    // when the full row is needed. Keys are backtick-quoted to match the quoted column names used
    // in the statements.
    values.put("`ClientIP`", model.getClientIP());
    values.put("`ClientType`", model.getClientType());
    values.put("`ComeFrom`", model.getComeFrom());
    values.put("`Content`", model.getContent());
    values.put("`FShowName`", model.getFShowName());
    values.put("`FontColor`", model.getFontColor());
    values.put("`FontName`", model.getFontName());
    values.put("`FontSize`", model.getFontSize());
    values.put("`FontStyle`", model.getFontStyle());
    values.put("`FromUserID`", model.getFromUserID());
    // ContentValues has no boolean-to-INTEGER mapping that matches the other binders, so true and
    // false are written as 1 and 0, the same values bindToInsertStatement uses.
    values.put("`IsTranspond`", model.isTranspond() ? 1 : 0);
    values.put("`MsgGuid`", model.getMsgGuid());
    values.put("`MsgType`", model.getMsgType());
    values.put("`SynSelf`", model.getSynSelf());
    values.put("`TableKey`", model.getTableKey());
    values.put("`Time`", model.getTime());
    values.put("`ToUserID`", model.getToUserID());
    values.put("`VchannelID`", model.getVchannelID());
    values.put("`Version`", model.getVersion());
    // A null fk_id is stored as SQL NULL, leaving the row unlinked to any HistoryMsgDb row.
    values.put("`fk_id`", model.getFk_id());
    values.put("`Brand`", model.Brand);
    values.put("`Model`", model.Model);
    values.put("`Quantity`", model.Quantity);
    values.put("`SystemNotice`", model.SystemNotice);
    values.put("`Package`", model.Package);
    values.put("`UserID`", model.UserID);
    values.put("`CompanyName`", model.CompanyName);
    values.put("`CustomHead`", model.CustomHead);
    values.put("`WithdrawGuid`", model.WithdrawGuid);
    values.put("`WithdrawFlag`", model.WithdrawFlag);
    values.put("`FileName`", model.getFileName());
    values.put("`FileAddress`", model.getFileAddress());
    values.put("`FileSize`", model.getFileSize());
    values.put("`FileLocalPath`", model.getFileLocalPath());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecvTextImageDb model) {
    // Puts Id first and then reuses the insert mapping, so every other column is mapped in exactly
    // one place for ContentValues.
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the 34 non-Id columns at start + 1 through start + 34. With start 0 this fills the 34
   * placeholders of getInsertStatementQuery; bindToStatement passes start 1 so Id can occupy slot
   * 1 of getCompiledStatementQuery. Reordering any line here without reordering both SQL column
   * lists writes values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecvTextImageDb model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getClientIP());
    statement.bindStringOrNull(2 + start, model.getClientType());
    statement.bindStringOrNull(3 + start, model.getComeFrom());
    statement.bindStringOrNull(4 + start, model.getContent());
    statement.bindStringOrNull(5 + start, model.getFShowName());
    statement.bindStringOrNull(6 + start, model.getFontColor());
    statement.bindStringOrNull(7 + start, model.getFontName());
    statement.bindStringOrNull(8 + start, model.getFontSize());
    statement.bindStringOrNull(9 + start, model.getFontStyle());
    statement.bindStringOrNull(10 + start, model.getFromUserID());
    // Same 1/0 encoding as bindToInsertValues, so rows written by either path read back
    // identically.
    statement.bindLong(11 + start, model.isTranspond() ? 1L : 0L);
    statement.bindStringOrNull(12 + start, model.getMsgGuid());
    statement.bindStringOrNull(13 + start, model.getMsgType());
    // SynSelf, Quantity and UserID use bindLong, so they are always written as numbers and never
    // as NULL.
    statement.bindLong(14 + start, model.getSynSelf());
    statement.bindStringOrNull(15 + start, model.getTableKey());
    statement.bindStringOrNull(16 + start, model.getTime());
    statement.bindStringOrNull(17 + start, model.getToUserID());
    statement.bindStringOrNull(18 + start, model.getVchannelID());
    statement.bindStringOrNull(19 + start, model.getVersion());
    // bindNumberOrNull binds SQL NULL when fk_id is null, where bindLong would need an unboxed
    // value.
    statement.bindNumberOrNull(20 + start, model.getFk_id());
    statement.bindStringOrNull(21 + start, model.Brand);
    statement.bindStringOrNull(22 + start, model.Model);
    statement.bindLong(23 + start, model.Quantity);
    statement.bindStringOrNull(24 + start, model.SystemNotice);
    statement.bindStringOrNull(25 + start, model.Package);
    statement.bindLong(26 + start, model.UserID);
    statement.bindStringOrNull(27 + start, model.CompanyName);
    statement.bindStringOrNull(28 + start, model.CustomHead);
    statement.bindStringOrNull(29 + start, model.WithdrawGuid);
    statement.bindStringOrNull(30 + start, model.WithdrawFlag);
    statement.bindStringOrNull(31 + start, model.getFileName());
    statement.bindStringOrNull(32 + start, model.getFileAddress());
    statement.bindStringOrNull(33 + start, model.getFileSize());
    statement.bindStringOrNull(34 + start, model.getFileLocalPath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecvTextImageDb model) {
    // Id takes slot 1 and the offset of 1 shifts the other columns to slots 2 through 35; for
    // example FileLocalPath lands at 34 + 1 = 35, the last placeholder of the compiled insert.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecvTextImageDb model) {
    // Slots 1 through 35 follow the SET list of getUpdateStatementQuery in column order, and slot
    // 36 is the WHERE key. Id is bound twice, once as a SET value and once as the key, so the row
    // keeps its own Id. The indices here are written out by hand rather than shared with
    // bindToInsertStatement, so a new column must be added in both places.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getClientIP());
    statement.bindStringOrNull(3, model.getClientType());
    statement.bindStringOrNull(4, model.getComeFrom());
    statement.bindStringOrNull(5, model.getContent());
    statement.bindStringOrNull(6, model.getFShowName());
    statement.bindStringOrNull(7, model.getFontColor());
    statement.bindStringOrNull(8, model.getFontName());
    statement.bindStringOrNull(9, model.getFontSize());
    statement.bindStringOrNull(10, model.getFontStyle());
    statement.bindStringOrNull(11, model.getFromUserID());
    statement.bindLong(12, model.isTranspond() ? 1L : 0L);
    statement.bindStringOrNull(13, model.getMsgGuid());
    statement.bindStringOrNull(14, model.getMsgType());
    statement.bindLong(15, model.getSynSelf());
    statement.bindStringOrNull(16, model.getTableKey());
    statement.bindStringOrNull(17, model.getTime());
    statement.bindStringOrNull(18, model.getToUserID());
    statement.bindStringOrNull(19, model.getVchannelID());
    statement.bindStringOrNull(20, model.getVersion());
    statement.bindNumberOrNull(21, model.getFk_id());
    statement.bindStringOrNull(22, model.Brand);
    statement.bindStringOrNull(23, model.Model);
    statement.bindLong(24, model.Quantity);
    statement.bindStringOrNull(25, model.SystemNotice);
    statement.bindStringOrNull(26, model.Package);
    statement.bindLong(27, model.UserID);
    statement.bindStringOrNull(28, model.CompanyName);
    statement.bindStringOrNull(29, model.CustomHead);
    statement.bindStringOrNull(30, model.WithdrawGuid);
    statement.bindStringOrNull(31, model.WithdrawFlag);
    statement.bindStringOrNull(32, model.getFileName());
    statement.bindStringOrNull(33, model.getFileAddress());
    statement.bindStringOrNull(34, model.getFileSize());
    statement.bindStringOrNull(35, model.getFileLocalPath());
    // Binds the WHERE `Id`=? placeholder; without it the update would match no row.
    statement.bindLong(36, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecvTextImageDb model) {
    // Id is the only placeholder in getDeleteStatementQuery, so this is the whole binding for a
    // delete.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement a no-op when the table is already there, so columns added
    // here never reach an existing table on their own. The referenced table name is looked up from
    // FlowManager at call time, and NO ACTION on update and delete means changes to a HistoryMsgDb
    // row neither cascade to nor clear fk_id here.
    return "CREATE TABLE IF NOT EXISTS `RecvTextImageDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `ClientIP` TEXT, `ClientType` TEXT, `ComeFrom` TEXT, `Content` TEXT, `FShowName` TEXT, `FontColor` TEXT, `FontName` TEXT, `FontSize` TEXT, `FontStyle` TEXT, `FromUserID` TEXT, `IsTranspond` INTEGER, `MsgGuid` TEXT, `MsgType` TEXT, `SynSelf` INTEGER, `TableKey` TEXT, `Time` TEXT, `ToUserID` TEXT, `VchannelID` TEXT, `Version` TEXT, `fk_id` INTEGER, `Brand` TEXT, `Model` TEXT, `Quantity` INTEGER, `SystemNotice` TEXT, `Package` TEXT, `UserID` INTEGER, `CompanyName` TEXT, `CustomHead` TEXT, `WithdrawGuid` TEXT, `WithdrawFlag` TEXT, `FileName` TEXT, `FileAddress` TEXT, `FileSize` TEXT, `FileLocalPath` TEXT, FOREIGN KEY(`fk_id`) REFERENCES "+ com.raizlabs.android.dbflow.config.FlowManager.getTableName(HistoryMsgDb.class) + "(`fk_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecvTextImageDb model) {
    // Columns are read by name, so the cursor's column order does not matter and a query that
    // selects only some columns still loads. The getXOrDefault calls fall back to a default when a
    // column is absent or NULL.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setClientIP(cursor.getStringOrDefault("ClientIP"));
    model.setClientType(cursor.getStringOrDefault("ClientType"));
    model.setComeFrom(cursor.getStringOrDefault("ComeFrom"));
    model.setContent(cursor.getStringOrDefault("Content"));
    model.setFShowName(cursor.getStringOrDefault("FShowName"));
    model.setFontColor(cursor.getStringOrDefault("FontColor"));
    model.setFontName(cursor.getStringOrDefault("FontName"));
    model.setFontSize(cursor.getStringOrDefault("FontSize"));
    model.setFontStyle(cursor.getStringOrDefault("FontStyle"));
    model.setFromUserID(cursor.getStringOrDefault("FromUserID"));
    // getColumnIndex returns -1 when the cursor lacks the column; both that case and a NULL cell
    // leave the model's flag false instead of failing.
    int index_IsTranspond = cursor.getColumnIndex("IsTranspond");
    if(index_IsTranspond != -1 && !cursor.isNull(index_IsTranspond)) {
      model.setTranspond(cursor.getBoolean(index_IsTranspond));
    } else {
      model.setTranspond(false);
    }
    model.setMsgGuid(cursor.getStringOrDefault("MsgGuid"));
    model.setMsgType(cursor.getStringOrDefault("MsgType"));
    model.setSynSelf(cursor.getIntOrDefault("SynSelf"));
    model.setTableKey(cursor.getStringOrDefault("TableKey"));
    model.setTime(cursor.getStringOrDefault("Time"));
    model.setToUserID(cursor.getStringOrDefault("ToUserID"));
    model.setVchannelID(cursor.getStringOrDefault("VchannelID"));
    model.setVersion(cursor.getStringOrDefault("Version"));
    // The explicit null default keeps a missing or NULL fk_id as null on the model rather than
    // turning it into 0.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
    model.Brand = cursor.getStringOrDefault("Brand");
    model.Model = cursor.getStringOrDefault("Model");
    model.Quantity = cursor.getIntOrDefault("Quantity");
    model.SystemNotice = cursor.getStringOrDefault("SystemNotice");
    model.Package = cursor.getStringOrDefault("Package");
    model.UserID = cursor.getIntOrDefault("UserID");
    model.CompanyName = cursor.getStringOrDefault("CompanyName");
    model.CustomHead = cursor.getStringOrDefault("CustomHead");
    model.WithdrawGuid = cursor.getStringOrDefault("WithdrawGuid");
    model.WithdrawFlag = cursor.getStringOrDefault("WithdrawFlag");
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFileAddress(cursor.getStringOrDefault("FileAddress"));
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFileLocalPath(cursor.getStringOrDefault("FileLocalPath"));
  }

  @Override
  public final boolean exists(RecvTextImageDb model, DatabaseWrapper wrapper) {
    // The Id check short-circuits: a model with Id 0, such as one never saved, returns false
    // without querying, so a save inserts it. Only a positive Id runs a count query filtered by
    // that Id, and the result is true when a matching row is found.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(RecvTextImageDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecvTextImageDb model) {
    // The primary key is the single column Id, so the clause is one equality; for a model with Id
    // 42 it matches only the row whose `Id` is 42.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes Id and has 35 placeholders, paired with bindToStatement, which fills Id at slot 1
    // and the other columns at slots 2 through 35.
    return "INSERT INTO `RecvTextImageDb`(`Id`,`ClientIP`,`ClientType`,`ComeFrom`,`Content`,`FShowName`,`FontColor`,`FontName`,`FontSize`,`FontStyle`,`FromUserID`,`IsTranspond`,`MsgGuid`,`MsgType`,`SynSelf`,`TableKey`,`Time`,`ToUserID`,`VchannelID`,`Version`,`fk_id`,`Brand`,`Model`,`Quantity`,`SystemNotice`,`Package`,`UserID`,`CompanyName`,`CustomHead`,`WithdrawGuid`,`WithdrawFlag`,`FileName`,`FileAddress`,`FileSize`,`FileLocalPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Paired with bindToDeleteStatement, which binds the single Id placeholder.
    return "DELETE FROM `RecvTextImageDb` WHERE `Id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out Id so SQLite assigns it; its 34 placeholders are filled by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `RecvTextImageDb`(`ClientIP`,`ClientType`,`ComeFrom`,`Content`,`FShowName`,`FontColor`,`FontName`,`FontSize`,`FontStyle`,`FromUserID`,`IsTranspond`,`MsgGuid`,`MsgType`,`SynSelf`,`TableKey`,`Time`,`ToUserID`,`VchannelID`,`Version`,`fk_id`,`Brand`,`Model`,`Quantity`,`SystemNotice`,`Package`,`UserID`,`CompanyName`,`CustomHead`,`WithdrawGuid`,`WithdrawFlag`,`FileName`,`FileAddress`,`FileSize`,`FileLocalPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted in backticks, the same form the SQL strings in this class use.
    return "`RecvTextImageDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets Id along with the other 34 columns and keys the WHERE on Id, giving 36 placeholders in
    // the order bindToUpdateStatement fills them.
    return "UPDATE `RecvTextImageDb` SET `Id`=?,`ClientIP`=?,`ClientType`=?,`ComeFrom`=?,`Content`=?,`FShowName`=?,`FontColor`=?,`FontName`=?,`FontSize`=?,`FontStyle`=?,`FromUserID`=?,`IsTranspond`=?,`MsgGuid`=?,`MsgType`=?,`SynSelf`=?,`TableKey`=?,`Time`=?,`ToUserID`=?,`VchannelID`=?,`Version`=?,`fk_id`=?,`Brand`=?,`Model`=?,`Quantity`=?,`SystemNotice`=?,`Package`=?,`UserID`=?,`CompanyName`=?,`CustomHead`=?,`WithdrawGuid`=?,`WithdrawFlag`=?,`FileName`=?,`FileAddress`=?,`FileSize`=?,`FileLocalPath`=? WHERE `Id`=?";
  }
}
