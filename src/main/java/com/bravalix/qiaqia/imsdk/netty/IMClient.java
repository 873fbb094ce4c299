/*
 * Keeps one Netty TCP connection to the IM server through a lazily created singleton. Connect
 * builds the bootstrap on first use, connects, and writes a TCPLogin for the current user as soon
 * as a connection succeeds. It then blocks until the channel closes and tries again after a pause.
 * shutdownClient shuts down the event loop group and clears group, bootstrap and channelFuture,
 * which ends the retry loop. writeAndFlush sends any ISendMessage on the latest channel and does
 * nothing while channelFuture is null, which is before the first attempt and after a shutdown.
 */
package com.bravalix.qiaqia.imsdk.netty;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.imsdk.auth.model.TCPLogin;
import com.bravalix.qiaqia.imsdk.config.ConnectConfig;
import com.bravalix.qiaqia.imsdk.netty.adapter.IMChannelInitializer;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.imsdk.util.HQNotificationManager;
import com.bravalix.qiaqia.utils.QLog;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public class IMClient {
    /**
     * group is set by initClient and set to null by shutdownClient. The threaded Connect compares
     * it with the group it captured to tell whether its own loop was shut down.
     */
    EventLoopGroup group = null;
    Bootstrap bootstrap = null;
    /**
     * Holds the future of the most recent connect attempt, whether that attempt succeeded or not;
     * writeAndFlush uses its channel.
     */
    ChannelFuture channelFuture;

    private IMClient() {

    }

    /**
     * Builds a fresh group and bootstrap with TCP keep-alive on and a 10000 ms connect timeout.
     * Each new channel gets its pipeline from IMChannelInitializer.
     */
    private void initClient() {
        bootstrap = new Bootstrap();
        group = new NioEventLoopGroup();
        bootstrap.group(group);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000);
        bootstrap.handler(new IMChannelInitializer());
    }

    /**
     * Uses the holder-class idiom: the instance is created once, when IMClientHolder is first
     * loaded by the first call here.
     */
    public static IMClient INSTANCE() {
        return IMClientHolder.imClient;
    }

    static class IMClientHolder {
        public static IMClient imClient = new IMClient();
    }

    /**
     * Runs on a new thread and reconnects every 3 seconds until shutdownClient shuts the group
     * down. config supplies the host and port.
     */
    public void Connect(final ConnectConfig config) {
        if (bootstrap == null)
            initClient();
        // The group is captured before the thread starts, so that the loop can tell its own group
        // from one built by a later Connect after shutdownClient.
        final EventLoopGroup ownGroup = group;
        new Thread() {
            @Override
            public void run() {
                boolean flag = true;
                while (flag) {
                    try {
                        // sync waits for the attempt to finish. A failed attempt runs the
                        // listener's disconnect notice, and then sync throws, which sends control
                        // to the catch below.
                        channelFuture = bootstrap.connect(config.getHost(), config.getPort()).addListener(new ChannelFutureListener() {
                            @Override
                            public void operationComplete(ChannelFuture future) throws Exception {
                                if (future.isSuccess()) {
                                    // Every successful connect, each reconnect included, writes a
                                    // TCPLogin built from whatever user UserManager holds at that
                                    // moment.
                                    TCPLogin tcpLogin = new TCPLogin(UserManager.getUser());
                                    future.channel().writeAndFlush(tcpLogin);
                                    HQNotificationManager.notifySocketConnected(App.getApplictionContext());
                                } else {
                                    QLog.d("QIAQIA", "连接服务器失败了: " + future);
                                    HQNotificationManager.notifySocketDisConnected(App.getApplictionContext());
                                }
                            }
                        }).sync();


                        // Blocks this thread until the channel closes; only then does the loop go
                        // on to the pause and the exit check.
                        channelFuture.channel().closeFuture().sync();

                    } catch (Exception ex) {
                        if (group == ownGroup) {  // not a loop that shutdownClient has ended
                            HQNotificationManager.notifySocketDisConnected(App.getApplictionContext());
                        }
                        ex.printStackTrace();
                    } finally {
                        try {
                            // Pauses 3 seconds before the next attempt, whether the last attempt
                            // failed or a live connection closed.
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // This check is the only way out of the loop, and it runs after the sleep.
                        // Once shutdownClient has shut this loop's group down, the loop ends, even
                        // when a later Connect has made a new one.
                        if (group == ownGroup && !ownGroup.isShutdown()) {
                            HQNotificationManager.notifySocketDisConnected(App.getApplictionContext());
                        } else {
                            flag = false;
                            QLog.d("QIAQIA", "Connect:客户退出被关闭");
                        }
                    }
                }

            }
        }.start();

    }

    /**
     * Connects on the caller's thread and tries again 5 seconds after each close. bootstrap
     * must already exist, because this overload never calls initClient.
     */
    public void Connect(final String host, final int port) {
        // Blocks the caller for as long as the loop runs, so the caller needs a thread of its own.
        boolean flag = true;
        while (flag) {
        try {
            channelFuture = bootstrap.connect(host, port).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    if (future.isSuccess()) {
                        TCPLogin tcpLogin = new TCPLogin(UserManager.getUser());
                        future.channel().writeAndFlush(tcpLogin);
                        HQNotificationManager.notifySocketConnected(App.getApplictionContext());

                    } else {
                        QLog.d("QIAQIA", "连接服务器失败了: " + future);
                        HQNotificationManager.notifySocketDisConnected(App.getApplictionContext());

                    }
                }
            }).sync();


            channelFuture.channel().closeFuture().sync();

        } catch (Exception ex) {
            HQNotificationManager.notifySocketDisConnected(App.getApplictionContext());
            ex.printStackTrace();
        } finally {
            try {
                // Waits 5 seconds here, against 3 seconds in the threaded overload.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Reads the shared group, not a captured one. The loop ends once shutdownClient has
            // set group to null; otherwise it reports a disconnect and tries again.
            if (group != null && !group.isShutdown()) {
                HQNotificationManager.notifySocketDisConnected(App.getApplictionContext());
            } else {
                flag = false;
                QLog.d("QIAQIA", "Connect:客户退出被关闭");
            }

        }
        }
    }

    /**
     * Acts only on a live group, so a second call does nothing. shutdownGracefully returns at once
     * while the group winds down, and the cleared fields make the next Connect build a new group
     * and bootstrap.
     */
    public void shutdownClient() {
        if (group != null && !group.isShutdown()) {
            group.shutdownGracefully();
            group = null;
            bootstrap = null;
            channelFuture = null;
        }
    }

    /**
     * The message is dropped without notice when channelFuture is null; otherwise it is written on
     * the channel of the latest attempt.
     */
    public void writeAndFlush(ISendMessage sendMessage) {
        if (channelFuture != null) {
            channelFuture.channel().writeAndFlush(sendMessage);
        }
    }

}
