/*
 * Encodes each outgoing ISendMessage in the frame layout the decoder reads. Jackson serializes the
 * message to MessagePack, and an 8-byte header is added: the little-endian command, then the body
 * length. Outbound objects that are not ISendMessage pass the encoder untouched.
 */
package com.bravalix.qiaqia.imsdk.netty.handle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bravalix.qiaqia.imsdk.netty.ISendMessage;
import com.bravalix.qiaqia.utils.QLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.jackson.dataformat.MessagePackFactory;

public class MessageToByteAdapter extends MessageToByteEncoder<ISendMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, ISendMessage msg, ByteBuf out) throws Exception {
        int cmd = msg.cmd();
        MessageBufferPacker messageBufferPacker = MessagePack.newDefaultBufferPacker();
        byte[] sendtBytes = new ObjectMapper(new MessagePackFactory()).writeValueAsBytes(msg);
        // addPayload copies the Jackson bytes as they are, without re-encoding, so messageBytes
        // holds the serialized object unchanged.
        messageBufferPacker.addPayload(sendtBytes);
        messageBufferPacker.flush();
        messageBufferPacker.close();
        byte[] messageBytes = messageBufferPacker.toByteArray();
        // Example: a 30-byte body gives a 38-byte frame, 8 header bytes plus the body.
        ByteBuf content = ctx.alloc().buffer(messageBytes.length + 8);
        content.writeIntLE(cmd);
        content.writeIntLE(messageBytes.length);
        content.writeBytes(messageBytes);
        // The staging buffer is copied into out, which is what actually gets written, and is then
        // released.
        out.writeBytes(content);
        content.release();
        QLog.d("QIAQIA","发送数据指令: "+msg.cmd());
        QLog.d("QIAQIA","发送数据内容: "+msg);
        QLog.d("QIAQIA","发送数据长度: "+sendtBytes.length);
    }
}
