/*
 * Maps RecvQuoteDb objects to and from the SQLite table `RecvQuoteDb` through DBFlow's
 * ModelAdapter. It supplies one typed Property per column, the CREATE TABLE text, and the INSERT,
 * UPDATE and DELETE SQL, each with a binder that fills its placeholders from a model. Saving goes
 * through the AutoIncrementModelSaver from createSingleModelSaver, which writes the new row key
 * back with updateAutoIncrement. Reading goes through loadFromCursor, which fills a model made by
 * newInstance. Each SQL string and binder lists the columns in one fixed order, so placeholder
 * positions and bind indexes must stay in step.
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
 * All per-row rules sit in the overridden methods below; the static Property fields are shared by
 * every instance and can be used in queries without an adapter.
 */
public final class RecvQuoteDb_Table extends ModelAdapter<RecvQuoteDb> {

  /**
   * Primary Key
   */
  public static final Property<Long> Id = new Property<Long>(RecvQuoteDb.class, "Id");

  /**
   * Each Property couples the model class with the column name it is built with; queries such as
   * Id.eq(...) in getPrimaryConditionClause build SQL from them.
   */
  public static final Property<Integer> DataFrom = new Property<Integer>(RecvQuoteDb.class, "DataFrom");

  public static final Property<Integer> IBSQuoteType = new Property<Integer>(RecvQuoteDb.class, "IBSQuoteType");

  public static final Property<String> IsHonestyQuote = new Property<String>(RecvQuoteDb.class, "IsHonestyQuote");

  public static final Property<String> MsgGuid = new Property<String>(RecvQuoteDb.class, "MsgGuid");

  public static final Property<String> PModel = new Property<String>(RecvQuoteDb.class, "PModel");

  public static final Property<String> PPackage = new Property<String>(RecvQuoteDb.class, "PPackage");

  public static final Property<String> PProductDate = new Property<String>(RecvQuoteDb.class, "PProductDate");

  public static final Property<String> PProductor = new Property<String>(RecvQuoteDb.class, "PProductor");

  public static final Property<Integer> PQuantity = new Property<Integer>(RecvQuoteDb.class, "PQuantity");

  public static final Property<Integer> PQuoteNum = new Property<Integer>(RecvQuoteDb.class, "PQuoteNum");

  public static final Property<String> PRemark = new Property<String>(RecvQuoteDb.class, "PRemark");

  public static final Property<String> QCompany = new Property<String>(RecvQuoteDb.class, "QCompany");

  public static final Property<Integer> QCompanyUserID = new Property<Integer>(RecvQuoteDb.class, "QCompanyUserID");

  public static final Property<String> QNickName = new Property<String>(RecvQuoteDb.class, "QNickName");

  public static final Property<String> QPrice = new Property<String>(RecvQuoteDb.class, "QPrice");

  public static final Property<Integer> QStatus = new Property<Integer>(RecvQuoteDb.class, "QStatus");

  public static final Property<Integer> QUserID = new Property<Integer>(RecvQuoteDb.class, "QUserID");

  public static final Property<String> QUserName = new Property<String>(RecvQuoteDb.class, "QUserName");

  public static final Property<String> QuotationTime = new Property<String>(RecvQuoteDb.class, "QuotationTime");

  public static final Property<String> RCompany = new Property<String>(RecvQuoteDb.class, "RCompany");

  public static final Property<Integer> RCompanyUserID = new Property<Integer>(RecvQuoteDb.class, "RCompanyUserID");

  public static final Property<String> RFQGuid = new Property<String>(RecvQuoteDb.class, "RFQGuid");

  public static final Property<Integer> RFQID = new Property<Integer>(RecvQuoteDb.class, "RFQID");

  public static final Property<Integer> RFQProductType = new Property<Integer>(RecvQuoteDb.class, "RFQProductType");

  public static final Property<String> RNickName = new Property<String>(RecvQuoteDb.class, "RNickName");

  public static final Property<Integer> RUserID = new Property<Integer>(RecvQuoteDb.class, "RUserID");

  public static final Property<String> RUserName = new Property<String>(RecvQuoteDb.class, "RUserName");

  public static final Property<String> Remark = new Property<String>(RecvQuoteDb.class, "Remark");

  /**
   * Held as a long in an INTEGER column; it is bound with bindLong and read back with
   * getLongOrDefault.
   */
  public static final Property<Long> Time = new Property<Long>(RecvQuoteDb.class, "Time");

