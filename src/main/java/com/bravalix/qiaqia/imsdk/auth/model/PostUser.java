/*
 * Carries the fields sent with a login or registration request, plus three static factories that
 * fill them for the user-name, registration and phone flows. Each factory starts from an empty
 * object, stamps client type, device token and ClientConfig.VERSION, and then adds the same device
 * details: API level, brand, system version and name, and model. Fields a factory does not touch
 * stay null, or 0 for ApiLevel. ClientIP has a getter and setter but no factory sets it, and IMEI
 * is likewise never set here.
 */
package com.bravalix.qiaqia.imsdk.auth.model;

import com.google.gson.annotations.SerializedName;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.utils.DeviceUtils;
import com.bravalix.qiaqia.utils.MD5Utils;

public class PostUser {
    private String Ticket;
    private String ClientType;
    private String LoginType;
    private String Version;
    private String UUID;
    private String UserName;
    private String DeviceToken;
    private String Password;
    private String ClientIP;
    private String MobilePhone;
    private String IMEI;
    private String Brand;
    private String SysName;
    private String SysVer;
    private String AuthCode;
    private int ApiLevel;
    @SerializedName("Model")
    private String mobileModel;

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getSysName() {
        return SysName;
    }

    public void setSysName(String sysName) {
        SysName = sysName;
    }

    public String getSysVer() {
        return SysVer;
    }

    public void setSysVer(String sysVer) {
        SysVer = sysVer;
    }

    public int getApiLevel() {
        return ApiLevel;
    }

    public void setApiLevel(int apiLevel) {
        ApiLevel = apiLevel;
    }

    /**
     * Builds a user-name login request; LoginType is the literal UserName, and UUID comes from
     * DeviceUtils.getDevicesId.
     */
    public static PostUser createLoginByUser(String userName, String password) {
        PostUser user = new PostUser();
        user.setClientType(ClientConfig.ClientType);
        user.setUUID(DeviceUtils.getDevicesId());
        user.setDeviceToken(App.DeviceToken);
        user.setLoginType("UserName");
        user.setVersion(ClientConfig.VERSION);
        user.setUserName(userName);
        // This factory stores the result of MD5Utils.encodeMD5 on the password, so the object
        // holds only the encoded form.
        user.setPassword(MD5Utils.encodeMD5(password));

        // The device block below is repeated in all three factories, so a new device field has to
        // be added to each of them.
        user.setApiLevel(DeviceUtils.getApiLevel());
        user.setBrand(DeviceUtils.getBrand());
        // Appending an empty string converts whatever getSystemLevel returns into a String; an int
        // 28, for example, becomes "28".
        user.setSysVer(DeviceUtils.getSystemLevel() + "");
        user.setSysName(DeviceUtils.getSystemName());
        user.setMobileModel(DeviceUtils.getModel());
        return user;
    }
    /**
     * Registration request: the same base fields as the user-name login, plus the auth code and
     * mobile phone; LoginType is also UserName here.
     */
    public static PostUser createRegister(String userName, String password,String AuthCode,String nMobilePhone) {
        PostUser user = new PostUser();
        user.setClientType(ClientConfig.ClientType);
        user.setAuthCode(AuthCode);
        user.setUUID(DeviceUtils.getDevicesId());
        user.setDeviceToken(App.DeviceToken);
        user.setLoginType("UserName");
        user.setVersion(ClientConfig.VERSION);
        user.setUserName(userName);
        user.setPassword(password);
        user.setMobilePhone(nMobilePhone);

        user.setApiLevel(DeviceUtils.getApiLevel());
        user.setBrand(DeviceUtils.getBrand());
        user.setSysVer(DeviceUtils.getSystemLevel() + "");
        user.setSysName(DeviceUtils.getSystemName());
        user.setMobileModel(DeviceUtils.getModel());
        return user;
    }

    /**
     * Phone login leaves UUID, UserName and Password null and sets LoginType to Mobile, taking the
     * phone number, ticket and auth code from the arguments.
     */
    public static PostUser createLoginByPhone(String phoneNum, String authCode,String Ticket) {
        PostUser user = new PostUser();
        user.setClientType(ClientConfig.ClientType);
        user.setDeviceToken(App.DeviceToken);
        user.setLoginType("Mobile");
        user.setMobilePhone(phoneNum);
        user.setTicket(Ticket);
        user.setAuthCode(authCode);
        user.setVersion(ClientConfig.VERSION);
        user.setApiLevel(DeviceUtils.getApiLevel());
        user.setBrand(DeviceUtils.getBrand());
        user.setSysVer(DeviceUtils.getSystemLevel() + "");
        user.setSysName(DeviceUtils.getSystemName());
        user.setMobileModel(DeviceUtils.getModel());
        return user;
    }


    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getLoginType() {
        return LoginType;
    }

    public void setLoginType(String loginType) {
        LoginType = loginType;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getClientIP() {
        return ClientIP;
    }

    public void setClientIP(String clientIP) {
        ClientIP = clientIP;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }
}
