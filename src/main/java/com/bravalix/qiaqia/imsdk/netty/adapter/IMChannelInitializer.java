/*
 * Builds the handler pipeline for each new client socket. Inbound data passes through a logger,
 * the idle timer and heartbeat trigger, the frame decoder and then the dispatcher. Writes pass
 * through the frame encoder. The decoder must stay ahead of MessageToEntity, because the
 * dispatcher only accepts the ResponseBody objects the decoder emits.
 */
package com.bravalix.qiaqia.imsdk.netty.adapter;

import com.bravalix.qiaqia.imsdk.netty.handle.AcceptorIdleStateTrigger;
import com.bravalix.qiaqia.imsdk.netty.handle.ByteToMessageAdapter;
import com.bravalix.qiaqia.imsdk.netty.handle.DefaultClientIntHandle;
import com.bravalix.qiaqia.imsdk.netty.handle.MessageToByteAdapter;
import com.bravalix.qiaqia.imsdk.netty.handle.MessageToEntity;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class IMChannelInitializer extends ChannelInitializer<SocketChannel> {
    @Override
    protected void initChannel(SocketChannel socketChannel) throws Exception {
        socketChannel.pipeline().addLast(new DefaultClientIntHandle());
        // The zeros turn off the reader-idle and all-idle checks, so an IdleStateEvent fires only
        // after 10 seconds with nothing written.
        socketChannel.pipeline().addLast(new IdleStateHandler(0,10,0, TimeUnit.SECONDS));
        socketChannel.pipeline().addLast(new AcceptorIdleStateTrigger());
        socketChannel.pipeline().addLast(new ByteToMessageAdapter());
        socketChannel.pipeline().addLast(new MessageToByteAdapter());
        socketChannel.pipeline().addLast(new MessageToEntity());
    }
}
