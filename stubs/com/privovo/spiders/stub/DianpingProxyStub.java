package com.privovo.spiders.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Dianping website (www.dianping.com) as reached through an HTTP proxy: a proxy
 * request {@code GET http://www.dianping.com/shop/123} (or a plain {@code GET /freshshop}) is
 * answered with the file {@code <folder>/shop/123} ({@code <folder>/freshshop}), 404 where there
 * is none. Start: {@code java ... com.privovo.spiders.stub.DianpingProxyStub FOLDER PORT...}
 * (one listener on the loopback address per port, 0 = a free port; the ports are printed).
 */
public final class DianpingProxyStub {
    public static HttpServer start(String folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // Only the path is used: a proxy request for any host is answered from this folder,
            // never forwarded.
            Path file = Paths.get(folder, exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : "Not Found".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(Files.isRegularFile(file) ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            System.out.println("Dianping stand-in proxy on localhost:"
                    + start(args[0], Integer.parseInt(args[i])).getAddress().getPort() + " serving " + args[0]);
        }
    }
}
