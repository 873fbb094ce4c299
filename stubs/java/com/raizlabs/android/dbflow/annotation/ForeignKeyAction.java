// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): what a foreign key does when its row goes,
// written from this app's callers.
package com.raizlabs.android.dbflow.annotation;

public enum ForeignKeyAction {
    NO_ACTION,
    CASCADE
}
