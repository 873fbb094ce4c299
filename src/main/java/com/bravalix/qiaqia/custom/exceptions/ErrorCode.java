/*
 * Negative failure codes for network, other, wrong-credential and expired auto-login errors.
 */
package com.bravalix.qiaqia.custom.exceptions;

/**
 * 异常码
 */
public class ErrorCode {

    public static final int NET_ERROR = -100;//网络错误
    public static final int OTHER_ERROR = -101;//其他错误
    public static final int USERNAME_OR_PASSWORD_ERROR = -102;//账号或密码错
    public static final int AUTO_LOGIN_EXPIRE = -103;//自动登录过期
}
