// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one schema change run when the database is
// upgraded to the version it is registered for; written from this app's callers.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
