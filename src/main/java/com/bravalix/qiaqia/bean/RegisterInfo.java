/*
 * Collects registration and login details for one client. createRegisterInfo fills the client and
 * device fields from ClientConfig, DeviceUtils and App at call time. The caller then sets the
 * account fields, such as user name, password, mobile phone and auth code, through the setters.
 * The factory does not fill SysName, SysVer, Model, Brand, ApiLevel or IMEI, so they stay at their
 * defaults unless set.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.utils.DeviceUtils;

/**
 * 描述 注册信息
 */
public class RegisterInfo {

    private String DeviceToken;
    private String LoginType;
    private String Password;
    private String UserName;
    private String AuthCode;
    private String MobilePhone;
    private String ClientType;
    private String Version;
    private String UUID;
    private String SysName;
    private String SysVer;
    private String Model;
    private String Brand;
    /**
     * ApiLevel is an int, so it reads 0 rather than null when unset, unlike the String fields
     * around it.
     */
    private int ApiLevel;
    private String IMEI;

    /**
     * Returns a new instance on each call, so edits to one result never touch another.
     */
    public static RegisterInfo createRegisterInfo() {
        RegisterInfo info = new RegisterInfo();
        info.setClientType(ClientConfig.ClientType);
        info.setUUID(DeviceUtils.getDevicesId());
        // Copies the reference App.DeviceToken holds right now; if that static is reassigned
        // later, this instance keeps whatever it held at the time of the call.
        info.setDeviceToken(App.DeviceToken);
        // LoginType is fixed to the literal "UserName" here; a caller using another login mode
        // must overwrite it with setLoginType afterwards.
        info.setLoginType("UserName");
        info.setVersion(ClientConfig.VERSION);
        return info;
     }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getLoginType() {
        return LoginType;
    }

    public void setLoginType(String loginType) {
        LoginType = loginType;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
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

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public int getApiLevel() {
        return ApiLevel;
    }

    public void setApiLevel(int apiLevel) {
        ApiLevel = apiLevel;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
}
