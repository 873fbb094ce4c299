package com.bravalix.qiaqia.bean;

/**
 * Friend list change: state 0 means the friend list changed, 1 a new friend request arrived.
 */
public class NotifyFriend {
    private int state;

    public NotifyFriend(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
