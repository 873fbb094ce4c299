/*
 * Key-value pair with public mutable fields; value may be null.
 */
package com.bravalix.qiaqia.umeng;

public class PushMap {
    public PushMap(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public Object value;

}
