/*
 * Splits the inbound byte stream into frames and emits each one as a ResponseBody. A frame is a
 * little-endian command int, a little-endian body length, then a MessagePack body, which is
 * converted to JSON text. Partial frames stay in the buffer until more bytes arrive.
 */
package com.bravalix.qiaqia.imsdk.netty.handle;

import com.bravalix.qiaqia.imsdk.netty.ResponseBody;
import com.bravalix.qiaqia.utils.QLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

import org.msgpack.core.MessagePack;

public class ByteToMessageAdapter extends ByteToMessageDecoder {
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        QLog.d("QIAQIA","decode cmd=: "+0);
        if(in.readableBytes()>=8){
            //长度足够
            in.markReaderIndex();
            int cmd = in.readIntLE();
            //读取长度
            int length = in.readIntLE();
            QLog.d("QIAQIA","decode cmd=: "+cmd);
            if(length<0){
                // All buffered input is discarded before throwing, so the same bad header is not
                // decoded again.
                in.skipBytes(in.readableBytes());
                throw new CorruptedFrameException("negative length: "+length);
            }
            // Example: with 20 readable bytes, the header takes 8. A length of 16 then leaves 12 <
            // 16, so the index is reset and decoding waits for more data.
            if(in.readableBytes()>=length){
                byte[] body_ = new byte[length];
                in.readBytes(body_);
                // Only the first MessagePack value in the body is unpacked and rendered as JSON
                // for the later Jackson mapping.
                String json = MessagePack.newDefaultUnpacker(body_).unpackValue().toJson();
                out.add(new ResponseBody(cmd,json));
            }else{
                in.resetReaderIndex();
            }
        }
    }
}
