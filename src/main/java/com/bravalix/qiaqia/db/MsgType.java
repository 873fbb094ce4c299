package com.bravalix.qiaqia.db;

/**
 * 消息类型
 */
public interface MsgType {
 /**
  * 发送消息（文字、图片）
  */
 int SEND_TEXT_AND_IMAGE = 1;

 /**
  * 接收消息（文字、图片）
  */
 int RECV_TEXT_AND_IMAGE = 2;

 /**
  * 发送消息（咨询服务）
  */
 int SEND_INQUIRY = 3;

 /**
  * 接收消息（咨询服务）
  */
 int RECV_INQUIRY = 4;

 /**
  * 发送消息（报价）
  */
 int SEND_QUOTE = 5;

 /**
  * 接收消息（报价）
  */
 int RECV_QUOTE = 6;

 /**
  * 用户暂存（草稿）
  */
 int USER_DRAFT = 7;

 /**
  * 发送消息（撤回）
  */
 int SEND_WITHDRAW = 8;

 /**
  * 接收消息（撤回）
  */
 int RECV_WITHDRAW = 9;

 /**
  * 发送消息（文件）
  */
 int SEND_FILE = 10;
}
