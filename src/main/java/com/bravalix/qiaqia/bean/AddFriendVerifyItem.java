/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.bravalix.qiaqia.bean;

public class AddFriendVerifyItem {

}
