/*
 * Maps UserDetailDb objects to rows of a SQLite table through the DBFlow ModelAdapter contract,
 * with fk_id as the primary key and a foreign key to FriendDb's Id column. The Property constants
 * name each column for building typed queries, and getProperty and getAllColumnProperties expose
 * them by name or as a whole. The bind methods write a model's fields into ContentValues or
 * prepared statements, and loadFromCursor reads a row back into a model. All of these, and the SQL
 * strings, depend on one fixed column order: Address first and fk_id fortieth. Booleans are stored
 * as INTEGER 1 or 0 and read back as true only when the column is present and not NULL.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Every method is final and stateless apart from the shared static Property constants, so one
 * adapter instance can serve every UserDetailDb read and write for the database it was built with.
 */
public final class UserDetailDb_Table extends ModelAdapter<UserDetailDb> {
  /**
   * Each Property pairs the model class with a bare column name; the typed constants let callers
   * build WHERE clauses such as UserID.eq(5) without spelling column names as strings.
   */
  public static final Property<String> Address = new Property<String>(UserDetailDb.class, "Address");

  public static final Property<String> CompanyName = new Property<String>(UserDetailDb.class, "CompanyName");

  public static final Property<String> CustomHead = new Property<String>(UserDetailDb.class, "CustomHead");

  public static final Property<String> Email = new Property<String>(UserDetailDb.class, "Email");

  public static final Property<String> Fax = new Property<String>(UserDetailDb.class, "Fax");

  /**
   * Boolean properties such as this one map to INTEGER columns in the creation query, holding 1
   * for true and 0 for false.
   */
  public static final Property<Boolean> IsBlack = new Property<Boolean>(UserDetailDb.class, "IsBlack");

  public static final Property<Boolean> IsFirend = new Property<Boolean>(UserDetailDb.class, "IsFirend");

  public static final Property<Boolean> IsParent = new Property<Boolean>(UserDetailDb.class, "IsParent");

  public static final Property<String> LinkMan = new Property<String>(UserDetailDb.class, "LinkMan");

  public static final Property<String> MobilePhone = new Property<String>(UserDetailDb.class, "MobilePhone");

  public static final Property<String> Nickname = new Property<String>(UserDetailDb.class, "Nickname");

  /**
   * Integer properties map to INTEGER columns; the bind methods pass their values through bindLong
   * or ContentValues.put.
   */
  public static final Property<Integer> PersonWorkNatureID = new Property<Integer>(UserDetailDb.class, "PersonWorkNatureID");

  public static final Property<String> PersonalSign = new Property<String>(UserDetailDb.class, "PersonalSign");

  public static final Property<String> Phone = new Property<String>(UserDetailDb.class, "Phone");

  public static final Property<String> PostCode = new Property<String>(UserDetailDb.class, "PostCode");

  public static final Property<String> QQ = new Property<String>(UserDetailDb.class, "QQ");

  public static final Property<String> UpdateTime = new Property<String>(UserDetailDb.class, "UpdateTime");

  public static final Property<Integer> UserID = new Property<Integer>(UserDetailDb.class, "UserID");

  public static final Property<String> UserName = new Property<String>(UserDetailDb.class, "UserName");

  public static final Property<String> MemoName = new Property<String>(UserDetailDb.class, "MemoName");

  public static final Property<Boolean> IsShowRead = new Property<Boolean>(UserDetailDb.class, "IsShowRead");

  public static final Property<Boolean> IsVIP = new Property<Boolean>(UserDetailDb.class, "IsVIP");

  public static final Property<Boolean> IsOffical = new Property<Boolean>(UserDetailDb.class, "IsOffical");

  public static final Property<Boolean> IsHonesty = new Property<Boolean>(UserDetailDb.class, "IsHonesty");

  public static final Property<Boolean> IsBCP = new Property<Boolean>(UserDetailDb.class, "IsBCP");

  public static final Property<Boolean> IsISCP = new Property<Boolean>(UserDetailDb.class, "IsISCP");

  public static final Property<Boolean> IsBrand = new Property<Boolean>(UserDetailDb.class, "IsBrand");

  public static final Property<Boolean> IsQualitySupplier = new Property<Boolean>(UserDetailDb.class, "IsQualitySupplier");

  public static final Property<String> HeadBackgroundImg = new Property<String>(UserDetailDb.class, "HeadBackgroundImg");

