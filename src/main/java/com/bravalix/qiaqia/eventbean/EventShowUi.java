package com.bravalix.qiaqia.eventbean;

/**
 * Tells a screen to refresh; uiId says which (1 inventory images uploaded, 100 resumes changed).
 */
public class EventShowUi {
    private int uiId;

    public EventShowUi(int uiId) {
        this.uiId = uiId;
    }

    public int getUiId() {
        return uiId;
    }
}
