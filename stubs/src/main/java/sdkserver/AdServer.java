// Stand-in for the bundled ad SDK's server, which is an ad service that is not rebuilt here. A
// small HTTP server on loopback: it answers the config request ("conf") with the config a test or
// the start command gives (empty by default), acknowledges stats, event and message posts
// ("stat", "evnt", "msg") and remembers every body that arrived, serves any other page (the
// offerwall) as plain HTML and images (*.png) as a small PNG. Point the SDK at it with
// com.appbrain.ads.Endpoints.baseUrl = server.baseUrl().
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import protocol.ConfigResponse;

public final class AdServer {
    private final HttpServer server;
    private final Map<String, String> config = new LinkedHashMap<>();
    private final Map<String, LinkedBlockingQueue<byte[]>> arrived = new LinkedHashMap<>();
    private final List<String> pages = new ArrayList<>();

    private AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static AdServer start() {
        try {
            return new AdServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A setting the next config answers carry. */
    public synchronized void putConfig(String key, String value) {
        config.put(key, value);
    }

    /** Forgets the config and everything that arrived. */
    public synchronized void reset() {
        config.clear();
        arrived.clear();
        pages.clear();
    }

    /** Waits up to timeoutMs for the next body posted under the key; null if none came. */
    public byte[] next(String key, long timeoutMs) throws InterruptedException {
        return queue(key).poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /** The pages and images asked for, as path and query. */
    public synchronized List<String> pages() {
        return new ArrayList<>(pages);
    }

    private synchronized LinkedBlockingQueue<byte[]> queue(String key) {
        LinkedBlockingQueue<byte[]> queue = arrived.get(key);
        if (queue == null) {
            queue = new LinkedBlockingQueue<>();
            arrived.put(key, queue);
        }
        return queue;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] reply;
        String type = "application/x-protobuf";
        if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/api/")) {
            String key = path.substring("/api/".length());
            reply = new byte[0];
            if (key.equals("conf")) {
                ConfigResponse response = new ConfigResponse();
                synchronized (this) {
                    for (Map.Entry<String, String> setting : config.entrySet()) {
                        response.putSetting(setting.getKey(), setting.getValue());
                    }
                }
                reply = response.toByteArray();
            }
            queue(key).add(body);
        } else {
            synchronized (this) {
                String query = exchange.getRequestURI().getRawQuery();
                pages.add(query == null ? path : path + "?" + query);
            }
            if (path.endsWith(".png")) {
                type = "image/png";
                reply = png();
            } else {
                type = "text/html; charset=utf-8";
                reply = "<html><body><p>Offers</p></body></html>".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, 0x3366CC);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