  public static final Property<Boolean> IsOfficialEnt = new Property<Boolean>(UserDetailDb.class, "IsOfficialEnt");

  public static final Property<Boolean> IsDisturb = new Property<Boolean>(UserDetailDb.class, "IsDisturb");

  public static final Property<Boolean> IsMsgRemind = new Property<Boolean>(UserDetailDb.class, "IsMsgRemind");

  public static final Property<Integer> Flag = new Property<Integer>(UserDetailDb.class, "Flag");

  public static final Property<Boolean> IsEntityAuth = new Property<Boolean>(UserDetailDb.class, "IsEntityAuth");

  public static final Property<Integer> MemberYear = new Property<Integer>(UserDetailDb.class, "MemberYear");

  public static final Property<Integer> StockType = new Property<Integer>(UserDetailDb.class, "StockType");

  public static final Property<Integer> StockYear = new Property<Integer>(UserDetailDb.class, "StockYear");

  public static final Property<String> RegYears = new Property<String>(UserDetailDb.class, "RegYears");

  public static final Property<String> ZP_ISCP = new Property<String>(UserDetailDb.class, "ZP_ISCP");

  /**
   * The only Long property and the only key column: it is the primary key and also references
   * FriendDb's Id, and it is the single value used by the delete, update WHERE and exists lookups.
   */
  public static final Property<Long> fk_id = new Property<Long>(UserDetailDb.class, "fk_id");

  /**
   * Holds 40 entries in the same order as the columns in getCreationQuery,
   * getCompiledStatementQuery and the bind methods; inserting or moving a column means changing
   * all of these together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Address,CompanyName,CustomHead,Email,Fax,IsBlack,IsFirend,IsParent,LinkMan,MobilePhone,Nickname,PersonWorkNatureID,PersonalSign,Phone,PostCode,QQ,UpdateTime,UserID,UserName,MemoName,IsShowRead,IsVIP,IsOffical,IsHonesty,IsBCP,IsISCP,IsBrand,IsQualitySupplier,HeadBackgroundImg,IsOfficialEnt,IsDisturb,IsMsgRemind,Flag,IsEntityAuth,MemberYear,StockType,StockYear,RegYears,ZP_ISCP,fk_id};

  /**
   * The definition ties this adapter to the database whose connection it uses for its statements
   * and lookups.
   */
  public UserDetailDb_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<UserDetailDb> getModelClass() {
    return UserDetailDb.class;
  }

  @Override
  public final UserDetailDb newInstance() {
    return new UserDetailDb();
  }

