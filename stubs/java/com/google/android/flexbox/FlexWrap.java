// Stand-in for flexbox 1.0 (com.google.android.flexbox): whether items wrap into more lines,
// written from this app's callers.
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
