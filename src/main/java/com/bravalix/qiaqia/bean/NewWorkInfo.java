package com.bravalix.qiaqia.bean;

/**
 * Network state change: enabled is true when a connection is available.
 */
public class NewWorkInfo {
    private boolean enabled;

    public NewWorkInfo(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
