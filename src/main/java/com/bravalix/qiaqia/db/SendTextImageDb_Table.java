/*
 * Maps SendTextImageDb objects to and from rows of the SQLite table `SendTextImageDb` for the
 * DBFlow library, by extending its ModelAdapter. The static Property constants name each column
 * for typed queries. The bind methods copy model values into ContentValues or into prepared
 * statements built from the SQL strings at the end of the class. loadFromCursor copies a result
 * row back into a model. The column lists in the properties array, the bind methods, the creation
 * query and the statement strings must stay in the same order, because statement values are bound
 * by position.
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

/**
 * 消息发送表
 */
public final class SendTextImageDb_Table extends ModelAdapter<SendTextImageDb> {

  /**
   * 主键
   */
  public static final Property<Long> Id = new Property<Long>(SendTextImageDb.class, "Id");

  /**
   * 终端类型
   */
  public static final Property<String> ClientType = new Property<String>(SendTextImageDb.class, "ClientType");

  /**
   * 来自
   */
  public static final Property<String> ComeFrom = new Property<String>(SendTextImageDb.class, "ComeFrom");

  /**
   * 内容
   */
  public static final Property<String> Content = new Property<String>(SendTextImageDb.class, "Content");

  /**
   * 显示名称?
   */
  public static final Property<String> FShowName = new Property<String>(SendTextImageDb.class, "FShowName");

  /**
   * 字体颜色
   */
  public static final Property<String> FontColor = new Property<String>(SendTextImageDb.class, "FontColor");

  /**
   * 字体名称
   */
  public static final Property<String> FontName = new Property<String>(SendTextImageDb.class, "FontName");

  /**
   * 字体大小
   */
  public static final Property<String> FontSize = new Property<String>(SendTextImageDb.class, "FontSize");

  /**
   * 字体样式
   */
  public static final Property<String> FontStyle = new Property<String>(SendTextImageDb.class, "FontStyle");

  /**
   * 消息发送者
   */
  public static final Property<String> FromUserID = new Property<String>(SendTextImageDb.class, "FromUserID");

  /**
   * 消息类型
   */
  public static final Property<String> MsgType = new Property<String>(SendTextImageDb.class, "MsgType");

  /**
   * 表主键
   */
  public static final Property<String> TableKey = new Property<String>(SendTextImageDb.class, "TableKey");

  /**
   * 消息接受者
   */
  public static final Property<String> ToUserID = new Property<String>(SendTextImageDb.class, "ToUserID");

  /**
   * Text column, bound at insert position 13 and update position 14; no comment text exists for it
   * in the model mapping.
   */
  public static final Property<String> VchannelID = new Property<String>(SendTextImageDb.class, "VchannelID");

  /**
   * 版本号
   */
  public static final Property<String> Version = new Property<String>(SendTextImageDb.class, "Version");

  /**
   * 图片地址
   */
  public static final Property<String> LocalImagePath = new Property<String>(SendTextImageDb.class, "LocalImagePath");

  /**
   * 消息发送时间
   */
  public static final Property<String> Time = new Property<String>(SendTextImageDb.class, "Time");

  /**
   * Nullable foreign key column; the creation query makes it reference the `fk_id` column of
   * HistoryMsgDb's table, so it is bound with bindNumberOrNull and read with an explicit null
   * default.
   */
  public static final Property<Long> fk_id = new Property<Long>(SendTextImageDb.class, "fk_id");

  /**
   * 发送状态
   */
  public static final Property<Integer> SendState = new Property<Integer>(SendTextImageDb.class, "SendState");

  /**
   * Stored in an INTEGER column as 1 for true and 0 for false, since SQLite has no boolean type;
   * read back by cursor.getBoolean.
   */
  public static final Property<Boolean> IsSync = new Property<Boolean>(SendTextImageDb.class, "IsSync");

