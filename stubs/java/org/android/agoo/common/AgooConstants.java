// Stand-in for the Umeng push SDK's (agoo) constants, written from this app's callers: the intent
// extra that carries a push message's JSON body.
package org.android.agoo.common;

public class AgooConstants {
    public static final String MESSAGE_BODY = "body";
}
