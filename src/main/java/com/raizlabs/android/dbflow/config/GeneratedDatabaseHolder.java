package com.raizlabs.android.dbflow.config;

/**
 * Registers the app's database with DBFlow. FlowManager loads this class by its name; DBFlow's
 * annotation processor would generate it, but none runs in this build.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new HqDataBaseHqDataBase_Database(this);
    }
}