  /**
   * The only column bound with bindNumberOrNull and read with an explicit null default, so a model
   * without a link keeps null rather than a number. The creation query declares it a foreign key
   * to HistoryMsgDb.
   */
  public static final Property<Long> fk_id = new Property<Long>(RecvQuoteDb.class, "fk_id");

  /**
   * The binders and loadFromCursor read and write this column through the model's ErpRfqID field
   * directly, not through a getter or setter.
   */
  public static final Property<Integer> ErpRfqID = new Property<Integer>(RecvQuoteDb.class, "ErpRfqID");

  public static final Property<Integer> IsFromErp = new Property<Integer>(RecvQuoteDb.class, "IsFromErp");

  public static final Property<String> DeliveryAddress = new Property<String>(RecvQuoteDb.class, "DeliveryAddress");

  public static final Property<String> GoodsDeadline = new Property<String>(RecvQuoteDb.class, "GoodsDeadline");

  public static final Property<String> OfferExpiredDate = new Property<String>(RecvQuoteDb.class, "OfferExpiredDate");

  public static final Property<Integer> IsTax = new Property<Integer>(RecvQuoteDb.class, "IsTax");

  public static final Property<String> CurrencyUnit = new Property<String>(RecvQuoteDb.class, "CurrencyUnit");

  /**
   * Lists all 38 columns in the same order as getCompiledStatementQuery, with Id first; it is
   * returned by getAllColumnProperties for queries that need every column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, DataFrom, IBSQuoteType, IsHonestyQuote, MsgGuid, PModel, PPackage, PProductDate, PProductor, PQuantity, PQuoteNum, PRemark, QCompany, QCompanyUserID, QNickName, QPrice, QStatus, QUserID, QUserName, QuotationTime, RCompany, RCompanyUserID, RFQGuid, RFQID, RFQProductType, RNickName, RUserID, RUserName, Remark, Time, fk_id, ErpRfqID, IsFromErp, DeliveryAddress, GoodsDeadline, OfferExpiredDate, IsTax, CurrencyUnit};

  /**
   * The database definition is passed to ModelAdapter, which uses it to prepare and cache the
   * statements built from the query strings below.
   */
  public RecvQuoteDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RecvQuoteDb> getModelClass() {
    return RecvQuoteDb.class;
  }

