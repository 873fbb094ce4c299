// Stand-in for the Umeng push SDK's message, written from this app's callers: the fields the click
// handler reads.
package com.umeng.message.entity;

public class UMessage {
    public String after_open;
    public String url;
    public String activity;
}
