/*
 * Maps SendQuoteDb objects to and from the SQLite table `SendQuoteDb` for DBFlow. Each Property
 * constant names one column. Each bind method fills the placeholders of the SQL string returned by
 * its matching query method, so a column's position must agree between the two. Inserts leave Id
 * out so SQLite assigns it, and the generated key comes back to the model through
 * updateAutoIncrement. Updates, deletes and existence checks all locate the row by Id.
 * loadFromCursor reads a row back by column name, and the model's DataFrom field has no column
 * here.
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

public final class SendQuoteDb_Table extends ModelAdapter<SendQuoteDb> {

	public static final Property<String> TableKey = new Property<String>(SendQuoteDb.class, "TableKey");

	public static final Property<Long> Time = new Property<Long>(SendQuoteDb.class, "Time");

	/**
	 * Primary key. It is the only column used in the WHERE clauses of update, delete and exists.
	 */
	public static final Property<Long> Id = new Property<Long>(SendQuoteDb.class, "Id");

	public static final Property<Integer> ICInquiryQuoteID = new Property<Integer>(SendQuoteDb.class, "ICInquiryQuoteID");

	public static final Property<String> PModel = new Property<String>(SendQuoteDb.class, "PModel");

	public static final Property<String> PPackage = new Property<String>(SendQuoteDb.class, "PPackage");

	public static final Property<String> PProductDate = new Property<String>(SendQuoteDb.class, "PProductDate");

	public static final Property<String> PProductor = new Property<String>(SendQuoteDb.class, "PProductor");

	public static final Property<Integer> PQuantity = new Property<Integer>(SendQuoteDb.class, "PQuantity");

	public static final Property<String> PRemark = new Property<String>(SendQuoteDb.class, "PRemark");

	public static final Property<String> QuotePrice = new Property<String>(SendQuoteDb.class, "QuotePrice");

	public static final Property<String> Remark = new Property<String>(SendQuoteDb.class, "Remark");

	public static final Property<Integer> ToUserID = new Property<Integer>(SendQuoteDb.class, "ToUserID");

	public static final Property<Long> fk_id = new Property<Long>(SendQuoteDb.class, "fk_id");

	public static final Property<Integer> ErpRfqID = new Property<Integer>(SendQuoteDb.class, "ErpRfqID");

	public static final Property<Integer> IsFromErp = new Property<Integer>(SendQuoteDb.class, "IsFromErp");

	public static final Property<String> DeliveryAddress = new Property<String>(SendQuoteDb.class, "DeliveryAddress");

	public static final Property<String> GoodsDeadline = new Property<String>(SendQuoteDb.class, "GoodsDeadline");

	public static final Property<String> OfferExpiredDate = new Property<String>(SendQuoteDb.class, "OfferExpiredDate");

	public static final Property<Integer> IsTax = new Property<Integer>(SendQuoteDb.class, "IsTax");

	public static final Property<String> CurrencyUnit = new Property<String>(SendQuoteDb.class, "CurrencyUnit");

	/**
	 * Holds 21 properties, one per table column, in the column order of the creation query, with
	 * Id third.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{TableKey, Time, Id, ICInquiryQuoteID, PModel, PPackage, PProductDate, PProductor, PQuantity, PRemark, QuotePrice, Remark, ToUserID, fk_id, ErpRfqID, IsFromErp, DeliveryAddress, GoodsDeadline, OfferExpiredDate, IsTax, CurrencyUnit};

	@Override
	public final Class<SendQuoteDb> getModelClass() {
		return SendQuoteDb.class;
	}

	/**
	 * Returns a blank model with Id 0 and DataFrom 7, ready for loadFromCursor to fill.
	 */
	@Override
	public final SendQuoteDb newInstance() {
		return new SendQuoteDb();
	}

	/**
	 * The name first goes through QueryBuilder.quoteIfNeeded, so both PModel and `PModel` match
	 * the case "`PModel`". Any name outside the 21 columns, DataFrom included, throws
	 * IllegalArgumentException.
	 */
	@Override
	public final Property getProperty(String columnName) {
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`TableKey`":
				return TableKey;
			case "`Time`":
				return Time;
			case "`Id`":
				return Id;
			case "`ICInquiryQuoteID`":
				return ICInquiryQuoteID;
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
			case "`QuotePrice`":
				return QuotePrice;
			case "`Remark`":
				return Remark;
			case "`ToUserID`":
				return ToUserID;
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
	public final String getTableName() {
		return "`SendQuoteDb`";
	}

	/**
	 * Receives the id SQLite generated for an inserted row. longValue converts whatever Number
	 * type arrives into the long the model stores.
	 */
	@Override
	public final void updateAutoIncrement(SendQuoteDb model, Number id) {
		model.setId(id.longValue());
	}

	@Override
	public final Number getAutoIncrementingId(SendQuoteDb model) {
		return model.getId();
	}

	/**
	 * Returned as the plain name, without the backticks used in the SQL strings below.
	 */
	@Override
	public final String getAutoIncrementingColumnName() {
		return "Id";
	}

	/**
	 * This saver works with the auto-increment hooks above: getAutoIncrementingId reads the
	 * model's key and updateAutoIncrement stores the generated one.
	 */
	@Override
	public final ModelSaver<SendQuoteDb> createSingleModelSaver() {
		return new AutoIncrementModelSaver<>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	/**
	 * Leaves Id out so the AUTOINCREMENT column assigns it. Keys are backtick-quoted to match the
	 * quoted column names in the SQL strings.
	 */
	@Override
	public final void bindToInsertValues(ContentValues values, SendQuoteDb model) {
		values.put("`TableKey`", model.getTableKey());
		values.put("`Time`", model.getTime());
		values.put("`ICInquiryQuoteID`", model.getICInquiryQuoteID());
		values.put("`PModel`", model.getPModel());
		values.put("`PPackage`", model.getPPackage());
		values.put("`PProductDate`", model.getPProductDate());
		values.put("`PProductor`", model.getPProductor());
		values.put("`PQuantity`", model.getPQuantity());
		values.put("`PRemark`", model.getPRemark());
		values.put("`QuotePrice`", model.getQuotePrice());
		values.put("`Remark`", model.getRemark());
		values.put("`ToUserID`", model.getToUserID());
		// A null fk_id is put as null, which stores SQL NULL in the column.
		values.put("`fk_id`", model.getFk_id());
		// Read from the field directly rather than through getErpRfqID, which the shared package
		// allows.
		values.put("`ErpRfqID`", model.ErpRfqID);
		values.put("`IsFromErp`", model.getIsFromErp());
		values.put("`DeliveryAddress`", model.getDeliveryAddress());
		values.put("`GoodsDeadline`", model.getGoodsDeadline());
		values.put("`OfferExpiredDate`", model.getOfferExpiredDate());
		values.put("`IsTax`", model.getIsTax());
		values.put("`CurrencyUnit`", model.getCurrencyUnit());
	}

	/**
	 * Puts Id first and then the 20 insert columns, for callers that need every column including
	 * the key.
	 */
	@Override
	public final void bindToContentValues(ContentValues values, SendQuoteDb model) {
		values.put("`Id`", model.getId());
		bindToInsertValues(values, model);
	}


	/**
	 * Binds 20 values at positions start+1 through start+20, in the column order of
	 * getInsertStatementQuery. With start 0 they fill that query's 20 placeholders.
	 * bindToStatement passes start 1 after binding Id at 1, so TableKey lands at 2 and
	 * CurrencyUnit at 21, matching the 21 placeholders of getCompiledStatementQuery.
	 */
	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, SendQuoteDb model, int start) {
		statement.bindStringOrNull(1 + start, model.getTableKey());
		statement.bindLong(2 + start, model.getTime());
		statement.bindLong(3 + start, model.getICInquiryQuoteID());
		statement.bindStringOrNull(4 + start, model.getPModel());
		statement.bindStringOrNull(5 + start, model.getPPackage());
		statement.bindStringOrNull(6 + start, model.getPProductDate());
		statement.bindStringOrNull(7 + start, model.getPProductor());
		statement.bindLong(8 + start, model.getPQuantity());
		statement.bindStringOrNull(9 + start, model.getPRemark());
		statement.bindStringOrNull(10 + start, model.getQuotePrice());
		statement.bindStringOrNull(11 + start, model.getRemark());
		statement.bindLong(12 + start, model.getToUserID());
		// bindNumberOrNull binds NULL for a null fk_id instead of unboxing it, which would throw.
		statement.bindNumberOrNull(13 + start, model.getFk_id());
		statement.bindLong(14 + start, model.ErpRfqID);
		statement.bindLong(15 + start, model.getIsFromErp());
		statement.bindStringOrNull(16 + start, model.getDeliveryAddress());
		statement.bindStringOrNull(17 + start, model.getGoodsDeadline());
		statement.bindStringOrNull(18 + start, model.getOfferExpiredDate());
		statement.bindLong(19 + start, model.getIsTax());
		statement.bindStringOrNull(20 + start, model.getCurrencyUnit());
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, SendQuoteDb model) {
		statement.bindLong(1 , model.getId());
		bindToInsertStatement(statement, model, 1);
	}

	/**
	 * Positions follow getUpdateStatementQuery. There Id sits third in the SET list, as in the
	 * table definition, not first as in the compiled insert. The 21 SET values are followed by Id
	 * again at 22 for the WHERE clause. Moving a column in the query string needs the same move
	 * here.
	 */
	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, SendQuoteDb model) {
		statement.bindStringOrNull(1, model.getTableKey());
		statement.bindLong(2, model.getTime());
		statement.bindLong(3, model.getId());
		statement.bindLong(4, model.getICInquiryQuoteID());
		statement.bindStringOrNull(5, model.getPModel());
		statement.bindStringOrNull(6, model.getPPackage());
		statement.bindStringOrNull(7, model.getPProductDate());
		statement.bindStringOrNull(8, model.getPProductor());
		statement.bindLong(9, model.getPQuantity());
		statement.bindStringOrNull(10, model.getPRemark());
		statement.bindStringOrNull(11, model.getQuotePrice());
		statement.bindStringOrNull(12, model.getRemark());
		statement.bindLong(13, model.getToUserID());
		statement.bindNumberOrNull(14, model.getFk_id());
		statement.bindLong(15, model.ErpRfqID);
		statement.bindLong(16, model.getIsFromErp());
		statement.bindStringOrNull(17, model.getDeliveryAddress());
		statement.bindStringOrNull(18, model.getGoodsDeadline());
		statement.bindStringOrNull(19, model.getOfferExpiredDate());
		statement.bindLong(20, model.getIsTax());
		statement.bindStringOrNull(21, model.getCurrencyUnit());
		statement.bindLong(22 , model.getId());
	}

	/**
	 * Binds only Id, the single placeholder of getDeleteStatementQuery.
	 */
	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, SendQuoteDb model) {
		statement.bindLong(1, model.getId());
	}

	/**
	 * An Id of 0 or less short-circuits to false without touching the database. Otherwise a COUNT
	 * query on the primary clause decides. Example: a freshly built model with Id 0 returns false
	 * at once, while Id 12 runs the count for row 12.
	 */
	@Override
	public final boolean exists(SendQuoteDb model, DatabaseWrapper wrapper) {
		return model.getId() > 0 && SQLite.selectCountOf()
				.from(SendQuoteDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	/**
	 * Builds the condition `Id` equal to the model's Id. The table has a single primary key, so
	 * one comparison identifies the row.
	 */
	@Override
	public final OperatorGroup getPrimaryConditionClause(SendQuoteDb model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(Id.eq(model.getId()));
		return clause;
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `SendQuoteDb`(`TableKey`,`Time`,`ICInquiryQuoteID`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PRemark`,`QuotePrice`,`Remark`,`ToUserID`,`fk_id`,`ErpRfqID`,`IsFromErp`,`DeliveryAddress`,`GoodsDeadline`,`OfferExpiredDate`,`IsTax`,`CurrencyUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `SendQuoteDb`(`Id`,`TableKey`,`Time`,`ICInquiryQuoteID`,`PModel`,`PPackage`,`PProductDate`,`PProductor`,`PQuantity`,`PRemark`,`QuotePrice`,`Remark`,`ToUserID`,`fk_id`,`ErpRfqID`,`IsFromErp`,`DeliveryAddress`,`GoodsDeadline`,`OfferExpiredDate`,`IsTax`,`CurrencyUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `SendQuoteDb` WHERE `Id`=?";
	}

	/**
	 * Columns are looked up by name, so the cursor's column order does not matter. DataFrom is
	 * never set here, so it keeps whatever the model already holds, 7 for a model from
	 * newInstance.
	 */
	@Override
	public final void loadFromCursor(FlowCursor cursor, SendQuoteDb model) {
		model.setTableKey(cursor.getStringOrDefault("TableKey"));
		model.setTime(cursor.getLongOrDefault("Time"));
		model.setId(cursor.getLongOrDefault("Id"));
		model.setICInquiryQuoteID(cursor.getIntOrDefault("ICInquiryQuoteID"));
		model.setPModel(cursor.getStringOrDefault("PModel"));
		model.setPPackage(cursor.getStringOrDefault("PPackage"));
		model.setPProductDate(cursor.getStringOrDefault("PProductDate"));
		model.setPProductor(cursor.getStringOrDefault("PProductor"));
		model.setPQuantity(cursor.getIntOrDefault("PQuantity"));
		model.setPRemark(cursor.getStringOrDefault("PRemark"));
		model.setQuotePrice(cursor.getStringOrDefault("QuotePrice"));
		model.setRemark(cursor.getStringOrDefault("Remark"));
		model.setToUserID(cursor.getIntOrDefault("ToUserID"));
		// The explicit null default keeps a NULL or absent fk_id as null rather than turning it
		// into a number.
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
	public final String getUpdateStatementQuery() {
		return "UPDATE `SendQuoteDb` SET `TableKey`=?,`Time`=?,`Id`=?,`ICInquiryQuoteID`=?,`PModel`=?,`PPackage`=?,`PProductDate`=?,`PProductor`=?,`PQuantity`=?,`PRemark`=?,`QuotePrice`=?,`Remark`=?,`ToUserID`=?,`fk_id`=?,`ErpRfqID`=?,`IsFromErp`=?,`DeliveryAddress`=?,`GoodsDeadline`=?,`OfferExpiredDate`=?,`IsTax`=?,`CurrencyUnit`=? WHERE `Id`=?";
	}


	/**
	 * IF NOT EXISTS means a table that is already present is left as it is, even if this column
	 * list differs from it. Id is INTEGER PRIMARY KEY AUTOINCREMENT. fk_id references the fk_id
	 * column of HistoryMsgDb's table with NO ACTION on update and delete, so changes to the
	 * referenced row are not carried over to these rows.
	 */
	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `SendQuoteDb`(`TableKey` TEXT, `Time` INTEGER, `Id` INTEGER PRIMARY KEY AUTOINCREMENT, `ICInquiryQuoteID` INTEGER, `PModel` TEXT, `PPackage` TEXT, `PProductDate` TEXT, `PProductor` TEXT, `PQuantity` INTEGER, `PRemark` TEXT, `QuotePrice` TEXT, `Remark` TEXT, `ToUserID` INTEGER, `fk_id` INTEGER, `ErpRfqID` INTEGER, `IsFromErp` INTEGER, `DeliveryAddress` TEXT, `GoodsDeadline` TEXT, `OfferExpiredDate` TEXT, `IsTax` INTEGER, `CurrencyUnit` TEXT, FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(HistoryMsgDb.class) + "(`fk_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
	}

	/**
	 * The DatabaseDefinition ties this adapter to the database that owns the table.
	 */
	public SendQuoteDb_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}
}
