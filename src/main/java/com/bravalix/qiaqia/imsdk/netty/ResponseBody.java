package com.bravalix.qiaqia.imsdk.netty;

/**
 * One decoded frame from the IM server: the command code and its msgpack body turned into JSON.
 */
public class ResponseBody {
    private int cmd;
    private String json;

    public ResponseBody(int cmd, String json) {
        this.cmd = cmd;
        this.json = json;
    }

    public int getCmd() {
        return cmd;
    }

    public String getJson() {
        return json;
    }
}
