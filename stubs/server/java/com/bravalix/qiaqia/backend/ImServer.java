// Stand-in for the app's IM server, for runs and tests here: a TCP server on 127.0.0.1 that speaks
// the app's frames (int32 LE cmd, int32 LE length, a MessagePack map with PascalCase keys) and
// answers from the same State as the HTTP side. It logs in a connection with the HTTP login's
// UserID and SessionID (201010), echoes heartbeats, stores, acknowledges and relays chat messages
// (1036xx/1037xx too), keeps what a user could not be given for msg/GetUserOffNotify, passes read
// receipts on, and sends 209020 to a user's older connection when the user logs in again.
// Peer plays another user's app over a real connection (log in, send a text or a contact card,
// read, send an inquiry or a quote) and over HTTP (publish a post, ask or accept a friend); push
// sends a system message (204000) now or when the user connects, pushTo a server push
// (209110/209120) the same way.
package com.bravalix.qiaqia.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.msgpack.core.MessagePack;
import org.msgpack.jackson.dataformat.MessagePackFactory;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class ImServer {

    private static final ObjectMapper MSGPACK = new ObjectMapper(new MessagePackFactory());
    /** A 1x1 PNG: the picture another user's app sends. */
    private static final String PICTURE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    private static final ObjectMapper JSON = new ObjectMapper();

    private final Backend backend;
    private final State state;
    private final ServerSocket server;
    /** The logged-in connection of each user. */
    private final Map<Integer, Connection> online = new HashMap<>();

    ImServer(Backend backend) throws IOException {
        this.backend = backend;
        this.state = backend.state;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Connection c = new Connection(server.accept());
                    Thread t = new Thread(c::run, "backend-im");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "backend-im-accept");
        accept.setDaemon(true);
        accept.start();
        Backend.log("IM on 127.0.0.1:" + port());
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (state) {
            for (Connection c : online.values()) {
                c.close();
            }
            online.clear();
        }
    }

    /** Sends a server push (209110, 209120) to userId now, or when the user connects, as push does. */
    public void pushTo(int userId, int cmd, JsonObject body) {
        synchronized (state) {
            push(userId, cmd, body);
        }
    }

    /** Whether userId has a logged-in connection. */
    public boolean isOnline(int userId) {
        synchronized (state) {
            return online.containsKey(userId);
        }
    }

    /**
     * Passes a system message (204000: MsgType and its fields) to userId now, or when the user
     * connects; it is kept until the user's app acknowledges its MsgGuid. Call with state locked.
     */
    public void push(int userId, int cmd, JsonObject body) {
        body.addProperty("MsgGuid", UUID.randomUUID().toString());
        state.notices.add(new State.Message(cmd, userId, body));
        Connection c = online.get(userId);
        if (c != null) {
            c.send(cmd, body);
        }
        Backend.log("IM " + cmd + " " + (body.has("MsgType") ? body.get("MsgType") : body) + " to " + state.users.get(userId).UserName
                + (c == null ? " (kept until it connects)" : ""));
    }

    /** Writes one frame. */
    static void writeFrame(OutputStream out, int cmd, JsonObject body) throws IOException {
        byte[] bytes = MSGPACK.writeValueAsBytes(JSON.readTree(body.toString()));
        ByteBuffer frame = ByteBuffer.allocate(8 + bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(cmd).putInt(bytes.length).put(bytes);
        synchronized (out) {
            out.write(frame.array());
            out.flush();
        }
    }

    /** Reads one frame: {cmd, body}; null at the end of the stream. */
    static Object[] readFrame(DataInputStream in) throws IOException {
        byte[] header = new byte[8];
        try {
            in.readFully(header);
        } catch (EOFException e) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        int cmd = b.getInt();
        int length = b.getInt();
        if (length < 0) {
            throw new IOException("negative length " + length);
        }
        byte[] body = new byte[length];
        in.readFully(body);
        JsonElement json = new JsonParser().parse(MessagePack.newDefaultUnpacker(body).unpackValue().toJson());
        return new Object[]{cmd, json.isJsonObject() ? json.getAsJsonObject() : new JsonObject()};
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private class Connection {
        final Socket socket;
        final OutputStream out;
        State.User user;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                for (Object[] frame; (frame = readFrame(in)) != null; ) {
                    synchronized (state) {
                        handle((Integer) frame[0], (JsonObject) frame[1]);
                    }
                }
            } catch (IOException e) {
                // the app went away, or sent a broken frame: the connection ends
            } finally {
                close();
                synchronized (state) {
                    if (user != null && online.get(user.UserID) == this) {
                        online.remove(user.UserID);
                        Backend.log("IM " + user.UserName + " offline");
                    }
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void send(int cmd, JsonObject body) {
            try {
                writeFrame(out, cmd, body);
            } catch (IOException e) {
                close();
            }
        }

        void handle(int cmd, JsonObject body) {
            if (cmd == 101010) {
                login(body);
                return;
            }
            if (user == null) {
                Backend.log("IM frame " + cmd + " before login, connection closed");
                close();
                return;
            }
            switch (cmd) {
                case 106010:
                    send(206010, new JsonObject());
                    break;
                case 103000:
                case 103600:
                case 103700:
                case 103710:
                    message(cmd, body.getAsJsonObject("Msgdis"));
                    break;
                case 103020:
                case 104020:
                    delivered(body.get("MsgGuid"));
                    break;
                case 103040:
                    read(body.getAsJsonObject("Msgdis"));
                    break;
                case 103050:
                    withdraw(body.get("WithdrawGuid").getAsString(), num(body, "ToUserID"));
                    break;
                default:
                    Backend.log("IM " + user.UserName + " sent " + cmd + " " + body);
            }
        }

        /** 101010: the HTTP login's UserID and SessionID; a user's older connection is told 209020. */
        void login(JsonObject body) {
            State.User u = state.session(String.valueOf(num(body, "UserID")),
                    body.get("SessionID") == null ? null : body.get("SessionID").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("Time", String.valueOf(System.currentTimeMillis()));
            if (u == null) {
                reply.addProperty("Status", 1);
                reply.addProperty("Msg", "登录已失效，请重新登录");
                send(201010, reply);
                Backend.log("IM login refused: " + body);
                close();
                return;
            }
            Connection older = online.put(u.UserID, this);
            if (older != null && older != this) {
                older.send(209020, new JsonObject());
                older.close();
                Backend.log("IM " + u.UserName + " logged in elsewhere: older connection sent 209020");
            }
            user = u;
            reply.addProperty("Status", 0);
            reply.addProperty("Msg", "ok");
            send(201010, reply);
            Backend.log("IM " + u.UserName + " online");
            for (State.Message m : state.notices) {
                if (m.to == u.UserID && !m.delivered) {
                    send(m.cmd, m.body);
                }
            }
        }

        /** A chat message: stored with a MsgGuid, acknowledged (cmd + 100000), passed on (cmd + 200000). */
        void message(int cmd, JsonObject msgdis) {
            State.User to = state.users.get(num(msgdis, "ToUserID"));
            JsonObject ack = new JsonObject();
            ack.add("TableKey", msgdis.get("TableKey"));
            ack.addProperty("FromUserID", user.UserID);
            ack.addProperty("ToUserID", num(msgdis, "ToUserID"));
            ack.add("MsgType", msgdis.get("MsgType"));
            ack.addProperty("Time", System.currentTimeMillis());
            ack.addProperty("MsgTime", System.currentTimeMillis());
            if (to == null) {
                ack.addProperty("Status", 2);
                ack.addProperty("Msg", "该用户不存在");
            } else if (to.blacklist.contains(user.UserID)) {
                ack.addProperty("Status", 1);
                ack.addProperty("Msg", "对方已将你加入黑名单");
            } else {
                JsonObject stored = msgdis.deepCopy();
                stored.remove("Id");  // the sender's own row ids
                stored.remove("fk_id");
                stored.addProperty("MsgGuid", UUID.randomUUID().toString());
                stored.addProperty("FromUserID", String.valueOf(user.UserID));
                stored.addProperty("FShowName", user.NickName);
                state.messages.add(new State.Message(cmd + 200000, to.UserID, stored));
                Connection c = online.get(to.UserID);
                ack.addProperty("IsPush", c == null);
                ack.addProperty("Status", 0);
                ack.addProperty("Msg", "");
                if (c != null) {
                    c.send(cmd + 200000, stored);
                }
                Backend.log("IM " + user.UserName + " -> " + to.UserName + " " + (stored.has("MsgType") ? stored.get("MsgType") : cmd) + ": "
                        + (stored.has("Content") ? stored.get("Content") : stored.get("Model")) + (c == null ? " (kept until " + to.UserName + " connects)" : ""));
            }
            send(cmd + 100000, ack);
        }

        /**
         * 103050: the sender takes back a message of the last two minutes; the ack is 203050, the
         * receiver gets 303050 (a copy not given yet arrives withdrawn).
         */
        void withdraw(String guid, int to) {
            State.Message found = null;
            for (State.Message m : state.messages) {
                if (m.to == to && num(m.body, "FromUserID") == user.UserID && guid.equals(m.body.get("TableKey").getAsString())) {
                    found = m;
                }
            }
            JsonObject ack = new JsonObject();
            ack.addProperty("TableKey", guid);
            ack.addProperty("WithdrawGuid", guid);
            ack.addProperty("ToUserID", String.valueOf(to));
            if (found == null || System.currentTimeMillis() - found.time > 2 * 60 * 1000) {
                ack.addProperty("Status", 1);
                ack.addProperty("Msg", found == null ? "消息不存在" : "发送时间超过2分钟的消息不能撤回");
            } else {
                ack.addProperty("Status", 0);
                ack.addProperty("Msg", "");
                found.body.addProperty("WithdrawGuid", guid);
                found.body.addProperty("WithdrawFlag", "2");
                JsonObject notice = new JsonObject();
                notice.addProperty("Status", 0);
                notice.addProperty("FromUserID", user.UserID);
                notice.addProperty("ToUserID", to);
                notice.addProperty("TableKey", guid);
                notice.addProperty("WithdrawGuid", guid);
                Connection c = online.get(to);
                if (c != null) {
                    c.send(303050, notice);
                }
            }
            Backend.log("IM " + user.UserName + " withdraws " + guid + ": " + ack.get("Status") + " " + ack.get("Msg"));
            send(203050, ack);
        }

        void delivered(JsonElement msgGuid) {
            List<State.Message> all = new ArrayList<>(state.messages);
            all.addAll(state.notices);
            for (State.Message m : all) {
                if (m.to == user.UserID && m.body.get("MsgGuid").equals(msgGuid)) {
                    m.delivered = true;
                }
            }
        }

        /** 103040: the reader's read time of the conversation with ToUserID, passed on as 303040. */
        void read(JsonObject msgdis) {
            int peer = num(msgdis, "ToUserID");
            long time = msgdis.get("LastTime").getAsLong();
            state.readTimes.put(user.UserID + ":" + peer, time);
            Connection c = online.get(peer);
            if (c != null) {
                c.send(303040, msgdis);
            }
            Backend.log("IM " + user.UserName + " read the chat with " + peer + " up to " + time);
        }
    }

    /** Another user's app, played over a real connection: logs in, sends texts, reads. */
    public class Peer {
        public final State.User user;
        private final Socket socket;
        private final OutputStream out;
        private final String session;
        private final Map<Integer, String> lastText = new HashMap<>();  // the TableKey of the newest text to each user

        /** Logs userName in (a new session, as its app's HTTP login would) and connects. */
        Peer(String userName) throws IOException {
            synchronized (state) {
                user = state.userByName(userName);
                if (user == null) {
                    throw new IllegalArgumentException("no user " + userName);
                }
                state.newSession(user, false);
                session = user.SessionID;
            }
            socket = new Socket("127.0.0.1", port());
            out = socket.getOutputStream();
            JsonObject login = new JsonObject();
            login.addProperty("UserID", user.UserID);
            login.addProperty("UserName", user.UserName);
            login.addProperty("SessionID", user.SessionID);
            login.addProperty("RndStr", user.RndStr);
            login.addProperty("ClientType", "Android");
            writeFrame(out, 101010, login);
            Thread t = new Thread(this::receive, "backend-peer-" + userName);
            t.setDaemon(true);
            t.start();
        }

        private void receive() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                for (Object[] frame; (frame = readFrame(in)) != null; ) {
                    int cmd = (Integer) frame[0];
                    JsonObject body = (JsonObject) frame[1];
                    Backend.log("IM " + user.UserName + "'s app got " + cmd + " " + body);
                    if (body.has("MsgGuid")) {
                        JsonObject ok = new JsonObject();
                        ok.add("MsgGuid", body.get("MsgGuid"));
                        ok.addProperty("ClientType", "Android");
                        writeFrame(out, cmd == 303600 || cmd == 204000 ? 104020 : 103020, ok);
                    }
                }
            } catch (IOException e) {
                // closed
            }
        }

        /** Sends a text to the user named to, as the app's 103000. */
        public void text(String to, String content) throws IOException {
            JsonObject msg = new JsonObject();
            msg.addProperty("Content", content);
            msg.addProperty("MsgType", "Send_Chat_Text_Msg");
            msg.addProperty("FromUserID", String.valueOf(user.UserID));
            msg.addProperty("ToUserID", String.valueOf(other(to)));
            lastText.put(other(to), UUID.randomUUID().toString());
            msg.addProperty("TableKey", lastText.get(other(to)));
            msg.addProperty("Time", String.valueOf(System.currentTimeMillis()));
            msg.addProperty("ClientType", "Android");
            msg.addProperty("ComeFrom", "3");
            JsonObject warp = new JsonObject();
            warp.add("Msgdis", msg);
            writeFrame(out, 103000, warp);
        }

        /**
         * Sends the file fileName (made here: a small picture for image, a line of text for file) to
         * the user named to, as the app does after uploading it: an image by its URL, a file by its
         * OSS object key.
         */
        public void send(String kind, String to, String fileName) throws IOException {
            JsonObject msg = new JsonObject();
            String tableKey = UUID.randomUUID().toString();
            byte[] bytes;
            if (kind.equals("image")) {
                bytes = Base64.getDecoder().decode(PICTURE);
                String url = "upload/" + user.UserID + "/" + tableKey + "_" + fileName;
                msg.addProperty("MsgType", "Send_Caht_Img_Msg");
                msg.addProperty("Content", "http://127.0.0.1:" + backend.port() + "/" + url);
                synchronized (state) {
                    state.uploads.put(url, bytes);
                }
            } else {
                bytes = ("a file from " + user.UserName + ": " + fileName + "\n").getBytes(StandardCharsets.UTF_8);
                String key = "chat/" + tableKey + "/" + fileName;
                msg.addProperty("MsgType", "Send_Chat_File_Msg");
                msg.addProperty("FileName", fileName);
                msg.addProperty("FileAddress", key);
                msg.addProperty("FileSize", bytes.length + " B");
                synchronized (state) {
                    state.files.put(FileApi.BUCKET + key, bytes);
                }
            }
            msg.addProperty("FromUserID", String.valueOf(user.UserID));
            msg.addProperty("ToUserID", String.valueOf(other(to)));
            msg.addProperty("TableKey", tableKey);
            msg.addProperty("Time", String.valueOf(System.currentTimeMillis()));
            msg.addProperty("ClientType", "Android");
            msg.addProperty("ComeFrom", "3");
            JsonObject warp = new JsonObject();
            warp.add("Msgdis", msg);
            writeFrame(out, 103000, warp);
        }

        /** Recommends the user named shared to the user named to, as the app's 103600 contact card. */
        public void card(String to, String shared) throws IOException {
            JsonObject msg = new JsonObject();
            synchronized (state) {
                State.User u = state.userByName(shared);
                msg.addProperty("UserID", u.UserID);
                msg.addProperty("CompanyName", u.CompanyName);
                msg.addProperty("CustomHead", u.CustomHead);
            }
            msg.addProperty("FromUserID", user.UserID);
            msg.addProperty("ToUserID", other(to));
            msg.addProperty("Time", System.currentTimeMillis());
            msg.addProperty("TableKey", UUID.randomUUID().toString());
            JsonObject warp = new JsonObject();
            warp.add("Msgdis", msg);
            writeFrame(out, 103600, warp);
        }

        /** Sends the user named to an inquiry for quantity of model, as the app's InquiryQuote/SendInquiry. */
        public void inquiry(String to, String model, String quantity) {
            JsonObject body = new JsonObject();
            body.addProperty("ToUserID", String.valueOf(other(to)));
            body.addProperty("PModel", model);
            body.addProperty("PQuantity", quantity);
            synchronized (state) {
                Backend.log(user.UserName + "'s app: inquiry " + InquiryApi.inquire(backend, user, body));
            }
        }

        /** Quotes price on the newest inquiry the user named to sent this one, as the app's InquiryQuote/SendQuote. */
        public void quote(String to, String price) {
            JsonObject body = new JsonObject();
            synchronized (state) {
                for (JsonObject q : state.inquiries) {
                    if (q.get("RUserID").getAsInt() == other(to) && q.get("QUserID").getAsInt() == user.UserID) {
                        body = q.deepCopy();
                    }
                }
                body.add("ICInquiryQuoteID", body.get("RFQID"));
                body.addProperty("QuotePrice", price);
                Backend.log(user.UserName + "'s app: quote " + InquiryApi.quote(backend, user, body));
            }
        }

        /** Reads the chat with the user named to up to now, as the app's 103040. */
        public void read(String to) throws IOException {
            JsonObject read = new JsonObject();
            read.addProperty("FromUserID", user.UserID);
            read.addProperty("ToUserID", other(to));
            read.addProperty("LastTime", System.currentTimeMillis());
            JsonObject warp = new JsonObject();
            warp.add("Msgdis", read);
            writeFrame(out, 103040, warp);
        }

        /** Takes back the newest text sent to the user named to, as the app's 103050. */
        public void withdraw(String to) throws IOException {
            JsonObject withdraw = new JsonObject();
            withdraw.addProperty("WithdrawGuid", lastText.get(other(to)));
            withdraw.addProperty("ToUserID", other(to));
            writeFrame(out, 103050, withdraw);
        }

        /** Asks the user named to to be friends, as the app's friend/addfriendrequest. */
        public void request(String to) throws IOException {
            call("friend/addfriendrequest", friendRequest(to));
        }

        /** Accepts the friend request of the user named from, as the app's friend/addfriend. */
        public void accept(String from) throws IOException {
            call("friend/addfriend", friendRequest(from));
        }

        private JsonObject friendRequest(String userName) {
            JsonObject request = new JsonObject();
            request.addProperty("ToUserID", other(userName));
            request.addProperty("IsEntFriend", 0);
            return request;
        }

        /** Publishes a post of Type 1 (supply) or 2 (buy) as the app does (SupplyBuy/AddSupplyBuying); the answer. */
        public String post(int type, String model, int quantity) throws IOException {
            JsonObject info = new JsonObject();
            info.addProperty("Type", type);
            info.addProperty("Model", model);
            info.addProperty("Quantity", quantity);
            info.addProperty("Tell", user.MobilePhone);
            info.addProperty("ComeFrom", 2);
            info.addProperty("ClientTime", System.currentTimeMillis());
            return call("SupplyBuy/AddSupplyBuying", info);
        }

        /** Calls the HTTP API as the app does, with this app's uid and sid; the answer. */
        public String call(String path, JsonObject body) throws IOException {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/" + path
                    + "?uid=" + user.UserID + "&sid=" + session).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream request = http.getOutputStream()) {
                request.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner answer = new Scanner(http.getInputStream(), "UTF-8")) {
                return answer.useDelimiter("\\A").next();
            }
        }

        private int other(String userName) {
            synchronized (state) {
                State.User u = state.userByName(userName);
                if (u == null) {
                    throw new IllegalArgumentException("no user " + userName);
                }
                return u.UserID;
            }
        }

        public void close() throws IOException {
            socket.close();
        }
    }
}
