/*
 * Maps JobSearchDb rows for DBFlow: the static properties name the four columns for typed query
 * clauses, and the adapter methods turn a model into bound SQL parameters or content values and
 * read cursor rows back into a model. Writes go through the saver from createSingleModelSaver,
 * which inserts without Id and stores the generated row id back into the model; updates and
 * deletes then find the row by that Id.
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

public final class JobSearchDb_Table extends ModelAdapter<JobSearchDb> {
  /**
   * Typed column handles used by query builders such as JobSearchHelper; each wraps the bare
   * column name, and getProperty quotes incoming names before matching them.
   */
  public static final Property<Long> Id = new Property<Long>(JobSearchDb.class, "Id");

  public static final Property<String> KeyWord = new Property<String>(JobSearchDb.class, "KeyWord");

  public static final Property<Integer> UserId = new Property<Integer>(JobSearchDb.class, "UserId");

  public static final Property<Long> SearchTime = new Property<Long>(JobSearchDb.class, "SearchTime");

  /**
   * Column order here matches the creation query and the compiled insert: Id, KeyWord, UserId,
   * SearchTime.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,KeyWord,UserId,SearchTime};

  public JobSearchDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<JobSearchDb> getModelClass() {
    return JobSearchDb.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first makes "KeyWord" and "`KeyWord`" resolve to the same property, since every case
    // below compares against the backtick-quoted name.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    // The switch on hashCode only narrows the candidates; equals in each case confirms the exact
    // name, so a string with a colliding hash still falls through to the exception.
    switch (columnName.hashCode()) {
      case -1158695945: {
        if (columnName.equals("`KeyWord`")) {
          return KeyWord;
        }
        break;
      }
      case 625190379: {
        if (columnName.equals("`SearchTime`")) {
          return SearchTime;
        }
        break;
      }
      case 1323566682: {
        if (columnName.equals("`UserId`")) {
          return UserId;
        }
        break;
      }
      case 2933285: {
        if (columnName.equals("`Id`")) {
          return Id;
        }
        break;
      }
    }
    // Any name outside the four columns ends here, including a right name in different letter
    // case, because equals is case-sensitive.
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final String getTableName() {
    return "`JobSearchDb`";
  }

  @Override
  public final void updateAutoIncrement(JobSearchDb model, Number id) {
    // Receives the row id generated by an insert and copies it into the model; longValue narrows
    // whatever Number type arrives to the long Id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(JobSearchDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public final ModelSaver<JobSearchDb> createSingleModelSaver() {
    // The auto-increment saver pairs with getInsertStatementQuery, which leaves Id out so SQLite
    // assigns it.
    return new AutoIncrementModelSaver<JobSearchDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, JobSearchDb model) {
    // Id is left out so an insert lets SQLite pick it; bindToContentValues adds Id for writes that
    // need the full row.
    values.put("`KeyWord`", model.getKeyWord());
    values.put("`UserId`", model.getUserId());
    values.put("`SearchTime`", model.getSearchTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, JobSearchDb model) {
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, JobSearchDb model,
      int start) {
    // start shifts the three parameters: with start 0 they fill slots 1 to 3 of the insert query,
    // with start 1 slots 2 to 4 of the compiled query.
    statement.bindStringOrNull(1 + start, model.getKeyWord());
    statement.bindLong(2 + start, model.getUserId());
    statement.bindLong(3 + start, model.getSearchTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, JobSearchDb model) {
    // Id takes slot 1 of the four-slot compiled insert, so the other columns are bound from offset
    // 1.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, JobSearchDb model) {
    // Slots 1 to 4 set every column including Id and slot 5 is the WHERE key, so the row is
    // matched and rewritten with the same Id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getKeyWord());
    statement.bindLong(3, model.getUserId());
    statement.bindLong(4, model.getSearchTime());
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, JobSearchDb model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, JobSearchDb model) {
    // Each getter falls back to a default when the column is absent or null, so rows from partial
    // projections still load.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setKeyWord(cursor.getStringOrDefault("KeyWord"));
    model.setUserId(cursor.getIntOrDefault("UserId"));
    model.setSearchTime(cursor.getLongOrDefault("SearchTime"));
  }

  @Override
  public final boolean exists(JobSearchDb model, DatabaseWrapper wrapper) {
    // An Id of zero or less skips the query and counts as absent, so a model that was never
    // inserted does not touch the database.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(JobSearchDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(JobSearchDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; IF NOT EXISTS makes running
    // the creation again harmless.
    return "CREATE TABLE IF NOT EXISTS `JobSearchDb`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `KeyWord` TEXT, `UserId` INTEGER, `SearchTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `JobSearchDb`(`KeyWord`,`UserId`,`SearchTime`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `JobSearchDb`(`Id`,`KeyWord`,`UserId`,`SearchTime`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `JobSearchDb` SET `Id`=?,`KeyWord`=?,`UserId`=?,`SearchTime`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `JobSearchDb` WHERE `Id`=?";
  }

  @Override
  public final JobSearchDb newInstance() {
    return new JobSearchDb();
  }
}
