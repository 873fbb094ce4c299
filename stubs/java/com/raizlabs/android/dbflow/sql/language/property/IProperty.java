// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a column usable in queries, written from
// this app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public interface IProperty {

    NameAlias getNameAlias();
}
