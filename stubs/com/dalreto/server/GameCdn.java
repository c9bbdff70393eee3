/* Stand-in for the game CDN (the games' own server): the resource version file, manifest, resource list, index package and one package per game, each game's holding a plain index.html. */
package com.dalreto.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Served under game/ on a loopback server of its own (StubServer.cdnUrl); the app's setting
 * playcar.gameCdnUrl points its downloads there. Every file is at version 1.
 */
public class GameCdn {
    /** The games of the version file (game1 to game7). */
    static final int GAMES = 7;

    /** Answers a file under game/, or 404. */
    static void handle(HttpExchange exchange) throws IOException {
        Page page = file(exchange.getRequestURI().getPath().substring("/game/".length()));
        if (page == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", page.type);
        exchange.sendResponseHeaders(200, page.body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(page.body);
        }
    }

    static Page file(String path) {
        switch (path) {
            case "res.zip.json":
                return json(versions());
            case "manifest.json":
                return json(manifest());
            case "resource/default.res.json":
                return json(resources());
            case "index.zip":
                return zip("index.html", "游戏大厅");
            default:
                for (int i = 1; i <= GAMES; i++) {
                    if (path.equals("game" + i + ".zip")) {
                        return zip("game" + i + "/index.html", "game" + i);
                    }
                }
                return null;
        }
    }

    static Map<String, Object> versions() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("index", version());
        for (int i = 1; i <= GAMES; i++) {
            data.put("game" + i, version());
        }
        return data;
    }

    static Map<String, String> version() {
        Map<String, String> version = new LinkedHashMap<>();
        version.put("version", "1");
        return version;
    }

    static Map<String, Object> manifest() {
        List<String> games = new ArrayList<>();
        for (int i = 1; i <= GAMES; i++) {
            games.add("game" + i + "/index.html");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("initial", List.of("index.html"));
        data.put("game", games);
        return data;
    }

    static Map<String, Object> resources() {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "preload");
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("url", "index.html?v=1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groups", List.of(group));
        data.put("resources", List.of(index));
        return data;
    }

    static Page json(Object data) {
        return new Page("application/json; charset=utf-8", new com.google.gson.Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    /** A package holding one plain page at the path. */
    static Page zip(String path, String title) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(path));
            zip.write(Page.html(title, "<h1>" + title + "</h1>").body);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Page("application/zip", bytes.toByteArray());
    }
}
