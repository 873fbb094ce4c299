/*
 * Asks about a specific client version, with the client type and version both passed as Strings to
 * the constructor. toString puts quotes around the version but not around the client type.
 */
package com.bravalix.qiaqia.bean;

/**查询特定版本请求参数
 *
 */

public class RequestVersion {

    private String ClientType;
    private String Version;

    /**
     * Both arguments are Strings, so reversing them compiles; the order is client type, then
     * version.
     */
    public RequestVersion(String clientType, String version) {
        ClientType = clientType;
        Version = version;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    @Override
    public String toString() {
        return "RequestVersion{" +
                "ClientType=" + ClientType +
                ", Version='" + Version + '\'' +
                '}';
    }
}
