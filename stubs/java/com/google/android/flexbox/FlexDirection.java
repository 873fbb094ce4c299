// Stand-in for flexbox 1.0 (com.google.android.flexbox): main-axis directions, written from this
// app's callers.
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {
    int ROW = 0;
}
