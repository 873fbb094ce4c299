// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): runs a built statement against the table's
// database and turns rows into models through the table's ModelAdapter; written from this app's
// callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<T> {

    protected final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    /**
     * Appends the SQL with ? placeholders, adding their values to args in order.
     */
    abstract void appendQuery(StringBuilder query, List<Object> args);

    public FlowCursor query(DatabaseWrapper database) {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        return database.rawQuery(query.toString(), args);
    }

    /**
     * Every matching row as a model; an empty list when none match.
     */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(FlowManager.getWritableDatabaseForTable(table));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * The first matching row as a model, or null.
     */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = query(FlowManager.getWritableDatabaseForTable(table));
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * The number in the first column of the first row, as a selectCountOf() query gives it.
     */
    public long count() {
        return count(FlowManager.getWritableDatabaseForTable(table));
    }

    public long count(DatabaseWrapper database) {
        DatabaseStatement statement = compile(database);
        try {
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    public boolean hasData() {
        return count() > 0;
    }

    public boolean hasData(DatabaseWrapper database) {
        return count(database) > 0;
    }

    /**
     * Runs a statement that returns no rows, such as a delete.
     */
    public void execute() {
        DatabaseStatement statement = compile(FlowManager.getWritableDatabaseForTable(table));
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private DatabaseStatement compile(DatabaseWrapper database) {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        DatabaseStatement statement = database.compileStatement(query.toString());
        statement.bindAll(args);
        return statement;
    }
}
