/*
 * Maps SendInquiryDb onto the SendInquiryDb SQLite table for DBFlow. Static Property fields name
 * each column for query building, and the SQL strings define creation, insert, update and delete.
 * The bind methods fill each statement's ? placeholders in the same column order those strings
 * list. Rows are read back through loadFromCursor into a fresh instance from newInstance. Id is an
 * autoincrement key: inserts leave it out, the saver writes the generated value back into the
 * model, and exists treats an Id of 0 or less as a new row.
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
 * This is generated code. Please do not modify
 */
public final class SendInquiryDb_Table extends ModelAdapter<SendInquiryDb> {
  /**
   * Primary Key
   */
  public static final Property<Long> Id = new Property<Long>(SendInquiryDb.class, "Id");

  public static final Property<String> Time = new Property<String>(SendInquiryDb.class, "Time");

  public static final Property<String> PModel = new Property<String>(SendInquiryDb.class, "PModel");

  public static final Property<String> PPackage = new Property<String>(SendInquiryDb.class, "PPackage");

  public static final Property<String> PProductDate = new Property<String>(SendInquiryDb.class, "PProductDate");

  public static final Property<String> PProductor = new Property<String>(SendInquiryDb.class, "PProductor");

  public static final Property<String> PQuantity = new Property<String>(SendInquiryDb.class, "PQuantity");

  public static final Property<String> PRemark = new Property<String>(SendInquiryDb.class, "PRemark");

  public static final Property<String> ToUserID = new Property<String>(SendInquiryDb.class, "ToUserID");

  /**
   * TableKey is the column SendInquiryDb.isExistsRelustId matches on to find an existing record.
   */
  public static final Property<String> TableKey = new Property<String>(SendInquiryDb.class, "TableKey");

  public static final Property<String> DeliveryAddress = new Property<String>(SendInquiryDb.class, "DeliveryAddress");

  public static final Property<Integer> IsFromErp = new Property<Integer>(SendInquiryDb.class, "IsFromErp");

  public static final Property<Integer> ErpRfqID = new Property<Integer>(SendInquiryDb.class, "ErpRfqID");

  /**
   * Foreign Key, References: class HistoryMsgDb
   */
  public static final Property<Long> fk_id = new Property<Long>(SendInquiryDb.class, "fk_id");

