// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one database with its tables and
// migrations, opened over android.database.sqlite with the name and version the subclass declares;
// written from this app's callers.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrations = new LinkedHashMap<>();
    private SQLiteOpenHelper openHelper;
    private DatabaseWrapper database;

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /**
     * The migration runs when the database is upgraded from a version below this one to this one
     * or above; migrations of one version run in the order they were added.
     */
    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    /**
     * Opens the file getDatabaseName() + ".db" on first use: a new file gets every table, an older
     * version gets the missing tables and then its migrations.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            openHelper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    if (isForeignKeysSupported()) {
                        db.setForeignKeyConstraintsEnabled(true);
                    }
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(new DatabaseWrapper(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    DatabaseWrapper wrapper = new DatabaseWrapper(db);
                    createTables(wrapper);
                    for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
                        if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                            for (Migration migration : entry.getValue()) {
                                migration.onPreMigrate();
                                migration.migrate(wrapper);
                                migration.onPostMigrate();
                            }
                        }
                    }
                }
            };
            database = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return database;
    }

    private void createTables(DatabaseWrapper wrapper) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            wrapper.execSQL(adapter.getCreationQuery());
        }
    }

    /**
     * Closes the open file; the next use opens it again.
     */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        database = null;
    }
}
