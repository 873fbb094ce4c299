/*
 * Describes the app's local database to the DBFlow framework: its name, schema version and
 * settings, the table adapters for sixteen model classes, and the schema migrations to run on
 * upgrade. The constructor registers all of these with the shared holder. The getters below are
 * then read by the framework when it opens, creates or upgrades the database, so they must stay
 * consistent with what the constructor registers.
 */
package com.raizlabs.android.dbflow.config;

import com.bravalix.qiaqia.db.CustomerDb;
import com.bravalix.qiaqia.db.CustomerDb_Table;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.FriendDb_Table;
import com.bravalix.qiaqia.db.GoodsSearchHistoryDb_Table;
import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.bravalix.qiaqia.db.HistoryMsgDb_Table;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.HistoryUserInfoDb_Table;
import com.bravalix.qiaqia.db.HqDataBase;
import com.bravalix.qiaqia.db.JobSearchDb_Table;
import com.bravalix.qiaqia.db.MsgReadStateDb;
import com.bravalix.qiaqia.db.MsgReadStateDb_Table;
import com.bravalix.qiaqia.db.NewFriendNotifyDb_Table;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvInquiryDb_Table;
import com.bravalix.qiaqia.db.RecvQuoteDb_Table;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.RecvTextImageDb_Table;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.db.SendInquiryDb_Table;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.db.SendQuoteDb_Table;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.db.SendTextImageDb_Table;
import com.bravalix.qiaqia.db.TableKeyDb_Table;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.db.UserDetailDb_Table;
import com.bravalix.qiaqia.db.migration.Migration_1_FriendDb;
import com.bravalix.qiaqia.db.migration.Migration_2_HistoryMsgDb;
import com.bravalix.qiaqia.db.migration.Migration_2_HistoryUserInfoDb;
import com.bravalix.qiaqia.db.migration.Migration_2_UserDetailDb;
import com.bravalix.qiaqia.db.migration.Migration_3_HistoryMsgDb;
import com.bravalix.qiaqia.db.migration.Migration_4_CustomerDb;
import com.bravalix.qiaqia.db.migration.Migration_4_RecvTextImageDb;
import com.bravalix.qiaqia.db.migration.Migration_4_SendTextImageDb;
import com.bravalix.qiaqia.db.migration.Migration_MsgReadState;
import com.bravalix.qiaqia.db.migration.Migration_RecvInquiryDb;
import com.bravalix.qiaqia.db.migration.Migration_SendInquiryDb;
import com.bravalix.qiaqia.db.migration.Migration_SendQuoteDb;

/**
 * The associated class returned below ties this definition to the HqDataBase class, and the
 * framework looks the definition up through it.
 */
public final class HqDataBaseHqDataBase_Database extends DatabaseDefinition {
  /**
   * Each adapter is built with this definition as its owner, and addModelAdapter also records it
   * in holder, so later lookups by model class resolve to this database.
   */
  public HqDataBaseHqDataBase_Database(DatabaseHolder holder) {
    this.addModelAdapter(new CustomerDb_Table(this), holder);
    this.addModelAdapter(new FriendDb_Table(this), holder);
    this.addModelAdapter(new GoodsSearchHistoryDb_Table(this), holder);
    this.addModelAdapter(new HistoryMsgDb_Table(this), holder);
    this.addModelAdapter(new HistoryUserInfoDb_Table(this), holder);
    this.addModelAdapter(new JobSearchDb_Table(this), holder);
    this.addModelAdapter(new MsgReadStateDb_Table(this), holder);
    this.addModelAdapter(new NewFriendNotifyDb_Table(this), holder);
    this.addModelAdapter(new RecvInquiryDb_Table(this), holder);
    this.addModelAdapter(new RecvQuoteDb_Table(this), holder);
    this.addModelAdapter(new RecvTextImageDb_Table(this), holder);
    this.addModelAdapter(new SendInquiryDb_Table(this), holder);
    this.addModelAdapter(new SendQuoteDb_Table(this), holder);
    this.addModelAdapter(new SendTextImageDb_Table(this), holder);
    this.addModelAdapter(new TableKeyDb_Table(this), holder);
    this.addModelAdapter(new UserDetailDb_Table(this), holder);
    // Every migration is keyed to version 33, the same value getDatabaseVersion returns, so all
    // twelve belong to the upgrade step that reaches version 33. Migrations that share a version
    // run in the order these calls add them, so the two HistoryMsgDb migrations keep their
    // relative order.
    this.addMigration(33, new Migration_1_FriendDb(FriendDb.class));
    this.addMigration(33, new Migration_2_HistoryMsgDb(HistoryMsgDb.class));
    this.addMigration(33, new Migration_2_HistoryUserInfoDb(HistoryUserInfoDb.class));
    this.addMigration(33, new Migration_2_UserDetailDb(UserDetailDb.class));
    this.addMigration(33, new Migration_3_HistoryMsgDb(HistoryMsgDb.class));
    this.addMigration(33, new Migration_4_CustomerDb(CustomerDb.class));
    this.addMigration(33, new Migration_4_RecvTextImageDb(RecvTextImageDb.class));
    this.addMigration(33, new Migration_4_SendTextImageDb(SendTextImageDb.class));
    this.addMigration(33, new Migration_MsgReadState(MsgReadStateDb.class));
    this.addMigration(33, new Migration_RecvInquiryDb(RecvInquiryDb.class));
    this.addMigration(33, new Migration_SendInquiryDb(SendInquiryDb.class));
    this.addMigration(33, new Migration_SendQuoteDb(SendQuoteDb.class));
  }

  public final Class<?> getAssociatedDatabaseClassFile() {
    return HqDataBase.class;
  }

  /**
   * With false, DBFlow issues no statement to turn on SQLite foreign-key enforcement for this
   * database.
   */
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * With false, the framework keeps no backup copy of the database file to restore from.
   */
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * With false, no integrity check is run on the database when it is opened.
   */
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * This is the name under which the framework opens or creates the SQLite database.
   */
  public final String getDatabaseName() {
    return "AppData";
  }

  /**
   * This is compared with the version stored on the device, and an older stored version makes the
   * framework run the migrations registered up to this value. Changing it therefore has to go
   * together with the version keys passed to addMigration.
   */
  public final int getDatabaseVersion() {
    return 33;
  }
}
