/* Stand-in for the app's backend server: a loopback HTTP server answering the index.php form posts by their view field. */
package com.dalreto.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the form body and the query of each request, runs the view registered for the view field
 * (for index.php or the root) or for the path (other paths), and answers {status, msg, data}, or
 * a Page as it is.
 */
public class StubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final State state;
    /** The game CDN's stand-in, a server of its own beside the backend. */
    private HttpServer cdn;

    private StubServer(HttpServer server, State state) {
        this.server = server;
        this.state = state;
    }

    public static StubServer start(int port) throws IOException {
        State state = new State();
        CommonViews.register(state);
        UserViews.register(state);
        VoiceTransViews.register(state);
        MineViews.register(state);
        SocialViews.register(state);
        NoticeViews.register(state);
        DriftViews.register(state);
        GroupViews.register(state);
        FriendViews.register(state);
        HomeViews.register(state);
        GameViews.register(state);
        WishViews.register(state);
        WalletViews.register(state);
        RedPacketViews.register(state);
        ImGameViews.register(state);
        CarViews.register(state);
        WapViews.register(state);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, state);
        http.createContext("/", stub::handle);
        http.start();
        stub.cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        stub.cdn.createContext("/game/", GameCdn::handle);
        stub.cdn.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The game CDN's address, for the app's setting playcar.gameCdnUrl. */
    public String cdnUrl() {
        return "http://127.0.0.1:" + cdn.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        cdn.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, params);
            }
            String path = exchange.getRequestURI().getPath();
            Answer answer;
            synchronized (state) {
                answer = state.dispatch(path, params);
            }
            if (answer.data instanceof Page) {
                contentType = ((Page) answer.data).type;
                out = ((Page) answer.data).body;
            } else {
                out = toJson(answer).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = toJson(Answer.fail(e.toString())).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject toJson(Answer answer) {
        JsonObject json = new JsonObject();
        json.addProperty(answer.statusKey, answer.status);
        json.addProperty("msg", answer.getMessage() == null ? "" : answer.getMessage());
        JsonElement data = answer.data == null ? JsonNull.INSTANCE
                : answer.data instanceof JsonElement ? (JsonElement) answer.data : GSON.toJsonTree(answer.data);
        json.add("data", data);
        return json;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        System.out.println("playcar stub server at " + stub.url() + ", game CDN at " + stub.cdnUrl());
    }
}
