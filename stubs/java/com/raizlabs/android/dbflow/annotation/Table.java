// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): marks a model class as a table of a database,
// written from this app's callers. No processor reads it here; the _Table adapters are in the tree.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database();
}
