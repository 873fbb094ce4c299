package com.bravalix.qiaqia.imsdk.config;

/**
 * Address of the IM server that IMClient connects to.
 */
public class ConnectConfig {

    private String host;
    private int port;

    public ConnectConfig(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