  @Override
  public final RecvQuoteDb newInstance(){
    return new RecvQuoteDb();
  }

  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`Id`":
        return Id;
      case "`DataFrom`":
        return DataFrom;
      case "`IBSQuoteType`":
        return IBSQuoteType;
      case "`IsHonestyQuote`":
        return IsHonestyQuote;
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
      case "`PQuoteNum`":
        return PQuoteNum;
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
      case "`QuotationTime`":
        return QuotationTime;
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
      case "`Remark`":
        return Remark;
      case "`Time`":
        return Time;
      case "`fk_id`":
        return fk_id;
      case "`ErpRfqID`":
        return ErpRfqID;
      case "`IsFromErp`":
        return IsFromErp;
      case "`DeliveryAddress`":
        return DeliveryAddress;
      case "`GoodsDeadline`":
        return GoodsDeadline;
      case "`OfferExpiredDate`":
        return OfferExpiredDate;
      case "`IsTax`":
        return IsTax;
      case "`CurrencyUnit`":
        return CurrencyUnit;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(RecvQuoteDb model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecvQuoteDb model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<RecvQuoteDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<RecvQuoteDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecvQuoteDb model) {
    values.put("`DataFrom`", model.getDataFrom());
    values.put("`IBSQuoteType`", model.getIBSQuoteType());
    values.put("`IsHonestyQuote`", model.getIsHonestyQuote());
    values.put("`MsgGuid`", model.getMsgGuid());
    values.put("`PModel`", model.getPModel());
    values.put("`PPackage`", model.getPPackage());
    values.put("`PProductDate`", model.getPProductDate());
    values.put("`PProductor`", model.getPProductor());
    values.put("`PQuantity`", model.getPQuantity());
    values.put("`PQuoteNum`", model.getPQuoteNum());
    values.put("`PRemark`", model.getPRemark());
    values.put("`QCompany`", model.getQCompany());
    values.put("`QCompanyUserID`", model.getQCompanyUserID());
    values.put("`QNickName`", model.getQNickName());
    values.put("`QPrice`", model.getQPrice());
    values.put("`QStatus`", model.getQStatus());
    values.put("`QUserID`", model.getQUserID());
    values.put("`QUserName`", model.getQUserName());
    values.put("`QuotationTime`", model.getQuotationTime());
    values.put("`RCompany`", model.getRCompany());
    values.put("`RCompanyUserID`", model.getRCompanyUserID());
    values.put("`RFQGuid`", model.getRFQGuid());
    values.put("`RFQID`", model.getRFQID());
    values.put("`RFQProductType`", model.getRFQProductType());
    values.put("`RNickName`", model.getRNickName());
    values.put("`RUserID`", model.getRUserID());
    values.put("`RUserName`", model.getRUserName());
    values.put("`Remark`", model.getRemark());
    values.put("`Time`", model.getTime());
    values.put("`fk_id`", model.getFk_id());
    values.put("`ErpRfqID`", model.ErpRfqID);
    values.put("`IsFromErp`", model.getIsFromErp());
    values.put("`DeliveryAddress`", model.getDeliveryAddress());
    values.put("`GoodsDeadline`", model.getGoodsDeadline());
    values.put("`OfferExpiredDate`", model.getOfferExpiredDate());
    values.put("`IsTax`", model.getIsTax());
    values.put("`CurrencyUnit`", model.getCurrencyUnit());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecvQuoteDb model) {
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecvQuoteDb model, int start) {
    statement.bindLong(1 + start, model.getDataFrom());
    statement.bindLong(2 + start, model.getIBSQuoteType());
    statement.bindStringOrNull(3 + start, model.getIsHonestyQuote());
    statement.bindStringOrNull(4 + start, model.getMsgGuid());
    statement.bindStringOrNull(5 + start, model.getPModel());
    statement.bindStringOrNull(6 + start, model.getPPackage());
    statement.bindStringOrNull(7 + start, model.getPProductDate());
    statement.bindStringOrNull(8 + start, model.getPProductor());
    statement.bindLong(9 + start, model.getPQuantity());
    statement.bindLong(10 + start, model.getPQuoteNum());
    statement.bindStringOrNull(11 + start, model.getPRemark());
    statement.bindStringOrNull(12 + start, model.getQCompany());
    statement.bindLong(13 + start, model.getQCompanyUserID());
    statement.bindStringOrNull(14 + start, model.getQNickName());
    statement.bindStringOrNull(15 + start, model.getQPrice());
    statement.bindLong(16 + start, model.getQStatus());
    statement.bindLong(17 + start, model.getQUserID());
    statement.bindStringOrNull(18 + start, model.getQUserName());
    statement.bindStringOrNull(19 + start, model.getQuotationTime());
    statement.bindStringOrNull(20 + start, model.getRCompany());
    statement.bindLong(21 + start, model.getRCompanyUserID());
    statement.bindStringOrNull(22 + start, model.getRFQGuid());
    statement.bindLong(23 + start, model.getRFQID());
    statement.bindLong(24 + start, model.getRFQProductType());
    statement.bindStringOrNull(25 + start, model.getRNickName());
    statement.bindLong(26 + start, model.getRUserID());
    statement.bindStringOrNull(27 + start, model.getRUserName());
    statement.bindStringOrNull(28 + start, model.getRemark());
    statement.bindLong(29 + start, model.getTime());
    // Unlike the other numeric columns fk_id may be null, so it goes through bindNumberOrNull.
    statement.bindNumberOrNull(30 + start, model.getFk_id());
    statement.bindLong(31 + start, model.ErpRfqID);
    statement.bindLong(32 + start, model.getIsFromErp());
    statement.bindStringOrNull(33 + start, model.getDeliveryAddress());
    statement.bindStringOrNull(34 + start, model.getGoodsDeadline());
    statement.bindStringOrNull(35 + start, model.getOfferExpiredDate());
    statement.bindLong(36 + start, model.getIsTax());
    statement.bindStringOrNull(37 + start, model.getCurrencyUnit());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecvQuoteDb model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecvQuoteDb model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getDataFrom());
    statement.bindLong(3, model.getIBSQuoteType());
    statement.bindStringOrNull(4, model.getIsHonestyQuote());
    statement.bindStringOrNull(5, model.getMsgGuid());
    statement.bindStringOrNull(6, model.getPModel());
    statement.bindStringOrNull(7, model.getPPackage());
    statement.bindStringOrNull(8, model.getPProductDate());
    statement.bindStringOrNull(9, model.getPProductor());
    statement.bindLong(10, model.getPQuantity());
    statement.bindLong(11, model.getPQuoteNum());
    statement.bindStringOrNull(12, model.getPRemark());
    statement.bindStringOrNull(13, model.getQCompany());
    statement.bindLong(14, model.getQCompanyUserID());
    statement.bindStringOrNull(15, model.getQNickName());
    statement.bindStringOrNull(16, model.getQPrice());
    statement.bindLong(17, model.getQStatus());
    statement.bindLong(18, model.getQUserID());
    statement.bindStringOrNull(19, model.getQUserName());
    statement.bindStringOrNull(20, model.getQuotationTime());
    statement.bindStringOrNull(21, model.getRCompany());
    statement.bindLong(22, model.getRCompanyUserID());
    statement.bindStringOrNull(23, model.getRFQGuid());
    statement.bindLong(24, model.getRFQID());
    statement.bindLong(25, model.getRFQProductType());
    statement.bindStringOrNull(26, model.getRNickName());
    statement.bindLong(27, model.getRUserID());
    statement.bindStringOrNull(28, model.getRUserName());
    statement.bindStringOrNull(29, model.getRemark());
    statement.bindLong(30, model.getTime());
    statement.bindNumberOrNull(31, model.getFk_id());
    statement.bindLong(32, model.ErpRfqID);
    statement.bindLong(33, model.getIsFromErp());
    statement.bindStringOrNull(34, model.getDeliveryAddress());
    statement.bindStringOrNull(35, model.getGoodsDeadline());
    statement.bindStringOrNull(36, model.getOfferExpiredDate());
    statement.bindLong(37, model.getIsTax());
    statement.bindStringOrNull(38, model.getCurrencyUnit());
    // Second binding of Id, for WHERE `Id`=?; the same value as position 1, so the row keeps its
    // key while all other columns are overwritten.
    statement.bindLong(39, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecvQuoteDb model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `RecvQuoteDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `DataFrom` INTEGER, `IBSQuoteType` INTEGER, `IsHonestyQuote` TEXT, `MsgGuid` TEXT, `PModel` TEXT, `PPackage` TEXT, `PProductDate` TEXT, `PProductor` TEXT, `PQuantity` INTEGER, `PQuoteNum` INTEGER, `PRemark` TEXT, `QCompany` TEXT, `QCompanyUserID` INTEGER, `QNickName` TEXT, `QPrice` TEXT, `QStatus` INTEGER, `QUserID` INTEGER, `QUserName` TEXT, `QuotationTime` TEXT, `RCompany` TEXT, `RCompanyUserID` INTEGER, `RFQGuid` TEXT, `RFQID` INTEGER, `RFQProductType` INTEGER, `RNickName` TEXT, `RUserID` INTEGER, `RUserName` TEXT, `Remark` TEXT, `Time` INTEGER, `fk_id` INTEGER, `ErpRfqID` INTEGER, `IsFromErp` INTEGER, `DeliveryAddress` TEXT, `GoodsDeadline` TEXT, `OfferExpiredDate` TEXT, `IsTax` INTEGER, `CurrencyUnit` TEXT, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(HistoryMsgDb.class) + "(`fk_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecvQuoteDb model) {
    model.setId(cursor.getLongOrDefault("Id"));
    model.setDataFrom(cursor.getIntOrDefault("DataFrom"));
    model.setIBSQuoteType(cursor.getIntOrDefault("IBSQuoteType"));
    model.setIsHonestyQuote(cursor.getStringOrDefault("IsHonestyQuote"));
    model.setMsgGuid(cursor.getStringOrDefault("MsgGuid"));
    model.setPModel(cursor.getStringOrDefault("PModel"));
    model.setPPackage(cursor.getStringOrDefault("PPackage"));
    model.setPProductDate(cursor.getStringOrDefault("PProductDate"));
    model.setPProductor(cursor.getStringOrDefault("PProductor"));
    model.setPQuantity(cursor.getIntOrDefault("PQuantity"));
    model.setPQuoteNum(cursor.getIntOrDefault("PQuoteNum"));
    model.setPRemark(cursor.getStringOrDefault("PRemark"));
    model.setQCompany(cursor.getStringOrDefault("QCompany"));
    model.setQCompanyUserID(cursor.getIntOrDefault("QCompanyUserID"));
    model.setQNickName(cursor.getStringOrDefault("QNickName"));
    model.setQPrice(cursor.getStringOrDefault("QPrice"));
    model.setQStatus(cursor.getIntOrDefault("QStatus"));
    model.setQUserID(cursor.getIntOrDefault("QUserID"));
    model.setQUserName(cursor.getStringOrDefault("QUserName"));
    model.setQuotationTime(cursor.getStringOrDefault("QuotationTime"));
    model.setRCompany(cursor.getStringOrDefault("RCompany"));
    model.setRCompanyUserID(cursor.getIntOrDefault("RCompanyUserID"));
    model.setRFQGuid(cursor.getStringOrDefault("RFQGuid"));
    model.setRFQID(cursor.getIntOrDefault("RFQID"));
    model.setRFQProductType(cursor.getIntOrDefault("RFQProductType"));
    model.setRNickName(cursor.getStringOrDefault("RNickName"));
    model.setRUserID(cursor.getIntOrDefault("RUserID"));
    model.setRUserName(cursor.getStringOrDefault("RUserName"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTime(cursor.getLongOrDefault("Time"));
    // The explicit null default keeps a missing or NULL link as null, matching bindNumberOrNull on
    // the way in.
    model.setFk_id(cursor.getLongOrDefault("fk_id", null));
    model.ErpRfqID = cursor.getIntOrDefault("ErpRfqID");
    model.setIsFromErp(cursor.getIntOrDefault("IsFromErp"));
    model.setDeliveryAddress(cursor.getStringOrDefault("DeliveryAddress"));
    model.setGoodsDeadline(cursor.getStringOrDefault("GoodsDeadline"));
    model.setOfferExpiredDate(cursor.getStringOrDefault("OfferExpiredDate"));
    model.setIsTax(cursor.getIntOrDefault("IsTax"));
    model.setCurrencyUnit(cursor.getStringOrDefault("CurrencyUnit"));
  }

  @Override
  public final boolean exists(RecvQuoteDb model, DatabaseWrapper wrapper) {
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(RecvQuoteDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecvQuoteDb model) {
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
    return "INSERT INTO `RecvQuoteDb`(`Id`,`DataFrom`,`IBSQuoteType`,`IsHonestyQuote`,`MsgGuid`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PQuoteNum`,`PRemark`,`QCompany`,`QCompanyUserID`,`QNickName`,`QPrice`,`QStatus`,`QUserID`,`QUserName`,`QuotationTime`,`RCompany`,`RCompanyUserID`,`RFQGuid`,`RFQID`,`RFQProductType`,`RNickName`,`RUserID`,`RUserName`,`Remark`,`Time`,`fk_id`,`ErpRfqID`,`IsFromErp`,`DeliveryAddress`,`GoodsDeadline`,`OfferExpiredDate`,`IsTax`,`CurrencyUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecvQuoteDb` WHERE `Id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RecvQuoteDb`(`DataFrom`,`IBSQuoteType`,`IsHonestyQuote`,`MsgGuid`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PQuoteNum`,`PRemark`,`QCompany`,`QCompanyUserID`,`QNickName`,`QPrice`,`QStatus`,`QUserID`,`QUserName`,`QuotationTime`,`RCompany`,`RCompanyUserID`,`RFQGuid`,`RFQID`,`RFQProductType`,`RNickName`,`RUserID`,`RUserName`,`Remark`,`Time`,`fk_id`,`ErpRfqID`,`IsFromErp`,`DeliveryAddress`,`GoodsDeadline`,`OfferExpiredDate`,`IsTax`,`CurrencyUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`RecvQuoteDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecvQuoteDb` SET `Id`=?,`DataFrom`=?,`IBSQuoteType`=?,`IsHonestyQuote`=?,`MsgGuid`=?,`PModel`=?,`PPackage`=?,`PProductDate`=?,`PProductor`=?,`PQuantity`=?,`PQuoteNum`=?,`PRemark`=?,`QCompany`=?,`QCompanyUserID`=?,`QNickName`=?,`QPrice`=?,`QStatus`=?,`QUserID`=?,`QUserName`=?,`QuotationTime`=?,`RCompany`=?,`RCompanyUserID`=?,`RFQGuid`=?,`RFQID`=?,`RFQProductType`=?,`RNickName`=?,`RUserID`=?,`RUserName`=?,`Remark`=?,`Time`=?,`fk_id`=?,`ErpRfqID`=?,`IsFromErp`=?,`DeliveryAddress`=?,`GoodsDeadline`=?,`OfferExpiredDate`=?,`IsTax`=?,`CurrencyUnit`=? WHERE `Id`=?";
  }
}
