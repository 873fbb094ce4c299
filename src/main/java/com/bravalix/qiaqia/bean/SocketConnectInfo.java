package com.bravalix.qiaqia.bean;

/**
 * IM connection state change: connect is true when the socket is connected.
 */
public class SocketConnectInfo {
    private boolean connect;

    public SocketConnectInfo(boolean connect) {
        this.connect = connect;
    }

    public boolean isConnect() {
        return connect;
    }
}