  /**
   * From here through CustomHead the bind and load methods read and write the model's public
   * fields directly instead of calling getters and setters.
   */
  public static final Property<String> Brand = new Property<String>(SendTextImageDb.class, "Brand");

  public static final Property<String> Model = new Property<String>(SendTextImageDb.class, "Model");

  /**
   * Integer column bound with bindLong; a NULL cell is loaded through getIntOrDefault, so the
   * model gets that method's default instead of null.
   */
  public static final Property<Integer> Quantity = new Property<Integer>(SendTextImageDb.class, "Quantity");

  public static final Property<String> Package = new Property<String>(SendTextImageDb.class, "Package");

  public static final Property<Integer> UserID = new Property<Integer>(SendTextImageDb.class, "UserID");

  public static final Property<String> CompanyName = new Property<String>(SendTextImageDb.class, "CompanyName");

  public static final Property<String> CustomHead = new Property<String>(SendTextImageDb.class, "CustomHead");

  /**
   * 撤回标识
   */
  public static final Property<String> WithdrawGuid = new Property<String>(SendTextImageDb.class, "WithdrawGuid");

  /**
   * 撤回标志
   */
  public static final Property<String> WithdrawFlag = new Property<String>(SendTextImageDb.class, "WithdrawFlag");

  /**
   * 文档名称
   */
  public static final Property<String> FileName = new Property<String>(SendTextImageDb.class, "FileName");

  /**
   * 文档地址
   */
  public static final Property<String> FileAddress = new Property<String>(SendTextImageDb.class, "FileAddress");

  /**
   * 文档大小
   */
  public static final Property<String> FileSize = new Property<String>(SendTextImageDb.class, "FileSize");

  /**
   * 本地文档路径
   */
  public static final Property<String> FileLocalPath = new Property<String>(SendTextImageDb.class, "FileLocalPath");

  /**
   * 文档上传进度
   */
  public static final Property<Integer> FileProgress = new Property<Integer>(SendTextImageDb.class, "FileProgress");

  /**
   * 文档上传状态
   */
  public static final Property<Integer> FileUpState = new Property<Integer>(SendTextImageDb.class, "FileUpState");

  /**
   * Holds all 35 columns in table order, Id first, matching the column order of
   * getCompiledStatementQuery; getAllColumnProperties returns this same array instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Id, ClientType, ComeFrom, Content, FShowName, FontColor,
      FontName, FontSize, FontStyle, FromUserID, MsgType, TableKey, ToUserID, VchannelID, Version, LocalImagePath,
      Time, fk_id, SendState,IsSync, Brand, Model, Quantity, Package, UserID, CompanyName, CustomHead,
      WithdrawGuid, WithdrawFlag, FileName,FileAddress,FileSize,FileLocalPath,FileProgress,FileUpState};

  /**
   * The database definition is handed to ModelAdapter, which ties this adapter to the database
   * that owns the table.
   */
  public SendTextImageDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SendTextImageDb> getModelClass() {
    return SendTextImageDb.class;
  }

  @Override
  public final SendTextImageDb newInstance() {
    return new SendTextImageDb();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both "Time" and "`Time`" reach the "`Time`"
   * case; a name that matches no column, including another table's column, throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`Id`":
        return Id;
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
      case "`MsgType`":
        return MsgType;
      case "`TableKey`":
        return TableKey;
      case "`ToUserID`":
        return ToUserID;
      case "`VchannelID`":
        return VchannelID;
      case "`Version`":
        return Version;
      case "`LocalImagePath`":
        return LocalImagePath;
      case "`Time`":
        return Time;
      case "`fk_id`":
        return fk_id;
      case "`SendState`":
        return SendState;
      case "`IsSync`":
        return IsSync;
      case "`Brand`":
        return Brand;
      case "`Model`":
        return Model;
      case "`Quantity`":
        return Quantity;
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
      case "`FileProgress`":
        return FileProgress;
      case "`FileUpState`":
        return FileUpState;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Called after an insert with the row id SQLite generated; longValue converts whatever Number
   * type the caller passes, so an Integer 7 becomes 7L in the model.
   */
  @Override
  public final void updateAutoIncrement(SendTextImageDb model, Number id) {
    model.setId(id.longValue());
  }

  /**
   * Returns the model's current Id, which the save logic reads to tell whether the row already has
   * a generated key.
   */
  @Override
  public final Number getAutoIncrementingId(SendTextImageDb model) {
    return model.getId();
  }

  /**
   * Unquoted name of the column declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  /**
   * Uses DBFlow's saver for tables with an auto-increment key, which works with the three methods
   * above and the insert query that leaves out Id.
   */
  @Override
  public final ModelSaver<SendTextImageDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SendTextImageDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`SendTextImageDb`";
  }

