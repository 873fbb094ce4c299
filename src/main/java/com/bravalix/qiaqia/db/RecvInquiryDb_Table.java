/*
 * Maps RecvInquiryDb objects to and from rows of a SQLite table through DBFlow's ModelAdapter
 * contract. It declares one Property per column, the SQL text for create, insert, update and
 * delete, and binder methods that fill those statements' placeholders. The library pairs each
 * binder with its matching query string, so a binder's parameter order must follow that query's
 * column list exactly. Id is an auto-increment key: the plain insert omits it, while the compiled
 * insert, update and delete paths bind it explicitly. fk_id links a row to a HistoryMsgDb row and
 * is the only numeric column that is bound and loaded as nullable.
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
 * Each instance is built with the database definition it belongs to. Every query string names the
 * table literally as `RecvInquiryDb`, so renaming the table means changing each of them together
 * with getTableName.
 */
public final class RecvInquiryDb_Table extends ModelAdapter<RecvInquiryDb> {

  /**
   * Primary Key
   */
  public static final Property<Long> Id = new Property<Long>(RecvInquiryDb.class, "Id");

  /**
   * These constants hold unquoted column names and are used to build typed conditions, as
   * getPrimaryConditionClause does with Id. Their generic types follow the cursor getters in
   * loadFromCursor: Integer for getIntOrDefault, Long for getLongOrDefault, String for
   * getStringOrDefault.
   */
  public static final Property<Integer> DataFrom = new Property<Integer>(RecvInquiryDb.class, "DataFrom");

  public static final Property<String> MsgGuid = new Property<String>(RecvInquiryDb.class, "MsgGuid");

  public static final Property<String> PModel = new Property<String>(RecvInquiryDb.class, "PModel");

  public static final Property<String> PPackage = new Property<String>(RecvInquiryDb.class, "PPackage");

  public static final Property<String> PProductDate = new Property<String>(RecvInquiryDb.class, "PProductDate");

  public static final Property<String> PProductor = new Property<String>(RecvInquiryDb.class, "PProductor");

  public static final Property<Integer> PQuantity = new Property<Integer>(RecvInquiryDb.class, "PQuantity");

  public static final Property<String> PRemark = new Property<String>(RecvInquiryDb.class, "PRemark");

  public static final Property<String> QCompany = new Property<String>(RecvInquiryDb.class, "QCompany");

  public static final Property<Integer> QCompanyUserID = new Property<Integer>(RecvInquiryDb.class, "QCompanyUserID");

  public static final Property<String> QNickName = new Property<String>(RecvInquiryDb.class, "QNickName");

  public static final Property<String> QPrice = new Property<String>(RecvInquiryDb.class, "QPrice");

  public static final Property<Integer> QStatus = new Property<Integer>(RecvInquiryDb.class, "QStatus");

  public static final Property<Integer> QUserID = new Property<Integer>(RecvInquiryDb.class, "QUserID");

  public static final Property<String> QUserName = new Property<String>(RecvInquiryDb.class, "QUserName");

  public static final Property<String> RCompany = new Property<String>(RecvInquiryDb.class, "RCompany");

  public static final Property<Integer> RCompanyUserID = new Property<Integer>(RecvInquiryDb.class, "RCompanyUserID");

  public static final Property<String> RFQGuid = new Property<String>(RecvInquiryDb.class, "RFQGuid");

  public static final Property<Integer> RFQID = new Property<Integer>(RecvInquiryDb.class, "RFQID");

  public static final Property<Integer> RFQProductType = new Property<Integer>(RecvInquiryDb.class, "RFQProductType");

  public static final Property<String> RNickName = new Property<String>(RecvInquiryDb.class, "RNickName");

  public static final Property<Integer> RUserID = new Property<Integer>(RecvInquiryDb.class, "RUserID");

  public static final Property<String> RUserName = new Property<String>(RecvInquiryDb.class, "RUserName");

  public static final Property<Long> Time = new Property<Long>(RecvInquiryDb.class, "Time");

  public static final Property<String> UndoneNum = new Property<String>(RecvInquiryDb.class, "UndoneNum");

  public static final Property<String> DeliveryAddress = new Property<String>(RecvInquiryDb.class, "DeliveryAddress");

