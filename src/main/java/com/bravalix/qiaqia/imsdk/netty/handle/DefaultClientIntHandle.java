/*
 * Logs channel activation, reads, read completion, deactivation and exceptions, and forwards every
 * event through the super call so the pipeline keeps working. Because this handler is added first,
 * channelRead sees raw undecoded buffers.
 */
package com.bravalix.qiaqia.imsdk.netty.handle;

import com.bravalix.qiaqia.utils.QLog;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class DefaultClientIntHandle extends ChannelInboundHandlerAdapter {

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        QLog.d("QIAQIA","channelActive: ");
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Without this forwarding call, the decoders after this handler would never receive any
        // data.
        super.channelRead(ctx,msg);
        QLog.d("QIAQIA","channelRead: ");
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        QLog.d("QIAQIA","channelReadComplete: ");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        QLog.d("QIAQIA","channelInactive: ");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The exception keeps travelling down the pipeline, and the channel is not closed here.
        super.exceptionCaught(ctx,cause);
        QLog.d("QIAQIA","exceptionCaught: ");
    }
}
