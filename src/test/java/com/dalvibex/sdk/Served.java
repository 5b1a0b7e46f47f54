/*
 * Starts a JDK HttpServer on an ephemeral port in the constructor, so several instances can run at
 * once. Tests build URLs with url, campaign JSON with request, poll a CacheManager with
 * awaitReady, and call stop when done.
 */
package com.dalvibex.sdk;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Test files on 127.0.0.1: "/missing..." answers 404, "/broken..." ends before its declared length,
 * any other path answers 200 with "body of <path>".
 */
final class Served {
    final HttpServer server;

    Served() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = ("body of " + path).getBytes(StandardCharsets.UTF_8);
            if (path.startsWith("/missing")) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // For /broken the header promises 100 more bytes than are sent, so the client sees
                // the stream end short.
                exchange.sendResponseHeaders(200, path.startsWith("/broken") ? body.length + 100 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    void stop() {
        server.stop(0);
    }

    /**
     * For ("add", 7, u1, u2) this gives
     * {"campaigns":[{"operation":"add","id_campaign":7,"files":["u1","u2"]}]}; URLs are inserted
     * without escaping.
     */
    static String request(String operation, int campaignId, String... urls) {
        StringBuilder files = new StringBuilder();
        for (String url : urls) {
            files.append(files.length() == 0 ? "" : ",").append('"').append(url).append('"');
        }
        return "{\"campaigns\":[{\"operation\":\"" + operation + "\",\"id_campaign\":" + campaignId
                + ",\"files\":[" + files + "]}]}";
    }

    static void awaitReady(CacheManager cache) throws InterruptedException {
        // Polls every 50 ms for at most 200 rounds, about ten seconds, before failing the test.
        for (int i = 0; i < 200 && !cache.isReady(); i++) {
            Thread.sleep(50);
        }
        if (!cache.isReady()) {
            throw new AssertionError("cache update did not finish");
        }
    }
}
