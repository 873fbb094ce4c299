package com.bravalix.qiaqia.constants;

/**
 * Id, display name and description for three Android notification channels: push, résumé (CV) and
 * chat. Android identifies a channel by its id, so renaming an id registers a different channel.
 */
public interface NotifyConstant {
    //渠道id
    String CHANNEL_ID_PUSH = "PUSH_MSG";
    //渠道名称
    String CHANNEL_NAME_PUSH = "运营消息";
    //渠道描述
    String CHANNEL_DESC_PUSH = "资讯、活动、推广、促销";


    //渠道id
    String CHANNEL_ID_CV = "CURRICULUM_VITAE";
    //渠道名称
    String CHANNEL_NAME_CV = "简历通知";
    //渠道描述
    String CHANNEL_DESC_CV = "与简历相关的消息使用的通知类别";


    /**
     * 聊天消息的 id
     */
    String channelIdChatMsg = "chat_msg";//聊天消息
    String channelNameChatMsg = "聊天消息";//聊天消息
    String channelDescChatMsg = "洽洽收到新消息时使用的通知类别";
}