  @Override
  public final Property getProperty(String name) {
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`Address`":{
        return Address;
      }
      case "`CompanyName`":{
        return CompanyName;
      }
      case "`CustomHead`":{
        return CustomHead;
      }
      case "`Email`":{
        return Email;
      }
      case "`Fax`":{
        return Fax;
      }
      case "`IsBlack`":{
        return IsBlack;
      }
      case "`IsFirend`":{
        return IsFirend;
      }
      case "`IsParent`":{
        return IsParent;
      }
      case "`LinkMan`":{
        return LinkMan;
      }
      case "`MobilePhone`":{
        return MobilePhone;
      }
      case "`Nickname`":{
        return Nickname;
      }
      case "`PersonWorkNatureID`":{
        return PersonWorkNatureID;
      }
      case "`PersonalSign`":{
        return PersonalSign;
      }
      case "`Phone`":{
        return Phone;
      }
      case "`PostCode`":{
        return PostCode;
      }
      case "`QQ`":{
        return QQ;
      }
      case "`UpdateTime`":{
        return UpdateTime;
      }
      case "`UserID`":{
        return UserID;
      }
      case "`UserName`":{
        return UserName;
      }
      case "`MemoName`":{
        return MemoName;
      }
      case "`IsShowRead`":{
        return IsShowRead;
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
      case "`IsOfficialEnt`":{
        return IsOfficialEnt;
      }
      case "`IsDisturb`":{
        return IsDisturb;
      }
      case "`IsMsgRemind`":{
        return IsMsgRemind;
      }
      case "`Flag`":{
        return Flag;
      }
      case "`IsEntityAuth`":{
        return IsEntityAuth;
      }
      case "`MemberYear`":{
        return MemberYear;
      }
      case "`StockType`":{
        return StockType;
      }
      case "`StockYear`":{
        return StockYear;
      }
      case "`RegYears`":{
        return RegYears;
      }
      case "`ZP_ISCP`":{
        return ZP_ISCP;
      }
      case "`fk_id`":{
        return fk_id;
      }
      // A name that is not one of the 40 columns is rejected rather than answered with a null
      // Property.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserDetailDb model) {
    values.put("`Address`", model.getAddress());
    values.put("`CompanyName`", model.getCompanyName());
    values.put("`CustomHead`", model.getCustomHead());
    values.put("`Email`", model.getEmail());
    values.put("`Fax`", model.getFax());
    // The boolean is turned into 1 or 0 so it matches the INTEGER column and reads back through
    // the isNull and getBoolean checks in loadFromCursor.
    values.put("`IsBlack`", model.isBlack() ? 1 : 0);
    values.put("`IsFirend`", model.isFirend() ? 1 : 0);
    values.put("`IsParent`", model.isParent() ? 1 : 0);
    values.put("`LinkMan`", model.getLinkMan());
    values.put("`MobilePhone`", model.getMobilePhone());
    values.put("`Nickname`", model.getNickname());
    values.put("`PersonWorkNatureID`", model.getPersonWorkNatureID());
    values.put("`PersonalSign`", model.getPersonalSign());
    values.put("`Phone`", model.getPhone());
    values.put("`PostCode`", model.getPostCode());
    values.put("`QQ`", model.getQQ());
    values.put("`UpdateTime`", model.getUpdateTime());
    values.put("`UserID`", model.getUserID());
    values.put("`UserName`", model.getUserName());
    values.put("`MemoName`", model.getMemoName());
    values.put("`IsShowRead`", model.isShowRead() ? 1 : 0);
    values.put("`IsVIP`", model.isVIP() ? 1 : 0);
    values.put("`IsOffical`", model.isOffical() ? 1 : 0);
    values.put("`IsHonesty`", model.isHonesty() ? 1 : 0);
    values.put("`IsBCP`", model.isBCP() ? 1 : 0);
    values.put("`IsISCP`", model.isISCP() ? 1 : 0);
    values.put("`IsBrand`", model.isBrand() ? 1 : 0);
    values.put("`IsQualitySupplier`", model.isQualitySupplier() ? 1 : 0);
    values.put("`HeadBackgroundImg`", model.getHeadBackgroundImg());
    values.put("`IsOfficialEnt`", model.isOfficialEnt() ? 1 : 0);
    values.put("`IsDisturb`", model.isDisturb() ? 1 : 0);
    values.put("`IsMsgRemind`", model.isMsgRemind() ? 1 : 0);
    values.put("`Flag`", model.getFlag());
    values.put("`IsEntityAuth`", model.isEntityAuth() ? 1 : 0);
    values.put("`MemberYear`", model.getMemberYear());
    values.put("`StockType`", model.getStockType());
    values.put("`StockYear`", model.getStockYear());
    values.put("`RegYears`", model.getRegYears());
    values.put("`ZP_ISCP`", model.getZP_ISCP());
    // fk_id goes in as a Long and may be null, unlike the primitive-backed getters above it.
    values.put("`fk_id`", model.getFk_id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserDetailDb model, int start) {
    // bindStringOrNull binds SQL NULL for a null string, so empty text fields stay NULL rather
    // than becoming empty strings.
    statement.bindStringOrNull(1 + start, model.getAddress());
    statement.bindStringOrNull(2 + start, model.getCompanyName());
    statement.bindStringOrNull(3 + start, model.getCustomHead());
    statement.bindStringOrNull(4 + start, model.getEmail());
    statement.bindStringOrNull(5 + start, model.getFax());
    // Booleans are bound as 1 or 0 longs, the same encoding bindToInsertValues uses.
    statement.bindLong(6 + start, model.isBlack() ? 1 : 0);
    statement.bindLong(7 + start, model.isFirend() ? 1 : 0);
    statement.bindLong(8 + start, model.isParent() ? 1 : 0);
    statement.bindStringOrNull(9 + start, model.getLinkMan());
    statement.bindStringOrNull(10 + start, model.getMobilePhone());
    statement.bindStringOrNull(11 + start, model.getNickname());
    // The int getters are widened to long for bindLong; every integer column is written this way
    // except fk_id.
    statement.bindLong(12 + start, model.getPersonWorkNatureID());
    statement.bindStringOrNull(13 + start, model.getPersonalSign());
    statement.bindStringOrNull(14 + start, model.getPhone());
    statement.bindStringOrNull(15 + start, model.getPostCode());
    statement.bindStringOrNull(16 + start, model.getQQ());
    statement.bindStringOrNull(17 + start, model.getUpdateTime());
    statement.bindLong(18 + start, model.getUserID());
    statement.bindStringOrNull(19 + start, model.getUserName());
    statement.bindStringOrNull(20 + start, model.getMemoName());
    statement.bindLong(21 + start, model.isShowRead() ? 1 : 0);
    statement.bindLong(22 + start, model.isVIP() ? 1 : 0);
    statement.bindLong(23 + start, model.isOffical() ? 1 : 0);
    statement.bindLong(24 + start, model.isHonesty() ? 1 : 0);
    statement.bindLong(25 + start, model.isBCP() ? 1 : 0);
    statement.bindLong(26 + start, model.isISCP() ? 1 : 0);
    statement.bindLong(27 + start, model.isBrand() ? 1 : 0);
    statement.bindLong(28 + start, model.isQualitySupplier() ? 1 : 0);
    statement.bindStringOrNull(29 + start, model.getHeadBackgroundImg());
    statement.bindLong(30 + start, model.isOfficialEnt() ? 1 : 0);
    statement.bindLong(31 + start, model.isDisturb() ? 1 : 0);
    statement.bindLong(32 + start, model.isMsgRemind() ? 1 : 0);
    statement.bindLong(33 + start, model.getFlag());
    statement.bindLong(34 + start, model.isEntityAuth() ? 1 : 0);
    statement.bindLong(35 + start, model.getMemberYear());
    statement.bindLong(36 + start, model.getStockType());
    statement.bindLong(37 + start, model.getStockYear());
    statement.bindStringOrNull(38 + start, model.getRegYears());
    statement.bindStringOrNull(39 + start, model.getZP_ISCP());
    // bindNumberOrNull binds NULL when fk_id is null, which bindLong could not do for a missing
    // key.
    statement.bindNumberOrNull(40 + start, model.getFk_id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserDetailDb model) {
    statement.bindStringOrNull(1, model.getAddress());
    statement.bindStringOrNull(2, model.getCompanyName());
    statement.bindStringOrNull(3, model.getCustomHead());
    statement.bindStringOrNull(4, model.getEmail());
    statement.bindStringOrNull(5, model.getFax());
    statement.bindLong(6, model.isBlack() ? 1 : 0);
    statement.bindLong(7, model.isFirend() ? 1 : 0);
    statement.bindLong(8, model.isParent() ? 1 : 0);
    statement.bindStringOrNull(9, model.getLinkMan());
    statement.bindStringOrNull(10, model.getMobilePhone());
    statement.bindStringOrNull(11, model.getNickname());
    statement.bindLong(12, model.getPersonWorkNatureID());
    statement.bindStringOrNull(13, model.getPersonalSign());
    statement.bindStringOrNull(14, model.getPhone());
    statement.bindStringOrNull(15, model.getPostCode());
    statement.bindStringOrNull(16, model.getQQ());
    statement.bindStringOrNull(17, model.getUpdateTime());
    statement.bindLong(18, model.getUserID());
    statement.bindStringOrNull(19, model.getUserName());
    statement.bindStringOrNull(20, model.getMemoName());
    statement.bindLong(21, model.isShowRead() ? 1 : 0);
    statement.bindLong(22, model.isVIP() ? 1 : 0);
    statement.bindLong(23, model.isOffical() ? 1 : 0);
    statement.bindLong(24, model.isHonesty() ? 1 : 0);
    statement.bindLong(25, model.isBCP() ? 1 : 0);
    statement.bindLong(26, model.isISCP() ? 1 : 0);
    statement.bindLong(27, model.isBrand() ? 1 : 0);
    statement.bindLong(28, model.isQualitySupplier() ? 1 : 0);
    statement.bindStringOrNull(29, model.getHeadBackgroundImg());
    statement.bindLong(30, model.isOfficialEnt() ? 1 : 0);
    statement.bindLong(31, model.isDisturb() ? 1 : 0);
    statement.bindLong(32, model.isMsgRemind() ? 1 : 0);
    statement.bindLong(33, model.getFlag());
    statement.bindLong(34, model.isEntityAuth() ? 1 : 0);
    statement.bindLong(35, model.getMemberYear());
    statement.bindLong(36, model.getStockType());
    statement.bindLong(37, model.getStockYear());
    statement.bindStringOrNull(38, model.getRegYears());
    statement.bindStringOrNull(39, model.getZP_ISCP());
    // fk_id appears twice: here as the SET value for the key column itself, so the row keeps the
    // same key.
    statement.bindNumberOrNull(40, model.getFk_id());
    // This binding fills the WHERE fk_id=? placeholder, so the row to update is found by the
    // model's current fk_id; a model whose fk_id matches no row updates nothing.
    statement.bindNumberOrNull(41, model.getFk_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserDetailDb model) {
    statement.bindNumberOrNull(1, model.getFk_id());
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserDetailDb`(`Address` TEXT, `CompanyName` TEXT, `CustomHead` TEXT, `Email` TEXT, `Fax` TEXT, `IsBlack` INTEGER, `IsFirend` INTEGER, `IsParent` INTEGER, `LinkMan` TEXT, `MobilePhone` TEXT, `Nickname` TEXT, `PersonWorkNatureID` INTEGER, `PersonalSign` TEXT, `Phone` TEXT, `PostCode` TEXT, `QQ` TEXT, `UpdateTime` TEXT, `UserID` INTEGER, `UserName` TEXT, `MemoName` TEXT, `IsShowRead` INTEGER, `IsVIP` INTEGER, `IsOffical` INTEGER, `IsHonesty` INTEGER, `IsBCP` INTEGER, `IsISCP` INTEGER, `IsBrand` INTEGER, `IsQualitySupplier` INTEGER, `HeadBackgroundImg` TEXT, `IsOfficialEnt` INTEGER, `IsDisturb` INTEGER, `IsMsgRemind` INTEGER, `Flag` INTEGER, `IsEntityAuth` INTEGER, `MemberYear` INTEGER, `StockType` INTEGER, `StockYear` INTEGER, `RegYears` TEXT, `ZP_ISCP` TEXT, `fk_id` INTEGER, PRIMARY KEY(`fk_id`), FOREIGN KEY(`fk_id`) REFERENCES " + FlowManager.getTableName(FriendDb.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserDetailDb model) {
    model.setAddress(cursor.getStringOrDefault("Address"));
    model.setCompanyName(cursor.getStringOrDefault("CompanyName"));
    model.setCustomHead(cursor.getStringOrDefault("CustomHead"));
    model.setEmail(cursor.getStringOrDefault("Email"));
    model.setFax(cursor.getStringOrDefault("Fax"));
    // For example, a query that selects only UserID and Nickname gives -1 here, so isBlack ends up
    // false instead of failing on a bad index.
    int index_IsBlack = cursor.getColumnIndex("IsBlack");
    if(index_IsBlack != -1 && !cursor.isNull(index_IsBlack)) {
      model.setBlack(cursor.getBoolean(index_IsBlack));
    } else {
      model.setBlack(false);
    }
    int index_IsFirend = cursor.getColumnIndex("IsFirend");
    if(index_IsFirend != -1 && !cursor.isNull(index_IsFirend)) {
      model.setFirend(cursor.getBoolean(index_IsFirend));
    } else {
      model.setFirend(false);
    }
    int index_IsParent = cursor.getColumnIndex("IsParent");
    if(index_IsParent != -1 && !cursor.isNull(index_IsParent)) {
      model.setParent(cursor.getBoolean(index_IsParent));
    } else {
      model.setParent(false);
    }
    model.setLinkMan(cursor.getStringOrDefault("LinkMan"));
    model.setMobilePhone(cursor.getStringOrDefault("MobilePhone"));
    model.setNickname(cursor.getStringOrDefault("Nickname"));
    // A missing or NULL PersonWorkNatureID falls back to getIntOrDefault's default rather than
    // throwing, so a read value cannot distinguish a stored default from an absent one.
    model.setPersonWorkNatureID(cursor.getIntOrDefault("PersonWorkNatureID"));
    model.setPersonalSign(cursor.getStringOrDefault("PersonalSign"));
    model.setPhone(cursor.getStringOrDefault("Phone"));
    model.setPostCode(cursor.getStringOrDefault("PostCode"));
    model.setQQ(cursor.getStringOrDefault("QQ"));
    model.setUpdateTime(cursor.getStringOrDefault("UpdateTime"));
    model.setUserID(cursor.getIntOrDefault("UserID"));
    model.setUserName(cursor.getStringOrDefault("UserName"));
    model.setMemoName(cursor.getStringOrDefault("MemoName"));
    int index_IsShowRead = cursor.getColumnIndex("IsShowRead");
    if(index_IsShowRead != -1 && !cursor.isNull(index_IsShowRead)) {
      model.setShowRead(cursor.getBoolean(index_IsShowRead));
    } else {
      model.setShowRead(false);
    }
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
    int index_IsOfficialEnt = cursor.getColumnIndex("IsOfficialEnt");
    if(index_IsOfficialEnt != -1 && !cursor.isNull(index_IsOfficialEnt)) {
      model.setOfficialEnt(cursor.getBoolean(index_IsOfficialEnt));
    } else {
      model.setOfficialEnt(false);
    }
    int index_IsDisturb = cursor.getColumnIndex("IsDisturb");
    if(index_IsDisturb != -1 && !cursor.isNull(index_IsDisturb)) {
      model.setDisturb(cursor.getBoolean(index_IsDisturb));
    } else {
      model.setDisturb(false);
    }
    int index_IsMsgRemind = cursor.getColumnIndex("IsMsgRemind");
    if(index_IsMsgRemind != -1 && !cursor.isNull(index_IsMsgRemind)) {
      model.setMsgRemind(cursor.getBoolean(index_IsMsgRemind));
    } else {
      model.setMsgRemind(false);
    }
    // Flag, MemberYear, StockType and StockYear follow the same int fallback rule as
    // PersonWorkNatureID.
    model.setFlag(cursor.getIntOrDefault("Flag"));
    int index_IsEntityAuth = cursor.getColumnIndex("IsEntityAuth");
    if(index_IsEntityAuth != -1 && !cursor.isNull(index_IsEntityAuth)) {
      model.setEntityAuth(cursor.getBoolean(index_IsEntityAuth));
    } else {
      model.setEntityAuth(false);
    }
    model.setMemberYear(cursor.getIntOrDefault("MemberYear"));
    model.setStockType(cursor.getIntOrDefault("StockType"));
    model.setStockYear(cursor.getIntOrDefault("StockYear"));
    model.setRegYears(cursor.getStringOrDefault("RegYears"));
    model.setZP_ISCP(cursor.getStringOrDefault("ZP_ISCP"));
    // The explicit null default keeps fk_id null when the column is absent or NULL, so it never
    // turns into a false key value such as 0.
    model.setFk_id(cursor.getLongOrDefault("fk_id",null));
  }

  @Override
  public final boolean exists(UserDetailDb model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(UserDetailDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserDetailDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(fk_id.eq(model.getFk_id()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserDetailDb`(`Address`,`CompanyName`,`CustomHead`,`Email`,`Fax`,`IsBlack`,`IsFirend`,`IsParent`,`LinkMan`,`MobilePhone`,`Nickname`,`PersonWorkNatureID`,`PersonalSign`,`Phone`,`PostCode`,`QQ`,`UpdateTime`,`UserID`,`UserName`,`MemoName`,`IsShowRead`,`IsVIP`,`IsOffical`,`IsHonesty`,`IsBCP`,`IsISCP`,`IsBrand`,`IsQualitySupplier`,`HeadBackgroundImg`,`IsOfficialEnt`,`IsDisturb`,`IsMsgRemind`,`Flag`,`IsEntityAuth`,`MemberYear`,`StockType`,`StockYear`,`RegYears`,`ZP_ISCP`,`fk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserDetailDb` WHERE `fk_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserDetailDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserDetailDb` SET `Address`=?,`CompanyName`=?,`CustomHead`=?,`Email`=?,`Fax`=?,`IsBlack`=?,`IsFirend`=?,`IsParent`=?,`LinkMan`=?,`MobilePhone`=?,`Nickname`=?,`PersonWorkNatureID`=?,`PersonalSign`=?,`Phone`=?,`PostCode`=?,`QQ`=?,`UpdateTime`=?,`UserID`=?,`UserName`=?,`MemoName`=?,`IsShowRead`=?,`IsVIP`=?,`IsOffical`=?,`IsHonesty`=?,`IsBCP`=?,`IsISCP`=?,`IsBrand`=?,`IsQualitySupplier`=?,`HeadBackgroundImg`=?,`IsOfficialEnt`=?,`IsDisturb`=?,`IsMsgRemind`=?,`Flag`=?,`IsEntityAuth`=?,`MemberYear`=?,`StockType`=?,`StockYear`=?,`RegYears`=?,`ZP_ISCP`=?,`fk_id`=? WHERE `fk_id`=?";
  }
}
