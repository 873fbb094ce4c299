// Stand-in for flexbox 1.0 (com.google.android.flexbox): how items of a line align across it,
// written from this app's callers.
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlignItems {
    int FLEX_START = 0;
    int BASELINE = 3;
}
