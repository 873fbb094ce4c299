// Stand-in for the app's backend, for runs and tests here: the message endpoints the app calls
// after its IM login (read times, offline messages and their confirmation), answered from what the
// IM side keeps in the State.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bravalix.qiaqia.backend.Backend.verify;
import static com.bravalix.qiaqia.backend.Backend.warp;

class MsgApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";

    static void register(Backend b) {
        b.route("msg/GetMsgLastReadTimeList", c -> readTimes(c, false));
        b.route("Msg/GetSyncMsgLastReadTimeList", c -> readTimes(c, true));
        b.route("msg/GetUserOffNotify", MsgApi::offNotify);
        b.route("msg/msgconfirm", MsgApi::confirm);
    }

    /**
     * WarpData<List<{U, L}>> of read times newer than body Time: mine false, when each peer (U) read
     * the chat with me; mine true, when I read the chat with each peer (on any device).
     */
    private static Object readTimes(Backend.Call c, boolean mine) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : c.state.readTimes.entrySet()) {
            String[] pair = e.getKey().split(":");
            int reader = Integer.parseInt(pair[0]);
            int peer = Integer.parseInt(pair[1]);
            if (e.getValue() > c.num("Time") && (mine ? reader : peer) == me.UserID) {
                JsonObject item = new JsonObject();
                item.addProperty("U", mine ? peer : reader);
                item.addProperty("L", e.getValue());
                list.add(item);
            }
        }
        return warp(0, "", list);
    }

    /** WarpData<OffNotifyRelust>: the caller's messages not delivered yet, paged (PageIndex from 1). */
    private static Object offNotify(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        List<JsonObject> waiting = new ArrayList<>();
        for (State.Message m : c.state.messages) {
            if (m.to == me.UserID && !m.delivered) {
                waiting.add(m.body);
            }
        }
        return warp(0, "", Backend.page(waiting, (int) c.num("PageIndex"), (int) c.num("PageSize"), 100));
    }

    /** VerifyInfo: the caller's messages with these MsgGuids are delivered. */
    private static Object confirm(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        JsonElement guids = c.obj().get("MsgGuids");
        for (State.Message m : c.state.messages) {
            if (m.to == me.UserID && guids != null && guids.isJsonArray() && guids.getAsJsonArray().contains(m.body.get("MsgGuid"))) {
                m.delivered = true;
            }
        }
        return verify(0, "");
    }
}
