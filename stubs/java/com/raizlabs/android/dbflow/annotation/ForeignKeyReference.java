// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one column of a foreign key, written from this
// app's callers.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ForeignKeyReference {
    String columnName();

    Class<?> columnType() default Object.class;

    String foreignColumnName() default "";

    String foreignKeyColumnName() default "";
}