  /**
   * Leaves out Id so SQLite assigns it on insert; keys are backtick-quoted column names, and
   * IsSync is stored as 1 or 0 to match its INTEGER column.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, SendTextImageDb model) {
    contentValues.put("`ClientType`", model.getClientType());
    contentValues.put("`ComeFrom`", model.getComeFrom());
    contentValues.put("`Content`", model.getContent());
    contentValues.put("`FShowName`", model.getFShowName());
    contentValues.put("`FontColor`", model.getFontColor());
    contentValues.put("`FontName`", model.getFontName());
    contentValues.put("`FontSize`", model.getFontSize());
    contentValues.put("`FontStyle`", model.getFontStyle());
    contentValues.put("`FromUserID`", model.getFromUserID());
    contentValues.put("`MsgType`", model.getMsgType());
    contentValues.put("`TableKey`", model.getTableKey());
    contentValues.put("`ToUserID`", model.getToUserID());
    contentValues.put("`VchannelID`", model.getVchannelID());
    contentValues.put("`Version`", model.getVersion());
    contentValues.put("`LocalImagePath`", model.getLocalImagePath());
    contentValues.put("`Time`", model.getTime());
    contentValues.put("`fk_id`", model.getFk_id());
    contentValues.put("`SendState`", model.getSendState());
    contentValues.put("`IsSync`", model.IsSync?1:0);
    contentValues.put("`Brand`", model.Brand);
    contentValues.put("`Model`", model.Model);
    contentValues.put("`Quantity`", model.Quantity);
    contentValues.put("`Package`", model.Package);
    contentValues.put("`UserID`", model.UserID);
    contentValues.put("`CompanyName`", model.CompanyName);
    contentValues.put("`CustomHead`", model.CustomHead);
    contentValues.put("`WithdrawGuid`", model.WithdrawGuid);
    contentValues.put("`WithdrawFlag`", model.WithdrawFlag);
    contentValues.put("`FileName`", model.getFileName());
    contentValues.put("`FileAddress`", model.getFileAddress());
    contentValues.put("`FileSize`", model.getFileSize());
    contentValues.put("`FileLocalPath`", model.getFileLocalPath());
    contentValues.put("`FileProgress`", model.getFileProgress());
    contentValues.put("`FileUpState`", model.getFileUpState());
  }

  /**
   * Produces a full row including Id, for cases where the key is already known; Id is put first
   * and the other 34 columns come from bindToInsertValues.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, SendTextImageDb model) {
    contentValues.put("`Id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Binds the 34 non-key columns at positions offset by start, in the same order as the column
   * list of both insert queries. With start 0 this fills getInsertStatementQuery, so ClientType
   * lands at 1; with start 1, from bindToStatement, ClientType lands at 2 and FileUpState at 35,
   * after Id at 1 in getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SendTextImageDb model, int start) {
    statement.bindStringOrNull(1 + start, model.getClientType());
    statement.bindStringOrNull(2 + start, model.getComeFrom());
    statement.bindStringOrNull(3 + start, model.getContent());
    statement.bindStringOrNull(4 + start, model.getFShowName());
    statement.bindStringOrNull(5 + start, model.getFontColor());
    statement.bindStringOrNull(6 + start, model.getFontName());
    statement.bindStringOrNull(7 + start, model.getFontSize());
    statement.bindStringOrNull(8 + start, model.getFontStyle());
    statement.bindStringOrNull(9 + start, model.getFromUserID());
    statement.bindStringOrNull(10 + start, model.getMsgType());
    statement.bindStringOrNull(11 + start, model.getTableKey());
    statement.bindStringOrNull(12 + start, model.getToUserID());
    statement.bindStringOrNull(13 + start, model.getVchannelID());
    statement.bindStringOrNull(14 + start, model.getVersion());
    statement.bindStringOrNull(15 + start, model.getLocalImagePath());
    statement.bindStringOrNull(16 + start, model.getTime());
    // bindNumberOrNull writes SQL NULL when the model has no fk_id, which the foreign key accepts.
    statement.bindNumberOrNull(17 + start, model.getFk_id());
    statement.bindLong(18 + start, model.getSendState());
    // Same 1/0 encoding as bindToInsertValues, so both insert paths store IsSync identically.
    statement.bindLong(19 + start, model.IsSync? 1:0);
    statement.bindStringOrNull(20 + start, model.Brand);
    statement.bindStringOrNull(21 + start, model.Model);
    statement.bindLong(22 + start, model.Quantity);
    statement.bindStringOrNull(23 + start, model.Package);
    statement.bindLong(24 + start, model.UserID);
    statement.bindStringOrNull(25 + start, model.CompanyName);
    statement.bindStringOrNull(26 + start, model.CustomHead);
    statement.bindStringOrNull(27 + start, model.WithdrawGuid);
    statement.bindStringOrNull(28 + start, model.WithdrawFlag);
    statement.bindStringOrNull(29 + start, model.getFileName());
    statement.bindStringOrNull(30 + start, model.getFileAddress());
    statement.bindStringOrNull(31 + start, model.getFileSize());
    statement.bindStringOrNull(32 + start, model.getFileLocalPath());
    statement.bindLong(33 + start, model.getFileProgress());
    statement.bindLong(34 + start, model.getFileUpState());
  }

  /**
   * Fills the 35 placeholders of getCompiledStatementQuery: Id at position 1, then the other
   * columns through bindToInsertStatement with an offset of 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, SendTextImageDb model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills the 36 placeholders of getUpdateStatementQuery: positions 1 to 35 set every column, Id
   * included, in table order, and position 36 is the WHERE key. Positions are hard-coded here
   * rather than offset, so a column added elsewhere must also be inserted here and every later
   * number shifted.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SendTextImageDb model) {
    // Id is rewritten with its own value, since the SET list of the update query includes Id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getClientType());
    statement.bindStringOrNull(3, model.getComeFrom());
    statement.bindStringOrNull(4, model.getContent());
    statement.bindStringOrNull(5, model.getFShowName());
    statement.bindStringOrNull(6, model.getFontColor());
    statement.bindStringOrNull(7, model.getFontName());
    statement.bindStringOrNull(8, model.getFontSize());
    statement.bindStringOrNull(9, model.getFontStyle());
    statement.bindStringOrNull(10, model.getFromUserID());
    statement.bindStringOrNull(11, model.getMsgType());
    statement.bindStringOrNull(12, model.getTableKey());
    statement.bindStringOrNull(13, model.getToUserID());
    statement.bindStringOrNull(14, model.getVchannelID());
    statement.bindStringOrNull(15, model.getVersion());
    statement.bindStringOrNull(16, model.getLocalImagePath());
    statement.bindStringOrNull(17, model.getTime());
    statement.bindNumberOrNull(18, model.getFk_id());
    statement.bindLong(19, model.getSendState());
    statement.bindLong(20, model.IsSync? 1 : 0);
    statement.bindStringOrNull(21, model.Brand);
    statement.bindStringOrNull(22, model.Model);
    statement.bindLong(23, model.Quantity);
    statement.bindStringOrNull(24, model.Package);
    statement.bindLong(25, model.UserID);
    statement.bindStringOrNull(26, model.CompanyName);
    statement.bindStringOrNull(27, model.CustomHead);
    statement.bindStringOrNull(28, model.WithdrawGuid);
    statement.bindStringOrNull(29, model.WithdrawFlag);
    statement.bindStringOrNull(30, model.getFileName());
    statement.bindStringOrNull(31, model.getFileAddress());
    statement.bindStringOrNull(32, model.getFileSize());
    statement.bindStringOrNull(33, model.getFileLocalPath());
    statement.bindLong(34, model.getFileProgress());
    statement.bindLong(35, model.getFileUpState());
    // Binds the same Id to the WHERE clause, so the update reaches only the row whose key matches
    // the model.
    statement.bindLong(36, model.getId());
  }

  /**
   * Binds the model's Id to the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SendTextImageDb model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Id gets AUTOINCREMENT, and fk_id refers to HistoryMsgDb's table, whose name FlowManager
   * resolves when the query is built. NO ACTION on update and delete means changes to the
   * referenced row are not cascaded here. IF NOT EXISTS lets the statement run against a database
   * that already holds the table without changing it.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SendTextImageDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `ClientType` TEXT, `ComeFrom` TEXT, `Content` TEXT, `FShowName` TEXT, `FontColor` TEXT, `FontName` TEXT, `FontSize` TEXT, `FontStyle` TEXT, `FromUserID` TEXT, `MsgType` TEXT, `TableKey` TEXT, `ToUserID` TEXT, `VchannelID` TEXT, `Version` TEXT, `LocalImagePath` TEXT, `Time` TEXT, `fk_id` INTEGER, `SendState` INTEGER, `IsSync` INTEGER, `Brand` TEXT, `Model` TEXT, `Quantity` INTEGER, `Package` TEXT, `UserID` INTEGER, `CompanyName` TEXT, `CustomHead` TEXT, `WithdrawGuid` TEXT, `WithdrawFlag` TEXT, `FileName` TEXT, `FileAddress` TEXT, `FileSize` TEXT, `FileLocalPath` TEXT, `FileProgress` INTEGER, `FileUpState` INTEGER, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(HistoryMsgDb.class) + "(`fk_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SendTextImageDb model) {
    // Columns are looked up by name rather than position, so the order of these reads does not
    // depend on the column order of the query.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setClientType(cursor.getStringOrDefault("ClientType"));
    model.setComeFrom(cursor.getStringOrDefault("ComeFrom"));
    model.setContent(cursor.getStringOrDefault("Content"));
    model.setFShowName(cursor.getStringOrDefault("FShowName"));
    model.setFontColor(cursor.getStringOrDefault("FontColor"));
    model.setFontName(cursor.getStringOrDefault("FontName"));
    model.setFontSize(cursor.getStringOrDefault("FontSize"));
    model.setFontStyle(cursor.getStringOrDefault("FontStyle"));
    model.setFromUserID(cursor.getStringOrDefault("FromUserID"));
    model.setMsgType(cursor.getStringOrDefault("MsgType"));
    model.setTableKey(cursor.getStringOrDefault("TableKey"));
    model.setToUserID(cursor.getStringOrDefault("ToUserID"));
    model.setVchannelID(cursor.getStringOrDefault("VchannelID"));
    model.setVersion(cursor.getStringOrDefault("Version"));
    model.setLocalImagePath(cursor.getStringOrDefault("LocalImagePath"));
    model.setTime(cursor.getStringOrDefault("Time"));
    // The explicit null default keeps a missing or NULL fk_id as null in the model, instead of the
    // numeric default the one-argument overload would give.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
    model.setSendState(cursor.getIntOrDefault("SendState"));
    // getColumnIndex returns -1 when the cursor has no IsSync column, such as a query that selects
    // only some columns; that case and a NULL cell both leave IsSync false.
    int index_IsSync = cursor.getColumnIndex("IsSync");
    if(index_IsSync != -1 && !cursor.isNull(index_IsSync)) {
      model.IsSync = cursor.getBoolean(index_IsSync);
    } else {
      model.IsSync = false;
    }
    model.Brand = cursor.getStringOrDefault("Brand");
    model.Model = cursor.getStringOrDefault("Model");
    // From here on integer columns load with getIntOrDefault and text columns with
    // getStringOrDefault, so a missing column or NULL cell yields the default instead of an
    // exception.
    model.Quantity = cursor.getIntOrDefault("Quantity");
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
    model.setFileProgress(cursor.getIntOrDefault("FileProgress"));
    model.setFileUpState(cursor.getIntOrDefault("FileUpState"));
  }

  /**
   * A model whose Id is 0 or less is reported as absent without querying, since a row saved
   * through the auto-increment path gets a positive Id. Otherwise a COUNT query on the primary key
   * clause is run through the given wrapper, and hasData reports whether any row came back.
   */
  @Override
  public final boolean exists(SendTextImageDb model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(SendTextImageDb.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  /**
   * The primary key is Id alone, so the clause is a single equality; exists uses it, and the
   * library can use it for other lookups by key.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(SendTextImageDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  /**
   * Includes Id, giving 35 columns and 35 placeholders, bound by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SendTextImageDb`(`Id`,`ClientType`,`ComeFrom`,`Content`,`FShowName`,`FontColor`,`FontName`,`FontSize`,`FontStyle`,`FromUserID`,`MsgType`,`TableKey`,`ToUserID`,`VchannelID`,`Version`,`LocalImagePath`,`Time`,`fk_id`,`SendState`,`IsSync`,`Brand`,`Model`,`Quantity`,`Package`,`UserID`,`CompanyName`,`CustomHead`,`WithdrawGuid`,`WithdrawFlag`,`FileName`,`FileAddress`,`FileSize`,`FileLocalPath`,`FileProgress`,`FileUpState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Its only placeholder is the key bound by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SendTextImageDb` WHERE `Id`=?";
  }

  /**
   * Leaves out Id, giving 34 placeholders bound by bindToInsertStatement with start 0, so SQLite
   * generates the key.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SendTextImageDb`(`ClientType`,`ComeFrom`,`Content`,`FShowName`,`FontColor`,`FontName`,`FontSize`,`FontStyle`,`FromUserID`,`MsgType`,`TableKey`,`ToUserID`,`VchannelID`,`Version`,`LocalImagePath`,`Time`,`fk_id`,`SendState`,`IsSync`,`Brand`,`Model`,`Quantity`,`Package`,`UserID`,`CompanyName`,`CustomHead`,`WithdrawGuid`,`WithdrawFlag`,`FileName`,`FileAddress`,`FileSize`,`FileLocalPath`,`FileProgress`,`FileUpState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sets every column including Id, 35 placeholders, plus the WHERE key as placeholder 36,
   * matching bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SendTextImageDb` SET `Id`=?,`ClientType`=?,`ComeFrom`=?,`Content`=?,`FShowName`=?,`FontColor`=?,`FontName`=?,`FontSize`=?,`FontStyle`=?,`FromUserID`=?,`MsgType`=?,`TableKey`=?,`ToUserID`=?,`VchannelID`=?,`Version`=?,`LocalImagePath`=?,`Time`=?,`fk_id`=?,`SendState`=?,`IsSync`=?,`Brand`=?,`Model`=?,`Quantity`=?,`Package`=?,`UserID`=?,`CompanyName`=?,`CustomHead`=?,`WithdrawGuid`=?,`WithdrawFlag`=?,`FileName`=?,`FileAddress`=?,`FileSize`=?,`FileLocalPath`=?,`FileProgress`=?,`FileUpState`=? WHERE `Id`=?";
  }
}
