/*
 * Holds one buy-request message exchanged through the IM netty layer: who sent it, who it targets,
 * the part's brand, model, package and quantity, a message id and the request time. It implements
 * SerializeJson, so it can be passed wherever that layer expects that type. toString lists every
 * field for logging.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

public class CircleServerMsg implements SerializeJson{

    private String Brand; //	string	品牌,
    private int FromUserID;//	int	发生请求用户,
    private String Model;//	string	型号
    private String MsgGuid;//	string	唯一标识,
    private int Quantity;//	int		数量,
    private String TableKey;//	string	供求Guid,
    private long Time;//	long	求购请求时间点,
    private int ToUserID;//	int		目标用户
    /**
     * Package has no inline description like the other fields. The setter's parameter is called
     * aPackage because package is a Java keyword.
     */
    private String Package;

    public String getPackage() {
        return Package;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int fromUserID) {
        FromUserID = fromUserID;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getMsgGuid() {
        return MsgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        MsgGuid = msgGuid;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getTableKey() {
        return TableKey;
    }

    public void setTableKey(String tableKey) {
        TableKey = tableKey;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public int getToUserID() {
        return ToUserID;
    }

    public void setToUserID(int toUserID) {
        ToUserID = toUserID;
    }

    /**
     * Every field is included, with Package last even though it is declared last and accessed
     * first. String fields are quoted, so a null value shows as 'null'.
     */
    @Override
    public String toString() {
        return "CircleServerMsg{" +
                "Brand='" + Brand + '\'' +
                ", FromUserID=" + FromUserID +
                ", Model='" + Model + '\'' +
                ", MsgGuid='" + MsgGuid + '\'' +
                ", Quantity=" + Quantity +
                ", TableKey='" + TableKey + '\'' +
                ", Time=" + Time +
                ", ToUserID=" + ToUserID +
                ", Package='" + Package + '\'' +
                '}';
    }
}