  /**
   * Lists fourteen columns in table order. The model's DataFrom field has no column here, so it is
   * never stored.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,Time,PModel,PPackage,PProductDate,PProductor,PQuantity,PRemark,ToUserID,TableKey,DeliveryAddress,IsFromErp,ErpRfqID,fk_id};

  public SendInquiryDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SendInquiryDb> getModelClass() {
    return SendInquiryDb.class;
  }

  @Override
  public final SendInquiryDb newInstance() {
    return new SendInquiryDb();
  }

  @Override
  public final String getTableName() {
    return "`SendInquiryDb`";
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps a bare name in backticks, so "Time" and "`Time`" both reach the same case. Any name
    // not listed throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
      case "`Id`": {
        return Id;
      }
      case "`Time`": {
        return Time;
      }
      case "`PModel`": {
        return PModel;
      }
      case "`PPackage`": {
        return PPackage;
      }
      case "`PProductDate`": {
        return PProductDate;
      }
      case "`PProductor`": {
        return PProductor;
      }
      case "`PQuantity`": {
        return PQuantity;
      }
      case "`PRemark`": {
        return PRemark;
      }
      case "`ToUserID`": {
        return ToUserID;
      }
      case "`TableKey`": {
        return TableKey;
      }
      case "`DeliveryAddress`": {
        return DeliveryAddress;
      }
      case "`IsFromErp`": {
        return IsFromErp;
      }
      case "`ErpRfqID`": {
        return ErpRfqID;
      }
      case "`fk_id`": {
        return fk_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SendInquiryDb model, Number id) {
    // Receives the ID SQLite generated for an insert, so the model's Id matches its row for later
    // updates and deletes.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(SendInquiryDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // The unquoted name of the key column; it must match the Id column in the creation query.
    return "Id";
  }

  @Override
  public final ModelSaver<SendInquiryDb> createSingleModelSaver() {
    // Selects the auto-increment saver, which writes the inserted row's key back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<SendInquiryDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SendInquiryDb model) {
    // Id is left out so SQLite assigns it; bindToContentValues adds it when the full row is
    // needed.
    values.put("`Time`", model.getTime());
    values.put("`PModel`", model.getPModel());
    values.put("`PPackage`", model.getPPackage());
    values.put("`PProductDate`", model.getPProductDate());
    values.put("`PProductor`", model.getPProductor());
    values.put("`PQuantity`", model.getPQuantity());
    values.put("`PRemark`", model.getPRemark());
    values.put("`ToUserID`", model.getToUserID());
    values.put("`TableKey`", model.getTableKey());
    values.put("`DeliveryAddress`", model.getDeliveryAddress());
    values.put("`IsFromErp`", model.getIsFromErp());
    values.put("`ErpRfqID`", model.getErpRfqID());
    values.put("`fk_id`", model.getFk_id());
  }

  @Override
  public final void bindToContentValues(ContentValues values, SendInquiryDb model) {
    // Builds the full row values: the key first, then the same 13 columns used for an insert.
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SendInquiryDb model,
      int start) {
    // Positions are offset by start. With start 0 they fill the 13 placeholders of
    // getInsertStatementQuery; with start 1 they fill places 2 to 14, after an Id bound at 1.
    statement.bindStringOrNull(1 + start, model.getTime());
    statement.bindStringOrNull(2 + start, model.getPModel());
    statement.bindStringOrNull(3 + start, model.getPPackage());
    statement.bindStringOrNull(4 + start, model.getPProductDate());
    statement.bindStringOrNull(5 + start, model.getPProductor());
    statement.bindStringOrNull(6 + start, model.getPQuantity());
    statement.bindStringOrNull(7 + start, model.getPRemark());
    statement.bindStringOrNull(8 + start, model.getToUserID());
    statement.bindStringOrNull(9 + start, model.getTableKey());
    statement.bindStringOrNull(10 + start, model.getDeliveryAddress());
    // The int flags are widened to long to fill SQLite INTEGER columns.
    statement.bindLong(11 + start, model.getIsFromErp());
    statement.bindLong(12 + start, model.getErpRfqID());
    // bindNumberOrNull binds SQL NULL when fk_id is null.
    statement.bindNumberOrNull(13 + start, model.getFk_id());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SendInquiryDb model) {
    // Fills the 14-placeholder compiled query: Id at place 1, then the remaining columns shifted
    // by one.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SendInquiryDb model) {
    // The update query has 15 placeholders: 14 SET values starting with Id, then Id again at 15
    // for the WHERE clause. The row is found and rewritten with the same key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getTime());
    statement.bindStringOrNull(3, model.getPModel());
    statement.bindStringOrNull(4, model.getPPackage());
    statement.bindStringOrNull(5, model.getPProductDate());
    statement.bindStringOrNull(6, model.getPProductor());
    statement.bindStringOrNull(7, model.getPQuantity());
    statement.bindStringOrNull(8, model.getPRemark());
    statement.bindStringOrNull(9, model.getToUserID());
    statement.bindStringOrNull(10, model.getTableKey());
    statement.bindStringOrNull(11, model.getDeliveryAddress());
    statement.bindLong(12, model.getIsFromErp());
    statement.bindLong(13, model.getErpRfqID());
    statement.bindNumberOrNull(14, model.getFk_id());
    statement.bindLong(15, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SendInquiryDb model) {
    // Deletes are keyed by Id alone.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key points at the fk_id column of the table FlowManager names for HistoryMsgDb.
    // NO ACTION on update and delete means changes there do not cascade to these rows.
    return "CREATE TABLE IF NOT EXISTS `SendInquiryDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Time` TEXT, `PModel` TEXT, `PPackage` TEXT, `PProductDate` TEXT, `PProductor` TEXT, `PQuantity` TEXT, `PRemark` TEXT, `ToUserID` TEXT, `TableKey` TEXT, `DeliveryAddress` TEXT, `IsFromErp` INTEGER, `ErpRfqID` INTEGER, `fk_id` INTEGER, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(HistoryMsgDb.class) + "(`fk_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SendInquiryDb model) {
    // Each column is read by name, so the result's column order does not matter. NULL or missing
    // values fall back to the cursor's defaults.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setTime(cursor.getStringOrDefault("Time"));
    model.setPModel(cursor.getStringOrDefault("PModel"));
    model.setPPackage(cursor.getStringOrDefault("PPackage"));
    model.setPProductDate(cursor.getStringOrDefault("PProductDate"));
    model.setPProductor(cursor.getStringOrDefault("PProductor"));
    model.setPQuantity(cursor.getStringOrDefault("PQuantity"));
    model.setPRemark(cursor.getStringOrDefault("PRemark"));
    model.setToUserID(cursor.getStringOrDefault("ToUserID"));
    model.setTableKey(cursor.getStringOrDefault("TableKey"));
    model.setDeliveryAddress(cursor.getStringOrDefault("DeliveryAddress"));
    model.setIsFromErp(cursor.getIntOrDefault("IsFromErp"));
    model.setErpRfqID(cursor.getIntOrDefault("ErpRfqID"));
    // Passing null as the default keeps a SQL NULL fk_id as null instead of turning it into 0.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
  }

  @Override
  public final boolean exists(SendInquiryDb model, DatabaseWrapper wrapper) {
    // Short-circuits on an Id of 0 or below, so an unsaved model counts as new without a query.
    // Otherwise it counts rows with the same Id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(SendInquiryDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SendInquiryDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary condition is Id alone; exists uses it to find the model's row.
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SendInquiryDb`(`Time`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PRemark`,`ToUserID`,`TableKey`,`DeliveryAddress`,`IsFromErp`,`ErpRfqID`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SendInquiryDb`(`Id`,`Time`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PRemark`,`ToUserID`,`TableKey`,`DeliveryAddress`,`IsFromErp`,`ErpRfqID`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SendInquiryDb` SET `Id`=?,`Time`=?,`PModel`=?,`PPackage`=?,`PProductDate`=?,`PProductor`=?,`PQuantity`=?,`PRemark`=?,`ToUserID`=?,`TableKey`=?,`DeliveryAddress`=?,`IsFromErp`=?,`ErpRfqID`=?,`fk_id`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SendInquiryDb` WHERE `Id`=?";
  }
}
