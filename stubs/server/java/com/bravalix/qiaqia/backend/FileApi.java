// Stand-in for the app's file servers, for runs and tests here: the STS token address that hands
// out temporary OSS keys, and the OSS bucket itself, addressed path-style (PUT and GET /BUCKET/key),
// which takes an object only with a token it handed out.
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Answers the STS address and the bucket paths from the in-memory State. Unlike OSS, a PUT here
 * passes on any security token that was handed out, without checking the request signature or the
 * token's Expiration. The 403 and 404 answers here also carry no XML error body.
 */
class FileApi {

    static final String BUCKET = "/qiaqia-file/";

    /** Answers the paths that are not API calls; false when path is none of them. */
    static boolean serve(Backend b, HttpExchange ex, String path, byte[] body) throws IOException {
        State state = b.state;
        if (path.equals("/oss/sts")) {
            JsonObject token = new JsonObject();
            synchronized (state) {
                String key = UUID.randomUUID().toString();
                state.ossTokens.add(key);
                token.addProperty("AccessKeyId", "STS." + key.substring(0, 8));
                token.addProperty("AccessKeySecret", UUID.randomUUID().toString());
                token.addProperty("SecurityToken", key);
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            token.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
            Backend.log("STS token " + token.get("SecurityToken"));
            reply(ex, 200, token.toString().getBytes(StandardCharsets.UTF_8), "application/json");
            return true;
        }
        if (!path.startsWith(BUCKET)) {
            return false;
        }
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            synchronized (state) {
                if (token == null || !state.ossTokens.contains(token)) {
                    Backend.log("403 PUT " + path + ": no token handed out");
                    reply(ex, 403, new byte[0], "application/xml");
                    return true;
                }
                state.files.put(path, body);
            }
            Backend.log("OSS PUT " + path + " (" + body.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + State.md5(new String(body, StandardCharsets.ISO_8859_1)).toUpperCase() + "\"");
            reply(ex, 200, new byte[0], "application/xml");
            return true;
        }
        byte[] file;
        synchronized (state) {
            file = state.files.get(path);
        }
        Backend.log((file == null ? "404 " : "") + method + " " + path);
        if (file == null) {
            reply(ex, 404, new byte[0], "application/xml");
        } else {
            reply(ex, 200, method.equals("HEAD") ? null : file, "application/octet-stream");
        }
        return true;
    }

    private static void reply(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes == null ? -1 : bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }
}
