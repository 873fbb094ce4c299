/*
 * Keeps the connection alive by sending a heartbeat whenever the IdleStateHandler just before it
 * reports the channel as writer-idle.
 */
package com.bravalix.qiaqia.imsdk.netty.handle;

import com.bravalix.qiaqia.imsdk.msg.model.HeartBeat;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.QLog;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class AcceptorIdleStateTrigger extends ChannelInboundHandlerAdapter {

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Forwarding first lets later handlers still see the event, and the heartbeat is sent
        // either way.
        super.userEventTriggered(ctx,evt);
        if(evt instanceof IdleStateEvent){
            if(((IdleStateEvent) evt).state() == IdleState.WRITER_IDLE){
                // Writing through the channel starts at the pipeline tail, so the heartbeat passes
                // every outbound handler, including the frame encoder.
                ctx.channel().writeAndFlush(getHeartBeat());
                QLog.d("QIAQIA","userEventTriggered: "+IdleState.WRITER_IDLE);
            }
        }
    }

    private HeartBeat getHeartBeat(){
        // The session and user ID are read fresh on each idle event, so each heartbeat carries the
        // user current at send time.
        String sessionID = UserManager.getUser().getSessionID();
        int userID = UserManager.getUser().getUserID();
        return new HeartBeat(sessionID,userID);
    }
}
