// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): finds the database and adapter of each
// table through the app's com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder, loaded by
// name; written from this app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {

    private static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";
    private static volatile DatabaseHolder holder;
    private static volatile Context context;

    private FlowManager() {
    }

    /**
     * Databases open in context's files; a database opened under an earlier context is closed.
     */
    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        closeDatabases();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            try {
                holder = (DatabaseHolder) Class.forName(HOLDER_CLASS).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No database holder " + HOLDER_CLASS, e);
            }
        }
        return holder;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder().getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException("No database holds table " + table.getName());
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /**
     * The quoted name, as in "`FriendDb`".
     */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    /**
     * Closes the databases opened so far; the holder is not loaded for it.
     */
    private static void closeDatabases() {
        DatabaseHolder loaded = holder;
        if (loaded != null) {
            for (DatabaseDefinition database : loaded.getDatabaseDefinitions()) {
                database.close();
            }
        }
    }
}
