// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): the time unit TimeUtils
// divides spans by, written from this app's callers.
package com.blankj.utilcode.constant;

public final class TimeConstants {
    /** One day in milliseconds. */
    public static final int DAY = 86400000;

    private TimeConstants() {
    }
}
