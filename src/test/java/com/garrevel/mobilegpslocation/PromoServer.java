/*
 * Test HTTP server on the host and port of the promo.apps.url system property. It starts in the
 * constructor and stops in close(), so try-with-resources limits it to one block. Each request
 * path maps to a file under FILES, answered with 200 and the file's bytes, or with 404 when no
 * such file exists.
 */
package com.garrevel.mobilegpslocation;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: serves stubs/promo-server on the configured promo URL's port and records the paths asked for. */
final class PromoServer implements AutoCloseable {
    static final Path FILES = Paths.get("stubs", "promo-server");
    /**
     * A CopyOnWriteArrayList, because the server's dispatcher thread adds paths while the test
     * thread reads them.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    PromoServer() throws IOException {
        URL url = new URL(System.getProperty("promo.apps.url"));
        // A backlog of 0 lets the system choose the queue size. Binding throws IOException if the
        // port is taken, for example by another PromoServer left open.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // The leading slash is dropped so the path resolves under FILES; for example,
            // /promo_logo.png maps to stubs/promo-server/promo_logo.png.
            Path file = FILES.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 sends no body with a 404; otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    static String promoJson() throws IOException {
        // Decoded as UTF-8 and compared verbatim with the stored promo_apps string.
        return new String(Files.readAllBytes(FILES.resolve("promo_apps.json")), "UTF-8");
    }

    @Override
    public void close() {
        // A delay of 0 stops at once without waiting for open exchanges to finish.
        server.stop(0);
    }
}
