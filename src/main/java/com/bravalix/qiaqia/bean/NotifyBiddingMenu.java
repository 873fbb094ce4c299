package com.bravalix.qiaqia.bean;

/**
 * Shows or hides the bidding main menu.
 */
public class NotifyBiddingMenu {
    private boolean show;

    public NotifyBiddingMenu(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
