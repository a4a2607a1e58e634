/*
 * Starts one in-process HTTP server that answers every path from a file under stubs/backend,
 * unless a test has put a body or status for that path in the static maps. It also records each
 * path's last request headers and its hit count. start must run before any request; it clears
 * those maps on every call but builds the server only once per class loader, so later tests reuse
 * the same port.
 */
package com.torrivel.app_live;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Serves stubs/backend on loopback at the address the api-keys library gives, "{{base}}" filled in
 * as serve.py does. A test may answer a path with its own body or status instead.
 */
public final class Backend {
    private static HttpServer server;
    public static final Map<String, String> bodies = new ConcurrentHashMap<>();
    public static final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    public static final Map<String, Headers> requests = new ConcurrentHashMap<>();
    public static final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    public static void start() throws IOException {
        bodies.clear();
        statuses.clear();
        requests.clear();
        hits.clear();
        if (server != null) {
            return;
        }
        // Host and port come from SplashActivity.apiKey, so that field must hold a full URL with
        // an explicit port.
        URI address = URI.create(SplashActivity.apiKey);
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.put(path, exchange.getRequestHeaders());
            hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            File file = new File("stubs/backend", path);
            String body = bodies.get(path);
            // A test's body wins over the file; with neither, the reply is empty.
            byte[] reply = body != null ? body.getBytes(StandardCharsets.UTF_8)
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // {{base}} becomes the host the client actually used, taken from its Host header, so
            // links in stub files point back at this server.
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            // ISO-8859-1 maps each byte to one char and back, so non-ASCII bytes in the file
            // survive the replacement unchanged.
            reply = new String(reply, StandardCharsets.ISO_8859_1).replace("{{base}}", base).getBytes(StandardCharsets.ISO_8859_1);
            // An entry in statuses overrides the 200 or 404 default.
            int status = statuses.getOrDefault(path, body != null || file.isFile() ? 200 : 404);
            // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body.
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    /** A file of stubs/backend as it stands, for a test to change and answer with. */
    public static String file(String path) throws IOException {
        return new String(Files.readAllBytes(new File("stubs/backend", path).toPath()), StandardCharsets.UTF_8);
    }

    public static JSONObject config() throws Exception {
        return new JSONObject(file("config.json"));
    }

    public static String base() {
        URI address = URI.create(SplashActivity.apiKey);
        return "http://" + address.getHost() + ":" + address.getPort();
    }

    public static int hits(String path) {
        AtomicInteger count = hits.get(path);
        return count == null ? 0 : count.get();
    }
}