  public static final Property<Integer> IsFromErp = new Property<Integer>(RecvInquiryDb.class, "IsFromErp");

  public static final Property<Integer> ErpRfqID = new Property<Integer>(RecvInquiryDb.class, "ErpRfqID");

  /**
   * Key of the linked HistoryMsgDb row; it is a Long and, unlike the other numeric columns, may be
   * null.
   */
  public static final Property<Long> fk_id = new Property<Long>(RecvInquiryDb.class, "fk_id");

  /**
   * The order matches getCreationQuery and getCompiledStatementQuery, with Id first. Adding a
   * column means adding it here, in getProperty, in every binder, in loadFromCursor and in each
   * query string.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Id, DataFrom, MsgGuid, PModel, PPackage, PProductDate, PProductor, PQuantity, PRemark, QCompany, QCompanyUserID, QNickName, QPrice, QStatus, QUserID, QUserName, RCompany, RCompanyUserID, RFQGuid, RFQID, RFQProductType, RNickName, RUserID, RUserName, Time, UndoneNum, DeliveryAddress, IsFromErp, ErpRfqID, fk_id};

  public RecvInquiryDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RecvInquiryDb> getModelClass() {
    return RecvInquiryDb.class;
  }

  @Override
  public final String getTableName() {
    // The name is returned already backtick-quoted, the same form the query strings use.
    return "`RecvInquiryDb`";
  }

  @Override
  public final RecvInquiryDb newInstance() {
    return new RecvInquiryDb();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when they are missing, so quoted and bare names both
    // match. For example, "QPrice" becomes "`QPrice`" and returns QPrice. The switch compares
    // strings exactly, so the case of a name must match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`":
        return Id;
      case "`DataFrom`":
        return DataFrom;
      case "`MsgGuid`":
        return MsgGuid;
      case "`PModel`":
        return PModel;
      case "`PPackage`":
        return PPackage;
      case "`PProductDate`":
        return PProductDate;
      case "`PProductor`":
        return PProductor;
      case "`PQuantity`":
        return PQuantity;
      case "`PRemark`":
        return PRemark;
      case "`QCompany`":
        return QCompany;
      case "`QCompanyUserID`":
        return QCompanyUserID;
      case "`QNickName`":
        return QNickName;
      case "`QPrice`":
        return QPrice;
      case "`QStatus`":
        return QStatus;
      case "`QUserID`":
        return QUserID;
      case "`QUserName`":
        return QUserName;
      case "`RCompany`":
        return RCompany;
      case "`RCompanyUserID`":
        return RCompanyUserID;
      case "`RFQGuid`":
        return RFQGuid;
      case "`RFQID`":
        return RFQID;
      case "`RFQProductType`":
        return RFQProductType;
      case "`RNickName`":
        return RNickName;
      case "`RUserID`":
        return RUserID;
      case "`RUserName`":
        return RUserName;
      case "`Time`":
        return Time;
      case "`UndoneNum`":
        return UndoneNum;
      case "`DeliveryAddress`":
        return DeliveryAddress;
      case "`IsFromErp`":
        return IsFromErp;
      case "`ErpRfqID`":
        return ErpRfqID;
      case "`fk_id`":
        return fk_id;
      default:
        // Any name outside these thirty, including a column of another table, ends here with an
        // exception rather than a null result.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecvInquiryDb model, Number id) {
    // Receives the key SQLite generated for a new row. longValue converts whatever Number type
    // arrives, so an Integer 7 becomes 7L in the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecvInquiryDb model) {
    // exists treats this value as unsaved when it is 0 or negative.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // This column name is unquoted, unlike the keys used in ContentValues and getProperty.
    return "Id";
  }

  @Override
  public final ModelSaver<RecvInquiryDb> createSingleModelSaver() {
    // The auto-increment saver lets SQLite assign Id on insert and passes the new key back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecvInquiryDb model) {
    // Keys are backtick-quoted column names. Id is left out here, so an insert from these values
    // lets SQLite assign the key.
    values.put("`DataFrom`", model.getDataFrom());
    values.put("`MsgGuid`", model.getMsgGuid());
    values.put("`PModel`", model.getPModel());
    values.put("`PPackage`", model.getPPackage());
    values.put("`PProductDate`", model.getPProductDate());
    values.put("`PProductor`", model.getPProductor());
    values.put("`PQuantity`", model.getPQuantity());
    values.put("`PRemark`", model.getPRemark());
    values.put("`QCompany`", model.getQCompany());
    values.put("`QCompanyUserID`", model.getQCompanyUserID());
    values.put("`QNickName`", model.getQNickName());
    values.put("`QPrice`", model.getQPrice());
    values.put("`QStatus`", model.getQStatus());
    values.put("`QUserID`", model.getQUserID());
    values.put("`QUserName`", model.getQUserName());
    values.put("`RCompany`", model.getRCompany());
    values.put("`RCompanyUserID`", model.getRCompanyUserID());
    values.put("`RFQGuid`", model.getRFQGuid());
    values.put("`RFQID`", model.getRFQID());
    values.put("`RFQProductType`", model.getRFQProductType());
    values.put("`RNickName`", model.getRNickName());
    values.put("`RUserID`", model.getRUserID());
    values.put("`RUserName`", model.getRUserName());
    values.put("`Time`", model.getTime());
    values.put("`UndoneNum`", model.getUndoneNum());
    values.put("`DeliveryAddress`", model.getDeliveryAddress());
    values.put("`IsFromErp`", model.getIsFromErp());
    values.put("`ErpRfqID`", model.getErpRfqID());
    values.put("`fk_id`", model.getFk_id());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecvInquiryDb model) {
    // Id is put first, and the other 29 columns come from bindToInsertValues, so the column list
    // is kept in one place for both uses.
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecvInquiryDb model, int start) {
    // Positions are offset by start. With start 0 they fill the 29 placeholders of
    // getInsertStatementQuery: DataFrom at 1, fk_id at 29. With start 1 from bindToStatement, they
    // shift to 2 and 30, behind Id. The order must equal that query's column list.
    statement.bindLong(1 + start, model.getDataFrom());
    // bindStringOrNull writes SQL NULL for a null string, so any text column may be stored as
    // NULL.
    statement.bindStringOrNull(2 + start, model.getMsgGuid());
    statement.bindStringOrNull(3 + start, model.getPModel());
    statement.bindStringOrNull(4 + start, model.getPPackage());
    statement.bindStringOrNull(5 + start, model.getPProductDate());
    statement.bindStringOrNull(6 + start, model.getPProductor());
    statement.bindLong(7 + start, model.getPQuantity());
    statement.bindStringOrNull(8 + start, model.getPRemark());
    statement.bindStringOrNull(9 + start, model.getQCompany());
    statement.bindLong(10 + start, model.getQCompanyUserID());
    statement.bindStringOrNull(11 + start, model.getQNickName());
    statement.bindStringOrNull(12 + start, model.getQPrice());
    statement.bindLong(13 + start, model.getQStatus());
    statement.bindLong(14 + start, model.getQUserID());
    statement.bindStringOrNull(15 + start, model.getQUserName());
    statement.bindStringOrNull(16 + start, model.getRCompany());
    statement.bindLong(17 + start, model.getRCompanyUserID());
    statement.bindStringOrNull(18 + start, model.getRFQGuid());
    statement.bindLong(19 + start, model.getRFQID());
    statement.bindLong(20 + start, model.getRFQProductType());
    statement.bindStringOrNull(21 + start, model.getRNickName());
    statement.bindLong(22 + start, model.getRUserID());
    statement.bindStringOrNull(23 + start, model.getRUserName());
    statement.bindLong(24 + start, model.getTime());
    statement.bindStringOrNull(25 + start, model.getUndoneNum());
    statement.bindStringOrNull(26 + start, model.getDeliveryAddress());
    statement.bindLong(27 + start, model.getIsFromErp());
    statement.bindLong(28 + start, model.getErpRfqID());
    // bindNumberOrNull stores NULL when fk_id is null, leaving the row without a HistoryMsgDb
    // link.
    statement.bindNumberOrNull(29 + start, model.getFk_id());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecvInquiryDb model) {
    // Id goes to position 1, and the other columns shift by one to match
    // getCompiledStatementQuery, which lists Id first with 30 placeholders.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecvInquiryDb model) {
    // Parameters 1 to 30 fill the SET list of getUpdateStatementQuery in its column order,
    // starting with Id itself. Both Id bindings read the same model id, so the update rewrites Id
    // with its current value and the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getDataFrom());
    statement.bindStringOrNull(3, model.getMsgGuid());
    statement.bindStringOrNull(4, model.getPModel());
    statement.bindStringOrNull(5, model.getPPackage());
    statement.bindStringOrNull(6, model.getPProductDate());
    statement.bindStringOrNull(7, model.getPProductor());
    statement.bindLong(8, model.getPQuantity());
    statement.bindStringOrNull(9, model.getPRemark());
    statement.bindStringOrNull(10, model.getQCompany());
    statement.bindLong(11, model.getQCompanyUserID());
    statement.bindStringOrNull(12, model.getQNickName());
    statement.bindStringOrNull(13, model.getQPrice());
    statement.bindLong(14, model.getQStatus());
    statement.bindLong(15, model.getQUserID());
    statement.bindStringOrNull(16, model.getQUserName());
    statement.bindStringOrNull(17, model.getRCompany());
    statement.bindLong(18, model.getRCompanyUserID());
    statement.bindStringOrNull(19, model.getRFQGuid());
    statement.bindLong(20, model.getRFQID());
    statement.bindLong(21, model.getRFQProductType());
    statement.bindStringOrNull(22, model.getRNickName());
    statement.bindLong(23, model.getRUserID());
    statement.bindStringOrNull(24, model.getRUserName());
    statement.bindLong(25, model.getTime());
    statement.bindStringOrNull(26, model.getUndoneNum());
    statement.bindStringOrNull(27, model.getDeliveryAddress());
    statement.bindLong(28, model.getIsFromErp());
    statement.bindLong(29, model.getErpRfqID());
    statement.bindNumberOrNull(30, model.getFk_id());
    // Parameter 31 is the WHERE `Id`=? value that selects the row to update.
    statement.bindLong(31, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecvInquiryDb model) {
    // This is the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // String columns become TEXT, and Integer and Long columns become INTEGER. FlowManager
    // resolves the referenced table name from HistoryMsgDb when this text is built. Because of IF
    // NOT EXISTS, an existing table keeps its old columns even if this text changes. NO ACTION
    // means updating or deleting the referenced row does not cascade to these rows.
    return "CREATE TABLE IF NOT EXISTS `RecvInquiryDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `DataFrom` INTEGER, `MsgGuid` TEXT, `PModel` TEXT, `PPackage` TEXT, `PProductDate` TEXT, `PProductor` TEXT, `PQuantity` INTEGER, `PRemark` TEXT, `QCompany` TEXT, `QCompanyUserID` INTEGER, `QNickName` TEXT, `QPrice` TEXT, `QStatus` INTEGER, `QUserID` INTEGER, `QUserName` TEXT, `RCompany` TEXT, `RCompanyUserID` INTEGER, `RFQGuid` TEXT, `RFQID` INTEGER, `RFQProductType` INTEGER, `RNickName` TEXT, `RUserID` INTEGER, `RUserName` TEXT, `Time` INTEGER, `UndoneNum` TEXT, `DeliveryAddress` TEXT, `IsFromErp` INTEGER, `ErpRfqID` INTEGER, `fk_id` INTEGER, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(HistoryMsgDb.class) + "(`fk_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecvInquiryDb model) {
    // Columns are read by name, so the order here is free. The OrDefault getters return 0 for
    // numbers and null for strings when a column is missing or NULL.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setDataFrom(cursor.getIntOrDefault("DataFrom"));
    model.setMsgGuid(cursor.getStringOrDefault("MsgGuid"));
    model.setPModel(cursor.getStringOrDefault("PModel"));
    model.setPPackage(cursor.getStringOrDefault("PPackage"));
    model.setPProductDate(cursor.getStringOrDefault("PProductDate"));
    model.setPProductor(cursor.getStringOrDefault("PProductor"));
    model.setPQuantity(cursor.getIntOrDefault("PQuantity"));
    model.setPRemark(cursor.getStringOrDefault("PRemark"));
    model.setQCompany(cursor.getStringOrDefault("QCompany"));
    model.setQCompanyUserID(cursor.getIntOrDefault("QCompanyUserID"));
    model.setQNickName(cursor.getStringOrDefault("QNickName"));
    model.setQPrice(cursor.getStringOrDefault("QPrice"));
    model.setQStatus(cursor.getIntOrDefault("QStatus"));
    model.setQUserID(cursor.getIntOrDefault("QUserID"));
    model.setQUserName(cursor.getStringOrDefault("QUserName"));
    model.setRCompany(cursor.getStringOrDefault("RCompany"));
    model.setRCompanyUserID(cursor.getIntOrDefault("RCompanyUserID"));
    model.setRFQGuid(cursor.getStringOrDefault("RFQGuid"));
    model.setRFQID(cursor.getIntOrDefault("RFQID"));
    model.setRFQProductType(cursor.getIntOrDefault("RFQProductType"));
    model.setRNickName(cursor.getStringOrDefault("RNickName"));
    model.setRUserID(cursor.getIntOrDefault("RUserID"));
    model.setRUserName(cursor.getStringOrDefault("RUserName"));
    model.setTime(cursor.getLongOrDefault("Time"));
    model.setUndoneNum(cursor.getStringOrDefault("UndoneNum"));
    model.setDeliveryAddress(cursor.getStringOrDefault("DeliveryAddress"));
    model.setIsFromErp(cursor.getIntOrDefault("IsFromErp"));
    model.setErpRfqID(cursor.getIntOrDefault("ErpRfqID"));
    // The explicit null default keeps a NULL fk_id as null instead of 0, matching bindNumberOrNull
    // on the way in.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
  }

  @Override
  public final boolean exists(RecvInquiryDb model, DatabaseWrapper wrapper) {
    // A non-positive id, such as 0 on a new model, returns false without touching the database.
    // Otherwise a count query filtered by Id reports whether the row is present.
    return model.getId() > 0 && SQLite.selectCountOf().from(RecvInquiryDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecvInquiryDb model) {
    // Only Id identifies a row; exists uses this clause to look the model up.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists 29 columns and placeholders without Id; bindToInsertStatement fills them with start 0.
    return "INSERT INTO `RecvInquiryDb`(`DataFrom`,`MsgGuid`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PRemark`,`QCompany`,`QCompanyUserID`,`QNickName`,`QPrice`,`QStatus`,`QUserID`,`QUserName`,`RCompany`,`RCompanyUserID`,`RFQGuid`,`RFQID`,`RFQProductType`,`RNickName`,`RUserID`,`RUserName`,`Time`,`UndoneNum`,`DeliveryAddress`,`IsFromErp`,`ErpRfqID`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The same insert with Id first and 30 placeholders; bindToStatement fills them.
    return "INSERT INTO `RecvInquiryDb`(`Id`,`DataFrom`,`MsgGuid`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PRemark`,`QCompany`,`QCompanyUserID`,`QNickName`,`QPrice`,`QStatus`,`QUserID`,`QUserName`,`RCompany`,`RCompanyUserID`,`RFQGuid`,`RFQID`,`RFQProductType`,`RNickName`,`RUserID`,`RUserName`,`Time`,`UndoneNum`,`DeliveryAddress`,`IsFromErp`,`ErpRfqID`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecvInquiryDb` WHERE `Id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Holds 31 placeholders, 30 in SET plus the WHERE key, all bound by bindToUpdateStatement.
    return "UPDATE `RecvInquiryDb` SET `Id`=?,`DataFrom`=?,`MsgGuid`=?,`PModel`=?,`PPackage`=?,`PProductDate`=?,`PProductor`=?,`PQuantity`=?,`PRemark`=?,`QCompany`=?,`QCompanyUserID`=?,`QNickName`=?,`QPrice`=?,`QStatus`=?,`QUserID`=?,`QUserName`=?,`RCompany`=?,`RCompanyUserID`=?,`RFQGuid`=?,`RFQID`=?,`RFQProductType`=?,`RNickName`=?,`RUserID`=?,`RUserName`=?,`Time`=?,`UndoneNum`=?,`DeliveryAddress`=?,`IsFromErp`=?,`ErpRfqID`=?,`fk_id`=? WHERE `Id`=?";
  }
}
